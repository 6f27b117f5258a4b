package com.taldanix.tictactoe.ai;

/**
 * Calls to chooseMove overwrite these fields and the finders read them from there, so two calls
 * must not overlap on one instance.
 */
public class MoveFinder9 {
    int bestMove;
    int[] firstMoves;
    int[] ownCells;
    int ownLast;
    int opponentLast;

    /**
     * Scans only indices 0 to opponentLast - 1 of firstMoves and 0 to ownLast - 1 of ownCells; j
     * is free when it appears in neither range.
     */
    public boolean isUnoccupied(int j) {
        boolean isFree;
        int k = 0;
        while (true) {
            if (k >= this.opponentLast) {
                isFree = true;
                break;
            } else if (j == this.firstMoves[k]) {
                isFree = false;
                break;
            } else {
                k++;
            }
        }
        for (int m = 0; m < this.ownLast; m++) {
            if (j == this.ownCells[m]) {
                return false;
            }
        }
        return isFree;
    }

    // Tries each move finder in turn; the first one that finds a move decides it.
    public boolean chooseMove(int a_opponentLast, int a_ownLast, int[] a_firstMoves, int[] a_ownCells) {
        boolean result;
        // The fields must be set before any finder runs, because every finder reads the board from
        // them; the arrays are kept by reference, not copied.
        this.opponentLast = a_opponentLast;
        this.ownLast = a_ownLast;
        this.firstMoves = a_firstMoves;
        this.ownCells = a_ownCells;
        boolean found = tryPatternMove();
        if (!found) {
            found = findWinningMove4();
        }
        if (!found) {
            found = findBlockingMove4();
        }
        if (!found) {
            found = findWinMoveDescending();
        }
        if (!found) {
            found = findWinMoveAscending();
        }
        if (!found) {
            found = findForkMove7();
        }
        if (!found) {
            found = findForkMoveAlt2();
        }
        if (!found) {
            found = findForkMove8();
        }
        if (!found) {
            found = findTrapMove3();
        }
        if (!found) {
            found = findFirstThreatMove2();
        }
        if (!found) {
            found = findSecondThreatMove2();
        }
        if (!found) {
            found = findForkLow2();
        }
        if (!found) {
            found = findForkHigh();
        }
        if (!found) {
            found = findDoubleThreatMove2();
        }
        if (!found) {
            found = findDoubleThreatMoveWide();
        }
        if (!found) {
            found = findForkHigh2();
        }
        if (!found) {
            found = findForkLow3();
        }
        if (!found) {
            found = findWinMove();
        }
        if (!found) {
            found = findForkMove9();
        }
        if (!found) {
            found = findMoveAscending();
        }
        if (!found) {
            found = findMoveDescending();
        }
        if (!found) {
            found = findThreatMove();
        }
        if (!found) {
            found = findDiagonalThreatMove();
        }
        if (!found) {
            found = findFirstThreat();
        }
        if (!found) {
            found = findSecondThreat();
        }
        if (!found) {
            found = findWinningMove5();
        }
        if (!found) {
            found = findBlockingMove();
        }
        if (!found) {
            found = findWinningMove();
        }
        if (!found) {
            found = findAlternateWinningMove();
        }
        if (!found) {
            found = findForkMoveOdd();
        }
        if (!found) {
            found = findForkMoveEven();
        }
        if (!found) {
            found = findThreatMoveDown();
        }
        if (!found) {
            found = findThreatMoveUp();
        }
        if (!found) {
            found = findForkMove();
        }
        if (!found) {
            found = findTrapMove();
        }
        if (!found) {
            found = findForkMove2();
        }
        if (!found) {
            found = findForkMoveAlt();
        }
        if (!found) {
            found = findFirstThreatMove();
        }
        if (!found) {
            found = findSecondThreatMove();
        }
        if (!found) {
            found = findForkMove3();
        }
        if (!found) {
            found = findAltForkMove();
        }
        if (!found) {
            found = findWinningMove2();
        }
        if (!found) {
            found = findDoubleThreatMove();
        }
        if (!found) {
            found = findThreatLine();
        }
        if (!found) {
            found = findForkLow();
        }
        if (!found) {
            found = findForkMove4();
        }
        if (!found) {
            found = findDoubleForkMove();
        }
        if (!found) {
            found = findWinningMove3();
        }
        if (!found) {
            found = findBlockingMove2();
        }
        if (!found) {
            found = findDoubleThreat();
        }
        if (!found) {
            found = findDoubleThreatAlt();
        }
        if (!found) {
            found = findEdgeMove();
        }
        if (!found) {
            found = findCornerMove();
        }
        if (!found) {
            found = findDiagonalFork();
        }
        if (!found) {
            found = findWideFork();
        }
        if (!found) {
            found = findBlockingMove3();
        }
        if (!found) {
            found = findForkMove5();
        }
        if (!found) {
            found = findTrapMove2();
        }
        if (!found) {
            found = findForkMove6();
        }
        // findMove is the last resort, and its result is returned as it is.
        if (!found) {
            result = findMove();
        } else {
            result = found;
        }
        // This is published even when every finder fails; bestMove then keeps the value from an
        // earlier call, or 0 before the first one.
        MoveSelector.bestMove = this.bestMove;
        return result;
    }

    // For each own cell in the inner area, tests several mixes of own and opponent-free cells
    // around it; on a match the cell 22 below it is taken if it is free.
    public boolean tryPatternMove() {
        int limit = 0;
        boolean isPatternFound = false;
        // ownLast is the index of the last own cell, not a count, so ownCells needs ownLast + 1
        // entries; firstMoves is likewise read up to index opponentLast.
        for (int i = 0; i <= this.ownLast; i++) {
            int targetCell = this.ownCells[i];
            boolean isInInnerArea = false;
            // Inner area: cells 32-37, 42-47, 52-57, 62-67 and 72-77, so every offset below stays
            // within 22 of the target.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (targetCell == j + k) {
                        isInInnerArea = true;
                        break;
                    }
                }
                if (isInInnerArea) {
                    break;
                }
            }
            if (isInInnerArea) {
                // Cells at steps of 11 form one line through the target, and cells at steps of 10
                // form another line through limit. Example: for target 44, next is 55, next2 is
                // 66, limitIdx is 33 and limit is 22; forward1..4 are 32, 42, 52 and 62, and
                // backward is 12.
                int identifyNextWhenOneMoreOfpromiseOfTwoTwos = targetCell + 11;
                int identifyNextWhenOneMoreOfpromiseOfTwoTwos2 = identifyNextWhenOneMoreOfpromiseOfTwoTwos + 11;
                // limit is the only cell this method ever proposes.
                limit = targetCell - 22;
                int limitIdx = targetCell - 11;
                int forward1 = limit + 10;
                int forward2 = forward1 + 10;
                int forward3 = forward2 + 10;
                int forward4 = forward3 + 10;
                int backward = limit - 10;
                // Each flag tells whether its cell fits the pattern currently tested
                boolean nextOk;
                int k1 = 0;
                while (true) {
                    if (k1 > this.ownLast) {
                        nextOk = false;
                        break;
                    }
                    if (identifyNextWhenOneMoreOfpromiseOfTwoTwos == this.ownCells[k1]) {
                        nextOk = true;
                        break;
                    }
                    k1++;
                }
                boolean next2Ok;
                int k2 = 0;
                while (true) {
                    if (k2 > this.ownLast) {
                        next2Ok = false;
                        break;
                    }
                    if (identifyNextWhenOneMoreOfpromiseOfTwoTwos2 == this.ownCells[k2]) {
                        next2Ok = true;
                        break;
                    }
                    k2++;
                }
                // A "free" test searches only firstMoves, so a cell counts as free when the
                // opponent does not hold it, even if it is already an own cell; isUnoccupied at
                // the end rejects limit if it is held by either side.
                boolean limitOk;
                int k3 = 0;
                while (true) {
                    if (k3 > this.opponentLast) {
                        limitOk = true;
                        break;
                    }
                    if (limit == this.firstMoves[k3]) {
                        limitOk = false;
                        break;
                    }
                    k3++;
                }
                boolean limitIdxOk;
                int k4 = 0;
                while (true) {
                    if (k4 > this.opponentLast) {
                        limitIdxOk = true;
                        break;
                    }
                    if (limitIdx == this.firstMoves[k4]) {
                        limitIdxOk = false;
                        break;
                    }
                    k4++;
                }
                boolean forward1Ok;
                int k5 = 0;
                while (true) {
                    if (k5 > this.ownLast) {
                        forward1Ok = false;
                        break;
                    }
                    if (forward1 == this.ownCells[k5]) {
                        forward1Ok = true;
                        break;
                    }
                    k5++;
                }
                boolean forward2Ok;
                int k6 = 0;
                while (true) {
                    if (k6 > this.ownLast) {
                        forward2Ok = false;
                        break;
                    }
                    if (forward2 == this.ownCells[k6]) {
                        forward2Ok = true;
                        break;
                    }
                    k6++;
                }
                boolean forward3Ok;
                int k7 = 0;
                while (true) {
                    if (k7 > this.opponentLast) {
                        forward3Ok = true;
                        break;
                    }
                    if (forward3 == this.firstMoves[k7]) {
                        forward3Ok = false;
                        break;
                    }
                    k7++;
                }
                boolean forward4Ok;
                int k8 = 0;
                while (true) {
                    if (k8 > this.opponentLast) {
                        forward4Ok = true;
                        break;
                    }
                    if (forward4 == this.firstMoves[k8]) {
                        forward4Ok = false;
                        break;
                    }
                    k8++;
                }
                boolean backwardOk;
                int k9 = 0;
                while (true) {
                    if (k9 > this.opponentLast) {
                        backwardOk = true;
                        break;
                    }
                    if (backward == this.firstMoves[k9]) {
                        backwardOk = false;
                        break;
                    }
                    k9++;
                }
                // Base pattern: next, next2, forward1 and forward2 are own; limit, limitIdx,
                // forward3, forward4 and backward are free.
                isPatternFound = nextOk && next2Ok && limitOk && limitIdxOk && forward1Ok && forward2Ok && forward3Ok
                        && forward4Ok && backwardOk;
                // Each later variant rewrites only some flags and keeps the rest from the variant
                // before, so reordering these blocks changes which patterns are tested. Here
                // forward3 becomes own and forward2 free.
                if (!isPatternFound) {
                    forward2Ok = true;
                    int k10 = 0;
                    while (true) {
                        if (k10 > this.ownLast) {
                            forward3Ok = false;
                            break;
                        }
                        if (forward3 == this.ownCells[k10]) {
                            forward3Ok = true;
                            break;
                        }
                        k10++;
                    }
                    for (int k11 = 0; k11 <= this.opponentLast; k11++) {
                        if (forward2 == this.firstMoves[k11]) {
                            forward2Ok = false;
                            break;
                        }
                    }
                    isPatternFound = nextOk && next2Ok && limitOk && limitIdxOk && forward1Ok && forward2Ok
                            && forward3Ok && forward4Ok && backwardOk;
                }
                // forward2 own and forward1 free; forward3 stays own from the previous variant.
                if (!isPatternFound) {
                    forward1Ok = true;
                    int k12 = 0;
                    while (true) {
                        if (k12 > this.ownLast) {
                            forward2Ok = false;
                            break;
                        }
                        if (forward2 == this.ownCells[k12]) {
                            forward2Ok = true;
                            break;
                        }
                        k12++;
                    }
                    for (int k13 = 0; k13 <= this.opponentLast; k13++) {
                        if (forward1 == this.firstMoves[k13]) {
                            forward1Ok = false;
                            break;
                        }
                    }
                    isPatternFound = nextOk && next2Ok && limitOk && limitIdxOk && forward1Ok && forward2Ok
                            && forward3Ok && forward4Ok && backwardOk;
                }
                // next2 free, limitIdx own, forward1 own and forward3 free; forward2 stays own.
                if (!isPatternFound) {
                    forward3Ok = true;
                    int k14 = 0;
                    while (true) {
                        if (k14 > this.opponentLast) {
                            next2Ok = true;
                            break;
                        }
                        if (identifyNextWhenOneMoreOfpromiseOfTwoTwos2 == this.firstMoves[k14]) {
                            next2Ok = false;
                            break;
                        }
                        k14++;
                    }
                    int k15 = 0;
                    while (true) {
                        if (k15 > this.ownLast) {
                            limitIdxOk = false;
                            break;
                        }
                        if (limitIdx == this.ownCells[k15]) {
                            limitIdxOk = true;
                            break;
                        }
                        k15++;
                    }
                    int k16 = 0;
                    while (true) {
                        if (k16 > this.ownLast) {
                            forward1Ok = false;
                            break;
                        }
                        if (forward1 == this.ownCells[k16]) {
                            forward1Ok = true;
                            break;
                        }
                        k16++;
                    }
                    for (int k17 = 0; k17 <= this.opponentLast; k17++) {
                        if (forward3 == this.firstMoves[k17]) {
                            forward3Ok = false;
                            break;
                        }
                    }
                    isPatternFound = nextOk && next2Ok && limitOk && limitIdxOk && forward1Ok && forward2Ok
                            && forward3Ok && forward4Ok && backwardOk;
                }
                // forward3 own and forward2 free; next2 free and limitIdx own carry over.
                if (!isPatternFound) {
                    forward3Ok = false;
                    int k18 = 0;
                    while (true) {
                        if (k18 > this.opponentLast) {
                            forward2Ok = true;
                            break;
                        }
                        if (forward2 == this.firstMoves[k18]) {
                            forward2Ok = false;
                            break;
                        }
                        k18++;
                    }
                    for (int k19 = 0; k19 <= this.ownLast; k19++) {
                        if (forward3 == this.ownCells[k19]) {
                            forward3Ok = true;
                            break;
                        }
                    }
                    isPatternFound = nextOk && next2Ok && limitOk && limitIdxOk && forward1Ok && forward2Ok
                            && forward3Ok && forward4Ok && backwardOk;
                }
                // forward2 own and forward1 free, with forward3 still own.
                if (!isPatternFound) {
                    forward1Ok = true;
                    int k20 = 0;
                    while (true) {
                        if (k20 > this.ownLast) {
                            forward2Ok = false;
                            break;
                        }
                        if (forward2 == this.ownCells[k20]) {
                            forward2Ok = true;
                            break;
                        }
                        k20++;
                    }
                    for (int k21 = 0; k21 <= this.opponentLast; k21++) {
                        if (forward1 == this.firstMoves[k21]) {
                            forward1Ok = false;
                            break;
                        }
                    }
                    isPatternFound = nextOk && next2Ok && limitOk && limitIdxOk && forward1Ok && forward2Ok
                            && forward3Ok && forward4Ok && backwardOk;
                }
                // next free, next2 own, forward1 own and forward3 free; limitIdx and forward2 stay
                // own.
                if (!isPatternFound) {
                    nextOk = true;
                    int k22 = 0;
                    while (true) {
                        if (k22 > this.ownLast) {
                            forward1Ok = false;
                            break;
                        }
                        if (forward1 == this.ownCells[k22]) {
                            forward1Ok = true;
                            break;
                        }
                        k22++;
                    }
                    int k23 = 0;
                    while (true) {
                        if (k23 > this.ownLast) {
                            next2Ok = false;
                            break;
                        }
                        if (identifyNextWhenOneMoreOfpromiseOfTwoTwos2 == this.ownCells[k23]) {
                            next2Ok = true;
                            break;
                        }
                        k23++;
                    }
                    int k24 = 0;
                    while (true) {
                        if (k24 > this.opponentLast) {
                            forward3Ok = true;
                            break;
                        }
                        if (forward3 == this.firstMoves[k24]) {
                            forward3Ok = false;
                            break;
                        }
                        k24++;
                    }
                    for (int k25 = 0; k25 <= this.opponentLast; k25++) {
                        if (identifyNextWhenOneMoreOfpromiseOfTwoTwos == this.firstMoves[k25]) {
                            nextOk = false;
                            break;
                        }
                    }
                    isPatternFound = nextOk && next2Ok && limitOk && limitIdxOk && forward1Ok && forward2Ok
                            && forward3Ok && forward4Ok && backwardOk;
                }
                // forward3 own and forward2 free. The free result goes into its own flag, so
                // forward2Ok still holds the own test from the previous variant.
                if (!isPatternFound) {
                    int k26 = 0;
                    while (true) {
                        if (k26 > this.ownLast) {
                            forward3Ok = false;
                            break;
                        }
                        if (forward3 == this.ownCells[k26]) {
                            forward3Ok = true;
                            break;
                        }
                        k26++;
                    }
                    int k27 = 0;
                    boolean forward2Free;
                    while (true) {
                        if (k27 > this.opponentLast) {
                            forward2Free = true;
                            break;
                        }
                        if (forward2 == this.firstMoves[k27]) {
                            forward2Free = false;
                            break;
                        }
                        k27++;
                    }
                    isPatternFound = nextOk && next2Ok && limitOk && limitIdxOk && forward1Ok && forward2Free
                            && forward3Ok && forward4Ok && backwardOk;
                }
                // forward2 own and forward1 free, with forward3 own from the previous variant; the
                // new flags leave forward1Ok and forward2Ok unchanged.
                if (!isPatternFound) {
                    int k28 = 0;
                    boolean forward2Own;
                    while (true) {
                        if (k28 > this.ownLast) {
                            forward2Own = false;
                            break;
                        }
                        if (forward2 == this.ownCells[k28]) {
                            forward2Own = true;
                            break;
                        }
                        k28++;
                    }
                    int k29 = 0;
                    boolean forward1Free;
                    while (true) {
                        if (k29 > this.opponentLast) {
                            forward1Free = true;
                            break;
                        }
                        if (forward1 == this.firstMoves[k29]) {
                            forward1Free = false;
                            break;
                        }
                        k29++;
                    }
                    isPatternFound = nextOk && next2Ok && limitOk && limitIdxOk && forward1Free && forward2Own
                            && forward3Ok && forward4Ok && backwardOk;
                }
            }
            // For a target outside the inner area, limit and isPatternFound keep their values from
            // the previous iteration, so this check repeats an earlier failed result. Example: for
            // target 44, a match proposes 22 only if neither side holds 22.
            if (isPatternFound && isUnoccupied(limit)) {
                this.bestMove = limit;
                return true;
            }
        }
        return false;
    }
}
