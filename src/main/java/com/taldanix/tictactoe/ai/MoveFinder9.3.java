package com.taldanix.tictactoe.ai;

/**
 * Cells are plain ints. The range scans step rowStart by 10 and add col 0..5, so +10 moves one row
 * and +1 one column. Each finder tests the same sequence of own/opponent patterns around every own
 * cell; only the offsets differ.
 */
public class MoveFinder9 {

    /**
     * ownLast and opponentLast are inclusive last indices: every scan runs j from 0 to the value
     * itself. -1 means an empty list, and ownCells/firstMoves must hold at least last+1 entries.
     * bestMove is written only when a finder returns true.
     */
    int opponentLast, ownLast, bestMove;

    int ownCells[], firstMoves[];

    /**
     * Checks the own cells in 62..67 and 72..77 against a set of own/free cell
     * patterns. The first match whose candidate cell (ownCell - 22) passes
     * isUnoccupied is stored in bestMove.
     *
     * @return boolean true if a move was found.
     */

    public boolean findWinMoveAscending() {

        int currTry = 0;
        boolean goodOpp = false;
        for (int i = 0; i <= ownLast; i++) {
            int ownCell = ownCells[i];
            boolean inRange = false;
            // Accepts 62..67 and 72..77 only; 68, 69 and 78 fail the col <= 5 bound.
            for (int rowStart = 62; rowStart <= 72; rowStart += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (ownCell == rowStart + col) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {

                // For ownCell 62: right 73, upper right 84, currTry 40, twoUp 51, oneUp 30,
                // twoUpPlusOne 20, threeUpPlusOne 10, threeUpPlusTwo 0, far lower 50. For 77: 88,
                // 99, 55, 66, 45, 35, 25, 15, 65. Every derived cell stays within 0..99 for the
                // accepted range.
                int toTheRight = ownCell + 11;
                int toTheUpperRight = toTheRight + 11;
                currTry = ownCell - 22;
                int twoUp = ownCell - 11;
                int oneUp = currTry - 10;
                int twoUpPlusOne = oneUp - 10;
                int threeUpPlusOne = twoUpPlusOne - 10;
                int threeUpPlusTwo = threeUpPlusOne - 10;
                int toTheFarLower = currTry + 10;

                // "Own" tests scan ownCells[0..ownLast]. The "not" tests scan
                // firstMoves[0..opponentLast] only, so a cell absent from firstMoves passes even
                // when it is an own cell.
                boolean occupiedToRight = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (toTheRight == ownCells[j]) {
                        occupiedToRight = true;
                        break;
                    }
                }

                boolean occupiedToUpperRight = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (toTheUpperRight == ownCells[j]) {
                        occupiedToUpperRight = true;
                        break;
                    }
                }

                boolean notFirstUpperRight = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (currTry == firstMoves[j]) {
                        notFirstUpperRight = false;
                        break;
                    }
                }

                boolean notFirstPlusOneWrappedUpperRight = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (twoUp == firstMoves[j]) {
                        notFirstPlusOneWrappedUpperRight = false;
                        break;
                    }
                }

                boolean doSecondPlusOne = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (oneUp == ownCells[j]) {
                        doSecondPlusOne = true;
                        break;
                    }
                }
                boolean doThirdPlusOne = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (twoUpPlusOne == ownCells[j]) {
                        doThirdPlusOne = true;
                        break;
                    }
                }
                boolean notFourthPlusOne = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (threeUpPlusOne == firstMoves[j]) {
                        notFourthPlusOne = false;
                        break;
                    }
                }
                boolean notFifthPlusOne = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (threeUpPlusTwo == firstMoves[j]) {
                        notFifthPlusOne = false;
                        break;
                    }
                }
                boolean notLowerFarPlusOne = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (toTheFarLower == firstMoves[j]) {
                        notLowerFarPlusOne = false;
                        break;
                    }
                }
                // Base pattern: right, upper right, oneUp and twoUpPlusOne own; currTry, twoUp,
                // threeUpPlusOne, threeUpPlusTwo and far lower not in firstMoves.
                goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;

                // the following blocks try alternative patterns of own and free cells
                if (!goodOpp) {
                    // Each block below rewrites only some flags; the rest keep the values left by
                    // the block before. The flag names therefore describe only the base pattern,
                    // and reordering or dropping a block changes what later blocks test. Here
                    // twoUpPlusOne must be free of the opponent and threeUpPlusOne own.
                    doThirdPlusOne = true;
                    notFourthPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (threeUpPlusOne == ownCells[j]) {
                            notFourthPlusOne = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (twoUpPlusOne == firstMoves[j]) {
                            doThirdPlusOne = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }

                // oneUp free of the opponent, twoUpPlusOne own. threeUpPlusOne stays own from the
                // previous block.
                if (!goodOpp) {
                    doSecondPlusOne = true;
                    doThirdPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (twoUpPlusOne == ownCells[j]) {
                            doThirdPlusOne = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (oneUp == firstMoves[j]) {
                            doSecondPlusOne = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }

                // upper right free of the opponent, twoUp own (held in
                // notFirstPlusOneWrappedUpperRight), oneUp own, threeUpPlusOne free. twoUpPlusOne
                // stays own from the previous block.
                if (!goodOpp) {
                    notFourthPlusOne = true;
                    occupiedToUpperRight = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (toTheUpperRight == firstMoves[j]) {
                            occupiedToUpperRight = false;
                            break;
                        }
                    }
                    notFirstPlusOneWrappedUpperRight = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (twoUp == ownCells[j]) {
                            notFirstPlusOneWrappedUpperRight = true;
                            break;
                        }
                    }
                    doSecondPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (oneUp == ownCells[j]) {
                            doSecondPlusOne = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (threeUpPlusOne == firstMoves[j]) {
                            notFourthPlusOne = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }

                // twoUpPlusOne free, threeUpPlusOne own. Upper right free, twoUp own and oneUp own
                // carry over from the previous block.
                if (!goodOpp) {
                    notFourthPlusOne = false;
                    doThirdPlusOne = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (twoUpPlusOne == firstMoves[j]) {
                            doThirdPlusOne = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (threeUpPlusOne == ownCells[j]) {
                            notFourthPlusOne = true;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }

                // oneUp free, twoUpPlusOne own. threeUpPlusOne own, upper right free and twoUp own
                // carry over.
                if (!goodOpp) {
                    doSecondPlusOne = true;
                    doThirdPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (twoUpPlusOne == ownCells[j]) {
                            doThirdPlusOne = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (oneUp == firstMoves[j]) {
                            doSecondPlusOne = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }

                // right free of the opponent, oneUp own, upper right own, threeUpPlusOne free.
                // twoUp own and twoUpPlusOne own carry over. The own scan for oneUp must reset
                // doSecondPlusOne first, because the previous block left it meaning "free".
                if (!goodOpp) {
                    occupiedToRight = true;
                    doSecondPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (oneUp == ownCells[j]) {
                            doSecondPlusOne = true;
                            break;
                        }
                    }
                    occupiedToUpperRight = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (toTheUpperRight == ownCells[j]) {
                            occupiedToUpperRight = true;
                            break;
                        }
                    }
                    notFourthPlusOne = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (threeUpPlusOne == firstMoves[j]) {
                            notFourthPlusOne = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (toTheRight == firstMoves[j]) {
                            occupiedToRight = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }

                // A fresh local replaces doThirdPlusOne, which keeps its previous value:
                // twoUpPlusOne free, threeUpPlusOne own. Right free, upper right own, twoUp own
                // and oneUp own carry over.
                if (!goodOpp) {
                    notFourthPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (threeUpPlusOne == ownCells[j]) {
                            notFourthPlusOne = true;
                            break;
                        }
                    }
                    boolean twoUpPlusOneFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (twoUpPlusOne == firstMoves[j]) {
                            twoUpPlusOneFree = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && twoUpPlusOneFree
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }

                // oneUp free, twoUpPlusOne own. threeUpPlusOne own still comes from the previous
                // block through notFourthPlusOne.
                if (!goodOpp) {
                    boolean twoUpPlusOneOwn = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (twoUpPlusOne == ownCells[j]) {
                            twoUpPlusOneOwn = true;
                            break;
                        }
                    }
                    boolean oneUpFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (oneUp == firstMoves[j]) {
                            oneUpFree = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && oneUpFree
                        && twoUpPlusOneOwn
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }
            }
            // Every pattern yields the same candidate, ownCell - 22. If isUnoccupied rejects it,
            // the scan moves on to the next own cell instead of trying another pattern.
            if (goodOpp) {
                if (isUnoccupied(currTry)) {
                    bestMove = currTry;
                    return true;
                }
            }
        }
        // No pattern matched with an accepted candidate; bestMove keeps its previous value.
        return false;
    }

    /**
     * Checks the own cells in 22..27 up to 62..67 against a set of own/free cell
     * patterns. The first match whose candidate cell (ownCell - 11) passes
     * isUnoccupied is stored in bestMove.
     *
     * @return boolean true if a move was found.
     */

    public boolean findWinMoveDescending() {

        int currTry = 0;
        boolean goodOpp = false;
        for (int i = 0; i <= ownLast; i++) {
            int ownCell = ownCells[i];
            boolean inRange = false;
            // Accepts 22..27, 32..37, 42..47, 52..57 and 62..67; x8 and x9 cells fail the col <= 5
            // bound.
            for (int rowStart = 22; rowStart <= 62; rowStart += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (ownCell == rowStart + col) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {

                // For ownCell 22: right 33, upper right 44, currTry 11, twoDown 0, oneDown 21,
                // twoDownMinusOne 31, threeDownMinusOne 41, threeDownMinusTwo 51, far lower 1. For
                // 67: 78, 89, 56, 45, 66, 76, 86, 96, 46. All derived cells stay within 0..99.
                int toTheRight = ownCell + 11;
                int toTheUpperRight = toTheRight + 11;
                currTry = ownCell - 11;
                int twoDown = ownCell - 22;
                int oneDown = currTry + 10;
                int twoDownMinusOne = oneDown + 10;
                int threeDownMinusOne = twoDownMinusOne + 10;
                int threeDownMinusTwo = threeDownMinusOne + 10;
                int toTheFarLower = currTry - 10;

                // As in findWinMoveAscending, "own" means listed in ownCells[0..ownLast]. The
                // "not" flags only mean absent from firstMoves[0..opponentLast].
                boolean occupiedToRight = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (toTheRight == ownCells[j]) {
                        occupiedToRight = true;
                        break;
                    }
                }

                boolean occupiedToUpperRight = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (toTheUpperRight == ownCells[j]) {
                        occupiedToUpperRight = true;
                        break;
                    }
                }

                boolean notFirstUpperRight = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (currTry == firstMoves[j]) {
                        notFirstUpperRight = false;
                        break;
                    }
                }

                boolean notFirstPlusOneWrappedUpperRight = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (twoDown == firstMoves[j]) {
                        notFirstPlusOneWrappedUpperRight = false;
                        break;
                    }
                }

                boolean doSecondPlusOne = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (oneDown == ownCells[j]) {
                        doSecondPlusOne = true;
                        break;
                    }
                }
                boolean doThirdPlusOne = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (twoDownMinusOne == ownCells[j]) {
                        doThirdPlusOne = true;
                        break;
                    }
                }
                boolean notFourthPlusOne = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (threeDownMinusOne == firstMoves[j]) {
                        notFourthPlusOne = false;
                        break;
                    }
                }
                boolean notFifthPlusOne = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (threeDownMinusTwo == firstMoves[j]) {
                        notFifthPlusOne = false;
                        break;
                    }
                }
                boolean notLowerFarPlusOne = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (toTheFarLower == firstMoves[j]) {
                        notLowerFarPlusOne = false;
                        break;
                    }
                }
                // Base pattern with the same flag roles as the ascending finder: right, upper
                // right, oneDown and twoDownMinusOne own; currTry, twoDown, threeDownMinusOne,
                // threeDownMinusTwo and far lower not in firstMoves.
                goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;

                // the following blocks try alternative patterns of own and free cells
                if (!goodOpp) {
                    // The blocks below follow the ascending sequence step for step and rely on the
                    // same carried-over flags, so they must change in step with it. Here
                    // twoDownMinusOne must be free of the opponent and threeDownMinusOne own.
                    doThirdPlusOne = true;
                    notFourthPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (threeDownMinusOne == ownCells[j]) {
                            notFourthPlusOne = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (twoDownMinusOne == firstMoves[j]) {
                            doThirdPlusOne = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }
                // oneDown free, twoDownMinusOne own. threeDownMinusOne stays own from the previous
                // block.
                if (!goodOpp) {
                    doSecondPlusOne = true;
                    doThirdPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (twoDownMinusOne == ownCells[j]) {
                            doThirdPlusOne = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (oneDown == firstMoves[j]) {
                            doSecondPlusOne = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }
                // upper right free, twoDown own, oneDown own, threeDownMinusOne free.
                // twoDownMinusOne stays own from the previous block.
                if (!goodOpp) {
                    notFourthPlusOne = true;
                    occupiedToUpperRight = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (toTheUpperRight == firstMoves[j]) {
                            occupiedToUpperRight = false;
                            break;
                        }
                    }
                    notFirstPlusOneWrappedUpperRight = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (twoDown == ownCells[j]) {
                            notFirstPlusOneWrappedUpperRight = true;
                            break;
                        }
                    }
                    doSecondPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (oneDown == ownCells[j]) {
                            doSecondPlusOne = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (threeDownMinusOne == firstMoves[j]) {
                            notFourthPlusOne = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }
                // twoDownMinusOne free, threeDownMinusOne own. Upper right free, twoDown own and
                // oneDown own carry over.
                if (!goodOpp) {
                    notFourthPlusOne = false;
                    doThirdPlusOne = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (twoDownMinusOne == firstMoves[j]) {
                            doThirdPlusOne = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (threeDownMinusOne == ownCells[j]) {
                            notFourthPlusOne = true;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }
                // oneDown free, twoDownMinusOne own. threeDownMinusOne own, upper right free and
                // twoDown own carry over.
                if (!goodOpp) {
                    doSecondPlusOne = true;
                    doThirdPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (twoDownMinusOne == ownCells[j]) {
                            doThirdPlusOne = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (oneDown == firstMoves[j]) {
                            doSecondPlusOne = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }
                // right free, oneDown own, upper right own, threeDownMinusOne free. twoDown own
                // and twoDownMinusOne own carry over.
                if (!goodOpp) {
                    occupiedToRight = true;
                    doSecondPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (oneDown == ownCells[j]) {
                            doSecondPlusOne = true;
                            break;
                        }
                    }
                    occupiedToUpperRight = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (toTheUpperRight == ownCells[j]) {
                            occupiedToUpperRight = true;
                            break;
                        }
                    }
                    notFourthPlusOne = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (threeDownMinusOne == firstMoves[j]) {
                            notFourthPlusOne = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (toTheRight == firstMoves[j]) {
                            occupiedToRight = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && doThirdPlusOne
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }
                // twoDownMinusOne free through a fresh local, threeDownMinusOne own. Right free,
                // upper right own, twoDown own and oneDown own carry over.
                if (!goodOpp) {
                    notFourthPlusOne = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (threeDownMinusOne == ownCells[j]) {
                            notFourthPlusOne = true;
                            break;
                        }
                    }
                    boolean twoDownMinusOneFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (twoDownMinusOne == firstMoves[j]) {
                            twoDownMinusOneFree = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && doSecondPlusOne
                        && twoDownMinusOneFree
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }
                // oneDown free, twoDownMinusOne own. threeDownMinusOne own is inherited from the
                // previous block.
                if (!goodOpp) {
                    boolean twoDownMinusOneOwn = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (twoDownMinusOne == ownCells[j]) {
                            twoDownMinusOneOwn = true;
                            break;
                        }
                    }
                    boolean oneDownFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (oneDown == firstMoves[j]) {
                            oneDownFree = false;
                            break;
                        }
                    }
                    goodOpp = occupiedToRight && occupiedToUpperRight
                        && notFirstUpperRight
                        && notFirstPlusOneWrappedUpperRight
                        && oneDownFree
                        && twoDownMinusOneOwn
                        && notFourthPlusOne
                        && notFifthPlusOne
                        && notLowerFarPlusOne;
                }
            }
            // All patterns share the candidate ownCell - 11. A candidate that isUnoccupied rejects
            // moves the scan on to the next own cell.
            if (goodOpp) {
                if (isUnoccupied(currTry)) {
                    bestMove = currTry;
                    return true;
                }
            }
        }
        // No accepted candidate; bestMove is left as it was.
        return false;
    }
}
