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

/**
 * Board cells are numbered so that +10 moves one step along a column and +11 one step along a
 * diagonal. ownCells and firstMoves are read only up to the indexes ownLast and opponentLast
 * inclusive, so those fields hold last indexes, not counts. bestMove is the only field either
 * method writes.
 */
    // Looks at own cells in rows 42-72 (offsets 0-5) and tests a diagonal and column pattern
    // around the cell 22 below each of them; a matching free cell becomes bestMove.
    public boolean findWinningMove4() {
        // Both are read at the end of each outer iteration, after the pattern block, so they are
        // declared outside the loop.
        int target = 0;
        boolean found = false;
        // Own cells are tried in array order and the first one whose pattern matches wins. With
        // ownLast at -1 the loop never runs and false is returned.
        for (int k = 0; k <= ownLast; k++) {
            int cell = ownCells[k];
            boolean inRange = false;
            // Accepts 42-47, 52-57, 62-67 and 72-77. The bounds keep every derived cell between 0
            // and 99: cell 42 gives down2 = 0, and cell 77 gives diag2 = 99. Offsets 0-5 keep
            // target's units digit at 0 or more and diag2's at 9 or less, so the step-11 line
            // never crosses a tens boundary.
            for (int rowStart = 42; rowStart <= 72; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (cell == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // The diagonal is target, mid, cell, diag1, diag2, and the column runs down2,
                // down1, target, up1, up2, up3. For example, cell 42 gives target 20, mid 31,
                // diag1 53, diag2 64, up1 30, up2 40, up3 50, down1 10 and down2 0.
                int diag1 = cell + 11;
                int diag2 = diag1 + 11;
                target = cell - 22;
                int mid = cell - 11;
                int up1 = target + 10;
                int up2 = up1 + 10;
                int down1 = target - 10;
                int up3 = up2 + 10;
                int down2 = down1 - 10;

                // An Ok flag filled from ownCells means the cell is ours. One filled from
                // firstMoves means the cell is absent from firstMoves.
                boolean diag1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag1 == ownCells[j]) {
                        diag1Ok = true;
                        break;
                    }
                }
                boolean diag2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag2 == ownCells[j]) {
                        diag2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (target == firstMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean midOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (mid == firstMoves[j]) {
                        midOk = false;
                        break;
                    }
                }
                boolean up1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (up1 == ownCells[j]) {
                        up1Ok = true;
                        break;
                    }
                }
                boolean up2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (up2 == ownCells[j]) {
                        up2Ok = true;
                        break;
                    }
                }
                boolean down1Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (down1 == firstMoves[j]) {
                        down1Ok = false;
                        break;
                    }
                }
                boolean up3Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (up3 == firstMoves[j]) {
                        up3Ok = false;
                        break;
                    }
                }
                boolean down2Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (down2 == firstMoves[j]) {
                        down2Ok = false;
                        break;
                    }
                }
                // First pattern: diag1, diag2, up1 and up2 are ours, while target, mid, down1, up3
                // and down2 are absent from firstMoves.
                found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;

                // Alternative patterns around the same target
                if (!found) {
                    // Each fallback recomputes only some flags and keeps the rest from the
                    // patterns before it. Reordering or removing a block therefore changes what
                    // every later block tests.
                    up2Ok = true;
                    down1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up2 == firstMoves[j]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    // Second pattern: as the first, but down1 must be ours and up2 must be absent
                    // from firstMoves.
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    // Third pattern: up2 is ours and up1 is absent from firstMoves, with down1
                    // still required to be ours from the block above.
                    up1Ok = true;
                    up2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up2 == ownCells[j]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    // Fourth pattern: the diagonal flips at diag2 and mid, so diag2 must be absent
                    // from firstMoves while mid becomes a required own cell. up1 is ours and down1
                    // is absent from firstMoves.
                    down1Ok = true;
                    diag2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag2 == firstMoves[j]) {
                            diag2Ok = false;
                            break;
                        }
                    }
                    midOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (mid == ownCells[j]) {
                            midOk = true;
                            break;
                        }
                    }
                    up1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up1 == ownCells[j]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down1 == firstMoves[j]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    // Fifth pattern: down1 is ours again and up2 is absent from firstMoves,
                    // reusing the diagonal flags from the fourth pattern.
                    down1Ok = false;
                    up2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up2 == firstMoves[j]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    up1Ok = true;
                    up2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up2 == ownCells[j]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    // Seventh pattern: diag1 must be absent from firstMoves, while up1 and diag2
                    // are ours and down1 is absent from firstMoves. mid keeps its value from the
                    // fourth pattern.
                    diag1Ok = true;
                    up1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up1 == ownCells[j]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    diag2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (diag2 == ownCells[j]) {
                            diag2Ok = true;
                            break;
                        }
                    }
                    down1Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down1 == firstMoves[j]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag1 == firstMoves[j]) {
                            diag1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    down1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    // A local flag is used here so that up2Ok keeps its earlier value for the
                    // final pattern.
                    boolean up2Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up2 == firstMoves[j]) {
                            up2Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Free && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    // Locals again, so up1Ok and up2Ok are left as the seventh pattern set them.
                    boolean up2Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up2 == ownCells[j]) {
                            up2Own = true;
                            break;
                        }
                    }
                    boolean up1Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Free && up2Own && down1Ok && up3Ok && down2Ok;
                }
            }
            // A matching pattern is not enough on its own; isUnoccupied(target) must also hold
            // before bestMove is written.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        // bestMove keeps its previous value when no own cell yields a move.
        return false;
    }

    // Same search over own cells in rows 52-72, with the column cells taken on both sides of the target.
    public boolean findBlockingMove4() {
        // Same scan order and flag conventions as findWinningMove4. Here the column reaches three
        // steps below target and two above, instead of two below and three above.
        int target = 0;
        boolean found = false;
        for (int k = 0; k <= ownLast; k++) {
            int cell = ownCells[k];
            boolean inRange = false;
            // Accepts 52-57, 62-67 and 72-77. Starting at 52 rather than 42 keeps down3 at 0 or
            // more: cell 52 gives down3 = 0.
            for (int rowStart = 52; rowStart <= 72; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (cell == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // For example, cell 52 gives target 30, mid 41, diag1 63, diag2 74, up1 40, up2
                // 50, down1 20, down2 10 and down3 0.
                int diag1 = cell + 11;
                int diag2 = diag1 + 11;
                target = cell - 22;
                int mid = cell - 11;
                int up1 = target + 10;
                int down1 = target - 10;
                int down2 = down1 - 10;
                int up2 = up1 + 10;
                int down3 = down2 - 10;

                boolean diag1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag1 == ownCells[j]) {
                        diag1Ok = true;
                        break;
                    }
                }
                boolean diag2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag2 == ownCells[j]) {
                        diag2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (target == firstMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean midOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (mid == firstMoves[j]) {
                        midOk = false;
                        break;
                    }
                }
                boolean up1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (up1 == ownCells[j]) {
                        up1Ok = true;
                        break;
                    }
                }
                boolean down1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (down1 == ownCells[j]) {
                        down1Ok = true;
                        break;
                    }
                }
                boolean down2Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (down2 == firstMoves[j]) {
                        down2Ok = false;
                        break;
                    }
                }
                boolean up2Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (up2 == firstMoves[j]) {
                        up2Ok = false;
                        break;
                    }
                }
                boolean down3Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (down3 == firstMoves[j]) {
                        down3Ok = false;
                        break;
                    }
                }
                // First pattern: diag1, diag2, up1 and down1 are ours, while target, mid, down2,
                // up2 and down3 are absent from firstMoves.
                found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;

                // Alternative patterns around the same target
                if (!found) {
                    // Each fallback mirrors the matching block of findWinningMove4, with down1 and
                    // down2 in the places of up1 and up2. Untouched flags again carry over from
                    // the earlier blocks.
                    down1Ok = true;
                    down2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down2 == ownCells[j]) {
                            down2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down1 == firstMoves[j]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    up1Ok = true;
                    down1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    // Diagonal flip, as in findWinningMove4: diag2 must be absent from firstMoves
                    // and mid must be ours. down2 must also be absent from firstMoves.
                    down2Ok = true;
                    diag2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag2 == firstMoves[j]) {
                            diag2Ok = false;
                            break;
                        }
                    }
                    midOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (mid == ownCells[j]) {
                            midOk = true;
                            break;
                        }
                    }
                    up1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up1 == ownCells[j]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down2 == firstMoves[j]) {
                            down2Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    down2Ok = false;
                    down1Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down1 == firstMoves[j]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (down2 == ownCells[j]) {
                            down2Ok = true;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    up1Ok = true;
                    down1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    // diag1 must be absent from firstMoves, while up1 and diag2 are ours and down2
                    // is absent from firstMoves.
                    diag1Ok = true;
                    up1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up1 == ownCells[j]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    diag2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (diag2 == ownCells[j]) {
                            diag2Ok = true;
                            break;
                        }
                    }
                    down2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down2 == firstMoves[j]) {
                            down2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag1 == firstMoves[j]) {
                            diag1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    down2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down2 == ownCells[j]) {
                            down2Ok = true;
                            break;
                        }
                    }
                    // A local flag is used so that down1Ok is left intact for the last pattern.
                    boolean down1Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down1 == firstMoves[j]) {
                            down1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Free && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    // Locals, so up1Ok and down1Ok keep the values set by the block before the
                    // last two.
                    boolean down1Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Own = true;
                            break;
                        }
                    }
                    boolean up1Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Free && down1Own && down2Ok && up2Ok && down3Ok;
                }
            }
            // As in findWinningMove4, bestMove changes only when the pattern holds and
            // isUnoccupied(target) is true.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

/**
 * Cells are plain ints. The range scans step rowStart by 10 and add col 0..5, so +10 moves one row
 * and +1 one column. Each finder tests the same sequence of own/opponent patterns around every own
 * cell; only the offsets differ.
 */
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

/**
 * Cell lists are read with inclusive end indices: ownCells[0..ownLast] and
 * firstMoves[0..opponentLast]. A last index of -1 means an empty list, and each last index must
 * stay below its array's length. Cells are plain ints compared by value, and the fork searches
 * move between them by adding or subtracting 10, 11 and 22.
 */
    /**
     * Looks for an own cell that starts a diagonal of own pieces and whose
     * neighbourhood matches one of several fork patterns. The fork cell found
     * is stored in bestMove.
     *
     * @return true if a free fork cell was found
     */
    public boolean findForkMove7() {
        // nextMove and forkMoveFound live outside the loop. When a cell fails the range test they
        // still hold the previous cell's result, so the check at the bottom re-tests that earlier
        // candidate.
        int nextMove = 0;
        boolean forkMoveFound = false;

        // With ownLast at -1 the loop never runs, false is returned and bestMove is untouched.
        // Cells are tried in list order and the first that passes wins.
        for (int i = 0; i <= ownLast; i++) {
            int tempMove = ownCells[i];
            boolean isAdjacentMove = false;
            // Start cells must lie in 32..37, 42..47, 52..57, 62..67 or 72..77. The inner break
            // only leaves the k loop, hence the second break below.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (tempMove == j + k) {
                        isAdjacentMove = true;
                        break;
                    }
                }
                if (isAdjacentMove) {
                    break;
                }
            }

            if (isAdjacentMove) {
                // Worked example for tempMove 43: tempMove1 54, tempMove2 65, nextMove 32,
                // nextMove2 21, nextMove3 42, nextMove4 52, nextMove5 22, nextMove6 62, nextMove7
                // 12. A low start such as 32 gives nextMove7 1; these numbers are only compared
                // against the lists, never used as indices, so they cannot throw.
                int tempMove1 = tempMove  + 11;
                int tempMove2 = tempMove1 + 11;
                nextMove = tempMove - 11;
                int nextMove2 = tempMove  - 22;

                int nextMove3 = nextMove  + 10;
                int nextMove4 = nextMove3 + 10;
                int nextMove5 = nextMove   - 10;
                int nextMove6 = nextMove4 + 10;
                int nextMove7 = nextMove5 - 10;

                boolean tempFound1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (tempMove1 == ownCells[k]) {
                        tempFound1 = true;
                        break;
                    }
                }
                boolean tempFound2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (tempMove2 == ownCells[k]) {
                        tempFound2 = true;
                        break;
                    }
                }

                // Flags from an ownCells scan start false and turn true on a match. Flags from a
                // firstMoves scan start true and turn false on a match. tempFound4, 9 and 10 are
                // never reassigned, so nextMove, nextMove6 and nextMove7 must be absent from
                // firstMoves in every pattern below.
                boolean tempFound4 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove == firstMoves[k]  ) {
                        tempFound4 = false;
                        break;
                    }
                }

                boolean tempFound5 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove2 == firstMoves[k]  ) {
                        tempFound5 = false;
                        break;
                    }
                }

                boolean tempFound6 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (nextMove3 == ownCells[k]  ) {
                        tempFound6 = true;
                        break;
                    }
                }

                boolean tempFound7 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (nextMove4 == ownCells[k]  ) {
                        tempFound7 = true;
                        break;
                    }
                }

                boolean tempFound8 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove5 == firstMoves[k]  ) {
                        tempFound8 = false;
                        break;
                    }
                }

                boolean tempFound9 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove6 == firstMoves[k]  ) {
                        tempFound9 = false;
                        break;
                    }
                }

                boolean tempFound10 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove7 == firstMoves[k]  ) {
                        tempFound10 = false;
                        break;
                    }
                }

                // First pattern: tempMove1, tempMove2, nextMove3 and nextMove4 own; nextMove,
                // nextMove2, nextMove5, nextMove6 and nextMove7 absent from firstMoves.
                forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                // Each fallback rewrites only some flags and keeps the rest from the block before
                // it, so the blocks form a chain. Reordering or inserting a block changes what the
                // later ones test. Here nextMove4 must be absent from firstMoves and nextMove5
                // own.
                if (! forkMoveFound) {
                    tempFound7 = true;
                    tempFound8 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7 = false;
                            break;
                        }
                    }
                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // nextMove3 absent from firstMoves and nextMove4 own; own nextMove5 carries over
                // from the block above.
                if (! forkMoveFound) {
                    tempFound6 = true;
                    tempFound7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]  ) {
                            tempFound6 = false;
                            break;
                        }
                    }
                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // tempMove2 absent from firstMoves, nextMove2 and nextMove3 own, nextMove5 absent
                // from firstMoves; own nextMove4 carries over from the block above.
                if (! forkMoveFound) {
                    tempFound8 = true;
                    tempFound2 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (tempMove2 == firstMoves[k]) {
                            tempFound2 = false;
                            break;
                        }
                    }
                    tempFound5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove2 == ownCells[k]) {
                            tempFound5 = true;
                            break;
                        }
                    }
                    tempFound6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove3 == ownCells[k]) {
                            tempFound6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove5 == firstMoves[k]) {
                            tempFound8 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // nextMove4 absent from firstMoves and nextMove5 own. The tempMove2, nextMove2 and
                // nextMove3 conditions keep the values set in the previous block, so this tests a
                // different pattern from the first fallback even though the scans match.
                if (! forkMoveFound) {
                    tempFound8 = false;
                    tempFound7 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // nextMove3 absent from firstMoves and nextMove4 own, keeping own nextMove5 plus
                // the tempMove2 and nextMove2 conditions from earlier blocks.
                if (! forkMoveFound) {
                    tempFound6 = true;
                    tempFound7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]  ) {
                            tempFound6 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // tempMove1 absent from firstMoves, tempMove2 and nextMove3 own, nextMove5 absent
                // from firstMoves; own nextMove2 and own nextMove4 carry over.
                if (! forkMoveFound) {
                    tempFound1 = true;
                    tempFound6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove3 == ownCells[k]  ) {
                            tempFound6 = true;
                            break;
                        }
                    }
                    tempFound2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (tempMove2 == ownCells[k]  ) {
                            tempFound2 = true;
                            break;
                        }
                    }
                    tempFound8 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove5 == firstMoves[k]  ) {
                            tempFound8 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (tempMove1 == firstMoves[k]  ) {
                            tempFound1 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // The separate tempFound7b leaves tempFound7 (own nextMove4) intact for the next
                // block. Here nextMove4 must be absent from firstMoves and nextMove5 own.
                if (! forkMoveFound) {
                    tempFound8 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }

                    boolean tempFound7b = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7b = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7b && tempFound8 && tempFound9 && tempFound10;
                }
                // The local copies replace the carried own nextMove3 and own nextMove4 with own
                // nextMove4 and nextMove3 absent from firstMoves; own nextMove5 comes from the
                // block above.
                if (! forkMoveFound) {
                    boolean tempFound7c = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7c = true;
                            break;
                        }
                    }

                    boolean tempFound6c = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]) {
                            tempFound6c = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6c && tempFound7c && tempFound8 && tempFound9 && tempFound10;
                }
            }

            // The cell offered is always nextMove, which the patterns only require to be absent
            // from firstMoves and never look up in ownCells; isUnoccupied has the final say.
            if (forkMoveFound && isUnoccupied(nextMove)) {
                bestMove = nextMove;
                return true;
            }
        }
        // bestMove is written only on success, so a false result leaves its earlier value in
        // place.
        return false;
    }

    /**
     * Same fork patterns as findForkMove7, but for start cells from row 4 on,
     * with the neighbouring cells taken on the other side of the diagonal.
     *
     * @return true if a free fork cell was found
     */
    public boolean findForkMoveAlt2() {
        // nextMove and forkMoveFound carry over between loop passes exactly as in findForkMove7.
        int nextMove = 0;
        boolean forkMoveFound = false;

        for (int i = 0; i <= ownLast; i++) {
            int tempMove = ownCells[i];
            boolean isAdjacentMove = false;
            // Start cells must lie in 42..47 through 72..77; the 32..37 block used by
            // findForkMove7 is left out.
            for (int j = 42; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (tempMove == j + k) {
                        isAdjacentMove = true;
                        break;
                    }
                }
                if (isAdjacentMove) {
                    break;
                }
            }
            if (isAdjacentMove) {
                int tempMove1 = tempMove  + 11;
                int tempMove2 = tempMove1 + 11;
                nextMove = tempMove - 11;
                int nextMove2 = tempMove  - 22;

                // Worked example for tempMove 53: tempMove1 64, tempMove2 75, nextMove 42,
                // nextMove2 31, nextMove3 52, nextMove4 32, nextMove5 22, nextMove6 62, nextMove7
                // 12. Relative to nextMove, the offsets are nextMove3 +10, nextMove4 -10,
                // nextMove5 -20, nextMove6 +20 and nextMove7 -30. In findForkMove7 they are +10,
                // +20, -10, +30 and -20.
                int nextMove3 = nextMove  + 10;
                int nextMove4 = nextMove  - 10;
                int nextMove5 = nextMove4 - 10;
                int nextMove6 = nextMove3 + 10;
                int nextMove7 = nextMove5 - 10;

                // Flag polarity matches findForkMove7: ownCells scans turn a flag true on a match,
                // and firstMoves scans turn it false.
                boolean tempFound1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (tempMove1 == ownCells[k]) {
                        tempFound1 = true;
                        break;
                    }
                }
                boolean tempFound2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (tempMove2 == ownCells[k]) {
                        tempFound2 = true;
                        break;
                    }
                }

                boolean tempFound4 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove == firstMoves[k]  ) {
                        tempFound4 = false;
                        break;
                    }
                }

                boolean tempFound5 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove2 == firstMoves[k]  ) {
                        tempFound5 = false;
                        break;
                    }
                }

                boolean tempFound6 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (nextMove3 == ownCells[k]  ) {
                        tempFound6 = true;
                        break;
                    }
                }

                boolean tempFound7 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (nextMove4 == ownCells[k]  ) {
                        tempFound7 = true;
                        break;
                    }
                }

                boolean tempFound8 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove5 == firstMoves[k]  ) {
                        tempFound8 = false;
                        break;
                    }
                }

                boolean tempFound9 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove6 == firstMoves[k]  ) {
                        tempFound9 = false;
                        break;
                    }
                }

                boolean tempFound10 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove7 == firstMoves[k]  ) {
                        tempFound10 = false;
                        break;
                    }
                }

                forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                // The fallback chain below matches findForkMove7 block for block, including which
                // flags carry over; only the cell offsets differ.
                if (! forkMoveFound) {
                    tempFound7 = true;
                    tempFound8 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7 = false;
                            break;
                        }
                    }
                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound6 = true;
                    tempFound7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]  ) {
                            tempFound6 = false;
                            break;
                        }
                    }
                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound8 = true;
                    tempFound2 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (tempMove2 == firstMoves[k]) {
                            tempFound2 = false;
                            break;
                        }
                    }
                    tempFound5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove2 == ownCells[k]) {
                            tempFound5 = true;
                            break;
                        }
                    }
                    tempFound6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove3 == ownCells[k]) {
                            tempFound6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove5 == firstMoves[k]) {
                            tempFound8 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound8 = false;
                    tempFound7 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound6 = true;
                    tempFound7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]  ) {
                            tempFound6 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound1 = true;
                    tempFound6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove3 == ownCells[k]  ) {
                            tempFound6 = true;
                            break;
                        }
                    }
                    tempFound2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (tempMove2 == ownCells[k]  ) {
                            tempFound2 = true;
                            break;
                        }
                    }
                    tempFound8 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove5 == firstMoves[k]  ) {
                            tempFound8 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (tempMove1 == firstMoves[k]  ) {
                            tempFound1 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound8 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }

                    // The separate tempFound7b keeps tempFound7 (own nextMove4) for the last
                    // block, as in findForkMove7.
                    boolean tempFound7b = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7b = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7b && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    boolean tempFound7c = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7c = true;
                            break;
                        }
                    }

                    boolean tempFound6c = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]) {
                            tempFound6c = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6c && tempFound7c && tempFound8 && tempFound9 && tempFound10;
                }
            }

            // The first qualifying own cell in list order sets bestMove; if none qualifies,
            // bestMove keeps its earlier value.
            if (forkMoveFound && isUnoccupied(nextMove)) {
                bestMove = nextMove;
                return true;
            }
        }
        return false;
    }

/**
 * Finds a move from two cell lists. A cell's number is its row times 10 plus its column, so a step
 * of 10 moves one row and a step of 11 moves one diagonal step.
 */
    /**
     * Looks for an own cell in rows 52..57, 62..67 or 72..77 that, together with the
     * cells around it, matches one of several own/free arrangements. On a match the
     * cell diagonally before it is taken as the move if it is unoccupied.
     */
    public boolean findForkMove8() {
        // Both are kept across iterations. A cell outside the range repeats the previous cell's
        // test with the same candidate.
        int candidate = 0;
        boolean found = false;
        // Cells are tried in ownCells order, and the first one that matches decides the move.
        for (int i = 0; i <= ownLast; i++) {
            int cell = ownCells[i];
            boolean inRange = false;
            // Accepts 52..57, 62..67 and 72..77, which keeps every derived cell within 1..99. The
            // smallest is line4 = 52 - 11 - 40 = 1 and the largest is diag2 = 77 + 22 = 99.
            for (int rowStart = 52; rowStart <= 72; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (cell == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // The diagonal runs beyond, candidate, cell, diag1, diag2, and the 10-step line
                // runs back, candidate, line1..line4. For cell 52: diag1 63, diag2 74, candidate
                // 41, beyond 30, line1 31, line2 21, line3 11, line4 1, back 51.
                int diag1 = cell + 11;
                int diag2 = diag1 + 11;
                candidate = cell - 11;
                int beyond = cell - 22;
                int line1 = candidate - 10;
                int line2 = line1 - 10;
                int line3 = line2 - 10;
                int line4 = line3 - 10;
                int back = candidate + 10;

                // "Own" means present in ownCells[0..ownLast]. "Free" means absent from
                // firstMoves[0..opponentLast], so an own cell also passes a free test.
                boolean diag1Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (diag1 == ownCells[k]) {
                        diag1Ok = true;
                        break;
                    }
                }
                boolean diag2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (diag2 == ownCells[k]) {
                        diag2Ok = true;
                        break;
                    }
                }
                boolean candidateOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (candidate == firstMoves[k]) {
                        candidateOk = false;
                        break;
                    }
                }
                boolean beyondOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (beyond == firstMoves[k]) {
                        beyondOk = false;
                        break;
                    }
                }
                boolean line1Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (line1 == ownCells[k]) {
                        line1Ok = true;
                        break;
                    }
                }
                boolean line2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (line2 == ownCells[k]) {
                        line2Ok = true;
                        break;
                    }
                }
                boolean line3Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (line3 == firstMoves[k]) {
                        line3Ok = false;
                        break;
                    }
                }
                boolean line4Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (line4 == firstMoves[k]) {
                        line4Ok = false;
                        break;
                    }
                }
                boolean backOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (back == firstMoves[k]) {
                        backOk = false;
                        break;
                    }
                }
                // The first pattern is diag1, diag2, line1 and line2 own, with candidate, beyond,
                // line3, line4 and back free. Candidate, line4 and back must be free in every
                // pattern.
                found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                        && backOk;

                // Each following step switches some cells between "own" and "free" and tries again
                if (!found) {
                    // A step changes only the flags it assigns, and the rest keep the previous
                    // step's result, so moving a step changes the patterns of the later ones. This
                    // step needs line1 own, line2 free and line3 own.
                    line2Ok = true;
                    line3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line3 == ownCells[k]) {
                            line3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line2 == firstMoves[k]) {
                            line2Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                // Needs line1 free and line2 own. line3 keeps its own test from the step before.
                if (!found) {
                    line1Ok = true;
                    line2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line2 == ownCells[k]) {
                            line2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line1 == firstMoves[k]) {
                            line1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                // Turns the diagonal around: diag2 must be free and beyond own. line3Ok is reset
                // before its free test because it last held an own test. Line: line1 own, line2
                // own, line3 free.
                if (!found) {
                    line3Ok = true;
                    diag2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (diag2 == firstMoves[k]) {
                            diag2Ok = false;
                            break;
                        }
                    }
                    beyondOk = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (beyond == ownCells[k]) {
                            beyondOk = true;
                            break;
                        }
                    }
                    line1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line1 == ownCells[k]) {
                            line1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line3 == firstMoves[k]) {
                            line3Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                // Keeps the turned diagonal and needs line1 own, line2 free and line3 own.
                if (!found) {
                    line3Ok = false;
                    line2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line2 == firstMoves[k]) {
                            line2Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (line3 == ownCells[k]) {
                            line3Ok = true;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                // Keeps the turned diagonal and needs line1 free, line2 own and line3 own.
                if (!found) {
                    line1Ok = true;
                    line2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line2 == ownCells[k]) {
                            line2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line1 == firstMoves[k]) {
                            line1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                // diag1 must now be free, with diag2 and beyond own. Line: line1 own, line2 own,
                // line3 free.
                if (!found) {
                    diag1Ok = true;
                    line1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line1 == ownCells[k]) {
                            line1Ok = true;
                            break;
                        }
                    }
                    diag2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (diag2 == ownCells[k]) {
                            diag2Ok = true;
                            break;
                        }
                    }
                    line3Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line3 == firstMoves[k]) {
                            line3Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (diag1 == firstMoves[k]) {
                            diag1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                // Same diagonal as the step before, with line2 free and line3 own. The free test
                // goes into a local, so line2Ok keeps its own result.
                if (!found) {
                    line3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line3 == ownCells[k]) {
                            line3Ok = true;
                            break;
                        }
                    }
                    boolean line2Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line2 == firstMoves[k]) {
                            line2Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Free && line3Ok && line4Ok
                            && backOk;
                }
                // Needs line1 free and line2 own. line3Ok still holds the own test from the step
                // before.
                if (!found) {
                    boolean line2Own = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line2 == ownCells[k]) {
                            line2Own = true;
                            break;
                        }
                    }
                    boolean line1Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line1 == firstMoves[k]) {
                            line1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Free && line2Own && line3Ok && line4Ok
                            && backOk;
                }
            }
            // A matching candidate must also pass isUnoccupied; otherwise the next own cell is
            // tried.
            if (found && isUnoccupied(candidate)) {
                bestMove = candidate;
                return true;
            }
        }
        // No own cell gave a usable candidate, and bestMove is left unchanged.
        return false;
    }

    /**
     * Same arrangements as {@link #findForkMove8()}, but for own cells in rows 33..38 to
     * 63..68 and with the line running the other way.
     */
    public boolean findTrapMove3() {
        // Both are kept across iterations, as in findForkMove8.
        int candidate = 0;
        boolean found = false;
        for (int i = 0; i <= ownLast; i++) {
            int cell = ownCells[i];
            boolean inRange = false;
            // Accepts 33..38, 43..48, 53..58 and 63..68, which keeps every derived cell within
            // 0..97. The smallest is beyond = 33 - 33 = 0 and the largest is line4 = 68 + 29 = 97.
            for (int rowStart = 33; rowStart <= 63; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (cell == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // The diagonal runs beyond, diag2, candidate, cell, diag1, so the candidate sits
                // one place further in than in findForkMove8. The line runs back, candidate,
                // line1..line4 in steps of +10. For cell 33: diag1 44, diag2 11, candidate 22,
                // beyond 0, line1 32, line2 42, line3 52, line4 62, back 12.
                int diag1 = cell + 11;
                int diag2 = cell - 22;
                // From here on, cell holds the candidate, and all later offsets and candidateOk
                // are taken from it. Only the local copy changes; ownCells is not touched.
                cell -= 11;
                int beyond = diag2 - 11;
                int line1 = cell + 10;
                int line2 = line1 + 10;
                int line3 = line2 + 10;
                int line4 = line3 + 10;
                int back = cell - 10;

                boolean diag1Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (diag1 == ownCells[k]) {
                        diag1Ok = true;
                        break;
                    }
                }
                boolean diag2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (diag2 == ownCells[k]) {
                        diag2Ok = true;
                        break;
                    }
                }
                boolean candidateOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (cell == firstMoves[k]) {
                        candidateOk = false;
                        break;
                    }
                }
                boolean beyondOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (beyond == firstMoves[k]) {
                        beyondOk = false;
                        break;
                    }
                }
                boolean line1Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (line1 == ownCells[k]) {
                        line1Ok = true;
                        break;
                    }
                }
                boolean line2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (line2 == ownCells[k]) {
                        line2Ok = true;
                        break;
                    }
                }
                boolean line3Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (line3 == firstMoves[k]) {
                        line3Ok = false;
                        break;
                    }
                }
                boolean line4Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (line4 == firstMoves[k]) {
                        line4Ok = false;
                        break;
                    }
                }
                boolean backOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (back == firstMoves[k]) {
                        backOk = false;
                        break;
                    }
                }
                found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                        && backOk;

                // Each following step switches some cells between "own" and "free" and tries again
                if (!found) {
                    // Same nine steps, in the same order and with the same carried-over flags, as
                    // in findForkMove8; only the cell positions differ.
                    line2Ok = true;
                    line3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line3 == ownCells[k]) {
                            line3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line2 == firstMoves[k]) {
                            line2Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                if (!found) {
                    line1Ok = true;
                    line2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line2 == ownCells[k]) {
                            line2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line1 == firstMoves[k]) {
                            line1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                if (!found) {
                    line3Ok = true;
                    diag2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (diag2 == firstMoves[k]) {
                            diag2Ok = false;
                            break;
                        }
                    }
                    beyondOk = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (beyond == ownCells[k]) {
                            beyondOk = true;
                            break;
                        }
                    }
                    line1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line1 == ownCells[k]) {
                            line1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line3 == firstMoves[k]) {
                            line3Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                if (!found) {
                    line3Ok = false;
                    line2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line2 == firstMoves[k]) {
                            line2Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (line3 == ownCells[k]) {
                            line3Ok = true;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                if (!found) {
                    line1Ok = true;
                    line2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line2 == ownCells[k]) {
                            line2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line1 == firstMoves[k]) {
                            line1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                if (!found) {
                    diag1Ok = true;
                    line1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line1 == ownCells[k]) {
                            line1Ok = true;
                            break;
                        }
                    }
                    diag2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (diag2 == ownCells[k]) {
                            diag2Ok = true;
                            break;
                        }
                    }
                    line3Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line3 == firstMoves[k]) {
                            line3Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (diag1 == firstMoves[k]) {
                            diag1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Ok && line3Ok && line4Ok
                            && backOk;
                }
                if (!found) {
                    line3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line3 == ownCells[k]) {
                            line3Ok = true;
                            break;
                        }
                    }
                    boolean line2Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line2 == firstMoves[k]) {
                            line2Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Ok && line2Free && line3Ok && line4Ok
                            && backOk;
                }
                if (!found) {
                    boolean line2Own = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (line2 == ownCells[k]) {
                            line2Own = true;
                            break;
                        }
                    }
                    boolean line1Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (line1 == firstMoves[k]) {
                            line1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && candidateOk && beyondOk && line1Free && line2Own && line3Ok && line4Ok
                            && backOk;
                }
                // Set only for cells in range; otherwise candidate keeps the value from an earlier
                // cell.
                candidate = cell;
            }
            if (found && isUnoccupied(candidate)) {
                bestMove = candidate;
                return true;
            }
        }
        return false;
    }

/**
 * Finds a move where two runs of squares cross, from the own squares in ownCells[0..ownLast] and
 * the opponent's in firstMoves[0..opponentLast]. Squares are int indices and each pattern is fixed
 * offsets from an own square.
 */
	/**
	 * Returns true and sets bestMove on the first own square, in ownCells order, whose pattern
	 * matches and whose move isUnoccupied() accepts. Returns false and leaves bestMove unchanged
	 * when ownLast is -1 or nothing matches.
	 */
	public boolean findFirstThreatMove2() {
		
		// For each own square in the tested area, checks nine squares around it against a pattern.
		// If no match, some squares are required in the other state and the pattern is checked again.
		// On a match the destination square becomes bestMove if it may be played.
		int move = 0;
		boolean f1 = false;
		
		for (int x = 0; x <= ownLast; x++) {
			int ax = ownCells[x];
			boolean fx = false;
			fxLoop:
			for (int fc = 33; fc <= 73; fc += 10) {
				for (int fw = 0; fw <= 5; fw++) {
					if (ax == fc + fw) {
						fx = true;  // this square starts a pattern
						break fxLoop;
					}
				}
			}
			if (fx) {
				// squares of the pattern relative to own square ax
				int sq1 = ax + 11, sq2 = ax - 22, sq3 = ax - 33, sq4 = ax - 1,
						sq5 = ax + 9, sq6 = ax - 21, sq7 = ax + 19, sq8 = ax - 31;
				move = ax - 11;  // destination square
				// Flags starting false need the square in ownCells. Flags starting true only need
				// it absent from firstMoves, so an own or an empty square passes. With
				// opponentLast = -1 every such flag stays true.
				boolean f1a = false, f1b = false, f1c = true, f1d = true, f1e = false,
						f1f = false, f1g = true, f1h = true, f1i = true;
				for (int z = 0; z <= ownLast; z++) if (sq1 == ownCells[z]) {f1a = true; break;}
				for (int z = 0; z <= ownLast; z++) if (sq2 == ownCells[z]) {f1b = true; break;}
				for (int z = 0; z <= opponentLast; z++) if (move == firstMoves[z]) {f1c = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq3 == firstMoves[z]) {f1d = false; break;}
				for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f1e = true; break;}
				for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f1f = true; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f1g = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq7 == firstMoves[z]) {f1h = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq8 == firstMoves[z]) {f1i = false; break;}
				f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				
				// Each fallback changes only some flags and keeps the rest from the step before
				// it, so the steps work only in this order. Across the nine tries, two of
				// sq1/sq2/sq3 must be own and the third not the opponent's. The same holds for
				// sq4/sq5/sq6, giving all nine combinations. The move, sq7 and sq8 must never be
				// the opponent's.
				if (!f1) {
					f1f = true; f1g = false;
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f1g = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f1f = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				if (!f1) {
					f1e = true; f1f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f1f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f1e = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				// From here on sq3 must be own and sq2 need only be free of the opponent. sq5
				// keeps the own requirement from the previous step.
				if (!f1) {
					f1b = true; f1d = false; f1e = false; f1g = true;
					for (int z = 0; z <= opponentLast; z++) if (sq2 == firstMoves[z]) {f1b = false; break;}
					for (int z = 0; z <= ownLast; z++) if (sq3 == ownCells[z]) {f1d = true; break;}
					for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f1e = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f1g = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				if (!f1) {
					f1f = true; f1g = false;
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f1f = false; break;}
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f1g = true; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				if (!f1) {
					f1e = true; f1f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f1f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f1e = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				// From here on sq2 and sq3 must be own and sq1 need only be free of the opponent.
				// f1d keeps its sq3 result from the earlier step.
				if (!f1) {
					f1a = true; f1b = false; f1e = false; f1g = true;
					for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f1e = true; break;}
					for (int z = 0; z <= ownLast; z++) if (sq2 == ownCells[z]) {f1b = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f1g = false; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq1 == firstMoves[z]) {f1a = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				if (!f1) {
					f1f = true; f1g = false;
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f1g = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f1f = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				if (!f1) {
					f1e = true; f1f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f1f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f1e = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
			}
			if (f1 && isUnoccupied(move)) {
				bestMove = move;
				return true;
			}
		}  // end of f1 loop
		
		return false;
		
	}  // end of findFirstThreatMove2()
	
	
	/**
	 * Same as findFirstThreatMove2(), but the 10-step run is sq7, sq4, move, sq5, sq6, sq8 (ax+9
	 * .. ax-41). So the move sits second in that run, not third.
	 */
	public boolean findSecondThreatMove2() {
		
		// Same search as findFirstThreatMove2() over another area and with other squares around the own square.
		int move = 0;
		boolean f2 = false;
		
		for (int x = 0; x <= ownLast; x++) {
			int ax = ownCells[x];
			boolean sx = false;
			sxLoop:
			for (int fc = 43; fc <= 83; fc += 10) {
				for (int fw = 0; fw <= 5; fw++) {
					if (ax == fc + fw) {
						sx = true;  // this square starts a pattern
						break sxLoop;
					}
				}
			}
			if (sx) {
				// squares of the pattern relative to own square ax
				int sq1 = ax + 11, sq2 = ax - 22, sq3 = ax - 33, sq4 = ax - 1,
						sq5 = ax - 21, sq6 = ax - 31, sq7 = ax + 9, sq8 = ax - 41;
				move = ax - 11;  // destination square
				boolean f2a = false, f2b = false, f2c = true, f2d = true, f2e = false,
						f2f = false, f2g = true, f2h = true, f2i = true;
				for (int z = 0; z <= ownLast; z++) if (sq1 == ownCells[z]) {f2a = true; break;}
				for (int z = 0; z <= ownLast; z++) if (sq2 == ownCells[z]) {f2b = true; break;}
				for (int z = 0; z <= opponentLast; z++) if (move == firstMoves[z]) {f2c = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq3 == firstMoves[z]) {f2d = false; break;}
				for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f2e = true; break;}
				for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f2f = true; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f2g = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq7 == firstMoves[z]) {f2h = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq8 == firstMoves[z]) {f2i = false; break;}
				f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				
				if (!f2) {
					f2f = true; f2g = false;
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f2g = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f2f = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2e = true; f2f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f2f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f2e = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2b = true; f2d = false; f2e = false; f2g = true;
					for (int z = 0; z <= opponentLast; z++) if (sq2 == firstMoves[z]) {f2b = false; break;}
					for (int z = 0; z <= ownLast; z++) if (sq3 == ownCells[z]) {f2d = true; break;}
					for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f2e = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f2g = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2f = true; f2g = false;
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f2f = false; break;}
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f2g = true; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2e = true; f2f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f2f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f2e = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2a = true; f2b = false; f2e = false; f2g = true;
					for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f2e = true; break;}
					for (int z = 0; z <= ownLast; z++) if (sq2 == ownCells[z]) {f2b = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f2g = false; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq1 == firstMoves[z]) {f2a = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2f = true; f2g = false;
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f2g = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f2f = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2e = true; f2f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f2f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f2e = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
			}
			if (f2 && isUnoccupied(move)) {
				bestMove = move;
				return true;
			}
		}  // end of f2 loop
		
		return false;
		
	}  // end findSecondThreatMove2() 

// Pattern searches over the board cells around the own marks.
    // Each condition below asks either that a cell holds an own mark or that the opponent does not hold it.
    // On a match the cell 11 below the own mark is stored in bestMove.
    public boolean findForkLow2() {
        int move = 0;
        boolean found = false;
        // Pivots are tried in ownCells order and the first match returns, so that order decides
        // which move wins.
        for (int i = 0; i <= ownLast; i++) {
            int pivot = ownCells[i];
            boolean inZone = false;
            // Accepts pivots 53-58, 63-68, 73-78 and 83-88. Rows step by 10 and columns by 1.
            for (int row = 53; row <= 83; row += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (pivot == row + col) { inZone = true; break; }
                }
                if (inZone) break;
            }
            if (inZone) {
                // Offsets from the pivot are +11, -22, -11 (the move), -33, -21, -31, -41, -51 and
                // -1. For pivot 53 the cells are 64, 31, 42, 20, 32, 22, 12, 2 and 41.
                int cell1 = pivot + 11;
                int cell2 = pivot - 22;
                int cell3 = pivot - 11;
                int cell4 = cell2 - 11;
                int cell5 = cell3 - 10;
                int cell6 = cell5 - 10;
                int cell7 = cell6 - 10;
                int cell8 = cell7 - 10;
                int cell9 = cell3 + 10;
                int adj = 0;
                boolean cond1 = false;
                // An own test passes when the cell is in ownCells. A free test passes when the
                // cell is absent from firstMoves; here that applies to cond3, cond4, cond7, cond8
                // and cond9.
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell1 == ownCells[adj]) { cond1 = true; break; }
                }
                boolean cond2 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell2 == ownCells[adj]) { cond2 = true; break; }
                }
                boolean cond3 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell3 == firstMoves[adj]) { cond3 = false; break; }
                }
                boolean cond4 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell4 == firstMoves[adj]) { cond4 = false; break; }
                }
                boolean cond5 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell5 == ownCells[adj]) { cond5 = true; break; }
                }
                boolean cond6 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell6 == ownCells[adj]) { cond6 = true; break; }
                }
                boolean cond7 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                }
                boolean cond8 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell8 == firstMoves[adj]) { cond8 = false; break; }
                }
                boolean cond9 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell9 == firstMoves[adj]) { cond9 = false; break; }
                }
                // First pattern: cells 1, 2, 5 and 6 are own, and cells 3, 4, 7, 8 and 9 are free.
                found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                // Each fallback changes only some flags and keeps the rest from the pattern before
                // it, so the blocks must stay in this order. Moving one changes which patterns are
                // tried.
                if (!found) {
                    cond6 = true;
                    cond7 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { cond6 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond5 = true;
                    cond6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { cond6 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { cond5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                // From here on, cond4 means cell4 is own, and it stays that way for every later
                // pattern. cond3, cond8 and cond9 stay free tests throughout.
                if (!found) {
                    cond7 = true;
                    cond2 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell2 == firstMoves[adj]) { cond2 = false; break; }
                    }
                    cond4 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell4 == ownCells[adj]) { cond4 = true; break; }
                    }
                    cond5 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell5 == ownCells[adj]) { cond5 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond7 = false;
                    cond6 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { cond6 = false; break; }
                    }
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond5 = true;
                    cond6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { cond6 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { cond5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                // Cell1 becomes a free test here, and cell2 and cell5 go back to own. Cell4 stays
                // own, and cell6 stays own from the previous pattern.
                if (!found) {
                    cond1 = true;
                    cond5 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell5 == ownCells[adj]) { cond5 = true; break; }
                    }
                    cond2 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell2 == ownCells[adj]) { cond2 = true; break; }
                    }
                    cond7 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell1 == firstMoves[adj]) { cond1 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                // The locals freeCell6 and freeCell5 let the last two patterns use a different
                // test without overwriting cond6 or cond5.
                if (!found) {
                    cond7 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    boolean freeCell6 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { freeCell6 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && freeCell6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    boolean ownCell6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { ownCell6 = true; break; }
                    }
                    boolean freeCell5 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { freeCell5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && freeCell5 && ownCell6 && cond7 && cond8 && cond9;
                }
                // Set even when no pattern matched. It is read only together with found.
                move = cell3;
            }
            // For a pivot outside the zone, found and move keep the values from the last pivot
            // that was inside it, so this line retests that candidate.
            if (found && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        // Also reached when ownLast is -1 or no pivot lies in the zone.
        return false;
    }

    // Same search as findForkLow2, mirrored; on a match the cell 11 above the own mark is stored in bestMove.
    public boolean findForkHigh() {
        int move = 0;
        boolean found = false;
        for (int i = 0; i <= ownLast; i++) {
            int pivot = ownCells[i];
            boolean inZone = false;
            // Accepts pivots 22-27, 32-37 and 42-47.
            for (int row = 22; row <= 42; row += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (pivot == row + col) { inZone = true; break; }
                }
                if (inZone) break;
            }
            if (inZone) {
                // Offsets from the pivot are -11, -22, +11 (the move), +22, +21, +31, +41, +51 and
                // +1. For pivot 22 the cells are 11, 0, 33, 44, 43, 53, 63, 73 and 23.
                int cell1 = pivot - 11;
                int cell2 = cell1 - 11;
                int cell3 = pivot + 11;
                int cell4 = pivot + 22;
                int cell5 = cell3 + 10;
                int cell6 = cell5 + 10;
                int cell7 = cell6 + 10;
                int cell8 = cell7 + 10;
                int cell9 = cell3 - 10;
                int adj = 0;
                boolean cond1 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell1 == ownCells[adj]) { cond1 = true; break; }
                }
                boolean cond2 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell2 == ownCells[adj]) { cond2 = true; break; }
                }
                boolean cond3 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell3 == firstMoves[adj]) { cond3 = false; break; }
                }
                boolean cond4 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell4 == firstMoves[adj]) { cond4 = false; break; }
                }
                boolean cond5 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell5 == ownCells[adj]) { cond5 = true; break; }
                }
                boolean cond6 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell6 == ownCells[adj]) { cond6 = true; break; }
                }
                boolean cond7 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                }
                boolean cond8 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell8 == firstMoves[adj]) { cond8 = false; break; }
                }
                boolean cond9 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell9 == firstMoves[adj]) { cond9 = false; break; }
                }
                // The patterns below follow the same sequence and flag carry-over as in
                // findForkLow2, so a change to one search has to be made in both.
                found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                if (!found) {
                    cond6 = true;
                    cond7 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { cond6 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond5 = true;
                    cond6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { cond6 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { cond5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond7 = true;
                    cond2 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell2 == firstMoves[adj]) { cond2 = false; break; }
                    }
                    cond4 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell4 == ownCells[adj]) { cond4 = true; break; }
                    }
                    cond5 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell5 == ownCells[adj]) { cond5 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond7 = false;
                    cond6 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { cond6 = false; break; }
                    }
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond5 = true;
                    cond6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { cond6 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { cond5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond1 = true;
                    cond5 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell5 == ownCells[adj]) { cond5 = true; break; }
                    }
                    cond2 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell2 == ownCells[adj]) { cond2 = true; break; }
                    }
                    cond7 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell1 == firstMoves[adj]) { cond1 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond7 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    boolean freeCell6 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { freeCell6 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && freeCell6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    boolean ownCell6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { ownCell6 = true; break; }
                    }
                    boolean freeCell5 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { freeCell5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && freeCell5 && ownCell6 && cond7 && cond8 && cond9;
                }
                // Set even without a match. It is read only together with found.
                move = cell3;
            }
            if (found && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

/**
 * Searches for a move that builds two threats at once, using the cell lists held in the fields. A
 * result is written to bestMove.
 */
	/**
	 * Looks for a double-threat move. The own cells of interest start at 22
	 * and go till 52 (the first six cells of each of those rows).
	 * @return true if a double-threat move was found; it is stored in bestMove
	 */
	public boolean findDoubleThreatMove2() {
		
		int move = 0;
		boolean doubleT = false;

		// The inclusive bound matches ownLast being an index. Candidates are tried in ownCells
		// order, and the first one that fits wins.
		for (int i = 0; i <= ownLast; i++) { 
			int current = ownCells[i];
			boolean foundIt = false; 
			// Accepts 22..27, 32..37, 42..47 and 52..57. Within these bounds every derived cell
			// stays in 0..98: current 22 gives upLeft2 0, and current 57 gives below3 98.
			for (int ii = 22; ii <= 52; ii+=10) { 
				for (int iii = 0; iii <= 5; iii++) {
					if (current == ii + iii) {
						foundIt = true;
						break;
					}
				}
				if (foundIt) break;
			}
			if (foundIt) {
				// Offset 11 steps along the diagonal and 10 along the column. Example, current 33:
				// upLeft 22, upLeft2 11, move 44, downRight2 55, above2 24, above 34, below 54,
				// below2 64, below3 74.
				int upLeft = current - 11;
				int upLeft2 = upLeft - 11;
				move = current + 11;
				int downRight2 = current + 22;
				int below = move + 10;
				int below2 = below + 10;
				int above = move - 10;
				int below3 = below2 + 10;
				int above2 = above - 10;

				// own cells that have to be taken
				boolean upLeftOk = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (upLeft == ownCells[ii]) {
						upLeftOk = true;
						break;
					}
				}
				boolean upLeft2Ok = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (upLeft2 == ownCells[ii]) {
						upLeft2Ok = true;
						break;
					}
				}
				// cells the opponent must not hold
				boolean moveOk = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (move == firstMoves[ii]) {
						moveOk = false;
						break;
					}
				}
				boolean downRight2Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (downRight2 == firstMoves[ii]) {
						downRight2Ok = false;
						break;
					}
				}
				boolean belowOk = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (below == ownCells[ii]) {
						belowOk = true;
						break;
					}
				}
				boolean below2Ok = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (below2 == ownCells[ii]) {
						below2Ok = true;
						break;
					}
				}
				boolean aboveOk = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (above == firstMoves[ii]) {
						aboveOk = false;
						break;
					}
				}
				boolean below3Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (below3 == firstMoves[ii]) {
						below3Ok = false;
						break;
					}
				}
				boolean above2Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (above2 == firstMoves[ii]) {
						above2Ok = false;
						break;
					}
				}

				// First pattern: upLeft, upLeft2, below and below2 are own. The move, downRight2,
				// above, above2 and below3 are not held by the opponent.
				doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;

				// Each fallback block changes only some flags and keeps the rest from the block
				// before. Reordering, removing or inserting a block changes what every later block
				// tests.
				if (!doubleT) {
					// Each flag is reset before its scan because the scan can only flip it one
					// way. Without the reset, the previous block's value would leak through.
					below2Ok = true;
					aboveOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							aboveOk = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below2 == firstMoves[ii]) {
							below2Ok = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}
				
				if (!doubleT) {
					belowOk = true;
					below2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below2 == ownCells[ii]) {
							below2Ok = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}

				if (!doubleT) {
					// From here downRight2 must be own and upLeft2 only not held by the opponent,
					// so the gap on the diagonal moves to the other side of current.
					aboveOk = true;
					upLeft2Ok = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (upLeft2 == firstMoves[ii]) {
							upLeft2Ok = false;
							break;
						}
					}
					downRight2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (downRight2 == ownCells[ii]) {
							downRight2Ok = true;
							break;
						}
					}
					belowOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below == ownCells[ii]) {
							belowOk = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above == firstMoves[ii]) {
							aboveOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}

				if (!doubleT) {
					aboveOk = false;
					below2Ok = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below2 == firstMoves[ii]) {
							below2Ok = false;
							break;
						}
					}
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							aboveOk = true;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}

				if (!doubleT) {
					belowOk = true;
					below2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below2 == ownCells[ii]) {
							below2Ok = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}

				// From here upLeft only has to be not held by the opponent, while upLeft2 and
				// downRight2 must be own.
				if (!doubleT) {
					upLeftOk = true;
					belowOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below == ownCells[ii]) {
							belowOk = true;
							break;
						}
					}
					upLeft2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (upLeft2 == ownCells[ii]) {
							upLeft2Ok = true;
							break;
						}
					}
					aboveOk = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above == firstMoves[ii]) {
							aboveOk = false;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (upLeft == firstMoves[ii]) {
							upLeftOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}

				if (!doubleT) {
					aboveOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							aboveOk = true;
							break;
						}
					}
					boolean below2Free = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below2 == firstMoves[ii]) {
							below2Free = false;
							break;
						}
					}
					// aboveOk stays as "own above" for the last block below.
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Free && aboveOk && below3Ok && above2Ok;
				}

				if (!doubleT) {
					boolean ownBelow2 = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below2 == ownCells[ii]) {
							ownBelow2 = true;
							break;
						}
					}
					boolean belowFree = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowFree = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowFree && ownBelow2 && aboveOk && below3Ok && above2Ok;
				}
			}
			// moveOk excludes only opponent cells, so this final check also gates own occupancy.
			// When current is outside the range, doubleT and move keep their values from the
			// previous candidate.
			if (doubleT && isUnoccupied(move)) {
				bestMove = move;
				return true;
			}
		}
		return false;
	}



	/**
	 * Looks for a double-threat move. The own cells of interest start at 22
	 * and go till 62 (the first six cells of each of those rows).
	 * @return true if a double-threat move was found; it is stored in bestMove
	 */
	public boolean findDoubleThreatMoveWide() {
		
		int move = 0;
		boolean doubleT = false;

		for (int i = 0; i <= ownLast; i++) { 
			int current = ownCells[i];
			boolean foundIt = false; 
			// Same ranges as findDoubleThreatMove2 plus 62..67. Current 67 gives below2 98, and
			// current 22 gives upLeft2 0 and above3 3.
			for (int ii = 22; ii <= 62; ii+=10) { 
				for (int iii = 0; iii <= 5; iii++) {
					if (current == ii + iii) {
						foundIt = true;
						break;
					}
				}
				if (foundIt) break;
			}
			if (foundIt) {
				// Mirrors findDoubleThreatMove2 with the column reversed: above3 replaces below3.
				// Example, current 63: upLeft 52, upLeft2 41, move 74, downRight2 85, above3 44,
				// above2 54, above 64, below 84, below2 94.
				int upLeft = current - 11;
				int upLeft2 = upLeft - 11;
				move = current + 11;
				int downRight2 = current + 22;
				int below = move + 10;
				int above = move - 10;
				int above2 = above - 10;
				int below2 = below + 10;
				int above3 = above2 - 10;

				// own cells that have to be taken
				boolean upLeftOk = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (upLeft == ownCells[ii]) {
						upLeftOk = true;
						break;
					}
				}
				boolean upLeft2Ok = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (upLeft2 == ownCells[ii]) {
						upLeft2Ok = true;
						break;
					}
				}
				// cells the opponent must not hold
				boolean moveOk = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (move == firstMoves[ii]) {
						moveOk = false;
						break;
					}
				}
				boolean downRight2Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (downRight2 == firstMoves[ii]) {
						downRight2Ok = false;
						break;
					}
				}
				boolean belowOk = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (below == ownCells[ii]) {
						belowOk = true;
						break;
					}
				}
				boolean aboveOk = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (above == ownCells[ii]) {
						aboveOk = true;
						break;
					}
				}
				boolean above2Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (above2 == firstMoves[ii]) {
						above2Ok = false;
						break;
					}
				}
				boolean below2Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (below2 == firstMoves[ii]) {
						below2Ok = false;
						break;
					}
				}
				boolean above3Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (above3 == firstMoves[ii]) {
						above3Ok = false;
						break;
					}
				}

				// First pattern: upLeft, upLeft2, above and below are own. The move, downRight2,
				// above2, above3 and below2 are not held by the opponent.
				doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;

				// As in findDoubleThreatMove2, each block builds on the flags left by the one
				// before, so the order of the blocks is part of the logic.
				if (!doubleT) {
					aboveOk = true;
					above2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above2 == ownCells[ii]) {
							above2Ok = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above == firstMoves[ii]) {
							aboveOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}
	
				if (!doubleT) {
					belowOk = true;
					aboveOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							aboveOk = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}

				// From here downRight2 must be own and upLeft2 only not held by the opponent.
				if (!doubleT) {
					above2Ok = true;
					upLeft2Ok = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (upLeft2 == firstMoves[ii]) {
							upLeft2Ok = false;
							break;
						}
					}
					downRight2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (downRight2 == ownCells[ii]) {
							downRight2Ok = true;
							break;
						}
					}
					belowOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below == ownCells[ii]) {
							belowOk = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above2 == firstMoves[ii]) {
							above2Ok = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}

				if (!doubleT) {
					above2Ok = false;
					aboveOk = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above == firstMoves[ii]) {
							aboveOk = false;
							break;
						}
					}
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above2 == ownCells[ii]) {
							above2Ok = true;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}

				if (!doubleT) {
					belowOk = true;
					aboveOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							aboveOk = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}

				// From here upLeft only has to be not held by the opponent, while upLeft2 and
				// downRight2 must be own.
				if (!doubleT) {
					upLeftOk = true;
					belowOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below == ownCells[ii]) {
							belowOk = true;
							break;
						}
					}
					upLeft2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (upLeft2 == ownCells[ii]) {
							upLeft2Ok = true;
							break;
						}
					}
					above2Ok = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above2 == firstMoves[ii]) {
							above2Ok = false;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (upLeft == firstMoves[ii]) {
							upLeftOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}

				if (!doubleT) {
					above2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above2 == ownCells[ii]) {
							above2Ok = true;
							break;
						}
					}
					boolean aboveFree = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above == firstMoves[ii]) {
							aboveFree = false;
							break;
						}
					}
					// above2Ok stays as "own above2" for the last block below.
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveFree && above2Ok && below2Ok && above3Ok;
				}

				if (!doubleT) {
					boolean ownAbove = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							ownAbove = true;
							break;
						}
					}
					boolean belowFree = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowFree = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowFree && ownAbove && above2Ok && below2Ok && above3Ok;
				}
			}
			if (doubleT && isUnoccupied(move)) {
				bestMove = move;
				return true;
			}
		}
		return false;
	}

/**
 * Pattern finders over cells numbered row * 10 + column, as the start ranges below build them.
 * ownCells[0..ownLast] and firstMoves[0..opponentLast] hold the two sides' cells. Both last fields
 * are inclusive indexes, so -1 means empty and each array needs at least last + 1 entries. A flag
 * named Own tests membership in ownCells; one named Free only tests absence from firstMoves, so an
 * own cell also counts as free.
 */
    /**
     * Looks for a cell mov1 shared by a diagonal of five (step2, step1, start, mov1, inter1, 11
     * apart) and a column of five (mov1 and peri1..peri4, going up by 10), with forAnti just below
     * mov1. Example: start 33 gives step1 22, step2 11, mov1 44, inter1 55, peri1 34, peri2 24,
     * peri3 14, peri4 4, forAnti 54. Starts are tried in ownCells order, and the first hit wins.
     */
    public boolean findForkHigh2() {
        boolean match;
        match = false;
        int mov1 = 0;
        for (int i = 0; i <= ownLast; i++) {
            int start = ownCells[i];
            // The accepted starts are 32-37, 42-47, 52-57, 62-67 and 72-77.
            boolean inCond = false;
            // start must lie in rows 32..72, columns 0..5
            for (int row1 = 32; row1 <= 72; row1 += 10) {
                for (int col1 = 0; col1 <= 5; col1++) {
                    if (start == row1 + col1) {
                        inCond = true;
                        break;
                    }
                }
                if (inCond) {
                    break;
                }
            }
            // With those starts every derived cell keeps both digits in 0..9, so no offset wraps
            // past a row end. The smallest is peri4 = 3 from start 32 and the largest is inter1 =
            // 99 from start 77.
            if (inCond) {
                int step1 = start - 11;
                int step2 = step1 - 11;
                mov1 = start + 11;
                int inter1 = start + 22;
                int peri1 = mov1 - 10;
                int peri2 = peri1 - 10;
                int peri3 = peri2 - 10;
                int peri4 = peri3 - 10;
                int forAnti = mov1 + 10;
                boolean step1Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (step1 == ownCells[m]) {
                        step1Own = true;
                        break;
                    }
                }
                boolean step2Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (step2 == ownCells[m]) {
                        step2Own = true;
                        break;
                    }
                }
                boolean mov1Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (mov1 == firstMoves[m]) {
                        mov1Free = false;
                        break;
                    }
                }
                boolean inter1Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (inter1 == firstMoves[m]) {
                        inter1Free = false;
                        break;
                    }
                }
                boolean peri1Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (peri1 == ownCells[m]) {
                        peri1Own = true;
                        break;
                    }
                }
                boolean peri2Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (peri2 == ownCells[m]) {
                        peri2Own = true;
                        break;
                    }
                }
                boolean peri3Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (peri3 == firstMoves[m]) {
                        peri3Free = false;
                        break;
                    }
                }
                boolean peri4Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (peri4 == firstMoves[m]) {
                        peri4Free = false;
                        break;
                    }
                }
                boolean forAntiFree = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (forAnti == firstMoves[m]) {
                        forAntiFree = false;
                        break;
                    }
                }
                // In this check and the eight variants below, the diagonal needs two of step2,
                // step1 and inter1 to be own, with the third not the opponent's. The column needs
                // two of peri1..peri3 to be own, with the third not the opponent's. peri4, mov1
                // and forAnti are never reassigned, so they must always be free of the opponent.
                if (step1Own && step2Own && mov1Free && inter1Free && peri1Own && peri2Own && peri3Free && peri4Free && forAntiFree) {
                    match = true;
                } else {
                    match = false;
                }
                // alternative patterns: each one reuses the flags left by the previous one,
                // so a flag may now test its cell for the other side
                if (!match) {
                    // peri2 now only needs to be free of the opponent, and peri3 must be own.
                    // peri1 stays own from the base check.
                    peri2Own = true;
                    peri3Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // peri3Free still holds the own test from the step above. Here peri1 only
                    // needs to be free, and peri2 must be own.
                    peri1Own = true;
                    peri2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // This switches the diagonal: step2 only needs to be free, and inter1 must be
                    // own. peri2Own keeps the own test from the step above, and peri3 goes back to
                    // a free test, so the column returns to the base shape.
                    peri3Free = true;
                    step2Own = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (step2 == firstMoves[m]) {
                            step2Own = false;
                            break;
                        }
                    }
                    inter1Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (inter1 == ownCells[m]) {
                            inter1Free = true;
                            break;
                        }
                    }
                    peri1Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri1 == ownCells[m]) {
                            peri1Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri3 == firstMoves[m]) {
                            peri3Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // This is the first column variant again, now with step2 free and inter1 own.
                    peri3Free = false;
                    peri2Own = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Own = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // This is the second column variant again. It relies on peri3Free still being
                    // the own test set just above.
                    peri1Own = true;
                    peri2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // This switches the diagonal again: step1 only needs to be free, and step2
                    // must be own. inter1Free still means inter1 is own, and peri2Own still holds
                    // its own test from the step above.
                    step1Own = true;
                    peri1Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri1 == ownCells[m]) {
                            peri1Own = true;
                            break;
                        }
                    }
                    step2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (step2 == ownCells[m]) {
                            step2Own = true;
                            break;
                        }
                    }
                    peri3Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri3 == firstMoves[m]) {
                            peri3Free = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (step1 == firstMoves[m]) {
                            step1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // peri2Own is not reset here, so a separate flag carries the free test for
                    // peri2, while peri3 must be own.
                    peri3Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    boolean peri2Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Free && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // peri1 only needs to be free, and peri2 must be own. peri3Free still holds
                    // the own test from the step above.
                    boolean peri2InOwn = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2InOwn = true;
                            break;
                        }
                    }
                    boolean peri1Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Free
                            && peri2InOwn && peri3Free && peri4Free && forAntiFree;
                }
            }
            // A match whose mov1 fails isUnoccupied does not end the search; the next start is
            // tried.
            if (match && isUnoccupied(mov1)) {
                bestMove = mov1;
                return true;
            }
        }
        return false;
    }


    /**
     * This mirrors findForkHigh2 with mov1 two steps down the diagonal (step2, step1, start,
     * inter1, mov1). peri1..peri4 run down the column from mov1, and forAnti sits just above it.
     * Example: start 22 gives step1 11, step2 0, mov1 44, inter1 33, peri1 54, peri2 64, peri3 74,
     * peri4 84, forAnti 34.
     */
    public boolean findForkLow3() {
        boolean match;
        match = false;
        int mov1 = 0;
        for (int i = 0; i <= ownLast; i++) {
            int start = ownCells[i];
            // The accepted starts are 22-27 and 32-37.
            boolean inCond = false;
            // start must lie in rows 22..32, columns 0..5
            for (int row1 = 22; row1 <= 32; row1 += 10) {
                for (int col1 = 0; col1 <= 5; col1++) {
                    if (start == row1 + col1) {
                        inCond = true;
                        break;
                    }
                }
                if (inCond) {
                    break;
                }
            }
            // With those starts every derived cell keeps both digits in 0..9. The smallest is
            // step2 = 0 from start 22 and the largest is peri4 = 99 from start 37.
            if (inCond) {
                int step1 = start - 11;
                int step2 = step1 - 11;
                mov1 = start + 22;
                int inter1 = start + 11;
                int peri1 = mov1 + 10;
                int peri2 = peri1 + 10;
                int peri3 = peri2 + 10;
                int peri4 = peri3 + 10;
                int forAnti = mov1 - 10;
                boolean step1Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (step1 == ownCells[m]) {
                        step1Own = true;
                        break;
                    }
                }
                boolean step2Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (step2 == ownCells[m]) {
                        step2Own = true;
                        break;
                    }
                }
                boolean mov1Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (mov1 == firstMoves[m]) {
                        mov1Free = false;
                        break;
                    }
                }
                boolean inter1Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (inter1 == firstMoves[m]) {
                        inter1Free = false;
                        break;
                    }
                }
                boolean peri1Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (peri1 == ownCells[m]) {
                        peri1Own = true;
                        break;
                    }
                }
                boolean peri2Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (peri2 == ownCells[m]) {
                        peri2Own = true;
                        break;
                    }
                }
                boolean peri3Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (peri3 == firstMoves[m]) {
                        peri3Free = false;
                        break;
                    }
                }
                boolean peri4Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (peri4 == firstMoves[m]) {
                        peri4Free = false;
                        break;
                    }
                }
                boolean forAntiFree = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (forAnti == firstMoves[m]) {
                        forAntiFree = false;
                        break;
                    }
                }
                // The nine checks and their order match findForkHigh2. Two of step2, step1 and
                // inter1 must be own, with the third free. Two of peri1..peri3 must be own, with
                // the third free. peri4, mov1 and forAnti must always be free of the opponent.
                if (step1Own && step2Own && mov1Free && inter1Free && peri1Own && peri2Own && peri3Free && peri4Free && forAntiFree) {
                    match = true;
                } else {
                    match = false;
                }
                // alternative patterns: each one reuses the flags left by the previous one,
                // so a flag may now test its cell for the other side
                if (!match) {
                    // Each variant below leans on the flags left by the one before it, exactly as
                    // in findForkHigh2. Moving, removing or inserting one changes what the later
                    // flags test.
                    peri2Own = true;
                    peri3Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    peri1Own = true;
                    peri2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                // Here the diagonal switches to step2 free and inter1 own, which keeps the cell
                // between start and mov1 as own.
                if (!match) {
                    peri3Free = true;
                    step2Own = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (step2 == firstMoves[m]) {
                            step2Own = false;
                            break;
                        }
                    }
                    inter1Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (inter1 == ownCells[m]) {
                            inter1Free = true;
                            break;
                        }
                    }
                    peri1Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri1 == ownCells[m]) {
                            peri1Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri3 == firstMoves[m]) {
                            peri3Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    peri3Free = false;
                    peri2Own = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Own = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    peri1Own = true;
                    peri2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                // Here the diagonal switches to step1 free and step2 own, while inter1 stays own
                // from the earlier step.
                if (!match) {
                    step1Own = true;
                    peri1Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri1 == ownCells[m]) {
                            peri1Own = true;
                            break;
                        }
                    }
                    step2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (step2 == ownCells[m]) {
                            step2Own = true;
                            break;
                        }
                    }
                    peri3Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri3 == firstMoves[m]) {
                            peri3Free = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (step1 == firstMoves[m]) {
                            step1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    peri3Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    boolean peri2Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Free && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    boolean peri2InOwn = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2InOwn = true;
                            break;
                        }
                    }
                    boolean peri1Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Free
                            && peri2InOwn && peri3Free && peri4Free && forAntiFree;
                }
            }
            // A match whose mov1 fails isUnoccupied does not end the search; the next start is
            // tried.
            if (match && isUnoccupied(mov1)) {
                bestMove = mov1;
                return true;
            }
        }
        return false;
    }

/**
 * Cells are numbers where +10 moves one row and +1 one column, so +11 is one diagonal step. In
 * these comments "own" means listed in ownCells[0..ownLast] and "open" means not listed in
 * firstMoves[0..opponentLast]. Open is the only test on opponent cells, so an open cell may still
 * be in ownCells.
 */
    // For each own piece in the inner rows, tests a series of patterns around the cell two
    // diagonal steps ahead; the first pattern that holds and whose cell is playable wins.
    public boolean findWinMove() {
        int target = 0;
        int found = 0;
        // Own cells are tried in ownCells order, and the first one whose pattern holds and whose
        // target passes isUnoccupied is returned.
        for (int ownIndex = 0; ownIndex <= ownLast; ownIndex++) {
            int cell = ownCells[ownIndex];
            int inRange = 0;
            // Accepts 22-27, 32-37 and 42-47. These bounds keep every derived cell between 0 and
            // 99: cell 22 gives behind2 0, and cell 47 gives up3 99.
            for (int rowStart = 22; rowStart <= 42; rowStart += 10) {
                for (int column = 0; column <= 5; column++) {
                    if (cell == rowStart + column) {
                        inRange = 1;
                        break;
                    }
                }
                if (inRange != 0) {
                    break;
                }
            }
            if (inRange != 0) {
                // Worked example for cell 33: behind1 22, behind2 11, middle 44, target 55, up1
                // 65, up2 75, up3 85, down1 45, down2 35.
                int behind1 = cell - 11;
                int behind2 = behind1 - 11;
                target = cell + 22;
                int middle = cell + 11;
                int up1 = target + 10;
                int up2 = up1 + 10;
                int down1 = target - 10;
                int up3 = up2 + 10;
                int down2 = down1 - 10;
                int behind1Index = 0;
                int behind1Ok;
                // Own tests set their flag on a hit. Open tests set theirs only when the scan ends
                // without a hit. Mixing the two up inverts the meaning of a flag.
                while (true) {
                    if (behind1Index > ownLast) {
                        behind1Ok = 0;
                        break;
                    }
                    if (behind1 == ownCells[behind1Index]) {
                        behind1Ok = 1;
                        break;
                    }
                    behind1Index++;
                }
                int behind2Index = 0;
                int behind2Ok;
                while (true) {
                    if (behind2Index > ownLast) {
                        behind2Ok = 0;
                        break;
                    }
                    if (behind2 == ownCells[behind2Index]) {
                        behind2Ok = 1;
                        break;
                    }
                    behind2Index++;
                }
                int targetIndex = 0;
                int targetOk;
                while (true) {
                    if (targetIndex > opponentLast) {
                        targetOk = 1;
                        break;
                    }
                    if (target == firstMoves[targetIndex]) {
                        targetOk = 0;
                        break;
                    }
                    targetIndex++;
                }
                int middleIndex = 0;
                int middleOk;
                while (true) {
                    if (middleIndex > opponentLast) {
                        middleOk = 1;
                        break;
                    }
                    if (middle == firstMoves[middleIndex]) {
                        middleOk = 0;
                        break;
                    }
                    middleIndex++;
                }
                int up1Index = 0;
                int up1Ok;
                while (true) {
                    if (up1Index > ownLast) {
                        up1Ok = 0;
                        break;
                    }
                    if (up1 == ownCells[up1Index]) {
                        up1Ok = 1;
                        break;
                    }
                    up1Index++;
                }
                int up2Index = 0;
                int up2Ok;
                while (true) {
                    if (up2Index > ownLast) {
                        up2Ok = 0;
                        break;
                    }
                    if (up2 == ownCells[up2Index]) {
                        up2Ok = 1;
                        break;
                    }
                    up2Index++;
                }
                int down1Index = 0;
                int down1Ok;
                while (true) {
                    if (down1Index > opponentLast) {
                        down1Ok = 1;
                        break;
                    }
                    if (down1 == firstMoves[down1Index]) {
                        down1Ok = 0;
                        break;
                    }
                    down1Index++;
                }
                int up3Index = 0;
                int up3Ok;
                while (true) {
                    if (up3Index > opponentLast) {
                        up3Ok = 1;
                        break;
                    }
                    if (up3 == firstMoves[up3Index]) {
                        up3Ok = 0;
                        break;
                    }
                    up3Index++;
                }
                int down2Index = 0;
                int down2Ok;
                while (true) {
                    if (down2Index > opponentLast) {
                        down2Ok = 1;
                        break;
                    }
                    if (down2 == firstMoves[down2Index]) {
                        down2Ok = 0;
                        break;
                    }
                    down2Index++;
                }
                // There are nine patterns, and in each of them target, up3 and down2 are open. Of
                // behind1, behind2 and middle, exactly one is open and the other two are own. Of
                // up1, up2 and down1, exactly one is open and the other two are own. This first
                // one has middle and down1 open.
                if (behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0 && up2Ok != 0
                        && down1Ok != 0 && up3Ok != 0 && down2Ok != 0) {
                    found = 1;
                } else {
                    found = 0;
                }
                // Later blocks reassign only some flags, and the rest keep the values left by the
                // blocks before. Moving, merging or skipping a block therefore changes the
                // patterns after it. This block makes up2 open and down1 own, giving middle and
                // up2 open.
                if (found == 0) {
                    up2Ok = 1;
                    int j = 0;
                    while (true) {
                        if (j > ownLast) {
                            down1Ok = 0;
                            break;
                        }
                        if (down1 == ownCells[j]) {
                            down1Ok = 1;
                            break;
                        }
                        j++;
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (up2 == firstMoves[k]) {
                            up2Ok = 0;
                            break;
                        }
                    }
                    found = behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && up2Ok != 0 && down1Ok != 0 && up3Ok != 0 && down2Ok != 0 ? 1 : 0;
                }
                // Here up1 becomes open and up2 own, while down1 stays own from the block before,
                // giving middle and up1 open.
                if (found == 0) {
                    up1Ok = 1;
                    int j = 0;
                    while (true) {
                        if (j > ownLast) {
                            up2Ok = 0;
                            break;
                        }
                        if (up2 == ownCells[j]) {
                            up2Ok = 1;
                            break;
                        }
                        j++;
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (up1 == firstMoves[k]) {
                            up1Ok = 0;
                            break;
                        }
                    }
                    if (behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && up2Ok != 0 && down1Ok != 0 && up3Ok != 0 && down2Ok != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                // Here behind2 becomes open, middle and up1 own, and down1 open, while up2 stays
                // own, giving behind2 and down1 open.
                if (found == 0) {
                    down1Ok = 1;
                    int j = 0;
                    while (true) {
                        if (j > opponentLast) {
                            behind2Ok = 1;
                            break;
                        }
                        if (behind2 == firstMoves[j]) {
                            behind2Ok = 0;
                            break;
                        }
                        j++;
                    }
                    int k = 0;
                    while (true) {
                        if (k > ownLast) {
                            middleOk = 0;
                            break;
                        }
                        if (middle == ownCells[k]) {
                            middleOk = 1;
                            break;
                        }
                        k++;
                    }
                    int m = 0;
                    while (true) {
                        if (m > ownLast) {
                            up1Ok = 0;
                            break;
                        }
                        if (up1 == ownCells[m]) {
                            up1Ok = 1;
                            break;
                        }
                        m++;
                    }
                    for (int p = 0; p <= opponentLast; p++) {
                        if (down1 == firstMoves[p]) {
                            down1Ok = 0;
                            break;
                        }
                    }
                    found = behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && up2Ok != 0 && down1Ok != 0 && up3Ok != 0 && down2Ok != 0 ? 1 : 0;
                }
                // Here down1 becomes own and up2 open. Behind2 open, middle own and up1 own carry
                // over, giving behind2 and up2 open.
                if (found == 0) {
                    down1Ok = 0;
                    int j = 0;
                    while (true) {
                        if (j > opponentLast) {
                            up2Ok = 1;
                            break;
                        }
                        if (up2 == firstMoves[j]) {
                            up2Ok = 0;
                            break;
                        }
                        j++;
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (down1 == ownCells[k]) {
                            down1Ok = 1;
                            break;
                        }
                    }
                    if (behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && up2Ok != 0 && down1Ok != 0 && up3Ok != 0 && down2Ok != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                // Same statements as the block at 186, but the carried flags now hold behind2 open
                // and middle own, so the result is behind2 and up1 open.
                if (found == 0) {
                    up1Ok = 1;
                    int j = 0;
                    while (true) {
                        if (j > ownLast) {
                            up2Ok = 0;
                            break;
                        }
                        if (up2 == ownCells[j]) {
                            up2Ok = 1;
                            break;
                        }
                        j++;
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (up1 == firstMoves[k]) {
                            up1Ok = 0;
                            break;
                        }
                    }
                    if (behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && up2Ok != 0 && down1Ok != 0 && up3Ok != 0 && down2Ok != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                // Here behind1 becomes open, behind2 and up1 own, and down1 open. Up2 and middle
                // stay own, giving behind1 and down1 open.
                if (found == 0) {
                    behind1Ok = 1;
                    int j = 0;
                    while (true) {
                        if (j > ownLast) {
                            up1Ok = 0;
                            break;
                        }
                        if (up1 == ownCells[j]) {
                            up1Ok = 1;
                            break;
                        }
                        j++;
                    }
                    int k = 0;
                    while (true) {
                        if (k > ownLast) {
                            behind2Ok = 0;
                            break;
                        }
                        if (behind2 == ownCells[k]) {
                            behind2Ok = 1;
                            break;
                        }
                        k++;
                    }
                    int m = 0;
                    while (true) {
                        if (m > opponentLast) {
                            down1Ok = 1;
                            break;
                        }
                        if (down1 == firstMoves[m]) {
                            down1Ok = 0;
                            break;
                        }
                        m++;
                    }
                    for (int p = 0; p <= opponentLast; p++) {
                        if (behind1 == firstMoves[p]) {
                            behind1Ok = 0;
                            break;
                        }
                    }
                    found = behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && up2Ok != 0 && down1Ok != 0 && up3Ok != 0 && down2Ok != 0 ? 1 : 0;
                }
                // Up2Free is open for up2 and leaves up2Ok, still own, untouched. Down1 becomes
                // own, giving behind1 and up2 open.
                if (found == 0) {
                    int j = 0;
                    while (true) {
                        if (j > ownLast) {
                            down1Ok = 0;
                            break;
                        }
                        if (down1 == ownCells[j]) {
                            down1Ok = 1;
                            break;
                        }
                        j++;
                    }
                    int k = 0;
                    int up2Free;
                    while (true) {
                        if (k > opponentLast) {
                            up2Free = 1;
                            break;
                        }
                        if (up2 == firstMoves[k]) {
                            up2Free = 0;
                            break;
                        }
                        k++;
                    }
                    found = behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && up2Free != 0 && down1Ok != 0 && up3Ok != 0 && down2Ok != 0 ? 1 : 0;
                }
                // Up2Mine and up1Free replace up2Ok and up1Ok in the test, while down1 stays own
                // from the block before. This gives behind1 and up1 open.
                if (found == 0) {
                    int j = 0;
                    int up2Mine;
                    while (true) {
                        if (j > ownLast) {
                            up2Mine = 0;
                            break;
                        }
                        if (up2 == ownCells[j]) {
                            up2Mine = 1;
                            break;
                        }
                        j++;
                    }
                    int k = 0;
                    int up1Free;
                    while (true) {
                        if (k > opponentLast) {
                            up1Free = 1;
                            break;
                        }
                        if (up1 == firstMoves[k]) {
                            up1Free = 0;
                            break;
                        }
                        k++;
                    }
                    if (behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Free != 0
                            && up2Mine != 0 && down1Ok != 0 && up3Ok != 0 && down2Ok != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
            }
            // TargetOk, up3Ok and down2Ok are never reassigned after their first scan. If any of
            // those three cells is in firstMoves, no pattern can hold for this own cell. A false
            // isUnoccupied moves on to the next own cell.
            if (found != 0 && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

    // Same pattern series as findWinMove, over one more row and with the cells around the
    // target taken one row above and up to three rows below it.
    public boolean findForkMove9() {
        int target = 0;
        int found = 0;
        // Own cells are tried in ownCells order, and the first one that matches with a target
        // passing isUnoccupied is returned.
        for (int ownIndex = 0; ownIndex <= ownLast; ownIndex++) {
            int cell = ownCells[ownIndex];
            int inRange = 0;
            // Accepts 22-27, 32-37, 42-47 and 52-57. Cell 22 gives behind2 0, and cell 57 gives
            // target 79 and up2 99, so derived cells stay between 0 and 99.
            for (int rowStart = 22; rowStart <= 52; rowStart += 10) {
                for (int column = 0; column <= 5; column++) {
                    if (cell == rowStart + column) {
                        inRange = 1;
                        break;
                    }
                }
                if (inRange != 0) {
                    break;
                }
            }
            if (inRange != 0) {
                // Worked example for cell 33: behind1 22, behind2 11, middle 44, target 55, up1
                // 65, up2 75, down1 45, down2 35, down3 25.
                int behind1 = cell - 11;
                int behind2 = behind1 - 11;
                target = cell + 22;
                int middle = cell + 11;
                int up1 = target + 10;
                int down1 = target - 10;
                int down2 = down1 - 10;
                int up2 = up1 + 10;
                int down3 = down2 - 10;
                int behind1Index = 0;
                int behind1Ok;
                while (true) {
                    if (behind1Index > ownLast) {
                        behind1Ok = 0;
                        break;
                    }
                    if (behind1 == ownCells[behind1Index]) {
                        behind1Ok = 1;
                        break;
                    }
                    behind1Index++;
                }
                int behind2Index = 0;
                int behind2Ok;
                while (true) {
                    if (behind2Index > ownLast) {
                        behind2Ok = 0;
                        break;
                    }
                    if (behind2 == ownCells[behind2Index]) {
                        behind2Ok = 1;
                        break;
                    }
                    behind2Index++;
                }
                int targetIndex = 0;
                int targetOk;
                while (true) {
                    if (targetIndex > opponentLast) {
                        targetOk = 1;
                        break;
                    }
                    if (target == firstMoves[targetIndex]) {
                        targetOk = 0;
                        break;
                    }
                    targetIndex++;
                }
                int middleIndex = 0;
                int middleOk;
                while (true) {
                    if (middleIndex > opponentLast) {
                        middleOk = 1;
                        break;
                    }
                    if (middle == firstMoves[middleIndex]) {
                        middleOk = 0;
                        break;
                    }
                    middleIndex++;
                }
                int up1Index = 0;
                int up1Ok;
                while (true) {
                    if (up1Index > ownLast) {
                        up1Ok = 0;
                        break;
                    }
                    if (up1 == ownCells[up1Index]) {
                        up1Ok = 1;
                        break;
                    }
                    up1Index++;
                }
                int down1Index = 0;
                int down1Ok;
                while (true) {
                    if (down1Index > ownLast) {
                        down1Ok = 0;
                        break;
                    }
                    if (down1 == ownCells[down1Index]) {
                        down1Ok = 1;
                        break;
                    }
                    down1Index++;
                }
                int down2Index = 0;
                int down2Ok;
                while (true) {
                    if (down2Index > opponentLast) {
                        down2Ok = 1;
                        break;
                    }
                    if (down2 == firstMoves[down2Index]) {
                        down2Ok = 0;
                        break;
                    }
                    down2Index++;
                }
                int up2Index = 0;
                int up2Ok;
                while (true) {
                    if (up2Index > opponentLast) {
                        up2Ok = 1;
                        break;
                    }
                    if (up2 == firstMoves[up2Index]) {
                        up2Ok = 0;
                        break;
                    }
                    up2Index++;
                }
                int down3Index = 0;
                int down3Ok;
                while (true) {
                    if (down3Index > opponentLast) {
                        down3Ok = 1;
                        break;
                    }
                    if (down3 == firstMoves[down3Index]) {
                        down3Ok = 0;
                        break;
                    }
                    down3Index++;
                }
                // There are nine patterns, and in each of them target, up2 and down3 are open. Of
                // behind1, behind2 and middle, exactly one is open and the other two are own. Of
                // up1, down1 and down2, exactly one is open and the other two are own. This first
                // one has middle and down2 open.
                if (behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0 && down1Ok != 0
                        && down2Ok != 0 && up2Ok != 0 && down3Ok != 0) {
                    found = 1;
                } else {
                    found = 0;
                }
                // Flags not reassigned in a block carry over from the blocks before, so block
                // order defines the patterns. Here down1 becomes open and down2 own, giving middle
                // and down1 open.
                if (found == 0) {
                    down1Ok = 1;
                    int j = 0;
                    while (true) {
                        if (j > ownLast) {
                            down2Ok = 0;
                            break;
                        }
                        if (down2 == ownCells[j]) {
                            down2Ok = 1;
                            break;
                        }
                        j++;
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (down1 == firstMoves[k]) {
                            down1Ok = 0;
                            break;
                        }
                    }
                    found = behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && down1Ok != 0 && down2Ok != 0 && up2Ok != 0 && down3Ok != 0 ? 1 : 0;
                }
                // Here up1 becomes open and down1 own, while down2 stays own, giving middle and
                // up1 open.
                if (found == 0) {
                    up1Ok = 1;
                    int j = 0;
                    while (true) {
                        if (j > ownLast) {
                            down1Ok = 0;
                            break;
                        }
                        if (down1 == ownCells[j]) {
                            down1Ok = 1;
                            break;
                        }
                        j++;
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (up1 == firstMoves[k]) {
                            up1Ok = 0;
                            break;
                        }
                    }
                    if (behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && down1Ok != 0 && down2Ok != 0 && up2Ok != 0 && down3Ok != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                // Here down2 becomes open, behind2 open, and middle and up1 own, while down1 stays
                // own. This gives behind2 and down2 open.
                if (found == 0) {
                    down2Ok = 1;
                    int j = 0;
                    while (true) {
                        if (j > opponentLast) {
                            behind2Ok = 1;
                            break;
                        }
                        if (behind2 == firstMoves[j]) {
                            behind2Ok = 0;
                            break;
                        }
                        j++;
                    }
                    int k = 0;
                    while (true) {
                        if (k > ownLast) {
                            middleOk = 0;
                            break;
                        }
                        if (middle == ownCells[k]) {
                            middleOk = 1;
                            break;
                        }
                        k++;
                    }
                    int m = 0;
                    while (true) {
                        if (m > ownLast) {
                            up1Ok = 0;
                            break;
                        }
                        if (up1 == ownCells[m]) {
                            up1Ok = 1;
                            break;
                        }
                        m++;
                    }
                    for (int p = 0; p <= opponentLast; p++) {
                        if (down2 == firstMoves[p]) {
                            down2Ok = 0;
                            break;
                        }
                    }
                    found = behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && down1Ok != 0 && down2Ok != 0 && up2Ok != 0 && down3Ok != 0 ? 1 : 0;
                }
                // Here down2 becomes own and down1 open. Behind2 open, middle own and up1 own
                // carry over, giving behind2 and down1 open.
                if (found == 0) {
                    down2Ok = 0;
                    int j = 0;
                    while (true) {
                        if (j > opponentLast) {
                            down1Ok = 1;
                            break;
                        }
                        if (down1 == firstMoves[j]) {
                            down1Ok = 0;
                            break;
                        }
                        j++;
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (down2 == ownCells[k]) {
                            down2Ok = 1;
                            break;
                        }
                    }
                    if (behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && down1Ok != 0 && down2Ok != 0 && up2Ok != 0 && down3Ok != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                // Same statements as the block at 608, but with behind2 open and middle own
                // carried in, so the result is behind2 and up1 open.
                if (found == 0) {
                    up1Ok = 1;
                    int j = 0;
                    while (true) {
                        if (j > ownLast) {
                            down1Ok = 0;
                            break;
                        }
                        if (down1 == ownCells[j]) {
                            down1Ok = 1;
                            break;
                        }
                        j++;
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (up1 == firstMoves[k]) {
                            up1Ok = 0;
                            break;
                        }
                    }
                    if (behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && down1Ok != 0 && down2Ok != 0 && up2Ok != 0 && down3Ok != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                // Here behind1 becomes open, up1 and behind2 own, and down2 open. Down1 and middle
                // stay own, giving behind1 and down2 open.
                if (found == 0) {
                    behind1Ok = 1;
                    int j = 0;
                    while (true) {
                        if (j > ownLast) {
                            up1Ok = 0;
                            break;
                        }
                        if (up1 == ownCells[j]) {
                            up1Ok = 1;
                            break;
                        }
                        j++;
                    }
                    int k = 0;
                    while (true) {
                        if (k > ownLast) {
                            behind2Ok = 0;
                            break;
                        }
                        if (behind2 == ownCells[k]) {
                            behind2Ok = 1;
                            break;
                        }
                        k++;
                    }
                    int m = 0;
                    while (true) {
                        if (m > opponentLast) {
                            down2Ok = 1;
                            break;
                        }
                        if (down2 == firstMoves[m]) {
                            down2Ok = 0;
                            break;
                        }
                        m++;
                    }
                    for (int p = 0; p <= opponentLast; p++) {
                        if (behind1 == firstMoves[p]) {
                            behind1Ok = 0;
                            break;
                        }
                    }
                    found = behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && down1Ok != 0 && down2Ok != 0 && up2Ok != 0 && down3Ok != 0 ? 1 : 0;
                }
                // Down1Free is open for down1 and leaves down1Ok, still own, untouched. Down2
                // becomes own, giving behind1 and down1 open.
                if (found == 0) {
                    int j = 0;
                    while (true) {
                        if (j > ownLast) {
                            down2Ok = 0;
                            break;
                        }
                        if (down2 == ownCells[j]) {
                            down2Ok = 1;
                            break;
                        }
                        j++;
                    }
                    int k = 0;
                    int down1Free;
                    while (true) {
                        if (k > opponentLast) {
                            down1Free = 1;
                            break;
                        }
                        if (down1 == firstMoves[k]) {
                            down1Free = 0;
                            break;
                        }
                        k++;
                    }
                    found = behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Ok != 0
                            && down1Free != 0 && down2Ok != 0 && up2Ok != 0 && down3Ok != 0 ? 1 : 0;
                }
                // Down1Mine and up1Free replace down1Ok and up1Ok in the test, while down2 stays
                // own. This gives behind1 and up1 open.
                if (found == 0) {
                    int j = 0;
                    int down1Mine;
                    while (true) {
                        if (j > ownLast) {
                            down1Mine = 0;
                            break;
                        }
                        if (down1 == ownCells[j]) {
                            down1Mine = 1;
                            break;
                        }
                        j++;
                    }
                    int k = 0;
                    int up1Free;
                    while (true) {
                        if (k > opponentLast) {
                            up1Free = 1;
                            break;
                        }
                        if (up1 == firstMoves[k]) {
                            up1Free = 0;
                            break;
                        }
                        k++;
                    }
                    if (behind1Ok != 0 && behind2Ok != 0 && targetOk != 0 && middleOk != 0 && up1Free != 0
                            && down1Mine != 0 && down2Ok != 0 && up2Ok != 0 && down3Ok != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
            }
            // TargetOk, up2Ok and down3Ok keep their first values throughout. If any of those
            // cells is in firstMoves, nothing matches for this own cell.
            if (found != 0 && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

/**
 * Picks a move from two sets of cell numbers: ownCells[0..ownLast] are the own cells and
 * firstMoves[0..opponentLast] are checked as the opponent's cells. A step of 10 is one row, 1 is
 * one column, and 11 is one row and one column together.
 */
	// Looks for a move 22 past one of the own cells in rows 22..62 (column offsets 0..5)
	// whose surrounding cells match one of several own/opponent patterns.
	public boolean findMoveAscending()
	{
            // the move and its result are kept from the last matching own cell
            boolean found = false;
            // found starts false, so this initial 0 never becomes a move. Later it holds the move
            // that belongs to the current found value.
            int farRight = 0;

            // Own cells are tried in array order, and the first one whose pattern matches and
            // whose move is unoccupied wins.
            for(int ownCell = 0; ownCell <= ownLast; ownCell++)
            {
                boolean flagRightMost = false;

                rows:
                for(int id = 22; id <= 62; id += 10)
                    for(int id2 = 0; id2 <=5; id2++)
                    {
                        // The accepted cells are 22..27, 32..37 up to 62..67, which is 36 values.
                        if(ownCells[ownCell] == id + id2)
                        {
                            flagRightMost = true;
                            break rows;
                        }
                    }

                if(flagRightMost)
                {
                    // left, farLeft and right lie on the step-11 line through the own cell, and
                    // farRight is the candidate move two steps on. For cell 22 they are 11, 0, 33
                    // and 44.
                    int left = ownCells[ownCell] - 11;
                    int farLeft = ownCells[ownCell] - 22;
                    farRight = ownCells[ownCell] + 22;
                    int right = ownCells[ownCell] + 11;
                    // middle, lower, lowerLower and lowerLowest walk back by 10 from farRight, and
                    // upper is 10 past it. For cell 22 they are 34, 24, 14, 4 and 54, and for cell
                    // 67 upper is 99. These numbers are only compared, never used as indices, so
                    // values off the board just match nothing.
                    int middle = ownCells[ownCell] + 22 - 10;
                    int lower = ownCells[ownCell] + 22 - 10 - 10;
                    int lowerLower = ownCells[ownCell] + 22 - 10 - 10 - 10;
                    int lowerLowest = ownCells[ownCell] + 22 - 10 - 10 - 10 - 10;
                    int upper = ownCells[ownCell] + 22 + 10;

                    // leftFree ends true exactly when left is an own cell. The else resets it on
                    // every miss, and the break keeps a hit. A false start is not needed because
                    // the outer loop only runs when ownLast is at least 0.
                    boolean leftFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(left == ownCells[id])
                        {
                            leftFree = true;
                            break;
                        }
                        else
                            leftFree = false;
                    }

                    boolean farLeftFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(farLeft == ownCells[id])
                        {
                            farLeftFree = true;
                            break;
                        }
                        else
                            farLeftFree = false;
                    }

                    // This kind of check ends true unless the cell is among the opponent's cells.
                    // With opponentLast at -1 it stays true.
                    boolean farRightFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(farRight == firstMoves[id])
                        {
                            farRightFree = false;
                            break;
                        }
                    }

                    boolean rightFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(right == firstMoves[id])
                        {
                            rightFree = false;
                            break;
                        }
                    }

                    boolean middleFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(middle == ownCells[id])
                        {
                            middleFree = true;
                            break;
                        }
                        else
                            middleFree = false;
                    }

                    boolean lowerFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(lower == ownCells[id])
                        {
                            lowerFree = true;
                            break;
                        }
                        else
                            lowerFree = false;
                    }

                    boolean lowerLowerFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(lowerLower == firstMoves[id])
                        {
                            lowerLowerFree = false;
                            break;
                        }
                    }

                    boolean lowerLowestFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(lowerLowest == firstMoves[id])
                        {
                            lowerLowestFree = false;
                            break;
                        }
                    }

                    boolean upperFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(upper == firstMoves[id])
                        {
                            upperFree = false;
                            break;
                        }
                    }

                    // In the base pattern, farLeft, left and the own cell are own, with right and
                    // farRight not the opponent's. On the step-10 line, middle and lower are own,
                    // while lowerLower, lowerLowest and upper are not the opponent's.
                    if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                        found = true;
                    else
                        found = false;

                    // Each fallback below reassigns only the flags it names and keeps every other
                    // flag from the stage before it, so the stages are cumulative. Removing or
                    // reordering one changes the pattern of every later stage. This one needs
                    // middle and lowerLower own and lower not the opponent's.
                    if(!found)
                    {
                        lowerFree = true;
                        lowerLowerFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lowerLower == ownCells[id])
                            {
                                lowerLowerFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(lower == firstMoves[id])
                            {
                                lowerFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    // This stage needs lower and lowerLower own and middle not the opponent's. The
                    // diagonal part stays as in the base pattern.
                    if(!found)
                    {
                        middleFree = true;
                        lowerFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lower == ownCells[id])
                            {
                                lowerFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    // The diagonal now needs left, the own cell and right own, with farLeft and
                    // farRight not the opponent's. The step-10 line goes back to middle and lower
                    // own, with lowerLower not the opponent's.
                    if(!found)
                    {
                        lowerLowerFree = true;
                        farLeftFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(farLeft == firstMoves[id])
                            {
                                farLeftFree = false;
                                break;
                            }
                        }
                        rightFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(right == ownCells[id])
                            {
                                rightFree = true;
                                break;
                            }
                        }
                        middleFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(middle == ownCells[id])
                            {
                                middleFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(lowerLower == firstMoves[id])
                            {
                                lowerLowerFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    // This uses the same diagonal as the stage above, with middle and lowerLower
                    // own and lower not the opponent's.
                    if(!found)
                    {
                        lowerLowerFree = false;
                        lowerFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(lower == firstMoves[id])
                            {
                                lowerFree = false;
                                break;
                            }
                        }
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lowerLower == ownCells[id])
                            {
                                lowerLowerFree = true;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        middleFree = true;
                        lowerFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lower == ownCells[id])
                            {
                                lowerFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    // The diagonal now needs farLeft, the own cell and right own, with left and
                    // farRight not the opponent's. The step-10 line needs middle and lower own,
                    // where lower is kept from the stage above, and lowerLower not the opponent's.
                    if(!found)
                    {
                        leftFree = true;
                        middleFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(middle == ownCells[id])
                            {
                                middleFree = true;
                                break;
                            }
                        }
                        farLeftFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(farLeft == ownCells[id])
                            {
                                farLeftFree = true;
                                break;
                            }
                        }
                        lowerLowerFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(lowerLower == firstMoves[id])
                            {
                                lowerLowerFree = false;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(left == firstMoves[id])
                            {
                                leftFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        lowerLowerFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lowerLower == ownCells[id])
                            {
                                lowerLowerFree = true;
                                break;
                            }
                        }
                        lowerFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(lower == firstMoves[id])
                            {
                                lowerFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        lowerFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lower == ownCells[id])
                            {
                                lowerFree = true;
                                break;
                            }
                        }
                        middleFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }
                }

                // For an own cell outside the accepted range, found and farRight are left from the
                // last cell inside it, so the same move is tested again here.
                if(found && isUnoccupied(farRight))
                {
                    bestMove = farRight;
                    return true;
                }
            }

            // When no own cell qualifies, bestMove keeps its previous value.
            return false;
	}

	// Looks for a move 22 before one of the own cells in rows 23..73 (column offsets 0..4)
	// whose surrounding cells match one of several own/opponent patterns.
	public boolean findMoveDescending()
	{
            // the move and its result are kept from the last matching own cell
            boolean found = false;
            // found starts false, so this initial 0 never becomes a move.
            int farLeft = 0;

            // Own cells are tried in array order, and the first one whose pattern matches and
            // whose move is unoccupied wins.
            for(int ownCell = 0; ownCell <= ownLast; ownCell++)
            {
                boolean flagBottommost = false;

                cols:
                for(int id = 23; id <= 73; id += 10)
                    for(int id2 = 0; id2 <=4; id2++)
                    {
                        // The accepted cells are 23..27, 33..37 up to 73..77, which is 30 values.
                        if(ownCells[ownCell] == id + id2)
                        {
                            flagBottommost = true;
                            break cols;
                        }
                    }

                if(flagBottommost)
                {
                    // right, farRight and left lie on the step-11 line through the own cell, and
                    // farLeft is the candidate move two steps back. For cell 23 they are 34, 45,
                    // 12 and 1.
                    int right = ownCells[ownCell] + 11;
                    int farRight = ownCells[ownCell] + 22;
                    farLeft = ownCells[ownCell] - 22;
                    int left = ownCells[ownCell] - 11;
                    // middle through upperUpperUpper walk forward by 1 from farLeft, and lower is
                    // 1 before it. For cell 23 they are 2, 3, 4, 5 and 0.
                    int middle = ownCells[ownCell] - 22 + 1;
                    int upper = ownCells[ownCell] - 22 + 1 + 1;
                    int upperUpper = ownCells[ownCell] - 22 + 1 + 1 + 1;
                    int upperUpperUpper = ownCells[ownCell] - 22 + 1 + 1 + 1 + 1;
                    int lower = ownCells[ownCell] - 22 - 1;

                    // rightFree ends true exactly when right is an own cell, because the outer
                    // loop guarantees ownLast is at least 0.
                    boolean rightFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(right == ownCells[id])
                        {
                            rightFree = true;
                            break;
                        }
                        else
                            rightFree = false;
                    }

                    boolean farRightFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(farRight == ownCells[id])
                        {
                            farRightFree = true;
                            break;
                        }
                        else
                            farRightFree = false;
                    }

                    // This kind of check ends true unless the cell is among the opponent's cells.
                    // With opponentLast at -1 it stays true.
                    boolean farLeftFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(farLeft == firstMoves[id])
                        {
                            farLeftFree = false;
                            break;
                        }
                    }

                    boolean leftFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(left == firstMoves[id])
                        {
                            leftFree = false;
                            break;
                        }
                    }

                    boolean middleFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(middle == ownCells[id])
                        {
                            middleFree = true;
                            break;
                        }
                        else
                            middleFree = false;
                    }

                    boolean upperFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(upper == ownCells[id])
                        {
                            upperFree = true;
                            break;
                        }
                        else
                            upperFree = false;
                    }

                    boolean upperUpperFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(upperUpper == firstMoves[id])
                        {
                            upperUpperFree = false;
                            break;
                        }
                    }

                    boolean upperUpperUpperFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(upperUpperUpper == firstMoves[id])
                        {
                            upperUpperUpperFree = false;
                            break;
                        }
                    }

                    boolean lowerFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(lower == firstMoves[id])
                        {
                            lowerFree = false;
                            break;
                        }
                    }

                    // In the base pattern, right, farRight and the own cell are own, with left and
                    // farLeft not the opponent's. On the step-1 line, middle and upper are own,
                    // while upperUpper, upperUpperUpper and lower are not the opponent's.
                    if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                        found = true;
                    else
                        found = false;

                    // As in findMoveAscending, each fallback keeps every flag it does not reassign
                    // from the stage before it, so the order matters. This one needs middle and
                    // upperUpper own and upper not the opponent's.
                    if(!found)
                    {
                        upperFree = true;
                        upperUpperFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upperUpper == ownCells[id])
                            {
                                upperUpperFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(upper == firstMoves[id])
                            {
                                upperFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    // This stage needs upper and upperUpper own and middle not the opponent's.
                    if(!found)
                    {
                        middleFree = true;
                        upperFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upper == ownCells[id])
                            {
                                upperFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    // The diagonal now needs left, the own cell and right own, with farLeft and
                    // farRight not the opponent's. The step-1 line needs middle and upper own,
                    // with upperUpper not the opponent's.
                    if(!found)
                    {
                        upperUpperFree = true;
                        farRightFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(farRight == firstMoves[id])
                            {
                                farRightFree = false;
                                break;
                            }
                        }
                        leftFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(left == ownCells[id])
                            {
                                leftFree = true;
                                break;
                            }
                        }
                        middleFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(middle == ownCells[id])
                            {
                                middleFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(upperUpper == firstMoves[id])
                            {
                                upperUpperFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        upperUpperFree = false;
                        upperFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(upper == firstMoves[id])
                            {
                                upperFree = false;
                                break;
                            }
                        }
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upperUpper == ownCells[id])
                            {
                                upperUpperFree = true;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        middleFree = true;
                        upperFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upper == ownCells[id])
                            {
                                upperFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    // The diagonal now needs farRight, the own cell and left own, with right and
                    // farLeft not the opponent's. The step-1 line needs middle and upper own, with
                    // upperUpper not the opponent's.
                    if(!found)
                    {
                        rightFree = true;
                        middleFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(middle == ownCells[id])
                            {
                                middleFree = true;
                                break;
                            }
                        }
                        farRightFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(farRight == ownCells[id])
                            {
                                farRightFree = true;
                                break;
                            }
                        }
                        upperUpperFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(upperUpper == firstMoves[id])
                            {
                                upperUpperFree = false;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(right == firstMoves[id])
                            {
                                rightFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        upperUpperFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upperUpper == ownCells[id])
                            {
                                upperUpperFree = true;
                                break;
                            }
                        }
                        upperFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(upper == firstMoves[id])
                            {
                                upperFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        upperFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upper == ownCells[id])
                            {
                                upperFree = true;
                                break;
                            }
                        }
                        middleFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }
                }

                // For an own cell outside the accepted range, found and farLeft are left from the
                // last cell inside it, so the same move is tested again here.
                if(found && isUnoccupied(farLeft))
                {
                    bestMove = farLeft;
                    return true;
                }
            }

            // When no own cell qualifies, bestMove keeps its previous value.
            return false;
	}

/**
 * Looks for a cell from which own marks would line up along a diagonal and along a row at once.
 * Cells are numbered so that +1 is the next cell in a row and +10 is the same column one row on,
 * which makes +11 one diagonal step. ownCells and firstMoves are read from index 0 through ownLast
 * and opponentLast inclusive.
 */
    /**
     * Tries each own mark in ownCells order against nine layouts: three diagonal patterns times
     * three row patterns around start = mark-22. Returns true with bestMove = start for the first
     * mark that matches a layout and whose start passes isUnoccupied.
     */
    public boolean findThreatMove() {
        boolean found = false;
        int start = 0;
        for (int i = 0; i <= ownLast; i++) {
            int mark = ownCells[i];
            boolean inRange = false;
            // Accepts marks with tens digit 2..7 and units digit 4..7. These bounds keep every
            // derived cell between 0 and 99, and no +1 or -1 step crosses into the next group of
            // ten. For example, mark 24 gives start 2 and s8 0, and mark 77 gives s2 99 and s7 58.
            loop:
            for (int row = 24; row <= 74; row += 10) {
                for (int col = 0; col <= 3; col++) {
                    if (mark == row + col) {
                        inRange = true;
                        break loop;
                    }
                }
            }
            if (inRange) {
                // Cells on the diagonal through the mark, and the candidate cell two steps
                // up that diagonal with its neighbours in the same row
                int s1 = mark+11;
                int s2 = mark+22;
                start = mark-22;
                int s3 = mark-11;
                // s4..s8 are start+1, start+2, start-1, start+3 and start-2, so the row checks
                // cover start-2 through start+3. For mark 46: s1 57, s2 68, start 24, s3 35, s4
                // 25, s5 26, s6 23, s7 27, s8 22.
                int s4 = mark-22+1;
                int s5 = mark-22+1+1;
                int s6 = mark-22-1;
                int s7 = mark-22+1+1+1;
                int s8 = mark-22-1-1;

                // First layout: mark, s1 and s2 own, with s3 not in firstMoves. In the row,
                // start+1 and start+2 are own, and start-1, start+3 and start-2 are not in
                // firstMoves.
                boolean found1 = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (s1 == ownCells[j]) {
                        found1 = true;
                        break;
                    } else {
                        found1 = false;
                    }
                }
                boolean found2 = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (s2 == ownCells[j]) {
                        found2 = true;
                        break;
                    } else {
                        found2 = false;
                    }
                }
                // True whenever the cell is absent from firstMoves, even if it is in ownCells;
                // start itself is tested only this way before isUnoccupied.
                boolean found3 = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (start == firstMoves[j]) {
                        found3 = false;
                        break;
                    } else {
                        found3 = true;
                    }
                }
                boolean found4 = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (s3 == firstMoves[j]) {
                        found4 = false;
                        break;
                    } else {
                        found4 = true;
                    }
                }

                boolean found5 = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (s4 == ownCells[j]) {
                        found5 = true;
                        break;
                    } else {
                        found5 = false;
                    }
                }
                boolean found6 = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (s5 == ownCells[j]) {
                        found6 = true;
                        break;
                    } else {
                        found6 = false;
                    }
                }
                boolean found7 = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (s6 == firstMoves[j]) {
                        found7 = false;
                        break;
                    } else {
                        found7 = true;
                    }
                }
                boolean found8 = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (s7 == firstMoves[j]) {
                        found8 = false;
                        break;
                    } else {
                        found8 = true;
                    }
                }
                boolean found9 = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (s8 == firstMoves[j]) {
                        found9 = false;
                        break;
                    } else {
                        found9 = true;
                    }
                }

                // found3, found8 and found9 are never reassigned below. So start, start+3 and
                // start-2 must stay out of firstMoves in every layout.
                if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                    found = true;
                } else {
                    found = false;
                }

                // Each block from here rewrites only some flags and keeps the rest from the block
                // before, so reordering the blocks changes which layouts are tested. This one:
                // start-1 and start+1 own, start+2 not in firstMoves.
                if (!found) {
                    found6 = true;
                    found7 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s6 == ownCells[j]) {
                            found7 = true;
                            break;
                        } else {
                            found7 = false;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s5 == firstMoves[j]) {
                            found6 = false;
                            break;
                        } else {
                            found6 = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // start-1 and start+2 own, start+1 not in firstMoves. found7 keeps the s6-own
                // value set just above.
                if (!found) {
                    found5 = true;
                    found6 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s5 == ownCells[j]) {
                            found6 = true;
                            break;
                        } else {
                            found6 = false;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s4 == firstMoves[j]) {
                            found5 = false;
                            break;
                        } else {
                            found5 = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Diagonal changes to s3, mark and s1 own, with s2 not in firstMoves. Row goes
                // back to start+1 and start+2 own with start-1 not in firstMoves, and found6
                // carries s5-own from the block above.
                if (!found) {
                    // Preset true because the firstMoves loop below leaves found7 and found2
                    // untouched when opponentLast is -1.
                    found7 = true;
                    found2 = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s2 == firstMoves[j]) {
                            found2 = false;
                            break;
                        } else {
                            found2 = true;
                        }
                    }
                    found4 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s3 == ownCells[j]) {
                            found4 = true;
                            break;
                        } else {
                            found4 = false;
                        }
                    }
                    found5 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s4 == ownCells[j]) {
                            found5 = true;
                            break;
                        } else {
                            found5 = false;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s6 == firstMoves[j]) {
                            found7 = false;
                            break;
                        } else {
                            found7 = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Keeps the diagonal from the block above. Row is start-1 and start+1 own, with
                // start+2 not in firstMoves.
                if (!found) {
                    found7 = false;
                    found6 = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s5 == firstMoves[j]) {
                            found6 = false;
                            break;
                        } else {
                            found6 = true;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (s6 == ownCells[j]) {
                            found7 = true;
                            break;
                        } else {
                            found7 = false;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Same code as the block at 154, but it now runs against the diagonal flags set at
                // 180.
                if (!found) {
                    found5 = true;
                    found6 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s5 == ownCells[j]) {
                            found6 = true;
                            break;
                        } else {
                            found6 = false;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s4 == firstMoves[j]) {
                            found5 = false;
                            break;
                        } else {
                            found5 = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Diagonal becomes s3, mark and s2 own, with s1 not in firstMoves; found4 keeps
                // s3-own from 180. Row is start+1 and start+2 own with start-1 not in firstMoves,
                // and found6 keeps s5-own.
                if (!found) {
                    found1 = true;
                    found5 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s4 == ownCells[j]) {
                            found5 = true;
                            break;
                        } else {
                            found5 = false;
                        }
                    }
                    found2 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s2 == ownCells[j]) {
                            found2 = true;
                            break;
                        } else {
                            found2 = false;
                        }
                    }
                    found7 = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s6 == firstMoves[j]) {
                            found7 = false;
                            break;
                        } else {
                            found7 = true;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s1 == firstMoves[j]) {
                            found1 = false;
                            break;
                        } else {
                            found1 = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Same diagonal. Row is start-1 and start+1 own, with start+2 not in firstMoves;
                // found5 keeps s4-own from the block above.
                if (!found) {
                    found7 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s6 == ownCells[j]) {
                            found7 = true;
                            break;
                        } else {
                            found7 = false;
                        }
                    }
                    boolean s5Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s5 == firstMoves[j]) {
                            s5Free = false;
                            break;
                        } else {
                            s5Free = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && s5Free && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Last layout: same diagonal, start-1 and start+2 own, start+1 not in firstMoves.
                // found7 keeps s6-own from the block above.
                if (!found) {
                    boolean s5Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s5 == ownCells[j]) {
                            s5Own = true;
                            break;
                        } else {
                            s5Own = false;
                        }
                    }
                    boolean s4Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s4 == firstMoves[j]) {
                            s4Free = false;
                            break;
                        } else {
                            s4Free = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && s4Free && s5Own && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }
            // The layouts only keep start out of firstMoves, so isUnoccupied decides before start
            // becomes bestMove. If it fails, the search moves on to the next mark.
            if (found) {
                if (isUnoccupied(start)) {
                    bestMove = start;
                    return true;
                }
            }
        }
        // No mark matched, or ownCells was empty; bestMove is unchanged.
        return false;
    }

    /**
     * Same nine-layout search as findThreatMove, but the row patterns extend left of start instead
     * of right. The own pairs are {start+1, start-1}, {start+1, start-2} and {start-1, start-2},
     * and the row checks cover start-3 through start+2.
     */
    public boolean findDiagonalThreatMove() {
        boolean found = false;
        int start = 0;
        for (int i = 0; i <= ownLast; i++) {
            int mark = ownCells[i];
            boolean inRange = false;
            // Accepts tens digit 2..7 and units digit 5..7. The units floor is 5 because s8 =
            // start-3 needs start's units digit to be at least 3. Mark 25 gives start 3 and s8 0,
            // and mark 77 gives s2 99 and s7 57.
            loop:
            for (int row = 25; row <= 75; row += 10) {
                for (int col = 0; col <= 2; col++) {
                    if (mark == row + col) {
                        inRange = true;
                        break loop;
                    }
                }
            }
            if (inRange) {
                // Cells on the diagonal through the mark, and the candidate cell two steps
                // up that diagonal with its neighbours in the same row
                int s1 = mark+11;
                int s2 = mark+11+11;
                start = mark-11-11;
                int s3 = mark-11;
                // s4 is mark-21, which is start+1; s5..s8 are start-1, start-2, start+2 and
                // start-3. For mark 46: start 24, s3 35, s4 25, s5 23, s6 22, s7 26, s8 21.
                int s4 = mark-11-10;
                int s5 = mark-22-1;
                int s6 = mark-22-1-1;
                int s7 = mark-22+1+1;
                int s8 = mark-22-1-1-1;

                // First layout: mark, s1 and s2 own, with s3 not in firstMoves. start+1 and
                // start-1 are own, and start-2, start+2 and start-3 are not in firstMoves.
                boolean found1 = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (s1 == ownCells[j]) {
                        found1 = true;
                        break;
                    } else {
                        found1 = false;
                    }
                }
                boolean found2 = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (s2 == ownCells[j]) {
                        found2 = true;
                        break;
                    } else {
                        found2 = false;
                    }
                }
                boolean found3 = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (start == firstMoves[j]) {
                        found3 = false;
                        break;
                    } else {
                        found3 = true;
                    }
                }
                boolean found4 = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (s3 == firstMoves[j]) {
                        found4 = false;
                        break;
                    } else {
                        found4 = true;
                    }
                }

                boolean found5 = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (s4 == ownCells[j]) {
                        found5 = true;
                        break;
                    } else {
                        found5 = false;
                    }
                }
                boolean found6 = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (s5 == ownCells[j]) {
                        found6 = true;
                        break;
                    } else {
                        found6 = false;
                    }
                }
                boolean found7 = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (s6 == firstMoves[j]) {
                        found7 = false;
                        break;
                    } else {
                        found7 = true;
                    }
                }
                boolean found8 = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (s7 == firstMoves[j]) {
                        found8 = false;
                        break;
                    } else {
                        found8 = true;
                    }
                }
                boolean found9 = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (s8 == firstMoves[j]) {
                        found9 = false;
                        break;
                    } else {
                        found9 = true;
                    }
                }

                // found3, found8 and found9 are never reassigned below, so start, start+2 and
                // start-3 must stay out of firstMoves in every layout.
                if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                    found = true;
                } else {
                    found = false;
                }

                // Flags carry over between these blocks as in findThreatMove, so their order
                // matters. This one: start+1 and start-2 own, start-1 not in firstMoves.
                if (!found) {
                    found6 = true;
                    found7 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s6 == ownCells[j]) {
                            found7 = true;
                            break;
                        } else {
                            found7 = false;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s5 == firstMoves[j]) {
                            found6 = false;
                            break;
                        } else {
                            found6 = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // start-1 and start-2 own, start+1 not in firstMoves. found7 keeps the s6-own
                // value set just above.
                if (!found) {
                    found5 = true;
                    found6 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s5 == ownCells[j]) {
                            found6 = true;
                            break;
                        } else {
                            found6 = false;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s4 == firstMoves[j]) {
                            found5 = false;
                            break;
                        } else {
                            found5 = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Diagonal changes to s3, mark and s1 own, with s2 not in firstMoves. Row goes
                // back to start+1 and start-1 own with start-2 not in firstMoves.
                if (!found) {
                    found7 = true;
                    found2 = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s2 == firstMoves[j]) {
                            found2 = false;
                            break;
                        } else {
                            found2 = true;
                        }
                    }
                    found4 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s3 == ownCells[j]) {
                            found4 = true;
                            break;
                        } else {
                            found4 = false;
                        }
                    }
                    found5 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s4 == ownCells[j]) {
                            found5 = true;
                            break;
                        } else {
                            found5 = false;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s6 == firstMoves[j]) {
                            found7 = false;
                            break;
                        } else {
                            found7 = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Same diagonal. Row is start+1 and start-2 own, with start-1 not in firstMoves.
                if (!found) {
                    found7 = false;
                    found6 = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s5 == firstMoves[j]) {
                            found6 = false;
                            break;
                        } else {
                            found6 = true;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (s6 == ownCells[j]) {
                            found7 = true;
                            break;
                        } else {
                            found7 = false;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Same code as the block at 525, but it now runs against the diagonal flags set at
                // 551.
                if (!found) {
                    found5 = true;
                    found6 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s5 == ownCells[j]) {
                            found6 = true;
                            break;
                        } else {
                            found6 = false;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s4 == firstMoves[j]) {
                            found5 = false;
                            break;
                        } else {
                            found5 = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Diagonal becomes s3, mark and s2 own, with s1 not in firstMoves; found4 keeps
                // s3-own from 551. Row is start+1 and start-1 own.
                if (!found) {
                    found1 = true;
                    found5 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s4 == ownCells[j]) {
                            found5 = true;
                            break;
                        } else {
                            found5 = false;
                        }
                    }
                    found2 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s2 == ownCells[j]) {
                            found2 = true;
                            break;
                        } else {
                            found2 = false;
                        }
                    }
                    found7 = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s6 == firstMoves[j]) {
                            found7 = false;
                            break;
                        } else {
                            found7 = true;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s1 == firstMoves[j]) {
                            found1 = false;
                            break;
                        } else {
                            found1 = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && found6 && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Same diagonal. Row is start+1 and start-2 own, with start-1 not in firstMoves.
                if (!found) {
                    found7 = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s6 == ownCells[j]) {
                            found7 = true;
                            break;
                        } else {
                            found7 = false;
                        }
                    }
                    boolean s5Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s5 == firstMoves[j]) {
                            s5Free = false;
                            break;
                        } else {
                            s5Free = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && found5 && s5Free && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Last layout: start-1 and start-2 own, start+1 not in firstMoves.
                if (!found) {
                    boolean s5Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (s5 == ownCells[j]) {
                            s5Own = true;
                            break;
                        } else {
                            s5Own = false;
                        }
                    }
                    boolean s4Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (s4 == firstMoves[j]) {
                            s4Free = false;
                            break;
                        } else {
                            s4Free = true;
                        }
                    }
                    if (found1 && found2 && found3 && found4 && s4Free && s5Own && found7 && found8 && found9) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }
            // start was only kept out of firstMoves, so isUnoccupied has the final say before it
            // becomes bestMove.
            if (found) {
                if (isUnoccupied(start)) {
                    bestMove = start;
                    return true;
                }
            }
        }
        return false;
    }

/**
 * Finds a target cell where one move would complete two lines at once: the diagonal through an own
 * cell, and the target's own row. Cells are coded as row * 10 + column, so +1 moves one column
 * right, +10 one row down, and +11 one step down-right on the diagonal.
 */
    // Checks own cells in columns 6-7 of rows 2-7 for a diagonal pattern around the cell two rows above;
    // stores that cell in bestMove when it is free.
    public boolean findFirstThreat() {
        int target = 0;
        boolean found = false;
        for (int i = 0; i <= ownLast; i++) {
            int cell = ownCells[i];
            boolean inRange = false;
            // Matches 26, 27, 36, 37 up to 76, 77. If the row or column set changes, the ±11 and
            // ±22 offsets below must still land on the board.
            for (int rowStart = 26; rowStart <= 76; rowStart += 10) {
                for (int offset = 0; offset <= 1; offset++) {
                    if (cell == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // target, opposite, cell, diag1 and diag2 are five consecutive diagonal cells.
                // left4..right1 are six consecutive cells in target's row. For cell 36: diag1 47,
                // diag2 58, target 14, opposite 25, left1 13, left2 12, left3 11, left4 10, right1
                // 15.
                int diag1 = cell + 11;
                int diag2 = diag1 + 11;
                target = cell - 22;
                int opposite = cell - 11;
                int left1 = target - 1;
                int left2 = left1 - 1;
                int left3 = left2 - 1;
                int left4 = left3 - 1;
                int right1 = target + 1;

                // Base pattern: diag1, diag2, left1 and left2 are own; target, opposite, left3,
                // left4 and right1 are free.
                boolean diag1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag1 == ownCells[j]) {
                        diag1Ok = true;
                        break;
                    }
                }
                boolean diag2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag2 == ownCells[j]) {
                        diag2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (target == firstMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean oppositeOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (opposite == firstMoves[j]) {
                        oppositeOk = false;
                        break;
                    }
                }
                boolean left1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (left1 == ownCells[j]) {
                        left1Ok = true;
                        break;
                    }
                }
                boolean left2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (left2 == ownCells[j]) {
                        left2Ok = true;
                        break;
                    }
                }
                boolean left3Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (left3 == firstMoves[j]) {
                        left3Ok = false;
                        break;
                    }
                }
                boolean left4Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (left4 == firstMoves[j]) {
                        left4Ok = false;
                        break;
                    }
                }
                boolean right1Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (right1 == firstMoves[j]) {
                        right1Ok = false;
                        break;
                    }
                }
                found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                        && right1Ok;

                // Each fallback resets only some flags and inherits the rest from the block before
                // it. Reordering or merging these blocks changes which patterns get tested.
                // Target, left4 and right1 must be free in every variant.
                if (!found) {
                    // Row variant: left1 own, left2 free, left3 own.
                    left2Ok = true;
                    left3Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Row variant: left1 free, left2 and left3 own (left3 carried over from the
                    // previous block).
                    left1Ok = true;
                    left2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Diagonal variant: diag1 and opposite own, diag2 free, combined with left1
                    // and left2 own and left3 free. left3Ok must be reset to true before the free
                    // test, since it may still hold an "own" result.
                    left3Ok = true;
                    diag2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag2 == firstMoves[j]) {
                            diag2Ok = false;
                            break;
                        }
                    }
                    oppositeOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (opposite == ownCells[j]) {
                            oppositeOk = true;
                            break;
                        }
                    }
                    left1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left1 == ownCells[j]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left3 == firstMoves[j]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Same diagonal variant with left1 own, left2 free, left3 own.
                    left3Ok = false;
                    left2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Same diagonal variant with left1 free, left2 and left3 own.
                    left1Ok = true;
                    left2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Diagonal variant: diag1 free, diag2 and opposite own, with left1 and left2
                    // own and left3 free. diag1Ok is set to true before its free test, which only
                    // clears it.
                    diag1Ok = true;
                    left1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left1 == ownCells[j]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    diag2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (diag2 == ownCells[j]) {
                            diag2Ok = true;
                            break;
                        }
                    }
                    left3Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left3 == firstMoves[j]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag1 == firstMoves[j]) {
                            diag1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    left3Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    // Local flag so left2Ok keeps its "own" value for the last block. Pattern:
                    // left1 own, left2 free, left3 own.
                    boolean left2Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Free && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Pattern: left1 free, left2 own, left3 own (from the block above). The locals
                    // leave left1Ok and left2Ok untouched.
                    boolean left2Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Own = true;
                            break;
                        }
                    }
                    boolean left1Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Free && left2Own && left3Ok && left4Ok
                            && right1Ok;
                }
            }
            // The pattern checks only exclude firstMoves, so isUnoccupied is the last gate before
            // target is accepted. The first own cell in ownCells order that passes wins.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        // No own cell in range produced a pattern, or ownLast is -1.
        return false;
    }

    // Same pattern search as findFirstThreat for own cells in columns 5-7, with the target one row above.
    public boolean findSecondThreat() {
        int target = 0;
        boolean found = false;
        for (int i = 0; i <= ownLast; i++) {
            int cell = ownCells[i];
            boolean inRange = false;
            // Matches 25–27, 35–37 up to 75–77, one column wider than findFirstThreat, because the
            // target sits only one diagonal step away.
            for (int rowStart = 25; rowStart <= 75; rowStart += 10) {
                for (int offset = 0; offset <= 2; offset++) {
                    if (cell == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // Here opposite, target, cell, diag1 and diag2 run down-right in that order, so
                // target is second of the five. For cell 35: target 24, opposite 13, diag1 46,
                // diag2 57, left1 23, left2 22, left3 21, left4 20, right1 25.
                int diag1 = cell + 11;
                int diag2 = diag1 + 11;
                target = cell - 11;
                int opposite = cell - 22;
                int left1 = target - 1;
                int left2 = left1 - 1;
                int left3 = left2 - 1;
                int left4 = left3 - 1;
                int right1 = target + 1;

                boolean diag1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag1 == ownCells[j]) {
                        diag1Ok = true;
                        break;
                    }
                }
                boolean diag2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag2 == ownCells[j]) {
                        diag2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (target == firstMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean oppositeOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (opposite == firstMoves[j]) {
                        oppositeOk = false;
                        break;
                    }
                }
                boolean left1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (left1 == ownCells[j]) {
                        left1Ok = true;
                        break;
                    }
                }
                boolean left2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (left2 == ownCells[j]) {
                        left2Ok = true;
                        break;
                    }
                }
                boolean left3Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (left3 == firstMoves[j]) {
                        left3Ok = false;
                        break;
                    }
                }
                boolean left4Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (left4 == firstMoves[j]) {
                        left4Ok = false;
                        break;
                    }
                }
                boolean right1Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (right1 == firstMoves[j]) {
                        right1Ok = false;
                        break;
                    }
                }
                found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                        && right1Ok;

                // The fallback chain is the same as in findFirstThreat, with each block inheriting
                // flags from the one before. Keep both methods in the same order when editing
                // either.
                if (!found) {
                    left2Ok = true;
                    left3Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    left1Ok = true;
                    left2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Diagonal variant: opposite now needs to be own and diag2 free. left3Ok is
                    // reset first so it can be retested as free.
                    left3Ok = true;
                    diag2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag2 == firstMoves[j]) {
                            diag2Ok = false;
                            break;
                        }
                    }
                    oppositeOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (opposite == ownCells[j]) {
                            oppositeOk = true;
                            break;
                        }
                    }
                    left1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left1 == ownCells[j]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left3 == firstMoves[j]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    left3Ok = false;
                    left2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    left1Ok = true;
                    left2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Diagonal variant with diag1 free and diag2 and opposite own. diag1Ok starts
                    // true and is cleared only if diag1 is in firstMoves.
                    diag1Ok = true;
                    left1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left1 == ownCells[j]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    diag2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (diag2 == ownCells[j]) {
                            diag2Ok = true;
                            break;
                        }
                    }
                    left3Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left3 == firstMoves[j]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag1 == firstMoves[j]) {
                            diag1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    left3Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    boolean left2Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Free && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    boolean left2Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Own = true;
                            break;
                        }
                    }
                    boolean left1Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Free && left2Own && left3Ok && left4Ok
                            && right1Ok;
                }
            }
            // Returns at the first own cell whose pattern matches and whose target passes
            // isUnoccupied. Otherwise the loop moves on to the next own cell.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

/**
 * Cells are plain ints in rows of ten, as the area loops step by 10. Adding or subtracting 11
 * moves one row and one column together, so lastMove-22, -11, 0, +11 and +22 form one diagonal
 * line of five cells. Both lists are read up to and including their index fields, so an index of
 * -1 means the list is empty.
 */
    /**
     * Scans our own cells from oldest to newest. For each one inside the checked area,
     * the cell diagonally up-left of it is tried as a move: a fixed set of neighbours
     * must be our own cells and others must not be in firstMoves, under several
     * alternative patterns.
     *
     * @return true if a matching move is found and isUnoccupied accepts it; the move is
     *         then stored in bestMove.
     */
    public boolean findWinningMove5() {
        int move = 0;
        boolean compareResult = false;
        // The nine flags are shared by every pattern step. A later step rewrites only some of them
        // and relies on the others as the step before left them.
        boolean foundCandidate1, foundCandidate2, foundCandidate3, foundCandidate4, foundCandidate5,
                foundCandidate6, foundCandidate7, foundCandidate8, foundCandidate9;

        // If ownCells is empty (ownLast -1), this loop never runs and the method returns
        // false. Cells are tried in index order, and the first one accepted ends the search.
        for (int i = 0; i <= ownLast; i++) {
            int lastMove = ownCells[i];
            boolean positionInCorner = false;

            // Only cells in rows starting at 24..74, columns 0..3 of each row
            for (int j = 24; j <= 74; j += 10) {
                for (int k = 0; k <= 3; k++) {
                    if (lastMove == j + k) {
                        positionInCorner = true;
                        break;
                    }
                }
                if (positionInCorner) {
                    break;
                }
            }

            // The area keeps every derived cell inside 0..99 without wrapping past column 0 or 9.
            // For lastMove 24, move10 is 10 and move2 is 2. For lastMove 77, lastMoveTwoRight is
            // 99 and move9 is 68.
            if (positionInCorner) {
                // Neighbour cells of the selected cell
                int lastMoveRight = lastMove + 11;
                int lastMoveTwoRight = lastMoveRight + 11;
                // Example for lastMove 24: lastMoveRight is 35, lastMoveTwoRight is 46, move is 13
                // and move2 is 2. The row cells 10, 11, 12, 14 and 15 are move10, move8, move7,
                // move3 and move9, at offsets -3, -2, -1, +1 and +2 from move.
                move = lastMove - 11;
                int move2 = lastMove - 22;
                int move3 = move + 1;
                int move7 = move3 - 2;
                int move8 = move7 - 1;
                int move9 = move3 + 1;
                int move10 = move8 - 1;

                // Own checks start false and turn true on a match in ownCells. Clear checks start
                // true and turn false on a match in firstMoves, so with an empty firstMoves every
                // clear check passes.
                foundCandidate1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (lastMoveRight == ownCells[k]) {
                        foundCandidate1 = true;
                        break;
                    }
                }
                foundCandidate2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (lastMoveTwoRight == ownCells[k]) {
                        foundCandidate2 = true;
                        break;
                    }
                }
                // This flag, foundCandidate8 and foundCandidate9 are never rewritten below. Every
                // pattern therefore needs move, move+2 and move-3 to be absent from firstMoves.
                foundCandidate3 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move == firstMoves[k]) {
                        foundCandidate3 = false;
                        break;
                    }
                }
                foundCandidate4 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move2 == firstMoves[k]) {
                        foundCandidate4 = false;
                        break;
                    }
                }
                foundCandidate5 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (move3 == ownCells[k]) {
                        foundCandidate5 = true;
                        break;
                    }
                }
                foundCandidate6 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (move7 == ownCells[k]) {
                        foundCandidate6 = true;
                        break;
                    }
                }
                foundCandidate7 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move8 == firstMoves[k]) {
                        foundCandidate7 = false;
                        break;
                    }
                }
                foundCandidate8 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move9 == firstMoves[k]) {
                        foundCandidate8 = false;
                        break;
                    }
                }
                foundCandidate9 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move10 == firstMoves[k]) {
                        foundCandidate9 = false;
                        break;
                    }
                }

                // First pattern: lastMoveRight, lastMoveTwoRight, move+1 and move-1 are own cells,
                // and move2 and move-2 are not in firstMoves.
                compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                        && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                        && foundCandidate9;

                // Each following step changes a few of the conditions for another pattern;
                // the conditions not changed carry over from the steps before
                if (!compareResult) {
                    // The nine steps pair three diagonal forms with three row forms, with the row
                    // form changing fastest. The diagonal forms are: lastMoveRight and
                    // lastMoveTwoRight own with move2 clear; then move2 and lastMoveRight own with
                    // lastMoveTwoRight clear; then move2 and lastMoveTwoRight own with
                    // lastMoveRight clear. The row forms are: move-1 and move+1 own; then move-2
                    // and move+1 own; then move-2 and move-1 own. In each row form, the remaining
                    // cell of those three must not be in firstMoves. This step uses the first
                    // diagonal form and the second row form.
                    foundCandidate6 = true;
                    foundCandidate7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move8 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move7 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form: move3 must now be clear and move7 own, while move8 stays own
                // from the step before.
                if (!compareResult) {
                    foundCandidate5 = true;
                    foundCandidate6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move7 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second diagonal form with the first row form. lastMoveRight stays own from the
                // first check and move7 stays own from the step before, so moving this step would
                // change which pattern it tests.
                if (!compareResult) {
                    foundCandidate7 = true;
                    foundCandidate2 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (lastMoveTwoRight == firstMoves[k]) {
                            foundCandidate2 = false;
                            break;
                        }
                    }
                    foundCandidate4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move2 == ownCells[k]) {
                            foundCandidate4 = true;
                            break;
                        }
                    }
                    foundCandidate5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move3 == ownCells[k]) {
                            foundCandidate5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move8 == firstMoves[k]) {
                            foundCandidate7 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second row form again, the same rewrite as the first step, now under the second
                // diagonal form.
                if (!compareResult) {
                    foundCandidate7 = false;
                    foundCandidate6 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move7 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (move8 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form under the second diagonal form; move8 stays own from the step
                // before.
                if (!compareResult) {
                    foundCandidate5 = true;
                    foundCandidate6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move7 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third diagonal form with the first row form. move2 stays own from the second
                // diagonal form and move7 stays own from the step before.
                if (!compareResult) {
                    foundCandidate1 = true;
                    foundCandidate5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move3 == ownCells[k]) {
                            foundCandidate5 = true;
                            break;
                        }
                    }
                    foundCandidate2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (lastMoveTwoRight == ownCells[k]) {
                            foundCandidate2 = true;
                            break;
                        }
                    }
                    foundCandidate7 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move8 == firstMoves[k]) {
                            foundCandidate7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (lastMoveRight == firstMoves[k]) {
                            foundCandidate1 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second row form under the third diagonal form.
                if (!compareResult) {
                    foundCandidate7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move8 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    foundCandidate6 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move7 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form under the third diagonal form; this is the last pattern tried for
                // this cell.
                if (!compareResult) {
                    foundCandidate6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move7 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    foundCandidate5 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
            }

            // isUnoccupied has the final say. If it rejects a matching move, the search goes on
            // with the next own cell. bestMove is written only on success, so after a false result
            // it keeps its earlier value.
            if (compareResult && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

    /**
     * Like findWinningMove5, but over a wider area (rows starting at 23..73, columns 0..4)
     * and with the row neighbours of the tried move shifted one cell to the right.
     *
     * @return true if a matching move is found and isUnoccupied accepts it; the move is
     *         then stored in bestMove.
     */
    public boolean findBlockingMove() {
        int move = 0;
        boolean compareResult = false;
        // As in findWinningMove5, each pattern step rewrites only some flags and keeps the rest
        // from the step before.
        boolean foundCandidate1, foundCandidate2, foundCandidate3, foundCandidate4, foundCandidate5,
                foundCandidate6, foundCandidate7, foundCandidate8, foundCandidate9;

        // An empty ownCells skips the loop and gives false. The first own cell, in index order,
        // whose move is accepted wins.
        for (int i = 0; i <= ownLast; i++) {
            int lastMove = ownCells[i];
            boolean positionInCorner = false;

            // Only cells in rows starting at 23..73, columns 0..4 of each row
            for (int j = 23; j <= 73; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (lastMove == (j + k)) {
                        positionInCorner = true;
                        break;
                    }
                }
                if (positionInCorner) {
                    break;
                }
            }

            // The area keeps every derived cell inside 0..99 without wrapping. For lastMove 23,
            // move7 is 10 and move2 is 1. For lastMove 77, lastMoveTwoRight is 99 and move6 is 69.
            if (positionInCorner) {
                // Neighbour cells of the selected cell
                int lastMoveRight = lastMove + 11;
                int lastMoveTwoRight = lastMoveRight + 11;
                // Example for lastMove 23: lastMoveRight is 34, lastMoveTwoRight is 45, move is 12
                // and move2 is 1. The row cells 10, 11, 13, 14 and 15 are move7, move5, move3,
                // move4 and move6, at offsets -2, -1, +1, +2 and +3 from move.
                move = lastMove - 11;
                int move2 = lastMove - 22;
                int move3 = move + 1;
                int move4 = move3 + 1;
                int move5 = move - 1;
                int move6 = move4 + 1;
                int move7 = move5 - 1;

                // Own checks start false and turn true on a match in ownCells. Clear checks start
                // true and turn false on a match in firstMoves, so with an empty firstMoves they
                // all pass.
                foundCandidate1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (lastMoveRight == ownCells[k]) {
                        foundCandidate1 = true;
                        break;
                    }
                }
                foundCandidate2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (lastMoveTwoRight == ownCells[k]) {
                        foundCandidate2 = true;
                        break;
                    }
                }
                // This flag, foundCandidate8 and foundCandidate9 are never rewritten below. Every
                // pattern therefore needs move, move+3 and move-2 to be absent from firstMoves.
                foundCandidate3 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move == firstMoves[k]) {
                        foundCandidate3 = false;
                        break;
                    }
                }
                foundCandidate4 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move2 == firstMoves[k]) {
                        foundCandidate4 = false;
                        break;
                    }
                }
                foundCandidate5 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (move3 == ownCells[k]) {
                        foundCandidate5 = true;
                        break;
                    }
                }
                foundCandidate6 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (move4 == ownCells[k]) {
                        foundCandidate6 = true;
                        break;
                    }
                }
                foundCandidate7 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move5 == firstMoves[k]) {
                        foundCandidate7 = false;
                        break;
                    }
                }
                foundCandidate8 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move6 == firstMoves[k]) {
                        foundCandidate8 = false;
                        break;
                    }
                }
                foundCandidate9 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move7 == firstMoves[k]) {
                        foundCandidate9 = false;
                        break;
                    }
                }

                // First pattern: lastMoveRight, lastMoveTwoRight, move+1 and move+2 are own cells,
                // and move2 and move-1 are not in firstMoves.
                compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                        && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                        && foundCandidate9;

                // Each following step changes a few of the conditions for another pattern;
                // the conditions not changed carry over from the steps before
                if (!compareResult) {
                    // The steps follow the same order as in findWinningMove5. Here the row forms
                    // are: move+1 and move+2 own; then move-1 and move+1 own; then move-1 and
                    // move+2 own. In each, the remaining cell of those three must not be in
                    // firstMoves. This step uses the first diagonal form and the second row form.
                    foundCandidate6 = true;
                    foundCandidate7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move5 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move4 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form: move3 must now be clear and move4 own, while move5 stays own
                // from the step before.
                if (!compareResult) {
                    foundCandidate5 = true;
                    foundCandidate6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move4 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second diagonal form with the first row form. lastMoveRight stays own from the
                // first check and move4 stays own from the step before.
                if (!compareResult) {
                    foundCandidate7 = true;
                    foundCandidate2 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (lastMoveTwoRight == firstMoves[k]) {
                            foundCandidate2 = false;
                            break;
                        }
                    }
                    foundCandidate4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move2 == ownCells[k]) {
                            foundCandidate4 = true;
                            break;
                        }
                    }
                    foundCandidate5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move3 == ownCells[k]) {
                            foundCandidate5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move5 == firstMoves[k]) {
                            foundCandidate7 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second row form under the second diagonal form.
                if (!compareResult) {
                    foundCandidate7 = false;
                    foundCandidate6 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move4 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (move5 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form under the second diagonal form.
                if (!compareResult) {
                    foundCandidate5 = true;
                    foundCandidate6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move4 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third diagonal form with the first row form. move2 and move4 stay own from
                // earlier steps.
                if (!compareResult) {
                    foundCandidate1 = true;
                    foundCandidate5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move3 == ownCells[k]) {
                            foundCandidate5 = true;
                            break;
                        }
                    }
                    foundCandidate2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (lastMoveTwoRight == ownCells[k]) {
                            foundCandidate2 = true;
                            break;
                        }
                    }
                    foundCandidate7 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move5 == firstMoves[k]) {
                            foundCandidate7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (lastMoveRight == firstMoves[k]) {
                            foundCandidate1 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second row form under the third diagonal form.
                if (!compareResult) {
                    foundCandidate7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move5 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    foundCandidate6 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move4 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form under the third diagonal form; this is the last pattern tried for
                // this cell.
                if (!compareResult) {
                    foundCandidate6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (move4 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    foundCandidate5 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
            }

            // A match that isUnoccupied rejects lets the search go on with the next own cell.
            // bestMove changes only when the method returns true.
            if (compareResult && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

/**
 * Searches for diagonal and row shapes around own cells. The range checks treat a cell code as two
 * decimal digits, so +1 moves along a row and +11 moves one step along the diagonal.
 */
	/**
	 * Scans own cells in array order and stops at the first cell whose shape matches and whose
	 * move passes isUnoccupied. The move is fm1, the diagonal neighbour m1-11.
	 */
	public boolean findWinningMove() {
			int move = 0;
			// Declared outside the loop, so a later cell outside the range re-tests the previous
			// pattern and move.
			boolean pattern = false;
			for (int i = 0; i <= ownLast; i++) { 
				int m1 = ownCells[i];
				// This keeps every derived code between 0 and 98 with r5..r4 inside one row. For
				// example, m1 = 22 gives fm2 = 0, r5 = 10 and r4 = 15.
				boolean inRange = ((m1>=22 && m1<=26) || (m1>=32 && m1<=36) || (m1>=42 && m1<=46) || (m1>=52 && m1<=56) || (m1>=62 && m1<=66) || (m1>=72 && m1<=76));
				if(inRange) {
					// Worked example for m1 = 34: c1 = 45, c2 = 56, fm1 = 23, fm2 = 12, r1..r4 =
					// 24..27 and r5 = 22.
					int c1 = m1+11;
					int c2 = c1+11;
					int fm1 = m1-11;
					move = fm1;
					int fm2 = m1-22;
					int r1 = fm1+1;
					int r2 = r1+1;
					int r3 = r2+1;
					int r4 = r3+1;
					int r5 = fm1-1;
					boolean c1own=false,c2own=false,fm1free=false,fm2free=false,r1own=false,r2own=false,r3free=false,r4free=false,r5free=false;
					for(int j=0; j<=ownLast; j++) if(c1 == ownCells[j]) {c1own = true; break;}
					for(int j=0; j<=ownLast; j++) if(c2 == ownCells[j]) {c2own = true; break;}
					fm1free = true;
					for(int j=0; j<=opponentLast; j++) if(fm1 == firstMoves[j]) {fm1free = false; break;}
					fm2free = true;
					for(int j=0; j<=opponentLast; j++) if(fm2 == firstMoves[j]) {fm2free = false; break;}
					for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
					for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
					r3free = true;
					for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
					r4free = true;
					for(int j=0; j<=opponentLast; j++) if(r4 == firstMoves[j]) {r4free = false; break;}
					r5free = true;
					for(int j=0; j<=opponentLast; j++) if(r5 == firstMoves[j]) {r5free = false; break;}
					pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					// each following block re-checks some cells for another variant of the pattern
					if(!pattern) {
						// Each block recomputes only the flags it resets. All other flags keep the
						// values from earlier blocks, so reordering the blocks changes which
						// combinations are tested.
						r2own = true;  r3free = false;
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2own = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r1own = true;  r2own = false;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1own = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r3free = true;  c2own = true;  fm2free = false;  r1own = false;
						for(int j=0; j<=opponentLast; j++) if(c2 == firstMoves[j]) {c2own = false; break;}
						for(int j=0; j<=ownLast; j++) if(fm2 == ownCells[j]) {fm2free = true; break;}
						for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r3free = false;  r2own = true;
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2own = false; break;}
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r1own = true;  r2own = false;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1own = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						c1own = true;  r1own = false;  c2own = false;  r3free = true;
						for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
						for(int j=0; j<=ownLast; j++) if(c2 == ownCells[j]) {c2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
						for(int j=0; j<=opponentLast; j++) if(c1 == firstMoves[j]) {c1own = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						// Here r3free is true only when r3 is own. The last block reuses that
						// value.
						r3free = false;
						boolean r2free = true;
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2free = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2free && r3free && r4free && r5free);
					}
					if(!pattern) {
						boolean r2held = false;
						boolean r1free = true;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2held = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1free = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1free && r2held && r3free && r4free && r5free);
					}
				}
				// If isUnoccupied rejects the move, the scan moves on to the next own cell.
				if(pattern && isUnoccupied(move)) {
					bestMove = move;
					return true;
				}
			}
			return false;
	}




	/**
	 * This is the same scan as findWinningMove, except that m2 = m1-22 replaces c2 and the
	 * accepted range starts one row and one column later.
	 */
	public boolean findAlternateWinningMove() {
			int move = 0;
			boolean pattern = false;
			for (int i = 0; i <= ownLast; i++) {
				int m1 = ownCells[i];
				// Worked example for m1 = 44: c1 = 55, m2 = 22, fm1 = 33, fm2 = 11, r1..r4 =
				// 34..37 and r5 = 32. With m1 = 33, fm2 is 0.
				boolean inRange = ((m1>=33 && m1<=36) || (m1>=43 && m1<=46) || (m1>=53 && m1<=56) || (m1>=63 && m1<=66) || (m1>=73 && m1<=76) || (m1>=83 && m1<=86));
				if(inRange) {
					int c1 = m1+11;
					int m2 = m1-22;
					int fm1 = m1-11;
					int fm2 = m2-11;
					int r1 = fm1+1;
					int r2 = r1+1;
					int r3 = r2+1;
					int r4 = r3+1;
					int r5 = fm1-1;
					boolean c1own=false,m2own=false,fm1free=false,fm2free=false,r1own=false,r2own=false,r3free=false,r4free=false,r5free=false;
					for(int j=0; j<=ownLast; j++) if(c1 == ownCells[j]) {c1own = true; break;}
					for(int j=0; j<=ownLast; j++) if(m2 == ownCells[j]) {m2own = true; break;}
					fm1free = true;
					for(int j=0; j<=opponentLast; j++) if(fm1 == firstMoves[j]) {fm1free = false; break;}
					fm2free = true;
					for(int j=0; j<=opponentLast; j++) if(fm2 == firstMoves[j]) {fm2free = false; break;}
					for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
					for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
					r3free = true;
					for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
					r4free = true;
					for(int j=0; j<=opponentLast; j++) if(r4 == firstMoves[j]) {r4free = false; break;}
					r5free = true;
					for(int j=0; j<=opponentLast; j++) if(r5 == firstMoves[j]) {r5free = false; break;}
					pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					// each following block re-checks some cells for another variant of the pattern
					if(!pattern) {
						r2own = true;  r3free = false;
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2own = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r1own = true;  r2own = false;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1own = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r3free = true;  m2own = true;  fm2free = false;  r1own = false;
						for(int j=0; j<=opponentLast; j++) if(m2 == firstMoves[j]) {m2own = false; break;}
						for(int j=0; j<=ownLast; j++) if(fm2 == ownCells[j]) {fm2free = true; break;}
						for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r3free = false;  r2own = true;
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2own = false; break;}
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r1own = true;  r2own = false;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1own = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						c1own = true;  r1own = false;  m2own = false;  r3free = true;
						for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
						for(int j=0; j<=ownLast; j++) if(m2 == ownCells[j]) {m2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
						for(int j=0; j<=opponentLast; j++) if(c1 == firstMoves[j]) {c1own = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r3free = false;
						boolean r2free = true;
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2free = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2free && r3free && r4free && r5free);
					}
					if(!pattern) {
						boolean r2held = false;
						boolean r1free = true;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2held = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1free = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1free && r2held && r3free && r4free && r5free);
					}
					// The move is set only after all variants have run, and it stays fm1 whichever
					// variant matched.
					move = fm1;
				}
				if(pattern && isUnoccupied(move)) {
					bestMove = move;
					return true;
				}
			}
			return false;
	}

/**
 * Finds the next strategic move to make.
 */
public boolean findForkMoveOdd() {
  /* looks at own cells in the band 33..87 and tests the cell one row and column back (s) against several patterns */
  int    centralCell;
  int    move;
  boolean rowFound;
  boolean successful;
  boolean kOk;
  boolean mOk;
  boolean sOk;
  boolean uOk;
  boolean vOk;
  boolean rOk;
  boolean pOk;
  boolean qOk;
  boolean tOk;

  int i;
  int j;
  int k;
  int m;
  int p;
  int q;
  int r;
  int s;
  int t;
  int u;
  int v;

  move = 0;
  successful = false;
  // When ownLast is below zero the loop does not run, and false is returned with bestMove
  // untouched.
  for (i = 0; i <= ownLast; i++) {
    centralCell = ownCells[i];
    rowFound = false;
    // Only own cells 33-37, 43-47, …, 83-87 qualify (five columns in each of six rows), and any
    // other own cell is skipped. For centralCell 33, s is 22 and u is 0.
    for (p = 33; p <= 83; p = p + 10) {
      for (j = 0; j <= 4; j++) {
        if (centralCell == (p + j)) {
          rowFound = true;
          break;
        }
      }
      if (rowFound) {
        break;
      }
    }
    if (rowFound) {
      /* cells around the own cell, s is the candidate move */
      k = centralCell + 11;
      m = centralCell - 22;
      s = centralCell - 11;
      u = m - 11;
      v = s + 1;
      r = v + 1;
      // The band search is finished, so p can be reused to hold a cell.
      p = s - 1;
      q = r + 1;
      t = p - 1;

      /* k, m, v, r own; s, u, p, q, t not taken by the opponent */
      kOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (k == ownCells[j]) {
          kOk = true;
          break;
        }
      }
      mOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (m == ownCells[j]) {
          mOk = true;
          break;
        }
      }
      // sOk, qOk and tOk are set only here and never reset, so every pattern requires s, q and t
      // to be absent from firstMoves. "Open" in these patterns means only absent from firstMoves,
      // so the cell may be own.
      sOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (s == firstMoves[j]) {
          sOk = false;
          break;
        }
      }
      uOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (u == firstMoves[j]) {
          uOk = false;
          break;
        }
      }
      vOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (v == ownCells[j]) {
          vOk = true;
          break;
        }
      }
      rOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (r == ownCells[j]) {
          rOk = true;
          break;
        }
      }
      pOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (p == firstMoves[j]) {
          pOk = false;
          break;
        }
      }
      qOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (q == firstMoves[j]) {
          qOk = false;
          break;
        }
      }
      tOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (t == firstMoves[j]) {
          tOk = false;
          break;
        }
      }
      successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;

      // Each fallback pattern rewrites only the flags it names. Every other flag keeps its value
      // from the patterns tried before, so each test depends on the blocks above it, and
      // reordering them changes which boards match.
      if (!successful) {
        /* p own, r open */
        rOk = true;
        pOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        vOk = true;
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      // From here on uOk means u is own for every later pattern. mOk means m is not the opponent's
      // until the k-and-p block makes it own again. rOk still carries the previous block's result.
      if (!successful) {
        /* m and p open, u and v own */
        pOk = true;
        mOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (m == firstMoves[j]) {
            mOk = false;
            break;
          }
        }
        uOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (u == ownCells[j]) {
            uOk = true;
            break;
          }
        }
        vOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (v == ownCells[j]) {
            vOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (p == firstMoves[j]) {
            pOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r open, p own */
        pOk = false;
        rOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        vOk = true;
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      // kOk changes here from k own to k not the opponent's, and keeps that meaning for the last
      // two patterns.
      if (!successful) {
        /* k and p open, v and m own */
        kOk = true;
        vOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (v == ownCells[j]) {
            vOk = true;
            break;
          }
        }
        mOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (m == ownCells[j]) {
            mOk = true;
            break;
          }
        }
        pOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (p == firstMoves[j]) {
            pOk = false;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (k == firstMoves[j]) {
            kOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* p own, r open */
        pOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        rOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        vOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      // The candidate is always s; the patterns only decide whether it is accepted.
      move = s;
    }
    // A match is returned only if isUnoccupied also accepts s. Otherwise the search goes on with
    // the next own cell, so the first qualifying cell in ownCells order wins.
    if (successful && isUnoccupied(move)) {
      bestMove = move;
      return true;
    }
  }
  return false;   /* nothing was found */
}




public boolean findForkMoveEven() {
  /* looks at own cells in the band 34..88 and tests the cell one row and column back (s) against several patterns */
  int    centralCell;
  int    move;
  boolean rowFound;
  boolean successful;
  boolean kOk;
  boolean mOk;
  boolean sOk;
  boolean uOk;
  boolean vOk;
  boolean rOk;
  boolean pOk;
  boolean qOk;
  boolean tOk;

  int i;
  int j;
  int k;
  int m;
  int p;
  int q;
  int r;
  int s;
  int t;
  int u;
  int v;

  move = 0;
  successful = false;
  for (i = 0; i <= ownLast; i++) {
    centralCell = ownCells[i];
    rowFound = false;
    // The band is shifted one column right: 34-38 through 84-88.
    for (p = 34; p <= 84; p = p + 10) {
      for (j = 0; j <= 4; j++) {
        if (centralCell == (p + j)) {
          rowFound = true;
          break;
        }
      }
      if (rowFound) {
        break;
      }
    }
    if (rowFound) {
      /* cells around the own cell, s is the candidate move */
      k = centralCell + 11;
      m = centralCell - 22;
      s = centralCell - 11;
      u = m - 11;
      v = s + 1;
      r = s - 1;
      // From here p holds a cell, no longer a band row start.
      p = r - 1;
      q = v + 1;
      t = p - 1;

      /* k, m, v, r own; s, u, p, q, t not taken by the opponent */
      kOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (k == ownCells[j]) {
          kOk = true;
          break;
        }
      }
      mOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (m == ownCells[j]) {
          mOk = true;
          break;
        }
      }
      // sOk, qOk and tOk hold for every pattern, as in the odd search.
      sOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (s == firstMoves[j]) {
          sOk = false;
          break;
        }
      }
      uOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (u == firstMoves[j]) {
          uOk = false;
          break;
        }
      }
      vOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (v == ownCells[j]) {
          vOk = true;
          break;
        }
      }
      rOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (r == ownCells[j]) {
          rOk = true;
          break;
        }
      }
      pOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (p == firstMoves[j]) {
          pOk = false;
          break;
        }
      }
      qOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (q == firstMoves[j]) {
          qOk = false;
          break;
        }
      }
      tOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (t == firstMoves[j]) {
          tOk = false;
          break;
        }
      }
      successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;

      // Same rule as the odd search: a fallback resets only the flags it names and inherits the
      // rest, so block order matters.
      if (!successful) {
        /* p own, r open */
        rOk = true;
        pOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        vOk = true;
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      // As in the odd search, uOk now requires u own for all later patterns, and rOk is inherited.
      if (!successful) {
        /* m and p open, u and v own */
        pOk = true;
        mOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (m == firstMoves[j]) {
            mOk = false;
            break;
          }
        }
        uOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (u == ownCells[j]) {
            uOk = true;
            break;
          }
        }
        vOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (v == ownCells[j]) {
            vOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (p == firstMoves[j]) {
            pOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r open, p own */
        pOk = false;
        rOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        vOk = true;
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* k and p open, v and m own */
        kOk = true;
        vOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (v == ownCells[j]) {
            vOk = true;
            break;
          }
        }
        mOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (m == ownCells[j]) {
            mOk = true;
            break;
          }
        }
        pOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (p == firstMoves[j]) {
            pOk = false;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (k == firstMoves[j]) {
            kOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* p own, r open */
        pOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        rOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        vOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      move = s;
    }
    if (successful && isUnoccupied(move)) {
      bestMove = move;
      return true;
    }
  }
  return false;   /* nothing was found */
}

/**
 * Threat searches of the computer player. Cells are numbered row by row with
 * 11 cells to a row, so +11 / -11 is the cell below / above.
 */
	/**
	 * Looks for an own cell that has own cells stacked around it in its column
	 * and a matching pattern on the row above it, and takes the free cell
	 * directly above it. The cell is stored in bestMove.
	 */
	public boolean findThreatMoveDown() {
		// testMove and allConditions live outside the loop. A cell outside the candidate ranges
		// keeps the previous cell's verdict and target, and the unoccupied test runs on that
		// target again.
		int testMove = 0;
		boolean allConditions = false;

		for (int m = 0; m <= ownLast; m++) {
			int currentMove = ownCells[m];
			boolean queryOR = false;
			// Candidates are 35-38, 45-48, ... 85-88. Starting at 35 keeps centreUp3 (currentMove
			// - 33) at 2 or above.
			for (int orQueries = 35; orQueries <= 85; orQueries += 10) {
				for (int r = 0; r <= 3; r++) {
					if (currentMove == orQueries + r) {
						queryOR = true;
						break;
					}
				}
				if (queryOR)
					break;
			}
			if (queryOR) {
				// Example for own cell 46: below 57, target 35, above it 24 and 13, left of target
				// 34, 33, 32, 31, right of target 36.
				int centreDown = currentMove + 11;
				int centreUp2 = currentMove - 22;
				int centreUp = currentMove - 11;
				int centreUp3 = centreUp2 - 11;
				int rowLeft1 = centreUp - 1;
				int rowLeft2 = rowLeft1 - 1;
				int rowLeft3 = rowLeft2 - 1;
				int rowLeft4 = rowLeft3 - 1;
				int rowRight1 = centreUp + 1;

				// own cells must be present, opponent cells absent
				boolean downCheck = false;
				for (int i = 0; i <= ownLast; i++) {
					if (centreDown == ownCells[i]) {
						downCheck = true;
						break;
					}
				}
				boolean up2Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (centreUp2 == ownCells[i]) {
						up2Check = true;
						break;
					}
				}
				boolean upCheck = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (centreUp == firstMoves[i]) {
						upCheck = false;
						break;
					}
				}
				boolean up3Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (centreUp3 == firstMoves[i]) {
						up3Check = false;
						break;
					}
				}
				boolean left1Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (rowLeft1 == ownCells[i]) {
						left1Check = true;
						break;
					}
				}
				boolean left2Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (rowLeft2 == ownCells[i]) {
						left2Check = true;
						break;
					}
				}
				boolean left3Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowLeft3 == firstMoves[i]) {
						left3Check = false;
						break;
					}
				}
				boolean left4Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowLeft4 == firstMoves[i]) {
						left4Check = false;
						break;
					}
				}
				boolean right1Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowRight1 == firstMoves[i]) {
						right1Check = false;
						break;
					}
				}
				// First pattern: own cells below and two above, with the target and three above
				// not the opponent's. On the row, left1 and left2 are own, left3 and left4 not the
				// opponent's. upCheck, left4Check and right1Check are never reset, so every
				// pattern below needs them too.
				if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
						&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
					allConditions = true;
				} else {
					allConditions = false;
				}
				// Each fallback resets only some flags and keeps the rest from the block before,
				// so the patterns depend on this order. Here left1 is own, left2 not the
				// opponent's, left3 own.
				if (allConditions == false) {
					left2Check = true;
					left3Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft3 == ownCells[i]) {
							left3Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft2 == firstMoves[i]) {
							left2Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Keeps left3 own from the pass before. Now left1 is not the opponent's, left2 and
				// left3 are own.
				if (allConditions == false) {
					left1Check = true;
					left2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft2 == ownCells[i]) {
							left2Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft1 == firstMoves[i]) {
							left1Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Changes the column: centreUp2 not the opponent's, centreUp3 own. The row has
				// left1 and left2 (kept) own, left3 not the opponent's.
				if (allConditions == false) {
					left3Check = true;
					up2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (centreUp2 == firstMoves[i]) {
							up2Check = false;
							break;
						}
					}
					up3Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (centreUp3 == ownCells[i]) {
							up3Check = true;
							break;
						}
					}
					left1Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft1 == ownCells[i]) {
							left1Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft3 == firstMoves[i]) {
							left3Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: left1 own, left2 not the opponent's, left3 own.
				if (allConditions == false) {
					left3Check = false;
					left2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft2 == firstMoves[i]) {
							left2Check = false;
							break;
						}
					}
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft3 == ownCells[i]) {
							left3Check = true;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Row as in the third pass, now with the fourth pass's column.
				if (allConditions == false) {
					left1Check = true;
					left2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft2 == ownCells[i]) {
							left2Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft1 == firstMoves[i]) {
							left1Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Changes the column to centreDown not the opponent's, with centreUp2 and
				// centreUp3 (kept) own. Row: left1 and left2 (kept) own, left3 not the opponent's.
				if (allConditions == false) {
					downCheck = true;
					left1Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft1 == ownCells[i]) {
							left1Check = true;
							break;
						}
					}
					up2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (centreUp2 == ownCells[i]) {
							up2Check = true;
							break;
						}
					}
					left3Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft3 == firstMoves[i]) {
							left3Check = false;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (centreDown == firstMoves[i]) {
							downCheck = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: left1 own, left2 not the opponent's, left3 own.
				if (allConditions == false) {
					left3Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft3 == ownCells[i]) {
							left3Check = true;
							break;
						}
					}
					left2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft2 == firstMoves[i]) {
							left2Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: left1 not the opponent's, left2 and left3 own.
				if (allConditions == false) {
					left2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft2 == ownCells[i]) {
							left2Check = true;
							break;
						}
					}
					left1Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft1 == firstMoves[i]) {
							left1Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Set whatever the verdict. It is only read when allConditions is true.
				testMove = centreUp;
			}
			// A matching pattern whose target is taken does not end the search, and the next own
			// cell is tried.
			if (allConditions == true) {
				if (isUnoccupied(testMove)) {
					bestMove = testMove;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Looks for an own cell with own cells stacked above it and a matching
	 * pattern on the row two below it, and takes the free cell two below it.
	 * The cell is stored in bestMove.
	 */
	public boolean findThreatMoveUp() {
		int testMove = 0;
		boolean allConditions = false;

		for (int m = 0; m <= ownLast; m++) {
			int currentMove = ownCells[m];
			boolean queryOR = false;
			// Candidates are 22, 23, 32, 33, ... 72, 73. Starting at 22 keeps centreUp2
			// (currentMove - 22) at 0 or above.
			for (int orQueries = 22; orQueries <= 72; orQueries += 10) {
				for (int r = 0; r <= 1; r++) {
					if (currentMove == orQueries + r) {
						queryOR = true;
						break;
					}
				}
				if (queryOR)
					break;
			}
			if (queryOR) {
				int centreUp = currentMove - 11;
				int centreUp2 = centreUp - 11;
				// Example for own cell 42: above 31 and 20, below 53, target 64, right of target
				// 65-68, left of target 63.
				testMove = currentMove + 22;
				int centreDown = currentMove + 11;
				int rowRight1 = testMove + 1;
				int rowRight2 = rowRight1 + 1;
				int rowRight3 = rowRight2 + 1;
				int rowRight4 = rowRight3 + 1;
				int rowLeft1 = testMove - 1;

				// own cells must be present, opponent cells absent
				boolean upCheck = false;
				for (int i = 0; i <= ownLast; i++) {
					if (centreUp == ownCells[i]) {
						upCheck = true;
						break;
					}
				}
				boolean up2Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (centreUp2 == ownCells[i]) {
						up2Check = true;
						break;
					}
				}
				boolean down2Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (testMove == firstMoves[i]) {
						down2Check = false;
						break;
					}
				}
				boolean downCheck = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (centreDown == firstMoves[i]) {
						downCheck = false;
						break;
					}
				}
				boolean right1Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (rowRight1 == ownCells[i]) {
						right1Check = true;
						break;
					}
				}
				boolean right2Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (rowRight2 == ownCells[i]) {
						right2Check = true;
						break;
					}
				}
				boolean right3Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowRight3 == firstMoves[i]) {
						right3Check = false;
						break;
					}
				}
				boolean right4Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowRight4 == firstMoves[i]) {
						right4Check = false;
						break;
					}
				}
				boolean left1Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowLeft1 == firstMoves[i]) {
						left1Check = false;
						break;
					}
				}
				// First pattern: own cells one and two above, with the cell below and the target
				// not the opponent's. On the row, right1 and right2 are own, right3 and right4 not
				// the opponent's. down2Check, right4Check and left1Check are never reset, so every
				// pattern below needs them too.
				if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
						&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
					allConditions = true;
				} else {
					allConditions = false;
				}
				// Each fallback keeps the flags it does not reset, so the order matters. Here
				// right1 is own, right2 not the opponent's, right3 own.
				if (allConditions == false) {
					right2Check = true;
					right3Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight3 == ownCells[i]) {
							right3Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight2 == firstMoves[i]) {
							right2Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Keeps right3 own. Now right1 is not the opponent's, right2 and right3 are own.
				if (allConditions == false) {
					right1Check = true;
					right2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight2 == ownCells[i]) {
							right2Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight1 == firstMoves[i]) {
							right1Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Changes the column: centreUp2 not the opponent's, centreDown own. The row has
				// right1 and right2 (kept) own, right3 not the opponent's.
				if (allConditions == false) {
					right3Check = true;
					up2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (centreUp2 == firstMoves[i]) {
							up2Check = false;
							break;
						}
					}
					downCheck = false;
					for (int i = 0; i <= ownLast; i++) {
						if (centreDown == ownCells[i]) {
							downCheck = true;
							break;
						}
					}
					right1Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight1 == ownCells[i]) {
							right1Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight3 == firstMoves[i]) {
							right3Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: right1 own, right2 not the opponent's, right3 own.
				if (allConditions == false) {
					right3Check = false;
					right2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight2 == firstMoves[i]) {
							right2Check = false;
							break;
						}
					}
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight3 == ownCells[i]) {
							right3Check = true;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Row as in the third pass, now with the fourth pass's column.
				if (allConditions == false) {
					right1Check = true;
					right2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight2 == ownCells[i]) {
							right2Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight1 == firstMoves[i]) {
							right1Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Changes the column to centreUp not the opponent's, with centreUp2 own and
				// centreDown (kept) own. Row: right1 and right2 (kept) own, right3 not the
				// opponent's.
				if (allConditions == false) {
					upCheck = true;
					right1Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight1 == ownCells[i]) {
							right1Check = true;
							break;
						}
					}
					up2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (centreUp2 == ownCells[i]) {
							up2Check = true;
							break;
						}
					}
					right3Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight3 == firstMoves[i]) {
							right3Check = false;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (centreUp == firstMoves[i]) {
							upCheck = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: right1 own, right2 not the opponent's, right3 own.
				if (allConditions == false) {
					right3Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight3 == ownCells[i]) {
							right3Check = true;
							break;
						}
					}
					right2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight2 == firstMoves[i]) {
							right2Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: right1 not the opponent's, right2 and right3 own.
				if (allConditions == false) {
					right2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight2 == ownCells[i]) {
							right2Check = true;
							break;
						}
					}
					right1Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight1 == firstMoves[i]) {
							right1Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
			}
			// A matching pattern whose target is taken does not end the search, and the next own
			// cell is tried.
			if (allConditions == true) {
				if (isUnoccupied(testMove)) {
					bestMove = testMove;
					return true;
				}
			}
		}
		return false;
	}

/**
 * Looks for a cell mc where a line stepping by 11 through ml and a line stepping by 1 through mc
 * cross, each holding enough own cells and no opponent cells where it matters. ownCells and
 * firstMoves are read only up to ownLast and opponentLast inclusive, so -1 marks an empty list.
 */
    /**
     * Fork search. For each own base cell ml, mc = ml+22 lies on the 11-step line ml-22..ml+22 and
     * on the 1-step line mc-2..mc+3. Returns true with bestMove set to the first mc, in ownCells
     * order, that matches one of nine variants and passes isUnoccupied. With ownLast at -1 the
     * loop never runs and the result is false.
     */
    public boolean findForkMove() {
        int i;
        int k = 0;
        int c; int c2; int c3; int c4; int c5; int c6; int c7; int c8; int c9; int ml;
        int mc = 0;
        boolean matched = false;

        boolean validbase;

        // matched and mc are reset only inside the validbase branch, so a base outside the range
        // re-tests the mc of the last valid base. That mc was already refused by isUnoccupied, or
        // the method would have returned.
        for (; k <= ownLast; k++) {
            validbase = false;
            ml = ownCells[k];

            // the base cell must be one of 22-24, 32-34, ..., 72-74
            for (c = 22; c <= 72; c += 10) {
                for (c2 = 0; c2 <= 2; c2++) {
                    if (ml == c + c2) {
                        validbase = true;
                        break;
                    }
                }
                if (validbase) {
                    break;
                }
            }
            // The base range keeps every derived cell within 0..99: ml=22 gives c3=0, ml=74 gives
            // mc=96 and c8=99, and ml=75 would push c8 to 100.
            if (validbase) {
                // Example: ml=33 gives c2=22, c3=11, c4=44, mc=55, c5=56, c6=57, c7=54, c8=58,
                // c9=53.
                c2 = ml - 11;
                c3 = c2 - 11;
                mc = ml + 22;
                c4 = ml + 11;
                c5 = mc + 1;
                c6 = c5 + 1;
                c7 = mc - 1;
                c8 = c6 + 1;
                c9 = c7 - 1;

                boolean m = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c2 == ownCells[i]) {
                        m = true;
                        break;
                    }
                }
                boolean m2 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c3 == ownCells[i]) {
                        m2 = true;
                        break;
                    }
                }

                boolean valid = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (mc == firstMoves[i]) {
                        valid = false;
                        break;
                    }
                }

                boolean valid2 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c4 == firstMoves[i]) {
                        valid2 = false;
                        break;
                    }
                }

                boolean m3 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c5 == ownCells[i]) {
                        m3 = true;
                        break;
                    }
                }

                boolean m4 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c6 == ownCells[i]) {
                        m4 = true;
                        break;
                    }
                }

                boolean valid3 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c7 == firstMoves[i]) {
                        valid3 = false;
                        break;
                    }
                }

                boolean valid4 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c8 == firstMoves[i]) {
                        valid4 = false;
                        break;
                    }
                }

                boolean valid5 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c9 == firstMoves[i]) {
                        valid5 = false;
                        break;
                    }
                }

                // Variant 1: own c2, c3, c5, c6, and no opponent on mc, c4, c7, c8, c9. ml itself
                // is own because it came from ownCells.
                if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                    matched = true;
                } else {
                    matched = false;
                }

                // try the remaining pattern variants in turn until one matches
                if (!matched) {
                    // Each variant overwrites only the flags it changes and keeps the rest from
                    // the one before, so the nine blocks must stay in this order. Together they
                    // pair one of {c2,c3}, {c2,c4}, {c3,c4} with one of {c5,c6}, {c5,c7}, {c6,c7}.
                    // The third cell of each trio only has to be free of the opponent. Variant 2:
                    // own c2, c3, c5, c7.
                    m4 = true;
                    valid3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            m4 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }

                // Variant 3: own c2, c3, c6, c7. valid3 still holds the own-c7 test from variant
                // 2.
                if (!matched) {
                    m3 = true;
                    m4 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m4 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            m3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 4: own c2, c4, c5, c6. m4 keeps the own-c6 test from variant 3.
                if (!matched) {
                    valid3 = true;
                    m2 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c3 == firstMoves[i]) {
                            m2 = false;
                            break;
                        }
                    }
                    valid2 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c4 == ownCells[i]) {
                            valid2 = true;
                            break;
                        }
                    }
                    m3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c5 == ownCells[i]) {
                            m3 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c7 == firstMoves[i]) {
                            valid3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 5: own c2, c4, c5, c7. The c3 and c4 tests carry over from variant 4.
                if (!matched) {
                    valid3 = false;
                    m4 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            m4 = false;
                            break;
                        }
                    }
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 6: own c2, c4, c6, c7. These steps repeat variant 3 but act on variant
                // 5's flags.
                if (!matched) {
                    m3 = true;
                    m4 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m4 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            m3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 7: own c3, c4, c5, c6. valid2 and m4 carry over, and m now only rules
                // out the opponent on c2.
                if (!matched) {
                    m = true;
                    m3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c5 == ownCells[i]) {
                            m3 = true;
                            break;
                        }
                    }
                    m2 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c3 == ownCells[i]) {
                            m2 = true;
                            break;
                        }
                    }
                    valid3 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c7 == firstMoves[i]) {
                            valid3 = false;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c2 == firstMoves[i]) {
                            m = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 8: own c3, c4, c5, c7. valid6 takes over the c6 test from m4.
                if (!matched) {
                    valid3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }
                    boolean valid6 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            valid6 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && valid6 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 9: own c3, c4, c6, c7. m5 and valid7 take over the c6 and c5 tests.
                if (!matched) {
                    boolean m5 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m5 = true;
                            break;
                        }
                    }
                    boolean valid7 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            valid7 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && valid7 && m5 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }

            }
            // The pattern checks mc only against firstMoves, not ownCells. isUnoccupied is the
            // remaining gate, and a refused mc moves the search on to the next base.
            if (matched) {
                if (isUnoccupied(mc)) {
                    bestMove = mc;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Trap search. It uses the same nine variants as findForkMove, but the 1-step line through mc
     * runs mc-3..mc+2, with c5=mc+1, c6=mc-1, c7=mc-2, c8=mc+2 and c9=mc-3. Because this line
     * reaches only mc+2, the base range admits a fourth value per tens: ml=75 gives mc=97, c8=99,
     * c9=94. With ownLast at -1 the result is false.
     */
    public boolean findTrapMove() {
        int i;
        int k = 0;
        int c; int c2; int c3; int c4; int c5; int c6; int c7; int c8; int c9; int ml;
        int mc = 0;
        boolean matched = false;

        boolean validbase;

        // As in findForkMove, a base outside the range leaves matched and mc from the last valid
        // base, whose mc isUnoccupied already refused.
        for (; k <= ownLast; k++) {
            validbase = false;
            ml = ownCells[k];

            // the base cell must be one of 22-25, 32-35, ..., 72-75
            for (c = 22; c <= 72; c += 10) {
                for (c2 = 0; c2 <= 3; c2++) {
                    if (ml == c + c2) {
                        validbase = true;
                        break;
                    }
                }
                if (validbase) {
                    break;
                }
            }
            // The base range keeps every derived cell within 0..99: ml=22 gives c3=0 and c9=41,
            // and ml=75 gives c8=99.
            if (validbase) {
                // Example: ml=33 gives c2=22, c3=11, c4=44, mc=55, c5=56, c6=54, c7=53, c8=57,
                // c9=52.
                c2 = ml - 11;
                c3 = c2 - 11;
                mc = ml + 22;
                c4 = ml + 11;
                c5 = mc + 1;
                c6 = mc - 1;
                c7 = c6 - 1;
                c8 = c5 + 1;
                c9 = c7 - 1;

                boolean m = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c2 == ownCells[i]) {
                        m = true;
                        break;
                    }
                }
                boolean m2 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c3 == ownCells[i]) {
                        m2 = true;
                        break;
                    }
                }

                boolean valid = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (mc == firstMoves[i]) {
                        valid = false;
                        break;
                    }
                }

                boolean valid2 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c4 == firstMoves[i]) {
                        valid2 = false;
                        break;
                    }
                }

                boolean m3 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c5 == ownCells[i]) {
                        m3 = true;
                        break;
                    }
                }

                boolean m4 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c6 == ownCells[i]) {
                        m4 = true;
                        break;
                    }
                }

                boolean valid3 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c7 == firstMoves[i]) {
                        valid3 = false;
                        break;
                    }
                }

                boolean valid4 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c8 == firstMoves[i]) {
                        valid4 = false;
                        break;
                    }
                }

                boolean valid5 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c9 == firstMoves[i]) {
                        valid5 = false;
                        break;
                    }
                }

                // Variant 1: own c2, c3, c5, c6 (mc+1 and mc-1), and no opponent on mc, c4, c7,
                // c8, c9.
                if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                    matched = true;
                } else {
                    matched = false;
                }

                // try the remaining pattern variants in turn until one matches
                if (!matched) {
                    // Flags carry over between variants exactly as in findForkMove, so the order
                    // matters here too. The 1-step pairs are {mc+1,mc-1}, {mc+1,mc-2} and
                    // {mc-1,mc-2}. Variant 2: own c2, c3, c5, c7.
                    m4 = true;
                    valid3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            m4 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }

                if (!matched) {
                    m3 = true;
                    m4 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m4 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            m3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 4 moves to the {c2,c4} pair on the 11-step line. m4 keeps the own-c6
                // test from variant 3.
                if (!matched) {
                    valid3 = true;
                    m2 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c3 == firstMoves[i]) {
                            m2 = false;
                            break;
                        }
                    }
                    valid2 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c4 == ownCells[i]) {
                            valid2 = true;
                            break;
                        }
                    }
                    m3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c5 == ownCells[i]) {
                            m3 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c7 == firstMoves[i]) {
                            valid3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                if (!matched) {
                    valid3 = false;
                    m4 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            m4 = false;
                            break;
                        }
                    }
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                if (!matched) {
                    m3 = true;
                    m4 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m4 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            m3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 7 moves to the {c3,c4} pair on the 11-step line. m now only rules out
                // the opponent on c2.
                if (!matched) {
                    m = true;
                    m3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c5 == ownCells[i]) {
                            m3 = true;
                            break;
                        }
                    }
                    m2 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c3 == ownCells[i]) {
                            m2 = true;
                            break;
                        }
                    }
                    valid3 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c7 == firstMoves[i]) {
                            valid3 = false;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c2 == firstMoves[i]) {
                            m = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                if (!matched) {
                    valid3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }
                    boolean valid6 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            valid6 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && valid6 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                if (!matched) {
                    boolean m5 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m5 = true;
                            break;
                        }
                    }
                    boolean valid7 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            valid7 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && valid7 && m5 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }

            }
            // mc was checked only against firstMoves, so isUnoccupied decides whether it becomes
            // bestMove. Otherwise the search goes on with the next base.
            if (matched) {
                if (isUnoccupied(mc)) {
                    bestMove = mc;
                    return true;
                }
            }
        }
        return false;
    }

/**
 * Looks for a cell that completes one of several fixed stone patterns around an own cell. Cells
 * are ints where a step of 10 changes the tens digit and a step of 1 changes the ones digit, so an
 * offset of 11 moves one step in both.
 */
    /**
     * Tries each own cell in ownCells order as the anchor. The first anchor whose patterns match
     * and whose target passes isUnoccupied wins: bestMove is set and true is returned. Otherwise
     * it returns false and leaves bestMove unchanged. With ownLast -1 it returns false at once.
     */
    public boolean findForkMove2() {
        int target = 0;
        boolean bestMoveOpt = false;
        for (int j = 0; j <= ownLast; j++) {
            int firstMove = ownCells[j];
            // only own cells inside the checked area are used as a start
            boolean inRange = false;
            // Accepts anchors with tens digit 2..7 and ones digit 2..6, that is 22..26 up to
            // 72..76. This keeps every derived cell's digits within 0..9: d2 = anchor-22 never
            // goes below 0, d7 = anchor+18 keeps a ones digit of at least 0, and d8 = anchor+23
            // keeps ones and tens digits of at most 9.
            for (int i = 22; i <= 72; i += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (firstMove == i + k) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // For anchor 33 this gives d1 22, d2 11, target 55 and d3 44, then target's row:
                // d4 54, d5 53, d6 52, d7 51, d8 56.
                int d1 = firstMove - 11;
                int d2 = d1 - 11;
                target = firstMove + 22;
                int d3 = firstMove + 11;
                int d4 = target - 1;
                int d5 = d4 - 1;
                int d6 = d5 - 1;
                int d7 = d6 - 1;
                int d8 = target + 1;

                // ok flags: own stone present, or no opponent stone, depending on the pattern
                boolean ok1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d1 == ownCells[k]) {
                        ok1 = true;
                        break;
                    }
                }
                boolean ok2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d2 == ownCells[k]) {
                        ok2 = true;
                        break;
                    }
                }
                boolean okTarget = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (target == firstMoves[k]) {
                        okTarget = false;
                        break;
                    }
                }
                boolean ok3 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d3 == firstMoves[k]) {
                        ok3 = false;
                        break;
                    }
                }
                boolean ok4 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d4 == ownCells[k]) {
                        ok4 = true;
                        break;
                    }
                }
                boolean ok5 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d5 == ownCells[k]) {
                        ok5 = true;
                        break;
                    }
                }
                boolean ok6 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d6 == firstMoves[k]) {
                        ok6 = false;
                        break;
                    }
                }
                boolean ok7 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d7 == firstMoves[k]) {
                        ok7 = false;
                        break;
                    }
                }
                boolean ok8 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d8 == firstMoves[k]) {
                        ok8 = false;
                        break;
                    }
                }
                // The first pattern needs own stones at d1, d2, d4 and d5, and no opponent stone
                // at target, d3, d6, d7 or d8. A cell holding an own stone also passes a
                // no-opponent test.
                bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;

                // further patterns, each changing some of the flags above
                if (!bestMoveOpt) {
                    // Each fallback rewrites only some flags and keeps the rest from earlier
                    // patterns. The patterns are therefore cumulative and their order matters:
                    // moving or dropping one changes what the later ones test. This one needs own
                    // stones at d4 and d6, with d5 free of opponent stones.
                    ok5 = true;
                    ok6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            ok5 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // This pattern needs own stones at d5 and d6, with d6 kept from the step
                    // above, and d4 free of opponent stones.
                    ok4 = true;
                    ok5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            ok4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // This step also changes d2 and d3. d2 now needs only no opponent stone, while
                    // d3 needs an own stone. d4 needs an own stone again and d6 only no opponent
                    // stone. ok5 keeps the own-at-d5 test from the previous step.
                    ok6 = true;
                    ok2 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d2 == firstMoves[k]) {
                            ok2 = false;
                            break;
                        }
                    }
                    ok3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d3 == ownCells[k]) {
                            ok3 = true;
                            break;
                        }
                    }
                    ok4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d4 == ownCells[k]) {
                            ok4 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d6 == firstMoves[k]) {
                            ok6 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // These are the same tests as the first fallback, but now with the d2, d3 and
                    // d4 requirements set in the step before.
                    ok6 = false;
                    ok5 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            ok5 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // These are the same tests as the second fallback, again with the d2 and d3
                    // requirements from two steps back.
                    ok4 = true;
                    ok5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            ok4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // From here d1 needs only no opponent stone, while d2, d3, d4 and d5 need own
                    // stones and d6 needs no opponent stone.
                    ok1 = true;
                    ok4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d4 == ownCells[k]) {
                            ok4 = true;
                            break;
                        }
                    }
                    ok2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d2 == ownCells[k]) {
                            ok2 = true;
                            break;
                        }
                    }
                    ok6 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d6 == firstMoves[k]) {
                            ok6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d1 == firstMoves[k]) {
                            ok1 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    // The d5 test goes into a local alt5, so ok5 is left unchanged. The own-at-d6
                    // result written to ok6 here carries into the last pattern.
                    boolean alt5 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            alt5 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && alt5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // The last pattern needs own stones at d5 and d6 and no opponent stone at d4,
                    // with d1..d3 as set three steps back.
                    boolean alt5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            alt5 = true;
                            break;
                        }
                    }
                    boolean alt4 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            alt4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && alt4 && alt5 && ok6 && ok7 && ok8;
                }
            }
            // okTarget only excludes an opponent stone, so the isUnoccupied check on target is
            // still needed before it is chosen.
            if (bestMoveOpt && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

    /**
     * This is the same search with target one step of 11 past the anchor and d3 two steps past it.
     * Row cells d4..d7 run upward from target and d8 sits one below it. The flag tests, the
     * pattern order and the return rules match findForkMove2.
     */
    public boolean findForkMoveAlt() {
        int target = 0;
        boolean bestMoveOpt = false;
        for (int j = 0; j <= ownLast; j++) {
            int firstMove = ownCells[j];
            // only own cells inside the checked area are used as a start
            boolean inRange = false;
            // The ones digit is limited to 2..4 because d7 = anchor+15 raises it by 5, and it must
            // stay at most 9. The accepted anchors are 22..24 up to 72..74, and d2 = anchor-22
            // again stays at least 0.
            for (int i = 22; i <= 72; i += 10) {
                for (int k = 0; k <= 2; k++) {
                    if (firstMove == i + k) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // For anchor 33 this gives d1 22, d2 11, target 44, d3 55, d4 45, d5 46, d6 47, d7
                // 48 and d8 43.
                int d1 = firstMove - 11;
                int d2 = d1 - 11;
                target = firstMove + 11;
                int d3 = firstMove + 22;
                int d4 = target + 1;
                int d5 = d4 + 1;
                int d6 = d5 + 1;
                int d7 = d6 + 1;
                int d8 = target - 1;

                // ok flags: own stone present, or no opponent stone, depending on the pattern
                boolean ok1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d1 == ownCells[k]) {
                        ok1 = true;
                        break;
                    }
                }
                boolean ok2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d2 == ownCells[k]) {
                        ok2 = true;
                        break;
                    }
                }
                boolean okTarget = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (target == firstMoves[k]) {
                        okTarget = false;
                        break;
                    }
                }
                boolean ok3 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d3 == firstMoves[k]) {
                        ok3 = false;
                        break;
                    }
                }
                boolean ok4 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d4 == ownCells[k]) {
                        ok4 = true;
                        break;
                    }
                }
                boolean ok5 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d5 == ownCells[k]) {
                        ok5 = true;
                        break;
                    }
                }
                boolean ok6 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d6 == firstMoves[k]) {
                        ok6 = false;
                        break;
                    }
                }
                boolean ok7 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d7 == firstMoves[k]) {
                        ok7 = false;
                        break;
                    }
                }
                boolean ok8 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d8 == firstMoves[k]) {
                        ok8 = false;
                        break;
                    }
                }
                bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;

                // further patterns, each changing some of the flags above
                if (!bestMoveOpt) {
                    // The fallbacks mirror findForkMove2 step for step and also carry flags
                    // between steps, so a change to the order in one method needs the same change
                    // in the other.
                    ok5 = true;
                    ok6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            ok5 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok4 = true;
                    ok5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            ok4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok6 = true;
                    ok2 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d2 == firstMoves[k]) {
                            ok2 = false;
                            break;
                        }
                    }
                    ok3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d3 == ownCells[k]) {
                            ok3 = true;
                            break;
                        }
                    }
                    ok4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d4 == ownCells[k]) {
                            ok4 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d6 == firstMoves[k]) {
                            ok6 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok6 = false;
                    ok5 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            ok5 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok4 = true;
                    ok5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            ok4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok1 = true;
                    ok4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d4 == ownCells[k]) {
                            ok4 = true;
                            break;
                        }
                    }
                    ok2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d2 == ownCells[k]) {
                            ok2 = true;
                            break;
                        }
                    }
                    ok6 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d6 == firstMoves[k]) {
                            ok6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d1 == firstMoves[k]) {
                            ok1 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    boolean alt5 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            alt5 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && alt5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    boolean alt5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            alt5 = true;
                            break;
                        }
                    }
                    boolean alt4 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            alt4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && alt4 && alt5 && ok6 && ok7 && ok8;
                }
            }
            // okTarget only excludes an opponent stone, so the isUnoccupied check on target is
            // still needed before it is chosen.
            if (bestMoveOpt && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

/**
 * Cells are plain ints combined by fixed offsets (±1, ±2, ±3, ±11, ±22). ownCells is read up to
 * index ownLast and firstMoves up to index opponentLast, both inclusive. So each "Last" field is
 * an index, not a count, and -1 makes the matching list empty.
 */
    // Looks for a cell below two own cells in a column whose neighbours form a threat pattern;
    // the first such cell that is still free is stored in bestMove.
    public boolean findFirstThreatMove() {
        boolean mark = false;
        int f = 0;
        for (int place = 0; place <= ownLast; place++) {
            int k = ownCells[place];
            boolean flag = false;
            // Only cells in this set are tested, which keeps every derived cell in a bounded
            // range. For k = 75, g = 97 and m = 89.
            int[] eligible = {22, 23, 24, 25, 32, 33, 34, 35, 42, 43, 44, 45, 52, 53, 54, 55, 62, 63, 64, 65, 72, 73, 74, 75};

            for (int safeCell : eligible) {
                if (k == safeCell) {
                    flag = true;
                    break;
                }
            } //end eligibility check

            if (flag) {
                // Worked example for k = 22: d = 11, e = 0, f = 33, g = 44, h = 34, i = 35, j =
                // 32, l = 31, m = 36.
                int d = k - 11, e = d - 11;
                f = k + 11;
                int g = f + 11;
                int h = f + 1, i = f + 2;
                int j = f - 1, l = f - 2;
                int m = f + 3;

                // flag is reused from here on: it now means d is in ownCells, no longer
                // eligibility.
                flag = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (d == ownCells[n]) {
                        flag = true;
                        break;
                    }
                }

                boolean flag2 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (e == ownCells[n]) {
                        flag2 = true;
                        break;
                    }
                }
                // The "free" tests only look at firstMoves, so a cell held in ownCells also passes
                // them.
                boolean flag3 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (f == firstMoves[n]) {
                        flag3 = false;
                        break;
                    }
                }

                boolean flag4 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (g == firstMoves[n]) {
                        flag4 = false;
                        break;
                    }
                }

                boolean flag5 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (h == ownCells[n]) {
                        flag5 = true;
                        break;
                    }
                }

                boolean flag6 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (i == ownCells[n]) {
                        flag6 = true;
                        break;
                    }
                }

                boolean flag7 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (j == firstMoves[n]) {
                        flag7 = false;
                        break;
                    }
                }

                boolean flag8 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (m == firstMoves[n]) {
                        flag8 = false;
                        break;
                    }
                }

                boolean flag9 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (l == firstMoves[n]) {
                        flag9 = false;
                        break;
                    }
                }

                // Base pattern: d, e, h and i own; f, g, j, l and m absent from firstMoves. flag3
                // (f), flag8 (m) and flag9 (l) are never reassigned, so every variant below also
                // requires them.
                mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;

                // Permutations of the pattern
                if (!mark) {
                    // Each variant reassigns only some flags and keeps the rest as the variants
                    // before it left them, so the blocks must stay in this order. Here j must be
                    // own and i free.
                    flag6 = true;
                    flag7 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (i == firstMoves[n]) {
                            flag6 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and i own; j own is kept from the previous variant.
                    flag5 = true;
                    flag6 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (i == ownCells[n]) {
                            flag6 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            flag5 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // e and j must be free, g and h own; i own is kept from the previous variant.
                    flag7 = true;
                    flag2 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (e == firstMoves[n]) {
                            flag2 = false;
                            break;
                        }
                    }
                    flag4 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (g == ownCells[n]) {
                            flag4 = true;
                            break;
                        }
                    }
                    flag5 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (h == ownCells[n]) {
                            flag5 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (j == firstMoves[n]) {
                            flag7 = false;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // Back to j own and i free, still with e free and g own from the previous
                    // variants.
                    flag7 = false;
                    flag6 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (i == firstMoves[n]) {
                            flag6 = false;
                            break;
                        }
                    }
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and i own, still with e free, g own and j own.
                    flag5 = true;
                    flag6 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (i == ownCells[n]) {
                            flag6 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            flag5 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // d must now be free rather than own, with e and h own and j free; g own and i
                    // own carry over.
                    flag = true;
                    flag5 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (h == ownCells[n]) {
                            flag5 = true;
                            break;
                        }
                    }
                    flag2 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (e == ownCells[n]) {
                            flag2 = true;
                            break;
                        }
                    }
                    flag7 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (j == firstMoves[n]) {
                            flag7 = false;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (d == firstMoves[n]) {
                            flag = false;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    flag7 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    // iFree stands in for flag6 here. The other flags are as the previous variant
                    // left them: d free, e, g and h own.
                    boolean iFree = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (i == firstMoves[n]) {
                            iFree = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && iFree && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and i own; j own is kept from the previous variant.
                    boolean ownsI = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (i == ownCells[n]) {
                            ownsI = true;
                            break;
                        }
                    }
                    boolean hFree = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            hFree = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && hFree && ownsI && flag7 && flag8 && flag9;
                }
            }
            // mark and f carry over from the last eligible cell
            if (mark && isUnoccupied(f)) {
                bestMove = f;
                return true;
            }
        }
        return false;
    }

    // Same search as findFirstThreatMove with the pattern mirrored to the left side.
    public boolean findSecondThreatMove() {
        boolean mark = false;
        int f = 0;
        for (int place = 0; place <= ownLast; place++) {
            int k = ownCells[place];
            boolean flag = false;
            // For k = 76 the offsets reach f = 87, h = 88, i = 89 and g = 98.
            int[] eligible = {22, 23, 24, 25, 26, 32, 33, 34, 35, 36, 42, 43, 44, 45, 46,
                52, 53, 54, 55, 56, 62, 63, 64, 65, 66, 72, 73, 74, 75, 76};

            for (int safeCell : eligible) {
                if (k == safeCell) {
                    flag = true;
                    break;
                }
            } //end eligibility check
            if (flag) {

                int d = k - 11, e = d - 11;
                f = k + 11;
                int g = f + 11;
                int h = f + 1, i = f + 2;
                int j = f - 1, l = f - 2;
                // For k = 22 this gives f = 33, j = 32, l = 31, m = 30.
                int m = l - 1;
                flag = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (d == ownCells[n]) {
                        flag = true;
                        break;
                    }
                }

                boolean flag2 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (e == ownCells[n]) {
                        flag2 = true;
                        break;
                    }
                }
                boolean flag3 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (f == firstMoves[n]) {
                        flag3 = false;
                        break;
                    }
                }

                boolean flag4 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (g == firstMoves[n]) {
                        flag4 = false;
                        break;
                    }
                }

                boolean flag5 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (h == ownCells[n]) {
                        flag5 = true;
                        break;
                    }
                }

                boolean flag6 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (j == ownCells[n]) {
                        flag6 = true;
                        break;
                    }
                }

                boolean flag7 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (l == firstMoves[n]) {
                        flag7 = false;
                        break;
                    }
                }

                boolean flag8 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (i == firstMoves[n]) {
                        flag8 = false;
                        break;
                    }
                }

                boolean flag9 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (m == firstMoves[n]) {
                        flag9 = false;
                        break;
                    }
                }

                // Base pattern: d, e, h and j own; f, g, l, i and m absent from firstMoves. flag3
                // (f), flag8 (i) and flag9 (m) are never reassigned, so every variant keeps them.
                mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;

                // Permutations of the pattern
                if (!mark) {
                    // Each variant reassigns only some flags and keeps the rest from earlier
                    // variants, so the order matters. Here l must be own and j free.
                    flag6 = true;
                    flag7 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (l == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (j == firstMoves[n]) {
                            flag6 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and j own; l own is kept from the previous variant.
                    flag5 = true;
                    flag6 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            flag6 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            flag5 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // e and l must be free, g and h own; j own is kept from the previous variant.
                    flag7 = true;
                    flag2 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (e == firstMoves[n]) {
                            flag2 = false;
                            break;
                        }
                    }
                    flag4 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (g == ownCells[n]) {
                            flag4 = true;
                            break;
                        }
                    }
                    flag5 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (h == ownCells[n]) {
                            flag5 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (l == firstMoves[n]) {
                            flag7 = false;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // Back to j free and l own, still with e free and g own.
                    flag7 = false;
                    flag6 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (j == firstMoves[n]) {
                            flag6 = false;
                            break;
                        }
                    }
                    for (int n = 0; n <= ownLast; n++) {
                        if (l == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and j own, still with e free, g own and l own.
                    flag5 = true;
                    flag6 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            flag6 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            flag5 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // d must now be free rather than own, with e and h own and l free; g own and j
                    // own carry over.
                    flag = true;
                    flag5 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (h == ownCells[n]) {
                            flag5 = true;
                            break;
                        }
                    }
                    flag2 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (e == ownCells[n]) {
                            flag2 = true;
                            break;
                        }
                    }
                    flag7 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (l == firstMoves[n]) {
                            flag7 = false;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (d == firstMoves[n]) {
                            flag = false;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    flag7 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (l == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    // jFree stands in for flag6 here; l must be own, with d free and e, g and h
                    // own from before.
                    boolean jFree = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (j == firstMoves[n]) {
                            jFree = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && jFree && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and j own; l own is kept from the previous variant.
                    boolean ownsJ = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            ownsJ = true;
                            break;
                        }
                    }
                    boolean hFree = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            hFree = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && hFree && ownsJ && flag7 && flag8 && flag9;
                }
            }
            // mark and f carry over from the last eligible cell
            if (mark && isUnoccupied(f)) {
                bestMove = f;
                return true;
            }
        }
        return false;
    }

/**
 * Cell indices are compared only by arithmetic: every line checked here is a run of cells a fixed
 * step apart (1, 9 or 11).
 */
	// In the checks below a cell is "owned" when it is in ownCells, and "open" when
	// the opponent does not hold it. A pattern matches when all nine conditions hold.
	public boolean findForkMove3() {

		int target = 0;
		boolean match = false;

		// Pieces are tried in ownCells order, so the first piece whose pattern matches and whose
		// target passes isUnoccupied decides bestMove.
		for (int i = 0; i <= ownLast; i++) {
			int p = ownCells[i];
			boolean corner = false;

			// Check that the piece is in one of the fork corners.
			for (int j = 23; j <= 73; j += 10) {
			    // Accepts p in 23–27, 33–37, … 73–77, so p-22 and p+22 stay within 1–99.
			    for (int k = 0; k <= 4; k++) {
			        if (p == j + k) {
			            corner = true;
			            break;
			        }
			    }
			    if (corner) break;
			}

			if (corner) {
				// Worked example, p = 45: down2 23, down1 34, target 56, up2 67, left4..left1
				// 52–55, right1 57.
				int down1 = p - 11;
				int down2 = down1 - 11;
				target = p + 11;
				int up2 = p + 22;
				int left1 = target - 1;
				int left2 = left1 - 1;
				int left3 = left2 - 1;
				int left4 = left3 - 1;
				int right1 = target + 1;

				// Each check scans up to ownLast or opponentLast inclusive. An index held by
				// neither list counts as open, including one no piece can occupy.
				boolean down1Ok = false;
				for (int j = 0; j <= ownLast; j++) {
					if (down1 == ownCells[j]) { down1Ok = true; break; }
				}
				boolean down2Ok = false;
				for (int j = 0; j <= ownLast; j++) {
					if (down2 == ownCells[j]) { down2Ok = true; break; }
				}
				boolean targetOk = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (target == firstMoves[j]) { targetOk = false; break; }
				}
				boolean up2Ok = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (up2 == firstMoves[j]) { up2Ok = false; break; }
				}
				boolean left1Ok = false;
				for (int j = 0; j <= ownLast; j++) {
					if (left1 == ownCells[j]) { left1Ok = true; break; }
				}
				boolean left2Ok = false;
				for (int j = 0; j <= ownLast; j++) {
					if (left2 == ownCells[j]) { left2Ok = true; break; }
				}
				boolean left3Ok = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (left3 == firstMoves[j]) { left3Ok = false; break; }
				}
				boolean left4Ok = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (left4 == firstMoves[j]) { left4Ok = false; break; }
				}
				boolean right1Ok = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (right1 == firstMoves[j]) { right1Ok = false; break; }
				}

				match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;

				// The fallbacks do not reset flags set by earlier ones; each changes only a few.
				// Together they try three diagonal layouts (down1+down2, down1+up2, down2+up2
				// owned) against three row layouts (left1+left2, left1+left3, left2+left3 owned).
				// Reordering or resetting blocks changes which of the nine combinations get
				// tested.
				if (!match) {
					left2Ok = true;
					left3Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left3 == ownCells[j]) { left3Ok = true; break; }
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (left2 == firstMoves[j]) { left2Ok = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				if (!match) {
					left1Ok = true;
					left2Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left2 == ownCells[j]) { left2Ok = true; break; }
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (left1 == firstMoves[j]) { left1Ok = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				// From here the diagonal needs down1 and up2 owned with down2 open, and the three
				// row layouts repeat.
				if (!match) {
					left3Ok = true;
					down2Ok = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (down2 == firstMoves[j]) { down2Ok = false; break; }
					}
					up2Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (up2 == ownCells[j]) { up2Ok = true; break; }
					}
					left1Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left1 == ownCells[j]) { left1Ok = true; break; }
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (left3 == firstMoves[j]) { left3Ok = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				if (!match) {
					left3Ok = false;
					left2Ok = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (left2 == firstMoves[j]) { left2Ok = false; break; }
					}
					for (int j = 0; j <= ownLast; j++) {
						if (left3 == ownCells[j]) { left3Ok = true; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				if (!match) {
					left1Ok = true;
					left2Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left2 == ownCells[j]) { left2Ok = true; break; }
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (left1 == firstMoves[j]) { left1Ok = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				// Last diagonal layout: down2 and up2 owned, down1 open. targetOk, left4Ok and
				// right1Ok are never recomputed, so they hold for every layout.
				if (!match) {
					down1Ok = true;
					left1Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left1 == ownCells[j]) { left1Ok = true; break; }
					}
					down2Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (down2 == ownCells[j]) { down2Ok = true; break; }
					}
					left3Ok = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (left3 == firstMoves[j]) { left3Ok = false; break; }
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (down1 == firstMoves[j]) { down1Ok = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				if (!match) {
					left3Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left3 == ownCells[j]) { left3Ok = true; break; }
					}
					boolean left2Open = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (left2 == firstMoves[j]) { left2Open = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Open && left3Ok && left4Ok && right1Ok;
				}

				if (!match) {
					boolean left2Own = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left2 == ownCells[j]) { left2Own = true; break; }
					}
					boolean left1Open = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (left1 == firstMoves[j]) { left1Open = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Open && left2Own && left3Ok && left4Ok && right1Ok;
				}
			}

			// A pattern match is not enough; target must also pass isUnoccupied, otherwise the next
			// owned piece is tried.
			if (match && isUnoccupied(target)) {
				bestMove = target;
				return true;
			}
		}

		return false;
	}

	/**
	 * Same scheme as findForkMove3: target is p-22 on the 11-step line through p, and the second
	 * line runs from target in steps of 9.
	 */
	public boolean findAltForkMove() {

		int target = 0;
		boolean match = false;

		for (int i = 0; i <= ownLast; i++) {
			int p = ownCells[i];
			boolean corner = false;

			// Check that the piece is in one of the fork corners.
			for (int j = 36; j <= 76; j += 10) {
			    // Accepts p in 36, 37, 46, 47, … 76, 77, so target, diagBack, diag4 and up2 stay
			    // within 0–99 (p = 36 gives diagBack 5; p = 77 gives up2 99).
			    for (int k = 0; k <= 1; k++) {
			        if (p == j + k) {
			            corner = true;
			            break;
			        }
			    }
			    if (corner) break;
			}

			if (corner) {
				// Worked example, p = 46: up1 57, up2 68, target 24, down1 35, diag1–diag4
				// 33/42/51/60, diagBack 15.
				int up1 = p + 11;
				int up2 = up1 + 11;
				target = p - 22;
				int down1 = p - 11;
				int diag1 = target + 9;
				int diag2 = diag1 + 9;
				int diag3 = diag2 + 9;
				int diag4 = diag3 + 9;
				int diagBack = target - 9;

				boolean up1Ok = false;
				for (int n = 0; n <= ownLast; n++) {
					if (up1 == ownCells[n]) { up1Ok = true; break; }
				}
				boolean up2Ok = false;
				for (int n = 0; n <= ownLast; n++) {
					if (up2 == ownCells[n]) { up2Ok = true; break; }
				}
				boolean targetOk = true;
				for (int n = 0; n <= opponentLast; n++) {
					if (target == firstMoves[n]) { targetOk = false; break; }
				}
				boolean down1Ok = true;
				for (int n = 0; n <= opponentLast; n++) {
					if (down1 == firstMoves[n]) { down1Ok = false; break; }
				}
				boolean diag1Ok = false;
				for (int n = 0; n <= ownLast; n++) {
					if (diag1 == ownCells[n]) { diag1Ok = true; break; }
				}
				boolean diag2Ok = false;
				for (int n = 0; n <= ownLast; n++) {
					if (diag2 == ownCells[n]) { diag2Ok = true; break; }
				}
				boolean diag3Ok = true;
				for (int n = 0; n <= opponentLast; n++) {
					if (diag3 == firstMoves[n]) { diag3Ok = false; break; }
				}
				boolean diag4Ok = true;
				for (int n = 0; n <= opponentLast; n++) {
					if (diag4 == firstMoves[n]) { diag4Ok = false; break; }
				}
				boolean diagBackOk = true;
				for (int n = 0; n <= opponentLast; n++) {
					if (diagBack == firstMoves[n]) { diagBackOk = false; break; }
				}

				match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;

				// As in findForkMove3, flags carry into later fallbacks. The blocks try three
				// layouts of up1/up2/down1 against three of diag1/diag2/diag3, nine in all.
				// targetOk, diag4Ok and diagBackOk are checked once and shared.
				if (!match) {
					diag2Ok = true;
					diag3Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag3 == ownCells[n]) { diag3Ok = true; break; }
					}
					for (int n = 0; n <= opponentLast; n++) {
						if (diag2 == firstMoves[n]) { diag2Ok = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				if (!match) {
					diag1Ok = true;
					diag2Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag2 == ownCells[n]) { diag2Ok = true; break; }
					}
					for (int n = 0; n <= opponentLast; n++) {
						if (diag1 == firstMoves[n]) { diag1Ok = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				// From here the 11-step line needs up1 and down1 owned with up2 open.
				if (!match) {
					diag3Ok = true;
					up2Ok = true;
					for (int n = 0; n <= opponentLast; n++) {
						if (up2 == firstMoves[n]) { up2Ok = false; break; }
					}
					down1Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (down1 == ownCells[n]) { down1Ok = true; break; }
					}
					diag1Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag1 == ownCells[n]) { diag1Ok = true; break; }
					}
					for (int n = 0; n <= opponentLast; n++) {
						if (diag3 == firstMoves[n]) { diag3Ok = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				if (!match) {
					diag3Ok = false;
					diag2Ok = true;
					for (int n = 0; n <= opponentLast; n++) {
						if (diag2 == firstMoves[n]) { diag2Ok = false; break; }
					}
					for (int n = 0; n <= ownLast; n++) {
						if (diag3 == ownCells[n]) { diag3Ok = true; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				if (!match) {
					diag1Ok = true;
					diag2Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag2 == ownCells[n]) { diag2Ok = true; break; }
					}
					for (int n = 0; n <= opponentLast; n++) {
						if (diag1 == firstMoves[n]) { diag1Ok = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				// Last layout of that line: up2 and down1 owned, up1 open.
				if (!match) {
					up1Ok = true;
					diag1Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag1 == ownCells[n]) { diag1Ok = true; break; }
					}
					up2Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (up2 == ownCells[n]) { up2Ok = true; break; }
					}
					diag3Ok = true;
					for (int n = 0; n <= opponentLast; n++) {
						if (diag3 == firstMoves[n]) { diag3Ok = false; break; }
					}
					for (int n = 0; n <= opponentLast; n++) {
						if (up1 == firstMoves[n]) { up1Ok = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				if (!match) {
					diag3Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag3 == ownCells[n]) { diag3Ok = true; break; }
					}
					boolean diag2Open = true;
					for (int n = 0; n <= opponentLast; n++) {
						if (diag2 == firstMoves[n]) { diag2Open = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Open && diag3Ok && diag4Ok && diagBackOk;
				}

				if (!match) {
					boolean diag2Own = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag2 == ownCells[n]) { diag2Own = true; break; }
					}
					boolean diag1Open = true;
					for (int n = 0; n <= opponentLast; n++) {
						if (diag1 == firstMoves[n]) { diag1Open = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Open && diag2Own && diag3Ok && diag4Ok && diagBackOk;
				}
			}

			if (match && isUnoccupied(target)) {
				bestMove = target;
				return true;
			}
		}

		return false;
	}

/**
 * Pattern matcher over integer cell numbers. Both finders test two lines through the candidate
 * cell n - 22: one that steps by 11 and one that steps by 9.
 */
    /**
     * Walks own pieces in ownCells order and returns true for the first anchor whose cells match
     * one of nine patterns and whose candidate n - 22 passes isUnoccupied. Every pattern needs the
     * candidate, back2 and cross3 absent from firstMoves. Exactly two of prev1, next1 and next2
     * must be in ownCells, with the third absent. Exactly two of back1, cross1 and cross2 must be
     * in ownCells, with the third absent.
     */
    public boolean findWinningMove2() {
        int move = 0;
        int found = 0;
        // move and found are not reset per anchor. For an anchor outside the zone, the previous
        // anchor's result is tested again at the bottom.
        for (int n2 = 0; n2 <= ownLast; n2++) {
            int n = ownCells[n2];
            int inZone = 0;
            // only own pieces inside this area of the board are used as anchors
            for (int base = 45; base <= 75; base += 10) {
                // The zone is cells 45-47, 55-57, 65-67 and 75-77. With these anchors every
                // derived cell stays within 5 to 99.
                for (int offset = 0; offset <= 2; offset++) {
                    if (n == base + offset) {
                        inZone = 1;
                        break;
                    }
                }
                if (inZone != 0) {
                    break;
                }
            }
            if (inZone != 0) {
                // Example for n = 55: next1 66, next2 77, move 33, prev1 44, cross1 42, cross2 51,
                // back1 24, cross3 60, back2 15.
                int next1 = n + 11;
                int next2 = next1 + 11;
                move = n - 22;
                int prev1 = n - 11;
                int cross1 = move + 9;
                int cross2 = cross1 + 9;
                int back1 = move - 9;
                int cross3 = cross2 + 9;
                int back2 = back1 - 9;
                // A flag that starts at 0 means its cell is in ownCells. One that starts at 1
                // means the cell is absent from firstMoves. The sense a flag holds changes from
                // block to block.
                int next1Ok = 0;
                for (int k = 0; k <= ownLast; k++) {
                    if (next1 == ownCells[k]) {
                        next1Ok = 1;
                        break;
                    }
                }
                int next2Ok = 0;
                for (int k = 0; k <= ownLast; k++) {
                    if (next2 == ownCells[k]) {
                        next2Ok = 1;
                        break;
                    }
                }
                int moveOk = 1;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move == firstMoves[k]) {
                        moveOk = 0;
                        break;
                    }
                }
                int prev1Ok = 1;
                for (int k = 0; k <= opponentLast; k++) {
                    if (prev1 == firstMoves[k]) {
                        prev1Ok = 0;
                        break;
                    }
                }
                int cross1Ok = 0;
                for (int k = 0; k <= ownLast; k++) {
                    if (cross1 == ownCells[k]) {
                        cross1Ok = 1;
                        break;
                    }
                }
                int cross2Ok = 0;
                for (int k = 0; k <= ownLast; k++) {
                    if (cross2 == ownCells[k]) {
                        cross2Ok = 1;
                        break;
                    }
                }
                int back1Ok = 1;
                for (int k = 0; k <= opponentLast; k++) {
                    if (back1 == firstMoves[k]) {
                        back1Ok = 0;
                        break;
                    }
                }
                int cross3Ok = 1;
                for (int k = 0; k <= opponentLast; k++) {
                    if (cross3 == firstMoves[k]) {
                        cross3Ok = 0;
                        break;
                    }
                }
                int back2Ok = 1;
                for (int k = 0; k <= opponentLast; k++) {
                    if (back2 == firstMoves[k]) {
                        back2Ok = 0;
                        break;
                    }
                }
                // Pattern 1: next1, next2, cross1 and cross2 own; prev1 and back1 absent.
                found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                        && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                // try the other patterns around the same candidate cell
                if (found == 0) {
                    // Each later block recomputes only the flags it changes and inherits the rest
                    // from the block above. The blocks therefore cannot be reordered or removed
                    // one at a time. Pattern 2: back1 own, cross2 absent.
                    cross2Ok = 1;
                    back1Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (back1 == ownCells[k]) {
                            back1Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (cross2 == firstMoves[k]) {
                            cross2Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 3: cross2 own, cross1 absent; back1 stays own from pattern 2.
                    cross1Ok = 1;
                    cross2Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cross2 == ownCells[k]) {
                            cross2Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 4 switches the first line to prev1 own and next2 absent, with cross1
                    // and cross2 own and back1 absent.
                    back1Ok = 1;
                    next2Ok = 1;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (next2 == firstMoves[k]) {
                            next2Ok = 0;
                            break;
                        }
                    }
                    prev1Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (prev1 == ownCells[k]) {
                            prev1Ok = 1;
                            break;
                        }
                    }
                    cross1Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cross1 == ownCells[k]) {
                            cross1Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (back1 == firstMoves[k]) {
                            back1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 5: back1 own, cross2 absent; prev1 and next1 carry over.
                    back1Ok = 0;
                    cross2Ok = 1;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (cross2 == firstMoves[k]) {
                            cross2Ok = 0;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (back1 == ownCells[k]) {
                            back1Ok = 1;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 6: cross2 own, cross1 absent; back1 stays own.
                    cross1Ok = 1;
                    cross2Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cross2 == ownCells[k]) {
                            cross2Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 7 switches the first line to next2 own and next1 absent, with prev1
                    // carried over; cross1 and cross2 own, back1 absent.
                    next1Ok = 1;
                    cross1Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cross1 == ownCells[k]) {
                            cross1Ok = 1;
                            break;
                        }
                    }
                    next2Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (next2 == ownCells[k]) {
                            next2Ok = 1;
                            break;
                        }
                    }
                    back1Ok = 1;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (back1 == firstMoves[k]) {
                            back1Ok = 0;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (next1 == firstMoves[k]) {
                            next1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 8: back1 own, cross2 absent. The absence goes into its own flag so
                    // cross2Ok is left as pattern 7 set it.
                    back1Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (back1 == ownCells[k]) {
                            back1Ok = 1;
                            break;
                        }
                    }
                    int cross2Empty = 1;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (cross2 == firstMoves[k]) {
                            cross2Empty = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Empty != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 9: cross2 own, cross1 absent; back1 stays own from pattern 8.
                    int cross2Mine = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cross2 == ownCells[k]) {
                            cross2Mine = 1;
                            break;
                        }
                    }
                    int cross1Empty = 1;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Empty = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Empty != 0
                            && cross2Mine != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
            }
            // The pattern is matched before isUnoccupied is asked. A matching candidate that fails
            // it lets the scan move on to the next anchor.
            if (found != 0 && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        // No anchor matched; bestMove is unchanged.
        return false;
    }

    /**
     * Same scan as findWinningMove2, with a different zone and a second line that runs the other
     * way. Every pattern needs the candidate, cross2 and back3 absent from firstMoves. Two of
     * prev1, next1 and next2 must be own, with the third absent. Two of back2, back1 and cross1
     * must be own, with the third absent.
     */
    public boolean findDoubleThreatMove() {
        int move = 0;
        int found = 0;
        for (int n2 = 0; n2 <= ownLast; n2++) {
            int n = ownCells[n2];
            int inZone = 0;
            // only own pieces inside this area of the board are used as anchors
            for (int base = 54; base <= 74; base += 10) {
                // The zone is cells 54-57, 64-67 and 74-77. Derived cells stay within 5 to 99.
                for (int offset = 0; offset <= 3; offset++) {
                    if (n == base + offset) {
                        inZone = 1;
                        break;
                    }
                }
                if (inZone != 0) {
                    break;
                }
            }
            if (inZone != 0) {
                // Example for n = 54: next1 65, next2 76, move 32, prev1 43, cross1 41, back1 23,
                // back2 14, cross2 50, back3 5.
                int next1 = n + 11;
                int next2 = next1 + 11;
                move = n - 22;
                int prev1 = n - 11;
                int cross1 = move + 9;
                int back1 = move - 9;
                int back2 = back1 - 9;
                int cross2 = cross1 + 9;
                int back3 = back2 - 9;
                int next1Ok = 0;
                for (int k = 0; k <= ownLast; k++) {
                    if (next1 == ownCells[k]) {
                        next1Ok = 1;
                        break;
                    }
                }
                int next2Ok = 0;
                for (int k = 0; k <= ownLast; k++) {
                    if (next2 == ownCells[k]) {
                        next2Ok = 1;
                        break;
                    }
                }
                int moveOk = 1;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move == firstMoves[k]) {
                        moveOk = 0;
                        break;
                    }
                }
                int prev1Ok = 1;
                for (int k = 0; k <= opponentLast; k++) {
                    if (prev1 == firstMoves[k]) {
                        prev1Ok = 0;
                        break;
                    }
                }
                int cross1Ok = 0;
                for (int k = 0; k <= ownLast; k++) {
                    if (cross1 == ownCells[k]) {
                        cross1Ok = 1;
                        break;
                    }
                }
                int back1Ok = 0;
                for (int k = 0; k <= ownLast; k++) {
                    if (back1 == ownCells[k]) {
                        back1Ok = 1;
                        break;
                    }
                }
                int back2Ok = 1;
                for (int k = 0; k <= opponentLast; k++) {
                    if (back2 == firstMoves[k]) {
                        back2Ok = 0;
                        break;
                    }
                }
                int cross2Ok = 1;
                for (int k = 0; k <= opponentLast; k++) {
                    if (cross2 == firstMoves[k]) {
                        cross2Ok = 0;
                        break;
                    }
                }
                int back3Ok = 1;
                for (int k = 0; k <= opponentLast; k++) {
                    if (back3 == firstMoves[k]) {
                        back3Ok = 0;
                        break;
                    }
                }
                // Pattern 1: next1, next2, cross1 and back1 own; prev1 and back2 absent.
                found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                        && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                // try the other patterns around the same candidate cell
                if (found == 0) {
                    // As in findWinningMove2, each block inherits every flag it does not
                    // recompute, so block order matters. Pattern 2: back2 own, back1 absent.
                    back1Ok = 1;
                    back2Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (back2 == ownCells[k]) {
                            back2Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (back1 == firstMoves[k]) {
                            back1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 3: back1 own, cross1 absent; back2 stays own.
                    cross1Ok = 1;
                    back1Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (back1 == ownCells[k]) {
                            back1Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 4 switches the first line to prev1 own and next2 absent, with cross1
                    // and back1 own and back2 absent.
                    back2Ok = 1;
                    next2Ok = 1;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (next2 == firstMoves[k]) {
                            next2Ok = 0;
                            break;
                        }
                    }
                    prev1Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (prev1 == ownCells[k]) {
                            prev1Ok = 1;
                            break;
                        }
                    }
                    cross1Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cross1 == ownCells[k]) {
                            cross1Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (back2 == firstMoves[k]) {
                            back2Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 5: back2 own, back1 absent.
                    back2Ok = 0;
                    back1Ok = 1;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (back1 == firstMoves[k]) {
                            back1Ok = 0;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (back2 == ownCells[k]) {
                            back2Ok = 1;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 6: back1 own, cross1 absent; back2 stays own.
                    cross1Ok = 1;
                    back1Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (back1 == ownCells[k]) {
                            back1Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 7 switches the first line to next2 own and next1 absent; cross1 and
                    // back1 own, back2 absent.
                    next1Ok = 1;
                    cross1Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cross1 == ownCells[k]) {
                            cross1Ok = 1;
                            break;
                        }
                    }
                    next2Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (next2 == ownCells[k]) {
                            next2Ok = 1;
                            break;
                        }
                    }
                    back2Ok = 1;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (back2 == firstMoves[k]) {
                            back2Ok = 0;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (next1 == firstMoves[k]) {
                            next1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 8: back2 own, back1 absent. The absence goes into its own flag so
                    // back1Ok is left as pattern 7 set it.
                    back2Ok = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (back2 == ownCells[k]) {
                            back2Ok = 1;
                            break;
                        }
                    }
                    int back1Empty = 1;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (back1 == firstMoves[k]) {
                            back1Empty = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Empty != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 9: back1 own, cross1 absent; back2 stays own from pattern 8.
                    int back1Mine = 0;
                    for (int k = 0; k <= ownLast; k++) {
                        if (back1 == ownCells[k]) {
                            back1Mine = 1;
                            break;
                        }
                    }
                    int cross1Empty = 1;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Empty = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Empty != 0
                            && back1Mine != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
            }
            // A matching candidate that fails isUnoccupied lets the scan move on to the next
            // anchor.
            if (found != 0 && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        // No anchor matched; bestMove is unchanged.
        return false;
    }

/**
 * Cells are int codes, with a step of 11 along one diagonal, 9 along the other and 10 between the
 * rows scanned. opponentLast and ownLast are the last valid indexes of firstMoves and ownCells, so
 * -1 means the list is empty.
 */
    /**
     * Looks for an own cell in rows 63-67 or 73-77 that completes one of eight fixed patterns. If
     * it finds one, it stores the cell 22 below that own cell in bestMove and returns true. It
     * returns false at once when ownLast is -1, and bestMove is left unchanged whenever it returns
     * false.
     */
    public boolean findThreatLine() {
        int target = 0;
        boolean highFork = false;
        for (int i = 0; i <= ownLast; i++) {
            int own = ownCells[i];
            boolean inRows = false;
            // Rows start at 63 and 73, and cols 0-4 add to that, so the accepted cells are 63-67
            // and 73-77.
            for (int row = 63; row <= 73; row += 10) {
                for (int col = 0; col <= 4; col++) {
                    if (own == row + col) {
                        inRows = true;
                        break;
                    }
                }
                if (inRows) {
                    break;
                }
            }
            if (inRows) {
                // cells around this own cell; each flag tells whether its cell fits the pattern being tested
                int up1 = own + 11;
                int up2 = up1 + 11;
                target = own - 22;
                int down1 = own - 11;
                int diag1 = target - 9;
                int diag2 = diag1 - 9;
                int diag3 = diag2 - 9;
                int diag4 = diag3 - 9;
                int side = target + 9;

                // An Ok flag set from ownCells starts false and means the cell must be ours. One
                // set from firstMoves starts true and means the cell must not be in firstMoves.
                boolean up1Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (up1 == ownCells[k]) { up1Ok = true; break; }
                boolean up2Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (up2 == ownCells[k]) { up2Ok = true; break; }
                boolean targetOk = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (target == firstMoves[k]) { targetOk = false; break; }
                boolean down1Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (down1 == firstMoves[k]) { down1Ok = false; break; }
                boolean diag1Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                boolean diag2Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                boolean diag3Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                boolean diag4Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (diag4 == firstMoves[k]) { diag4Ok = false; break; }
                boolean sideOk = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (side == firstMoves[k]) { sideOk = false; break; }

                // First pattern: up1, up2, diag1 and diag2 are own. target, down1, diag3, diag4
                // and side are not in firstMoves. target, diag4 and side keep this test in every
                // later pattern.
                highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;

                // Each retry redoes only some flags, and the rest keep their values from the
                // attempt before. Reordering or removing a block changes what the later patterns
                // require.
                if (!highFork) {
                    diag2Ok = true;
                    diag3Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Ok = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!highFork) {
                    diag1Ok = true;
                    diag2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Ok = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                // In this pattern down1 has to be own and up2 only has to be absent from
                // firstMoves. diag2 still holds the own test from the previous block.
                if (!highFork) {
                    diag3Ok = true;
                    up2Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (up2 == firstMoves[k]) { up2Ok = false; break; }
                    down1Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (down1 == ownCells[k]) { down1Ok = true; break; }
                    diag1Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!highFork) {
                    diag3Ok = false;
                    diag2Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Ok = false; break; }
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!highFork) {
                    diag1Ok = true;
                    diag2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Ok = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                // Here up1 only needs to be absent from firstMoves, while up2 and diag1 must be
                // own. down1 and diag2 are still the own tests from earlier blocks.
                if (!highFork) {
                    up1Ok = true;
                    diag1Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                    up2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (up2 == ownCells[k]) { up2Ok = true; break; }
                    diag3Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (up1 == firstMoves[k]) { up1Ok = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!highFork) {
                    diag3Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    // This is a separate local, so diag2Ok keeps its earlier own test for the next
                    // block's inputs.
                    boolean diag2Free = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Free = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Free && diag3Ok && diag4Ok && sideOk;
                }
                // The last pattern: diag3 keeps the own test from the block above, diag2 must be
                // own and diag1 must not be in firstMoves.
                if (!highFork) {
                    boolean diag2Own = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Own = true; break; }
                    boolean diag1Free = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Free = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Free && diag2Own && diag3Ok && diag4Ok && sideOk;
                }
            }
            // A matched pattern still needs target to pass isUnoccupied. If it fails, the scan
            // moves on to the next own cell.
            if (highFork && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of findThreatLine. It accepts own cells 25-27, 35-37, 45-47, 55-57 and 65-67, and takes
     * the cell 11 below as the target. The diagonal walks upward in steps of 9 from target, and
     * side is target - 9.
     */
    public boolean findForkLow() {
        int target = 0;
        boolean lowFork = false;
        for (int i = 0; i <= ownLast; i++) {
            int own = ownCells[i];
            boolean inRows = false;
            // Rows 25 to 65 in steps of 10, with cols 0-2, give five bands of three cells.
            for (int row = 25; row <= 65; row += 10) {
                for (int col = 0; col <= 2; col++) {
                    if (own == row + col) {
                        inRows = true;
                        break;
                    }
                }
                if (inRows) {
                    break;
                }
            }
            if (inRows) {
                // cells around this own cell; each flag tells whether its cell fits the pattern being tested
                int up1 = own + 11;
                int up2 = up1 + 11;
                target = own - 11;
                int down2 = own - 22;
                int diag1 = target + 9;
                int diag2 = diag1 + 9;
                int diag3 = diag2 + 9;
                int diag4 = diag3 + 9;
                int side = target - 9;

                boolean up1Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (up1 == ownCells[k]) { up1Ok = true; break; }
                boolean up2Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (up2 == ownCells[k]) { up2Ok = true; break; }
                boolean targetOk = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (target == firstMoves[k]) { targetOk = false; break; }
                boolean down2Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (down2 == firstMoves[k]) { down2Ok = false; break; }
                boolean diag1Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                boolean diag2Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                boolean diag3Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                boolean diag4Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (diag4 == firstMoves[k]) { diag4Ok = false; break; }
                boolean sideOk = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (side == firstMoves[k]) { sideOk = false; break; }

                // The pattern order and the carried-over flags are the same as in findThreatLine,
                // with down2 in place of down1.
                lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;

                if (!lowFork) {
                    diag2Ok = true;
                    diag3Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Ok = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    diag1Ok = true;
                    diag2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Ok = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                // In this pattern down2 must be own and up2 only needs to be absent from
                // firstMoves. diag2 still holds the own test from the previous block.
                if (!lowFork) {
                    diag3Ok = true;
                    up2Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (up2 == firstMoves[k]) { up2Ok = false; break; }
                    down2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (down2 == ownCells[k]) { down2Ok = true; break; }
                    diag1Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    diag3Ok = false;
                    diag2Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Ok = false; break; }
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    diag1Ok = true;
                    diag2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Ok = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    up1Ok = true;
                    diag1Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                    up2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (up2 == ownCells[k]) { up2Ok = true; break; }
                    diag3Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (up1 == firstMoves[k]) { up1Ok = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    diag3Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    boolean diag2Free = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Free = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Free && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    boolean diag2Own = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Own = true; break; }
                    boolean diag1Free = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Free = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Free && diag2Own && diag3Ok && diag4Ok && sideOk;
                }
            }
            // The first own cell whose pattern matches and whose target passes isUnoccupied wins,
            // so the order of ownCells decides between candidates.
            if (lowFork && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

/**
 * Holds one side's cells as plain int codes. The two finders read the board only through the
 * arrays and last indices below and write only bestMove.
 */
    // =========================================================================
    // Pattern search around own cells in rows starting at 34..74, columns 0..3.
    // On success the cell before the own cell (mv - 11) becomes bestMove.
    // =========================================================================
    public boolean findForkMove4() {
        // Declared outside the loop. An own cell outside the range leaves the previous cell's
        // mvFound and prevMv in place, so the check at the end of the loop repeats for that
        // earlier cell.
        int prevMv = 0;
        boolean mvFound = false;
        for (int i = 0; i <= ownLast; i++) {
            int mv = ownCells[i];

            boolean valid = false;
            // Accepts 34..37, 44..47, ..., 74..77, so tens 3..7 and units 4..7. Within this range
            // every derived cell stays inside 5..99: mv = 34 gives downFarMv 5, and mv = 77 gives
            // farMv 99.
            for (int base = 34; base <= 74; base += 10) {
                for (int add = 0; add <= 3; add++) {
                    if (mv == base + add) {
                        valid = true;
                        // This break leaves only the column loop; the check below ends the row
                        // loop.
                        break;
                    }
                }
                if (valid) {
                    break;
                }
            }

            if (valid) {
                // Cells on the step-11 line through mv are farPrev, prev, mv, next, far. Cells on
                // the step-9 line through prevMv are downFar, down, prev, up, upFar, upFarthest.
                // Example for mv = 44: next 55, far 66, prev 33, farPrev 22, up 42, upFar 51, down
                // 24, upFarthest 60, downFar 15.
                int nextMv       = mv + 11;
                int farMv        = nextMv + 11;
                prevMv           = mv - 11;
                int farPrevMv    = mv - 22;
                int upMv         = prevMv + 9;
                int upFarMv      = upMv + 9;
                int downMv       = prevMv - 9;
                int upFarthestMv = upFarMv + 9;
                int downFarMv    = downMv - 9;

                // Each flag tells whether its cell meets the pattern currently tried:
                // either held by us (ownCells) or not taken by the opponent (firstMoves).
                boolean nextOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (nextMv == ownCells[j]) {
                        nextOk = true;
                        break;
                    }
                }

                boolean farOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (farMv == ownCells[j]) {
                        farOk = true;
                        break;
                    }
                }

                boolean prevOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (prevMv == firstMoves[j]) {
                        prevOk = false;
                        break;
                    }
                }

                boolean farPrevOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (farPrevMv == firstMoves[j]) {
                        farPrevOk = false;
                        break;
                    }
                }

                boolean upOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upMv == ownCells[j]) {
                        upOk = true;
                        break;
                    }
                }

                boolean upFarOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upFarMv == ownCells[j]) {
                        upFarOk = true;
                        break;
                    }
                }

                boolean downOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (downMv == firstMoves[j]) {
                        downOk = false;
                        break;
                    }
                }

                boolean upFarthestOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (upFarthestMv == firstMoves[j]) {
                        upFarthestOk = false;
                        break;
                    }
                }

                boolean downFarOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (downFarMv == firstMoves[j]) {
                        downFarOk = false;
                        break;
                    }
                }

                // First pattern: next, far, up and upFar are ours, and the other five are free.
                // prevOk, upFarthestOk and downFarOk are set only here and stay free checks in
                // every later pattern.
                mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                        && upFarthestOk && downFarOk;

                // ---- down held by us, upFar free ----
                if (!mvFound) {
                    // Each later pattern resets only the flags it names and keeps the rest from
                    // the patterns before it. Reordering or removing a block therefore changes
                    // which cells the following patterns test, not just the order they are tried
                    // in.
                    upFarOk = true;
                    downOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upFarMv == firstMoves[j]) {
                            upFarOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- up free, upFar held by us ----
                if (!mvFound) {
                    upOk = true;
                    upFarOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upFarMv == ownCells[j]) {
                            upFarOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- far free, farPrev and up held by us, down free ----
                if (!mvFound) {
                    // upFarOk is kept as set by the previous block (ours). Here farOk and downOk
                    // switch to free, and farPrevOk switches to ours, for this block and all later
                    // ones.
                    downOk = true;
                    farOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (farMv == firstMoves[j]) {
                            farOk = false;
                            break;
                        }
                    }
                    farPrevOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (farPrevMv == ownCells[j]) {
                            farPrevOk = true;
                            break;
                        }
                    }
                    upOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upMv == ownCells[j]) {
                            upOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downMv == firstMoves[j]) {
                            downOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- upFar free, down held by us ----
                if (!mvFound) {
                    downOk = false;
                    upFarOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upFarMv == firstMoves[j]) {
                            upFarOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downOk = true;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- up free, upFar held by us ----
                if (!mvFound) {
                    // Same test as two blocks above, but now combined with far free and farPrev
                    // ours, which the block in between left in place.
                    upOk = true;
                    upFarOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upFarMv == ownCells[j]) {
                            upFarOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- next free, up and far held by us, down free ----
                if (!mvFound) {
                    // farPrevOk (ours) and upFarOk (ours) carry over from the blocks above.
                    nextOk = true;
                    upOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upMv == ownCells[j]) {
                            upOk = true;
                            break;
                        }
                    }
                    farOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (farMv == ownCells[j]) {
                            farOk = true;
                            break;
                        }
                    }
                    downOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downMv == firstMoves[j]) {
                            downOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (nextMv == firstMoves[j]) {
                            nextOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- down held by us, upFar free ----
                if (!mvFound) {
                    downOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downOk = true;
                            break;
                        }
                    }
                    // Local flags keep upOk and upFarOk unchanged for the last block. downOk set
                    // here as ours is reused there.
                    boolean upFarFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upFarMv == firstMoves[j]) {
                            upFarFree = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarFree && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- upFar held by us, up free ----
                if (!mvFound) {
                    boolean upFarInOwn = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upFarMv == ownCells[j]) {
                            upFarInOwn = true;
                            break;
                        }
                    }
                    boolean upFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upFree = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upFree && upFarInOwn && downOk
                            && upFarthestOk && downFarOk;
                }
            }

            // prevOk only rules out opponent cells, so isUnoccupied decides whether prevMv can be
            // played. If it fails, the scan moves on to the next own cell instead of trying other
            // patterns for this one.
            if (mvFound && isUnoccupied(prevMv)) {
                bestMove = prevMv;
                return true;
            }
        }
        return false;
    }

    // =========================================================================
    // Pattern search around own cells in rows starting at 43..73, columns 0..4.
    // On success the cell before the own cell (mv - 11) becomes bestMove.
    // =========================================================================
    public boolean findDoubleForkMove() {
        // Declared outside the loop. An own cell outside the range keeps the previous cell's
        // mvFound and prevMv for the final check.
        int prevMv = 0;
        boolean mvFound = false;
        for (int i = 0; i <= ownLast; i++) {
            int mv = ownCells[i];

            boolean valid = false;
            // Accepts 43..47, 53..57, 63..67, 73..77, so tens 4..7 and units 3..7. Derived cells
            // stay inside 5..99: mv = 43 gives downFarthestMv 5, and mv = 77 gives farMv 99.
            for (int base = 43; base <= 73; base += 10) {
                for (int add = 0; add <= 4; add++) {
                    if (mv == base + add) {
                        valid = true;
                        break;
                    }
                }
                if (valid) {
                    break;
                }
            }

            if (valid) {
                // Same step-11 line as findForkMove4, but the step-9 line through prevMv reaches
                // further down: downFarthest, downFar, down, prev, up, upFar. Example for mv = 43:
                // next 54, far 65, prev 32, farPrev 21, up 41, down 23, downFar 14, upFar 50,
                // downFarthest 5.
                int nextMv         = mv + 11;
                int farMv          = nextMv + 11;
                prevMv             = mv - 11;
                int farPrevMv      = mv - 22;
                int upMv           = prevMv + 9;
                int downMv         = prevMv - 9;
                int downFarMv      = downMv - 9;
                int upFarMv        = upMv + 9;
                int downFarthestMv = downFarMv - 9;

                // Each flag tells whether its cell meets the pattern currently tried:
                // either held by us (ownCells) or not taken by the opponent (firstMoves).
                boolean nextOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (nextMv == ownCells[j]) {
                        nextOk = true;
                        break;
                    }
                }

                boolean farOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (farMv == ownCells[j]) {
                        farOk = true;
                        break;
                    }
                }

                boolean prevOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (prevMv == firstMoves[j]) {
                        prevOk = false;
                        break;
                    }
                }

                boolean farPrevOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (farPrevMv == firstMoves[j]) {
                        farPrevOk = false;
                        break;
                    }
                }

                boolean upOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upMv == ownCells[j]) {
                        upOk = true;
                        break;
                    }
                }

                boolean downOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (downMv == ownCells[j]) {
                        downOk = true;
                        break;
                    }
                }

                boolean downFarOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (downFarMv == firstMoves[j]) {
                        downFarOk = false;
                        break;
                    }
                }

                boolean upFarOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (upFarMv == firstMoves[j]) {
                        upFarOk = false;
                        break;
                    }
                }

                boolean downFarthestOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (downFarthestMv == firstMoves[j]) {
                        downFarthestOk = false;
                        break;
                    }
                }

                // First pattern: next, far, up and down are ours, and the other five are free.
                // prevOk, upFarOk and downFarthestOk are never changed afterwards.
                mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                        && upFarOk && downFarthestOk;

                // ---- downFar held by us, down free ----
                if (!mvFound) {
                    // As in findForkMove4, each block keeps the flags it does not reset, so the
                    // patterns build on one another in this order.
                    downOk = true;
                    downFarOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downFarMv == ownCells[j]) {
                            downFarOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downMv == firstMoves[j]) {
                            downOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- up free, down held by us ----
                if (!mvFound) {
                    upOk = true;
                    downOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- far free, farPrev and up held by us, downFar free ----
                if (!mvFound) {
                    // downOk stays as the previous block left it (ours). From here on far is free
                    // and farPrev is ours.
                    downFarOk = true;
                    farOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (farMv == firstMoves[j]) {
                            farOk = false;
                            break;
                        }
                    }
                    farPrevOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (farPrevMv == ownCells[j]) {
                            farPrevOk = true;
                            break;
                        }
                    }
                    upOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upMv == ownCells[j]) {
                            upOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downFarMv == firstMoves[j]) {
                            downFarOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- down free, downFar held by us ----
                if (!mvFound) {
                    downFarOk = false;
                    downOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downMv == firstMoves[j]) {
                            downOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (downFarMv == ownCells[j]) {
                            downFarOk = true;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- up free, down held by us ----
                if (!mvFound) {
                    // Repeats the test two blocks above, now with far free and farPrev ours
                    // carried over.
                    upOk = true;
                    downOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- next free, up and far held by us, downFar free ----
                if (!mvFound) {
                    // farPrevOk (ours) and downOk (ours) come from the blocks above.
                    nextOk = true;
                    upOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upMv == ownCells[j]) {
                            upOk = true;
                            break;
                        }
                    }
                    farOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (farMv == ownCells[j]) {
                            farOk = true;
                            break;
                        }
                    }
                    downFarOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downFarMv == firstMoves[j]) {
                            downFarOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (nextMv == firstMoves[j]) {
                            nextOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- downFar held by us, down free ----
                if (!mvFound) {
                    downFarOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downFarMv == ownCells[j]) {
                            downFarOk = true;
                            break;
                        }
                    }
                    // Local flags leave upOk and downOk untouched for the last block. downFarOk
                    // set here as ours is reused there.
                    boolean downFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downMv == firstMoves[j]) {
                            downFree = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downFree && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- down held by us, up free ----
                if (!mvFound) {
                    boolean downInOwn = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downInOwn = true;
                            break;
                        }
                    }
                    boolean upFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upFree = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upFree && downInOwn && downFarOk
                            && upFarOk && downFarthestOk;
                }
            }

            // The first own cell whose pattern matches and whose prevMv passes isUnoccupied wins.
            // Later own cells are not examined.
            if (mvFound && isUnoccupied(prevMv)) {
                bestMove = prevMv;
                return true;
            }
        }
        return false;
    }

    /**
     * For each own piece in the central block, tests the cell eleven before it as a move that
     * lines up with own pieces on both diagonals through it; stores a usable one in bestMove.
     */
    public boolean findWinningMove3() {
        int target = 0;
        boolean found = false;
        // Bounds are inclusive, with ownLast and opponentLast as last indexes. A value of -1 means
        // no entries, and then the method returns false.
        for (int index = 0; index <= ownLast; index++) {
            int cell = ownCells[index];
            boolean centered = false;
            // Accepts only cells 52 to 56, 62 to 66 and 72 to 76.
            for (int rowStart = 52; rowStart <= 72; rowStart += 10) {
                for (int column = 0; column <= 4; column++) {
                    if (cell == rowStart + column) {
                        centered = true;
                        break;
                    }
                }
                if (centered) {
                    break;
                }
            }
            if (centered) {
                // Rows are 10 apart, so steps of 11 follow one diagonal and steps of 9 the other.
                // Example: cell 52 gives target 41, above2 30, below2 74, anti1 32, anti4 5 and
                // antiBack 50. Cell 76 gives below2 98, so every derived cell lies in 5 to 98.
                int below1 = cell + 11;
                int below2 = below1 + 11;
                target = cell - 11;
                int above2 = cell - 22;
                int anti1 = target - 9;
                int anti2 = anti1 - 9;
                int anti3 = anti2 - 9;
                int anti4 = anti3 - 9;
                int antiBack = target + 9;

                boolean below1Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (below1 == ownCells[k]) {
                        below1Ok = true;
                        break;
                    }
                }
                boolean below2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (below2 == ownCells[k]) {
                        below2Ok = true;
                        break;
                    }
                }
                // The move cell is only checked against firstMoves; isUnoccupied(target) must
                // still hold before it is taken.
                boolean targetOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (target == firstMoves[k]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean above2Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (above2 == firstMoves[k]) {
                        above2Ok = false;
                        break;
                    }
                }
                boolean anti1Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (anti1 == ownCells[k]) {
                        anti1Ok = true;
                        break;
                    }
                }
                boolean anti2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (anti2 == ownCells[k]) {
                        anti2Ok = true;
                        break;
                    }
                }
                boolean anti3Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (anti3 == firstMoves[k]) {
                        anti3Ok = false;
                        break;
                    }
                }
                boolean anti4Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (anti4 == firstMoves[k]) {
                        anti4Ok = false;
                        break;
                    }
                }
                boolean antiBackOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (antiBack == firstMoves[k]) {
                        antiBackOk = false;
                        break;
                    }
                }
                // Nine passes follow: three diagonal shapes, each paired with three anti-diagonal
                // shapes. This first pass checks the diagonal above2, target, cell, below1,
                // below2. Here below1 and below2 must be own and above2 free of firstMoves. On the
                // other diagonal, anti1 and anti2 must be own and anti3 free. anti4 and antiBack
                // must be free of firstMoves in every pass.
                found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                        && antiBackOk;

                // Each later pass resets only some flags and keeps the rest from the pass before,
                // so the passes must stay in this order. This pass keeps anti1 own and tests anti2
                // free with anti3 own.
                if (!found) {
                    anti2Ok = true;
                    anti3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == ownCells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Ok = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti3Ok still means "anti3 is own" from the previous pass; this tests anti1 free
                // with anti2 and anti3 own.
                if (!found) {
                    anti1Ok = true;
                    anti2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == ownCells[k]) {
                            anti2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Ok = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Second diagonal shape: above2 and below1 own, below2 free, with anti1 and anti2
                // own and anti3 free. anti2Ok is not recomputed; it still means "anti2 is own"
                // from the previous pass.
                if (!found) {
                    anti3Ok = true;
                    below2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (below2 == firstMoves[k]) {
                            below2Ok = false;
                            break;
                        }
                    }
                    above2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (above2 == ownCells[k]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    anti1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti1 == ownCells[k]) {
                            anti1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti3 == firstMoves[k]) {
                            anti3Ok = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Same diagonal shape as the previous pass, with anti1 own (carried over), anti2
                // free and anti3 own.
                if (!found) {
                    anti3Ok = false;
                    anti2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == ownCells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 free and anti2 own, with anti3Ok still meaning own from the previous pass.
                if (!found) {
                    anti1Ok = true;
                    anti2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == ownCells[k]) {
                            anti2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Ok = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Third diagonal shape: above2 and below2 own, below1 free. above2Ok still means
                // own from the pass at 145, and anti2Ok own from the previous pass.
                if (!found) {
                    below1Ok = true;
                    anti1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti1 == ownCells[k]) {
                            anti1Ok = true;
                            break;
                        }
                    }
                    below2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (below2 == ownCells[k]) {
                            below2Ok = true;
                            break;
                        }
                    }
                    anti3Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti3 == firstMoves[k]) {
                            anti3Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (below1 == firstMoves[k]) {
                            below1Ok = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 own (carried over), anti2 free, anti3 own.
                if (!found) {
                    anti3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == ownCells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    boolean anti2Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Free = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Free && anti3Ok
                            && anti4Ok && antiBackOk;
                }
                // anti1 free, anti2 own, with anti3Ok meaning own from the previous pass.
                if (!found) {
                    boolean anti2Own = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == ownCells[k]) {
                            anti2Own = true;
                            break;
                        }
                    }
                    boolean anti1Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Free = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Free && anti2Own && anti3Ok
                            && anti4Ok && antiBackOk;
                }
            }
            // The first qualifying piece in ownCells order wins. bestMove is written only on a true
            // return, so after false it keeps its old value.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

    /**
     * Like findWinningMove3, but for own pieces in the block from 35 to 68, with the move between
     * an own piece and the one eleven further, and the other diagonal running the opposite way.
     */
    public boolean findBlockingMove2() {
        int target = 0;
        boolean found = false;
        for (int index = 0; index <= ownLast; index++) {
            int cell = ownCells[index];
            boolean centered = false;
            // Accepts only cells 35 to 38, 45 to 48, 55 to 58 and 65 to 68. So move ranges over 24
            // to 57 and every derived cell over 2 to 93.
            for (int rowStart = 35; rowStart <= 65; rowStart += 10) {
                for (int column = 0; column <= 3; column++) {
                    if (cell == rowStart + column) {
                        centered = true;
                        break;
                    }
                }
                if (centered) {
                    break;
                }
            }
            if (centered) {
                // Example: cell 35 gives move 24, above2 13, above3 2, below 46, anti1 33, anti4
                // 60 and antiBack 15.
                int below = cell + 11;
                int above2 = cell - 22;
                int move = cell - 11;
                int above3 = above2 - 11;
                int anti1 = move + 9;
                int anti2 = anti1 + 9;
                int anti3 = anti2 + 9;
                int anti4 = anti3 + 9;
                int antiBack = move - 9;

                boolean belowOk = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (below == ownCells[k]) {
                        belowOk = true;
                        break;
                    }
                }
                boolean above2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (above2 == ownCells[k]) {
                        above2Ok = true;
                        break;
                    }
                }
                boolean moveOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move == firstMoves[k]) {
                        moveOk = false;
                        break;
                    }
                }
                boolean above3Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (above3 == firstMoves[k]) {
                        above3Ok = false;
                        break;
                    }
                }
                boolean anti1Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (anti1 == ownCells[k]) {
                        anti1Ok = true;
                        break;
                    }
                }
                boolean anti2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (anti2 == ownCells[k]) {
                        anti2Ok = true;
                        break;
                    }
                }
                boolean anti3Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (anti3 == firstMoves[k]) {
                        anti3Ok = false;
                        break;
                    }
                }
                boolean anti4Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (anti4 == firstMoves[k]) {
                        anti4Ok = false;
                        break;
                    }
                }
                boolean antiBackOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (antiBack == firstMoves[k]) {
                        antiBackOk = false;
                        break;
                    }
                }
                // First shape on the diagonal above3, above2, move, cell, below: above2 and below
                // own, above3 free of firstMoves. The other diagonal runs in steps of +9 from
                // move, with anti1 and anti2 own and anti3 free.
                found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                        && antiBackOk;

                // As in findWinningMove3, later passes reuse flags left by earlier ones, so their
                // order matters. This pass tests anti2 free with anti3 own.
                if (!found) {
                    anti2Ok = true;
                    anti3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == ownCells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Ok = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 free and anti2 own, with anti3Ok still meaning own from the previous pass.
                if (!found) {
                    anti1Ok = true;
                    anti2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == ownCells[k]) {
                            anti2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Ok = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Second diagonal shape: above3 and below own, above2 free. anti2Ok still means
                // own from the previous pass.
                if (!found) {
                    anti3Ok = true;
                    above2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (above2 == firstMoves[k]) {
                            above2Ok = false;
                            break;
                        }
                    }
                    above3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (above3 == ownCells[k]) {
                            above3Ok = true;
                            break;
                        }
                    }
                    anti1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti1 == ownCells[k]) {
                            anti1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti3 == firstMoves[k]) {
                            anti3Ok = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 own (carried over), anti2 free, anti3 own.
                if (!found) {
                    anti3Ok = false;
                    anti2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == ownCells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 free and anti2 own, with anti3 own carried over.
                if (!found) {
                    anti1Ok = true;
                    anti2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == ownCells[k]) {
                            anti2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Ok = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Third diagonal shape: above2 and above3 own, below free. above3Ok still means
                // own from the pass at 424, and anti2Ok own from the previous pass.
                if (!found) {
                    belowOk = true;
                    anti1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti1 == ownCells[k]) {
                            anti1Ok = true;
                            break;
                        }
                    }
                    above2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (above2 == ownCells[k]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    anti3Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti3 == firstMoves[k]) {
                            anti3Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (below == firstMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti2 free and anti3 own, with anti1 own carried over.
                if (!found) {
                    anti3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == ownCells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    boolean anti2Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Free = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Free && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 free and anti2 own, with anti3Ok meaning own from the previous pass.
                if (!found) {
                    boolean anti2Own = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == ownCells[k]) {
                            anti2Own = true;
                            break;
                        }
                    }
                    boolean anti1Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Free = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Free && anti2Own && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Set after the passes, to the same cell whichever pass matched.
                target = move;
            }
            // Same rule as in findWinningMove3: the first qualifying piece wins, and bestMove
            // changes only on a true return.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

/**
 * opponentLast and ownLast are the last filled indexes of firstMoves and ownCells, inclusive; -1
 * means none. The searches read firstMoves as the opponent's cells and write bestMove only when
 * they return true.
 */
	// For each own cell in the rows starting at 34..74, tries several patterns of own cells and
	// cells free of opponent moves along the diagonals through it. On a match the cell one
	// diagonal step below the own cell becomes the best move, if it is still free.
	public boolean findDoubleThreat() {
		int move = 0;
		boolean gotThreat = false;
		// With ownLast at -1 this loop never runs and the method returns false without touching
		// bestMove.
		for (int i = 0; i <= ownLast; i++){
			int cell = ownCells[i];

			boolean inRange = false;
			// Accepts 34-38, 44-48, 54-58, 64-68 and 74-78; any other own cell is skipped.
			for (int j = 34; j <= 74; j += 10) {
				for (int k = 0; k <= 4; k++)
					if (cell == j + k){
						inRange = true;
						break;
					}
				if (inRange) break;
			}
			// A skipped cell leaves move and gotThreat as the previous cell left them, so the test
			// after this block reuses that earlier result.
			if (inRange){
				// Example: own cell 45 gives cell3 56, cell22 23, candidate 34, cell33 12, cell9
				// 43, cell18 52, cell9n 25, cell27 61 and cell27n 16.
				int cell3 = cell + 11;
				int cell22 = cell - 22;
				// From here cell is the candidate, and every offset below is taken from it rather
				// than from the own cell.
				cell -= 11;
				int cell33 = cell22 - 11;
				int cell9 = cell + 9;
				int cell18 = cell9 + 9;
				int cell9n = cell - 9;
				int cell27 = cell18 + 9;
				int cell27n = cell9n - 9;
				boolean a, a1, b, b1, c, c1, d, d1, e;
				a = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell3 == ownCells[k]){
						a = true;
						break;
					}
				a1 = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell22 == ownCells[k]){
						a1 = true;
						break;
					}
				b = true;
				// A "free" flag only means no opponent move is there. An own cell also counts as
				// free, and the checks never look at the bounds of the board.
				for (int k = 0; k <= opponentLast; k++)
					if (cell == firstMoves[k]){
						b = false;
						break;
					}
				b1 = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell33 == firstMoves[k]){
						b1 = false;
						break;
					}
				c = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell9 == ownCells[k]){
						c = true;
						break;
					}
				c1 = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell18 == ownCells[k]){
						c1 = true;
						break;
					}
				d = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell9n == firstMoves[k]){
						d = false;
						break;
					}
				d1 = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell27 == firstMoves[k]){
						d1 = false;
						break;
					}
				e = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell27n == firstMoves[k]){
						e = false;
						break;
					}
				if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
				else gotThreat = false;
				// Each fallback overwrites only some flags and keeps the rest from the pattern
				// before it. Reordering or removing a block therefore changes what every later
				// pattern tests.
				if (!gotThreat){
					c1 = true;
					d = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							d = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell18 == firstMoves[k]){
							c1 = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c = true;
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell18 == ownCells[k]){
							c1 = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				// This block swaps the roles of the far cells. Cell22 must now be free of opponent
				// moves and cell33 must be own, while c1 keeps the own-cell18 test from the block
				// above.
				if (!gotThreat){
					d = true;
					a1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell22 == firstMoves[k]){
							a1 = false;
							break;
						}
					b1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell33 == ownCells[k]){
							b1 = true;
							break;
						}
					c = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9 == ownCells[k]){
							c = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9n == firstMoves[k]){
							d = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					d = false;
					c1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell18 == firstMoves[k]){
							c1 = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							d = true;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c = true;
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell18 == ownCells[k]){
							c1 = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				// This block asks for cell3 free instead of own and restores own at cell22. b1
				// still requires own cell33 from the earlier swap.
				if (!gotThreat){
					a = true;
					c = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9 == ownCells[k]){
							c = true;
							break;
						}
					a1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell22 == ownCells[k]){
							a1 = true;
							break;
						}
					d = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell9n == firstMoves[k]){
							d = false;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell3 == firstMoves[k]){
							a = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					d = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							d = true;
							break;
						}
					c1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell18 == firstMoves[k]){
							c1 = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell18 == ownCells[k]){
							c1 = true;
							break;
						}
					c = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				// move is set even when no pattern matched, so only gotThreat decides below
				// whether it is used.
				move = cell;
			}
			if (gotThreat && isUnoccupied(move)){
				bestMove = move;
				return true;
			}
		}
		return false;
	}

	// Same search for own cells in the rows starting at 43..83, with the patterns mirrored
	// along the other diagonal.
	public boolean findDoubleThreatAlt() {
		int move = 0;
		boolean gotThreat = false;
		for (int i = 0; i <= ownLast; i++){
			int cell = ownCells[i];

			boolean inRange = false;
			for (int j = 43; j <= 83; j += 10) {
				for (int k = 0; k <= 4; k++)
					if (cell == j + k){
						inRange = true;
						break;
					}
				if (inRange) break;
			}
			if (inRange){
				// Example: own cell 54 gives cell3 65, cell22 32, candidate 43, cell33 21, cell9
				// 52, cell9n 34, cell18n 25, cell18 61 and cell27n 16.
				int cell3 = cell + 11;
				int cell22 = cell - 22;
				cell -= 11;
				int cell33 = cell22 - 11;
				int cell9 = cell + 9;
				int cell9n = cell - 9;

				// Here cell9n takes the place that cell18 has in findDoubleThreat, and cell18n
				// takes the place of cell9n. The fallback order below matches findDoubleThreat
				// block for block.
				int cell18n = cell9n - 9;
				int cell18 = cell9 + 9;
				int cell27n = cell18n - 9;

				boolean a, a1, b, b1, c, c1, d, d1, e;
				a = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell3 == ownCells[k]){
						a = true;
						break;
					}
				a1 = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell22 == ownCells[k]){
						a1 = true;
						break;
					}
				b = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell == firstMoves[k]){
						b = false;
						break;
					}
				b1 = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell33 == firstMoves[k]){
						b1 = false;
						break;
					}
				c = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell9 == ownCells[k]){
						c = true;
						break;
					}
				c1 = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell9n == ownCells[k]){
						c1 = true;
						break;
					}
				d = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell18n == firstMoves[k]){
						d = false;
						break;
					}
				d1 = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell18 == firstMoves[k]){
						d1 = false;
						break;
					}
				e = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell27n == firstMoves[k]){
						e = false;
						break;
					}
				if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
				else gotThreat = false;
				// As above, each fallback keeps the flags it does not reassign, so the blocks must
				// stay in this order.
				if (!gotThreat){
					c1 = true;
					d = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell18n == ownCells[k]){
							d = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9n == firstMoves[k]){
							c1 = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c = true;
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							c1 = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					d = true;
					a1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell22 == firstMoves[k]){
							a1 = false;
							break;
						}
					b1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell33 == ownCells[k]){
							b1 = true;
							break;
						}
					c = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9 == ownCells[k]){
							c = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell18n == firstMoves[k]){
							d = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					d = false;
					c1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell9n == firstMoves[k]){
							c1 = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (cell18n == ownCells[k]){
							d = true;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c = true;
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							c1 = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					a = true;
					c = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9 == ownCells[k]){
							c = true;
							break;
						}
					a1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell22 == ownCells[k]){
							a1 = true;
							break;
						}
					d = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell18n == firstMoves[k]){
							d = false;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell3 == firstMoves[k]){
							a = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					d = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell18n == ownCells[k]){
							d = true;
							break;
						}
					c1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell9n == firstMoves[k]){
							c1 = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							c1 = true;
							break;
						}
					c = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				// The candidate is stored whether or not a pattern matched; gotThreat alone gates
				// it.
				move = cell;
			}

			if (gotThreat && isUnoccupied(move)){
				bestMove = move;
				return true;
			}
		}
		return false;
	}

	// Scans own cells in the lower area for one of several neighbour patterns; on a match
	// the cell at test - 11 becomes the move if it is still free.
	public boolean findEdgeMove() {
		// Own cells are tried in array order, and the first match with a free target wins. Flags a
		// to r are not reset between patterns. Each later pattern changes only some flags and
		// inherits the rest, so reordering or removing a pattern changes what the following ones
		// test.
		boolean foundMove=false;
		int cell=0;
		for (int i=0;i<=ownLast;i++){
			boolean found;
			int test=ownCells[i];
			found=false;
			// Accepts 53-56, 63-66, 73-76 and 83-86: four values in each of four rows.
			for (int j=53;j<=83;j+=10){
				for (int k=0;k<=3;k++){
					if (test==(j+k)){
						found=true;
						break;
					}
				}
				if (found){
					break;
				}
			}
			if (found) {
				// Example for test=64: m1=75, m2=42, m3=53, m4=31, b1=44, b2=35, b3=26, b4=17,
				// R1=62. Flags for cells that must be own start false. Flags for cells that must
				// only be absent from firstMoves start true.
				boolean a,b,c,d,e,f,g;
				int cellm1 = test+ 11;
				int cellm2 = test -11 - 11;
				int cellm3 = test - 11;
				int cellm4 = test -11- 11 - 11;
				int cellb1 = test - 11 - 9;
				int cellb2 = test - 11 - 9 - 9;
				int cellb3 = test - 11 - 9 - 9 - 9;
				int cellb4 = test - 11 - 9 - 9 - 9 - 9;
				int cellR1 = test - 11 + 9;
				a = false;
				for (int j=0;j<=ownLast;j++){
					if (cellm1==ownCells[j]){
						a=true;
						break;
					}
				}
				b = false;
				for (int j=0;j<=ownLast;j++){
					if (cellm2==ownCells[j]){
						b=true;
						break;
					}
				}
				c = true;
				for (int j=0;j<=opponentLast;j++){
					if (cellm3==firstMoves[j]){
						c=false;
						break;
					}
				}
				d = true;
				for (int j=0;j<=opponentLast;j++){
					if (cellm4==firstMoves[j]){
						d=false;
						break;
					}
				}
				e = false;
				for (int j=0;j<=ownLast;j++){
					if (cellb1==ownCells[j]){
						e=true;
						break;
					}
				}
				f = false;
				for (int j=0;j<=ownLast;j++){
					if (cellb2==ownCells[j]){
						f=true;
						break;
					}
				}
				g = true;
				for (int j=0;j<=opponentLast;j++){
					if (cellb3==firstMoves[j]){
						g=false;
						break;
					}
				}
				boolean h=true;
				for (int j=0;j<=opponentLast;j++){
					if (cellb4==firstMoves[j]){
						h=false;
						break;
					}
				}
				boolean r=true;
				for (int j=0;j<=opponentLast;j++){
					if (cellR1==firstMoves[j]){
						r=false;
						break;
					}
				}
				if (a&&b&&c&&d&&e&&f&&g&&h&&r){
					foundMove=true;
				}else{
					foundMove=false; // keep looking
				}
				// Patterns 2 and 3 shift which of b1, b2 and b3 must be own and which need only be
				// absent from firstMoves. The g set here is still in force for pattern 3.
				if (!foundMove){ // next lower pattern
					f=true;
					g=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb3==ownCells[j]){
							g=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellb2==firstMoves[j]){
							f=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next lower pattern
					e=true;
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb2==ownCells[j]){
							f=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellb1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				// From here m2 need only be absent from firstMoves and m4 must be own. d keeps
				// this meaning for every later pattern. Patterns 5 and 6 repeat the b-line shifts
				// of patterns 2 and 3.
				if (!foundMove){ // next lower pattern
					g=true;
					b=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellm2==firstMoves[j]){
							b=false;
							break;
						}
					}
					d=false;
					for (int j=0;j<=ownLast;j++){
						if (cellm4==ownCells[j]){
							d=true;
							break;
						}
					}
					e=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb1==ownCells[j]){
							e=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellb3==firstMoves[j]){
							g=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next lower pattern
					g=false;
					f=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellb2==firstMoves[j]){
							f=false;
							break;
						}
					}
					for (int j=0;j<=ownLast;j++){
						if (cellb3==ownCells[j]){
							g=true;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next lower pattern
					e=true;
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb2==ownCells[j]){
							f=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellb1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				// Last group: m1 need only be absent from firstMoves and m2 must be own again. d
				// still requires m4 as an own cell.
				if (!foundMove){ // next lower pattern
					a=true;
					e=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb1==ownCells[j]){
							e=true;
							break;
						}
					}
					b=false;
					for (int j=0;j<=ownLast;j++){
						if (cellm2==ownCells[j]){
							b=true;
							break;
						}
					}
					g=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellb3==firstMoves[j]){
							g=false;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellm1==firstMoves[j]){
							a=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next lower pattern
					g=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb3==ownCells[j]){
							g=true;
							break;
						}
					}
					f=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellb2==firstMoves[j]){
							f=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next lower pattern
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb2==ownCells[j]){
							f=true;
							break;
						}
					}
					e=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellb1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				// Set whether or not a pattern matched. It is only used together with foundMove.
				cell = cellm3;
			}
			// A match whose target is taken does not end the search; the next own cell is tried.
			if (foundMove && isUnoccupied(cell)){
				bestMove = cell;
				return true;
			}
		}
		return false;
	}

	// Scans own cells in the upper area for one of several neighbour patterns; on a match
	// the cell at test + 11 becomes the move if it is still free.
	public boolean findCornerMove() {
		// Same scheme as findEdgeMove with the offsets mirrored. The flags again carry
		// over between patterns, so their order matters.
		boolean foundMove=false;
		int cell=0;
		for (int i=0;i<=ownLast;i++){
			boolean found;
			int test=ownCells[i];
			found=false;
			// Accepts 23-27, 33-37 and 43-47: five values in each of three rows.
			for (int j=23;j<=43;j+=10){
				for (int k=0;k<=4;k++){
					if (test==(j+k)){
						found=true;
						break;
					}
				}
				if (found){
					break;
				}
			}
			if (found) {
				// Example for test=34: m1=23, m2=12, cell=45, MM2=56, r1=54, r2=63, r3=72, r4=81,
				// b1=36.
				boolean a,b,c,d,e,f,g;
				int cellm1 = test-11;
				int cellm2 = test-11 - 11;
				// Set before the checks, unlike the lower search. c requires this target to be
				// absent from firstMoves.
				cell  = test+ 11;
				int cellMM2 = test + 11+11;
				int cellr1 = test + 11 +9;
				int cellr2 = test + 11 +9+9;
				int cellr3 = cellr2 +9;
				int cellr4 = cellr3 +9;
				int cellb1 = test + 11 -9;
				a = false;
				for (int j=0;j<=ownLast;j++){
					if (cellm1==ownCells[j]){
						a=true;
						break;
					}
				}
				b = false;
				for (int j=0;j<=ownLast;j++){
					if (cellm2==ownCells[j]){
						b=true;
						break;
					}
				}
				c = true;
				for (int j=0;j<=opponentLast;j++){
					if (cell==firstMoves[j]){
						c=false;
						break;
					}
				}
				d = true;
				for (int j=0;j<=opponentLast;j++){
					if (cellMM2==firstMoves[j]){
						d=false;
						break;
					}
				}
				e = false;
				for (int j=0;j<=ownLast;j++){
					if (cellr1==ownCells[j]){
						e=true;
						break;
					}
				}
				f = false;
				for (int j=0;j<=ownLast;j++){
					if (cellr2==ownCells[j]){
						f=true;
						break;
					}
				}
				g = true;
				for (int j=0;j<=opponentLast;j++){
					if (cellr3==firstMoves[j]){
						g=false;
						break;
					}
				}
				boolean h=true;
				for (int j=0;j<=opponentLast;j++){
					if (cellr4==firstMoves[j]){
						h=false;
						break;
					}
				}
				boolean r=true;
				for (int j=0;j<=opponentLast;j++){
					if (cellb1==firstMoves[j]){
						r=false;
						break;
					}
				}
				if (a&&b&&c&&d&&e&&f&&g&&h&&r){
					foundMove=true;
				}else{
					foundMove=false; // keep looking
				}
				// Patterns 2 and 3 shift which of r1, r2 and r3 must be own. Pattern 4 makes MM2
				// an own cell for all later patterns, and pattern 7 relaxes m1 to only being
				// absent from firstMoves.
				if (!foundMove){ // next upper pattern
					f=true;
					g=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr3==ownCells[j]){
							g=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellr2==firstMoves[j]){
							f=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					e=true;
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr2==ownCells[j]){
							f=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellr1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					g=true;
					b=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellm2==firstMoves[j]){
							b=false;
							break;
						}
					}
					d=false;
					for (int j=0;j<=ownLast;j++){
						if (cellMM2==ownCells[j]){
							d=true;
							break;
						}
					}
					e=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr1==ownCells[j]){
							e=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellr3==firstMoves[j]){
							g=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					g=false;
					f=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellr2==firstMoves[j]){
							f=false;
							break;
						}
					}
					for (int j=0;j<=ownLast;j++){
						if (cellr3==ownCells[j]){
							g=true;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					e=true;
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr2==ownCells[j]){
							f=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellr1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					a=true;
					e=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr1==ownCells[j]){
							e=true;
							break;
						}
					}
					b=false;
					for (int j=0;j<=ownLast;j++){
						if (cellm2==ownCells[j]){
							b=true;
							break;
						}
					}
					g=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellr3==firstMoves[j]){
							g=false;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellm1==firstMoves[j]){
							a=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					g=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr3==ownCells[j]){
							g=true;
							break;
						}
					}
					f=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellr2==firstMoves[j]){
							f=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr2==ownCells[j]){
							f=true;
							break;
						}
					}
					e=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellr1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
			}
			// Only a free target ends the search; otherwise the next own cell is tried.
			if (foundMove && isUnoccupied(cell)){
				bestMove = cell;
				return true;
			}
		}
		return false;
	}

/**
 * Fork finder over cells held as int codes; ownCells lists our pieces and firstMoves the
 * opponent's. ownLast and opponentLast are inclusive last indices, so each array needs at least
 * last+1 entries, and -1 means that side has no pieces.
 */
	//Find a position where we have a diagonal fork.
	public boolean findDiagonalFork(){
		int diagRef = 0, redundanceNullifier;
		boolean isDiagonalForkEnabler;
		boolean found = false;
		for (int k = 0; k <= ownLast; k++){
			//Find a piece we own that would be a diagonal fork enabler
			isDiagonalForkEnabler = false;
			redundanceNullifier = ownCells[k];
			for (int j = 22; j <= 52; j += 10){
				for (int I = 0; I <= 4; I++){
					if(redundanceNullifier == (j + I)){
						isDiagonalForkEnabler = true;
						break;
					}
				}
				if(isDiagonalForkEnabler) break;
			}
			if(isDiagonalForkEnabler) {
				// pos1, pos2 and pos3 lie at steps of 11 from the owned cell like diagRef, while
				// pos4 to pos8 lie at steps of 9 from diagRef. For own cell 33: pos1 22, pos2 11,
				// diagRef 44, pos3 55, pos4 53, pos5 62, pos6 35, pos7 71, pos8 26.
				int pos1 = redundanceNullifier - 11;
				int pos2 = pos1 - 11;
				diagRef = redundanceNullifier + 11;
				int pos3 = redundanceNullifier + 22;
				int pos4 = diagRef + 9;
				int pos5 = pos4 + 9;
				int pos6 = diagRef - 9;
				int pos7 = pos5 + 9;
				int pos8 = pos6 - 9;

				// Owned checks scan ownCells; open checks only test absence from firstMoves, so a
				// cell we hold still counts as open.
				boolean bool1 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos1 == ownCells[j])
					{
						bool1 = true;
						break;
					}
				}
				boolean bool2 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos2 == ownCells[j])
					{
						bool2 = true;
						break;
					}
				}

				boolean bool3 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(diagRef == firstMoves[j])
					{
						bool3 = false;
						break;
					}
				}
				boolean bool4 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos3 == firstMoves[j])
					{
						bool4 = false;
						break;
					}
				}

				boolean bool5 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos4 == ownCells[j])
					{
						bool5 = true;
						break;
					}
				}
				boolean bool6 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos5 == ownCells[j])
					{
						bool6 = true;
						break;
					}
				}

				boolean bool7 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos6 == firstMoves[j])
					{
						bool7 = false;
						break;
					}
				}
				boolean bool8 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos7 == firstMoves[j])
					{
						bool8 = false;
						break;
					}
				}
				boolean bool9 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos8 == firstMoves[j])
					{
						bool9 = false;
						break;
					}
				}

				// Base arrangement: pos1, pos2, pos4 and pos5 owned; diagRef, pos3, pos6, pos7 and
				// pos8 free of the opponent.
				if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
				{
					found = true;
				}
				else
				{
					found = false;
				}

				//Otherwise try other arrangements of owned and open cells around the fork
				if (!found)
				{
					// Each fallback changes only some flags and keeps the rest from the block
					// before, so reordering or dropping a block changes which arrangements are
					// tried. bool3, bool8 and bool9 never change, so diagRef, pos7 and pos8 must
					// always be free of the opponent. Here pos5 must be open and pos6 owned.
					bool6 = true;
					bool7 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							bool6 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos4 open and pos5 owned, with pos6 still owned from the block above.
					bool5 = true;
					bool6 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							bool6 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							bool5 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos2 and pos6 open, pos3 and pos4 owned, while pos1 and pos5 stay owned from
					// earlier.
					bool7 = true;
					bool2 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos2 == firstMoves[j])
						{
							bool2 = false;
							break;
						}
					}
					bool4 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos3 == ownCells[j])
						{
							bool4 = true;
							break;
						}
					}
					bool5 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos4 == ownCells[j])
						{
							bool5 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos6 == firstMoves[j])
						{
							bool7 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos5 open and pos6 owned again, on top of the pos2/pos3 arrangement.
					bool7 = false;
					bool6 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							bool6 = false;
							break;
						}
					}
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool5 = true;
					bool6 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							bool6 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							bool5 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos1 open, pos2 and pos4 owned, pos6 open, so the owned piece and pos2 have
					// an open cell between them.
					bool1 = true;
					bool5 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos4 == ownCells[j])
						{
							bool5 = true;
							break;
						}
					}
					bool2 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos2 == ownCells[j])
						{
							bool2 = true;
							break;
						}
					}
					bool7 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos6 == firstMoves[j])
						{
							bool7 = false;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos1 == firstMoves[j])
						{
							bool1 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos6 owned and pos5 open, keeping pos1 open from the block above.
					bool7 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					boolean pos5Open = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							pos5Open = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && pos5Open && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos5 owned and pos4 open; bool7 still carries pos6 ownership from the block
					// above.
					boolean pos5Owned = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							pos5Owned = true;
							break;
						}
					}
					boolean pos4Open = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							pos4Open = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && pos4Open && pos5Owned && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
			}
			// found is only reassigned for enabler pieces, so for other pieces it repeats the last
			// result with the same diagRef. isUnoccupied is the final gate because the checks
			// above only exclude opponent cells.
			if (found && isUnoccupied(diagRef))
			{
				bestMove = diagRef;
				return true;
			}
		}
		return false;
	}

	//Find a position where we have a wide fork.
	public boolean findWideFork(){
		int diagRef = 0, redundanceNullifier;
		boolean isWideForkEnabler;
		boolean found = false;
		for (int k = 0; k <= ownLast; k++){
			//Find a piece we own that would be a wide fork enabler
			isWideForkEnabler = false;
			redundanceNullifier = ownCells[k];
			// Enabler cells are 22-25, 32-35, 42-45, 52-55 and 62-65.
			for (int j = 22; j <= 62; j += 10){
				for (int I = 0; I <= 3; I++){
					if(redundanceNullifier == (j + I)){
						isWideForkEnabler = true;
						break;
					}
				}
				if(isWideForkEnabler) break;
			}
			if(isWideForkEnabler) {
				// For own cell 33: pos1 22, pos2 11, diagRef 44, pos3 55, pos4 53, pos5 35, pos6
				// 26, pos7 62, pos8 17.
				int pos1 = redundanceNullifier - 11;
				int pos2 = pos1 - 11;
				diagRef = redundanceNullifier + 11;
				int pos3 = redundanceNullifier + 22;
				int pos4 = diagRef + 9;
				int pos5 = diagRef - 9;
				int pos6 = pos5 - 9;
				int pos7 = pos4 + 9;
				int pos8 = pos6 - 9;
				boolean bool1 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos1 == ownCells[j])
					{
						bool1 = true;
						break;
					}
				}
				boolean bool2 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos2 == ownCells[j])
					{
						bool2 = true;
						break;
					}
				}
				boolean bool3 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(diagRef == firstMoves[j])
					{
						bool3 = false;
						break;
					}
				}
				boolean bool4 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos3 == firstMoves[j])
					{
						bool4 = false;
						break;
					}
				}
				boolean bool5 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos4 == ownCells[j])
					{
						bool5 = true;
						break;
					}
				}
				boolean bool6 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos5 == ownCells[j])
					{
						bool6 = true;
						break;
					}
				}
				boolean bool7 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos6 == firstMoves[j])
					{
						bool7 = false;
						break;
					}
				}
				boolean bool8 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos7 == firstMoves[j])
					{
						bool8 = false;
						break;
					}
				}
				boolean bool9 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos8 == firstMoves[j])
					{
						bool9 = false;
						break;
					}
				}

				if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
				{
					found = true;
				}
				else
				{
					found = false;
				}

				//Otherwise try other arrangements of owned and open cells around the fork
				if (!found)
				{
					// The fallback blocks repeat those of findDiagonalFork flag for flag,
					// including carried-over flags, but pos5 and pos6 here lie on the opposite
					// side of diagRef from pos4.
					bool6 = true;
					bool7 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							bool6 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool5 = true;
					bool6 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							bool6 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							bool5 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool7 = true;
					bool2 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos2 == firstMoves[j])
						{
							bool2 = false;
							break;
						}
					}
					bool4 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos3 == ownCells[j])
						{
							bool4 = true;
							break;
						}
					}
					bool5 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos4 == ownCells[j])
						{
							bool5 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos6 == firstMoves[j])
						{
							bool7 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool7 = false;
					bool6 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							bool6 = false;
							break;
						}
					}
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool5 = true;
					bool6 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							bool6 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							bool5 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool1 = true;
					bool5 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos4 == ownCells[j])
						{
							bool5 = true;
							break;
						}
					}
					bool2 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos2 == ownCells[j])
						{
							bool2 = true;
							break;
						}
					}
					bool7 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos6 == firstMoves[j])
						{
							bool7 = false;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos1 == firstMoves[j])
						{
							bool1 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool7 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					boolean pos5Open = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							pos5Open = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && pos5Open && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					boolean pos5Owned = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							pos5Owned = true;
							break;
						}
					}
					boolean pos4Open = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							pos4Open = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && pos4Open && pos5Owned && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
			}
			// As in findDiagonalFork, found can carry over from an earlier piece, and only
			// isUnoccupied rules out a diagRef we already hold.
			if (found && isUnoccupied(diagRef))
			{
				bestMove = diagRef;
				return true;
			}
		}
		return false;
	}

/**
 * Cells are ints stepped by 11 along one diagonal and by 9 along the other; both searches read
 * ownCells and firstMoves and leave the chosen cell in bestMove.
 */
	// look for a free cell that lines up with our pieces on both diagonals through it
	public boolean findBlockingMove3() {
		int move = 0;
		boolean found = false;
		// Each own piece is tried as the middle of a five-cell line; the seed needs no check since
		// it comes from ownCells.
		for (int seedIterator = 0; seedIterator <= ownLast; seedIterator++) {
			final int centerSeed = ownCells[seedIterator];
			boolean isCenterSeed = false;
			// Allowed seeds are 32-34, 42-44, 52-54, 62-64 and 72-74; any other seed leaves found
			// and move as they were.
			for (int row = 32; row <= 72; row += 10)
				for (int col = 0; col <= 2; col++)
					if (centerSeed == row + col)
						isCenterSeed = true;
			if (isCenterSeed) {
				// For seed 43 the first line is 21, 32, 43, candidate 54, 65, and the second line
				// is 63, 54, 45, 36, 27, 18.
				final int centerLeftOne = centerSeed - 11;
				final int centerLeftTwo = centerLeftOne - 11;
				move = centerSeed + 11;
				final int centerAbove = centerSeed + 22;
				final int topRightCell = move - 9;
				final int topRightTwo = topRightCell - 9;
				final int topRightThree = topRightTwo - 9;
				final int topRightFour = topRightThree - 9;
				final int bottomLeftCell = move + 9;
				// Own flags need the cell in ownCells; open flags only need it absent from
				// firstMoves, so one of our own pieces also passes them.
				boolean leftOneOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerLeftOne == ownCells[i])
						leftOneOk = true;
				boolean leftTwoOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerLeftTwo == ownCells[i])
						leftTwoOk = true;
				boolean centerOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (move == firstMoves[i])
						centerOk = false;
				boolean aboveOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (centerAbove == firstMoves[i])
						aboveOk = false;
				boolean topRightOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (topRightCell == ownCells[i])
						topRightOk = true;
				boolean topRightTwoOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (topRightTwo == ownCells[i])
						topRightTwoOk = true;
				boolean topRightThreeOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (topRightThree == firstMoves[i])
						topRightThreeOk = false;
				boolean topRightFourOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (topRightFour == firstMoves[i])
						topRightFourOk = false;
				boolean bottomLeftOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (bottomLeftCell == firstMoves[i])
						bottomLeftOk = false;
				// First pattern with seed 43: 21 and 32 ours, 54 and 65 open; 45 and 36 ours, 27,
				// 18 and 63 open.
				found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
						&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				// otherwise try the other mixes of own and free cells on the two lines
				if (!found) {
					// Each fallback resets only the flags it changes and inherits the rest from
					// the blocks above, so the blocks must keep this order. This one checks 45
					// ours, 36 open, 27 ours.
					topRightTwoOk = true;
					topRightThreeOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightThree == ownCells[i])
							topRightThreeOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightTwo == firstMoves[i])
							topRightTwoOk = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// 45 open, 36 ours, with 27 ours inherited.
					topRightOk = true;
					topRightTwoOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightTwo == ownCells[i])
							topRightTwoOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightCell == firstMoves[i])
							topRightOk = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// Switches the first line to 21 open and 65 ours; the second line has 45 ours,
					// 36 ours inherited, 27 open.
					topRightThreeOk = true;
					leftTwoOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerLeftTwo == firstMoves[i])
							leftTwoOk = false;
					aboveOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerAbove == ownCells[i])
							aboveOk = true;
					topRightOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightCell == ownCells[i])
							topRightOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightThree == firstMoves[i])
							topRightThreeOk = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// First line as above; 36 open, 27 ours.
					topRightThreeOk = false;
					topRightTwoOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightTwo == firstMoves[i])
							topRightTwoOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightThree == ownCells[i])
							topRightThreeOk = true;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// 45 open, 36 ours, with 27 ours inherited.
					topRightOk = true;
					topRightTwoOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightTwo == ownCells[i])
							topRightTwoOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightCell == firstMoves[i])
							topRightOk = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// First line becomes 21 ours, 32 open, 65 still ours; the second has 45 ours,
					// 36 ours inherited, 27 open.
					leftOneOk = true;
					topRightOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightCell == ownCells[i])
							topRightOk = true;
					leftTwoOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerLeftTwo == ownCells[i])
							leftTwoOk = true;
					topRightThreeOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightThree == firstMoves[i])
							topRightThreeOk = false;
					for (int i = 0; i <= opponentLast; i++)
						if (centerLeftOne == firstMoves[i])
							leftOneOk = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					topRightThreeOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightThree == ownCells[i])
							topRightThreeOk = true;
					// 27 ours and 36 open, with the first line of the previous block.
					boolean topRightTwoFree = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightTwo == firstMoves[i])
							topRightTwoFree = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoFree
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// 36 ours and 45 open, with 27 ours from the block above.
					boolean topRightTwoOwned = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightTwo == ownCells[i])
							topRightTwoOwned = true;
					boolean topRightFree = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightCell == firstMoves[i])
							topRightFree = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightFree && topRightTwoOwned
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
			}
			// The pattern checks only keep the opponent off move; isUnoccupied(move) must also
			// agree, otherwise the next seed is tried.
			if (found && isUnoccupied(move)) {
				bestMove = move;
				return true;
			}
		}
		return false;
	}

	// same search with the candidate two steps along the diagonal and the second line beyond it
	public boolean findForkMove5() {
		int move = 0;
		boolean found = false;
		for (int seedIterator = 0; seedIterator <= ownLast; seedIterator++) {
			final int centerBack = ownCells[seedIterator];
			boolean
				centerFound = false;
			// Allowed seeds are 22-26 and 32-36.
			for (int i = 22; i <= 32; i += 10)
				for (int j = 0; j <= 4; j++)
					if (centerBack == i + j)
						centerFound = true;
			if (centerFound == true) {
				// For seed 24 the first line is 2, 13, 24, 35, candidate 46, and the second line
				// is 37, 46, 55, 64, 73, 82.
				final int centerFirstBack = centerBack - 11;
				final int centerSecondBack = centerFirstBack - 11;
				move = centerBack + 22;
				final int centerAboveTwo = centerBack + 11;
				final int centerRightForward = move + 9;
				final int centerRightTwoForward = centerRightForward + 9;
				final int centerRightThreeForword = centerRightTwoForward + 9;
				final int centerRightFourForward = centerRightThreeForword + 9;
				final int centerLeftForward = move - 9;
				boolean firstBackOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerFirstBack == ownCells[i])
						firstBackOk = true;
				boolean secondBackOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerSecondBack == ownCells[i])
						secondBackOk = true;
				boolean forwardOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (move == firstMoves[i])
						forwardOk = false;
				boolean aboveTwoOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (centerAboveTwo == firstMoves[i])
						aboveTwoOk = false;
				boolean rightForwardOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerRightForward == ownCells[i])
						rightForwardOk = true;
				boolean rightTwoForwardOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerRightTwoForward == ownCells[i])
						rightTwoForwardOk = true;
				boolean rightThreeForwardOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (centerRightThreeForword == firstMoves[i])
						rightThreeForwardOk = false;
				boolean rightFourForwardOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (centerRightFourForward == firstMoves[i])
						rightFourForwardOk = false;
				boolean leftForwardOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (centerLeftForward == firstMoves[i])
						leftForwardOk = false;
				// First pattern with seed 24: 2 and 13 ours, 35 and 46 open; 55 and 64 ours, 73,
				// 82 and 37 open.
				found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
						&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				// otherwise try the other mixes of own and free cells on the two lines
				if (!found) {
					// The fallbacks follow the same sequence and flag inheritance as in
					// findBlockingMove3, so their order must stay.
					rightTwoForwardOk = true;
					rightThreeForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightThreeForword == ownCells[i])
							rightThreeForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightTwoForward == firstMoves[i])
							rightTwoForwardOk = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					rightForwardOk = true;
					rightTwoForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightTwoForward == ownCells[i])
							rightTwoForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightForward == firstMoves[i])
							rightForwardOk = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					// From here the middle cell 35 must be ours and 2 open.
					rightThreeForwardOk = true;
					secondBackOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerSecondBack == firstMoves[i])
							secondBackOk = false;
					aboveTwoOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerAboveTwo == ownCells[i])
							aboveTwoOk = true;
					rightForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightForward == ownCells[i])
							rightForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightThreeForword == firstMoves[i])
							rightThreeForwardOk = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					rightThreeForwardOk = false;
					rightTwoForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightTwoForward == firstMoves[i])
							rightTwoForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightThreeForword == ownCells[i])
							rightThreeForwardOk = true;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					rightForwardOk = true;
					rightTwoForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightTwoForward == ownCells[i])
							rightTwoForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightForward == firstMoves[i])
							rightForwardOk = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					// 2 ours, 13 open, with 35 still ours.
					firstBackOk = true;
					rightForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightForward == ownCells[i])
							rightForwardOk = true;
					secondBackOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerSecondBack == ownCells[i])
							secondBackOk = true;
					rightThreeForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightThreeForword == firstMoves[i])
							rightThreeForwardOk = false;
					for (int i = 0; i <= opponentLast; i++)
						if (centerFirstBack == firstMoves[i])
							firstBackOk = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					rightThreeForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightThreeForword == ownCells[i])
							rightThreeForwardOk = true;
					boolean rightTwoForwardFree = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightTwoForward == firstMoves[i])
							rightTwoForwardFree = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardFree && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					boolean rightTwoForwardOwned = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightTwoForward == ownCells[i])
							rightTwoForwardOwned = true;
					boolean rightForwardFree = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightForward == firstMoves[i])
							rightForwardFree = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardFree
							&& rightTwoForwardOwned && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
			}
			if (found && isUnoccupied(move)) {
				bestMove = move;
				return true;
			}
		}
		return false;
	}

/**
 * Both searches scan ownCells up to ownLast and firstMoves up to opponentLast, both bounds
 * inclusive. Each search stores its pick in bestMove only when it returns true.
 */
	/**
	 * Returns true on the first qualifying own cell whose target passes isUnoccupied. Candidates
	 * are tried in ownCells order, so reordering that array can change the result.
	 */
	public boolean findTrapMove2()
	{
		int potentialMove = 0;
		boolean forkMove = false;

		for(int ocNdx = 0; ocNdx <= this.ownLast; ++ocNdx)
		{
			final int ownMove = this.ownCells[ocNdx];

			// only own cells inside the candidate area are considered
			boolean patOk = false;
			// The candidate area is 22..25, 32..35 and 42..45 in decimal: three starts, 10 apart,
			// each with four cells.
			for(int p = 0x16; p <= 0x2A; p += 0x0A)
			{
				for(int q = 0; q <= 3; ++q)
				{
					final int patt1 = p + q;

					if(ownMove == patt1)
					{
						patOk = true;
						break;
					}
				}
				if(patOk)
					break;
			}
			if(patOk)
			{
				// Worked example: ownMove = 22 gives p = 11, pp = 0, potentialMove = 44, n = 33,
				// nn = 53, nnnn = 62, pn = 35, nnn = 71 and pnpn = 26.
				final int
					p = ownMove - 0x0B,
					pp = p - 0x0B;
				potentialMove = ownMove + 0x16;
				final int
					n = ownMove + 0x0B,
					nn = potentialMove + 0x09,
					nnnn = nn + 0x09,
					pn = potentialMove - 0x09,
					nnn = nnnn + 0x09,
					pnpn = pn - 0x09;

				// "Own" flags start false and become true on a match in ownCells. "Free" flags
				// start true and become false on a match in firstMoves. A free cell may therefore
				// still be one of ours.
				boolean p_f = false;
				for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
					if(p == this.ownCells[ocNdx2])
					{
						p_f = true;
						break;
					}

				boolean pp_f = false;
				for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
					if(pp == this.ownCells[ocNdx2])
					{
						pp_f = true;
						break;
					}

				// The fallback blocks never reassign pppp_f, nnn_f or pnpn_f. potentialMove, nnn
				// and pnpn must stay out of firstMoves in every arrangement.
				boolean pppp_f = true;
				for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
					if(potentialMove == this.firstMoves[oNdx])
					{
						pppp_f = false;
						break;
					}

				boolean n_f = true;
				for(int oNdx2 = 0; oNdx2 <= this.opponentLast; ++oNdx2)
					if(n == this.firstMoves[oNdx2])
					{
						n_f = false;
						break;
					}

				boolean nn_f = false;
				for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
					if(nn == this.ownCells[ocNdx2])
					{
						nn_f = true;
						break;
					}

				boolean nnnn_f = false;
				for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
					if(nnnn == this.ownCells[ocNdx2])
					{
						nnnn_f = true;
						break;
					}

				boolean pn_f = true;
				for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
					if(pn == this.firstMoves[oNdx])
					{
						pn_f = false;
						break;
					}

				boolean nnn_f = true;
				for(int oNdx2 = 0; oNdx2 <= this.opponentLast; ++oNdx2)
					if(nnn == this.firstMoves[oNdx2])
					{
						nnn_f = false;
						break;
					}

				boolean pnpn_f = true;
				for(int oNdx2 = 0; oNdx2 <= this.opponentLast; ++oNdx2)
					if(pnpn == this.firstMoves[oNdx2])
					{
						pnpn_f = false;
						break;
					}

				// This is the first arrangement: p, pp, nn and nnnn are own, while potentialMove,
				// n, pn, nnn and pnpn are free.
				forkMove =
					p_f
					&&
					pp_f
					&&
					pppp_f
					&&
					n_f
					&&
					nn_f
					&&
					nnnn_f
					&&
					pn_f
					&&
					nnn_f
					&&
					pnpn_f;

				// each following block tries another arrangement around the same cell
				if(!forkMove)
				{
					// Relative to the first arrangement, nnnn becomes free and pn becomes own.
					nnnn_f = true;
					pn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pn == this.ownCells[ocNdx2])
						{
							pn_f = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nnnn == this.firstMoves[oNdx])
						{
							nnnn_f = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				if(!forkMove)
				{
					// nn becomes free and nnnn becomes own again; pn keeps its own requirement
					// from the previous block.
					nn_f = true;
					nnnn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(nnnn == this.ownCells[ocNdx2])
						{
							nnnn_f = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nn == this.firstMoves[oNdx])
						{
							nn_f = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				if(!forkMove)
				{
					// pp becomes free, n and nn become own, and pn becomes free, while nnnn stays
					// own.
					pn_f = true;
					pp_f = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pp == this.firstMoves[oNdx])
						{
							pp_f = false;
							break;
						}

					n_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(n == this.ownCells[ocNdx2])
						{
							n_f = true;
							break;
						}

					nn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(nn == this.ownCells[ocNdx2])
						{
							nn_f = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pn == this.firstMoves[oNdx])
						{
							pn_f = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				if(!forkMove)
				{
					// pn becomes own and nnnn becomes free.
					pn_f = false;
					nnnn_f = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nnnn == this.firstMoves[oNdx])
						{
							nnnn_f = false;
							break;
						}

					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pn == this.ownCells[ocNdx2])
						{
							pn_f = true;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				if(!forkMove)
				{
					// nn becomes free and nnnn becomes own, with pp still free and n still own.
					nn_f = true;
					nnnn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(nnnn == this.ownCells[ocNdx2])
						{
							nnnn_f = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nn == this.firstMoves[oNdx])
						{
							nn_f = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				if(!forkMove)
				{
					// p becomes free, pp and nn become own, and pn becomes free again.
					p_f = true;
					nn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(nn == this.ownCells[ocNdx2])
						{
							nn_f = true;
							break;
						}

					pp_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pp == this.ownCells[ocNdx2])
						{
							pp_f = true;
							break;
						}

					pn_f = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pn == this.firstMoves[oNdx])
						{
							pn_f = false;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(p == this.firstMoves[oNdx])
						{
							p_f = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				// This block uses a local flag, so nnnn_f keeps its own requirement for the next
				// block. The pn_f set here does carry forward.
				if(!forkMove)
				{
					pn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pn == this.ownCells[ocNdx2])
						{
							pn_f = true;
							break;
						}

					boolean nnnnFree = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nnnn == this.firstMoves[oNdx])
						{
							nnnnFree = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnnFree
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				// nnnn must be own and nn free, combined with pn as own from the previous block.
				if(!forkMove)
				{
					boolean nnnnOwn = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(nnnn == this.ownCells[ocNdx2])
						{
							nnnnOwn = true;
							break;
						}

					boolean nnFree = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nn == this.firstMoves[oNdx])
						{
							nnFree = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nnFree
						&&
						nnnnOwn
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}
			}
			// forkMove and potentialMove are declared outside the loop, so they hold their last
			// values across iterations.
			if(!forkMove)
				continue;
			if(this.isUnoccupied(potentialMove))
			{
				this.bestMove = potentialMove;
				return true;
			}
		}
		// A false result leaves bestMove unchanged.
		return false;
	}

	/**
	 * This has the same structure and return rules as findTrapMove2, but with a different
	 * candidate area and an extra cell, tt.
	 */
	public boolean findForkMove6()
	{
		int potentialMove = 0;

		boolean forkMove = false;

		for(int ocNdx = 0; ocNdx <= this.ownLast; ++ocNdx)
		{
			final int ownMove = this.ownCells[ocNdx];
			// only own cells inside the candidate area are considered
			boolean patOk = false;
			// The candidate area is 22..24, 32..34, 42..44 and 52..54 in decimal: four starts,
			// each with three cells.
			for(int p = 0x16; p <= 0x34; p += 0x0A)
			{
				for(int q = 0; q <= 2; ++q)
				{
					final int patt1 = p + q;

					if(ownMove == patt1)
					{
						patOk = true;
						break;
					}
				}
				if(patOk)
					break;
			}
			if(patOk)
			{
				// Worked example: ownMove = 54 gives p = 43, pp = 32, potentialMove = 76, tempting
				// = 65, defend = 85, pp_ = 67, tempting2 = 58, react = 94 and tt = 49.
				final int
					p = ownMove - 0x0B,
					pp = p - 0x0B;

				potentialMove = ownMove + 0x16;

				final int
					tempting = ownMove + 0x0B,
					defend = potentialMove + 0x09,

					pp_ = potentialMove - 0x09,
					tempting2 = pp_ - 0x09,
					react = defend + 0x09,
					tt = tempting2 - 0x09;


				boolean pF = false;
				for(int pn2 = 0; pn2 <= this.ownLast; ++pn2)
					if(p == this.ownCells[pn2])
					{
						pF = true;
						break;
					}

				boolean ppF = false;
				for(int fgO = 0; fgO <= this.ownLast; ++fgO)
					if(pp == this.ownCells[fgO])
					{
						ppF = true;
						break;
					}

				// The later blocks never reassign trapX, reactF or ttF. potentialMove, react and
				// tt must stay out of firstMoves in every arrangement.
				boolean trapX = true;
				for(int trapNdx = 0; trapNdx <= this.opponentLast; trapNdx++)
					if(potentialMove == firstMoves[trapNdx])
					{
						trapX = false;
						break;
					}

				boolean tempting_f = true;
				for(int temptNdx2 = 0; temptNdx2 <= this.opponentLast; ++temptNdx2)
					if(tempting == this.firstMoves[temptNdx2])
					{
						tempting_f = false;
						break;
					}

				boolean defendF = false;
				for(int defNdx = 0; defNdx <= this.ownLast; ++defNdx)
					if(defend == this.ownCells[defNdx])
					{
						defendF = true;
						break;
					}

				boolean defX = false;
				for(int rNdx = 0; rNdx <= this.ownLast; ++rNdx)
					if(pp_ == this.ownCells[rNdx])
					{
						defX = true;
						break;
					}

				boolean tempting2F = true;
				for(int tNdx = 0; tNdx <= this.opponentLast; ++tNdx)
					if(tempting2 == firstMoves[tNdx])
					{
						tempting2F = false;
						break;
					}

				boolean reactF = true;
				for(int reactNd2 = 0; reactNd2 <= this.opponentLast; ++reactNd2)
					if(react == firstMoves[reactNd2])
					{
						reactF = false;
						break;
					}
				boolean ttF = true;
				for(int tt2 = 0; tt2 <= this.opponentLast; ++tt2)
					if(tt == firstMoves[tt2])
					{
						ttF = false;
						break;
					}

				// This is the first arrangement: p, pp, defend and pp_ are own, while
				// potentialMove, tempting, tempting2, react and tt are free.
				forkMove =
					pF
					&&
					ppF
					&&
					trapX
					&&
					tempting_f
					&&
					defendF
					&&
					defX
					&&
					tempting2F
					&&
					reactF
					&&
					ttF;

				// each following block tries another arrangement around the same cell
				if(!forkMove)
				{
					// pp_ becomes free and tempting2 becomes own.
					defX = true;
					tempting2F = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(tempting2 == this.ownCells[ocNdx2])
						{
							tempting2F = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pp_ == firstMoves[oNdx])
						{
							defX = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// defend becomes free and pp_ becomes own.
					defendF = true;
					defX = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pp_ == this.ownCells[ocNdx2])
						{
							defX = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(defend == firstMoves[oNdx])
						{
							defendF = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// pp and tempting2 become free, while tempting and defend become own.
					tempting2F = true;
					ppF = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pp == firstMoves[oNdx])
						{
							ppF = false;
							break;
						}

					tempting_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(tempting == this.ownCells[ocNdx2])
						{
							tempting_f = true;
							break;
						}

					defendF = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(defend == this.ownCells[ocNdx2])
						{
							defendF = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(tempting2 == firstMoves[oNdx])
						{
							tempting2F = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// pp_ becomes free and tempting2 becomes own.
					tempting2F = false;
					defX = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pp_ == firstMoves[oNdx])
						{
							defX = false;
							break;
						}

					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(tempting2 == this.ownCells[ocNdx2])
						{
							tempting2F = true;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// defend becomes free and pp_ becomes own.
					defendF = true;
					defX = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pp_ == this.ownCells[ocNdx2])
						{
							defX = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(defend == firstMoves[oNdx])
						{
							defendF = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// p and tempting2 become free, while defend and pp become own.
					pF = true;
					defendF = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(defend == this.ownCells[ocNdx2])
						{
							defendF = true;
							break;
						}

					ppF = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pp == this.ownCells[ocNdx2])
						{
							ppF = true;
							break;
						}

					tempting2F = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(tempting2 == firstMoves[oNdx])
						{
							tempting2F = false;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(p == firstMoves[oNdx])
						{
							pF = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// tempting2F carries forward, but the pp_ test is held in a local variable, so
					// defX keeps the previous block's value.
					tempting2F = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(tempting2 == this.ownCells[ocNdx2])
						{
							tempting2F = true;
							break;
						}

					boolean ppFree = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pp_ == firstMoves[oNdx])
						{
							ppFree = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						ppFree
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// pp_ must be own and defend free, combined with tempting2 as own from the
					// previous block.
					boolean ppOwn = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pp_ == this.ownCells[ocNdx2])
						{
							ppOwn = true;
							break;
						}

					boolean defendFree = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(defend == firstMoves[oNdx])
						{
							defendFree = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendFree
						&&
						ppOwn
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}
			}

			if(!forkMove)
				continue;
			if(this.isUnoccupied(potentialMove))
			{
				this.bestMove = potentialMove;
				return true;
			}
		}
		return false;
	}

    /**
     * On the first own cell, in ownCells order, whose pattern matches and whose target passes
     * isUnoccupied, this sets bestMove and returns true. Otherwise it returns false and leaves
     * bestMove unchanged. ownLast and opponentLast are inclusive last indices; at -1 the scans run
     * zero times, so every own test is false and every free test is true.
     */
    public boolean findMove() {
        int threatCapturingOwnCorner = 0;
        boolean fourOfOwnCondition = false;
        for (int i = 0; i <= ownLast; i++) {
            int cell = ownCells[i];
            // The anchors are the ten cells 22, 23, 32, 33, 42, 43, 52, 53, 62, 63, that is, tens
            // digit 2 to 6 and units digit 2 or 3.
            boolean retval = false;
            // Only own cells in the inner rows and columns anchor a pattern
            for (int j = 22; j <= 62; j += 10) {
                for (int k = 0; k <= 1; k++) {
                    if (cell == j + k) {
                        retval = true;
                        break;
                    }
                }
                if (retval) {
                    break;
                }
            }
            if (retval) {
                // For anchor 22, the step-11 line gives p4 = 0, p5 = 11, strategicMiddle = 33 and
                // threatCapturingOwnCorner = 44. The step-9 line through 44 gives p6 = 8, p3 = 17,
                // p2 = 26, p1 = 35 and p7 = 53. For anchor 63 the largest is p7 = 94, and no
                // anchor yields a negative cell.
                int p5 = cell - 11;
                int p4 = p5 - 11;
                threatCapturingOwnCorner = cell + 22;
                int strategicMiddle = cell + 11;
                int p1 = threatCapturingOwnCorner - 9;
                int p2 = p1 - 9;
                int p3 = p2 - 9;
                int p6 = p3 - 9;
                int p7 = threatCapturingOwnCorner + 9;
                // There are two kinds of test. "Own" means the cell appears in ownCells; "free"
                // means it does not appear in firstMoves, so a free cell may still be one of our
                // own.
                boolean p5Condition = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (p5 == ownCells[j]) {
                        p5Condition = true;
                        break;
                    }
                }
                boolean p4Condition = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (p4 == ownCells[j]) {
                        p4Condition = true;
                        break;
                    }
                }
                boolean thCondition = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (threatCapturingOwnCorner == firstMoves[j]) {
                        thCondition = false;
                        break;
                    }
                }
                boolean smCondition = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (strategicMiddle == firstMoves[j]) {
                        smCondition = false;
                        break;
                    }
                }
                boolean p1Condition = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (p1 == ownCells[j]) {
                        p1Condition = true;
                        break;
                    }
                }
                boolean p2Condition = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (p2 == ownCells[j]) {
                        p2Condition = true;
                        break;
                    }
                }
                boolean p3Condition = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (p3 == firstMoves[j]) {
                        p3Condition = false;
                        break;
                    }
                }
                boolean p6Condition = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (p6 == firstMoves[j]) {
                        p6Condition = false;
                        break;
                    }
                }
                boolean p7Condition = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (p7 == firstMoves[j]) {
                        p7Condition = false;
                        break;
                    }
                }
                // The base pattern has p4, p5, p1 and p2 own, and threatCapturingOwnCorner,
                // strategicMiddle, p3, p6 and p7 free. The last three tests and thCondition stay
                // the same in every variant.
                fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                    p3Condition && p6Condition && p7Condition;
                // Each following variant changes some of the conditions above and keeps the rest
                if (!fourOfOwnCondition) {
                    // The variants run in sequence on the same flags, so each one starts from the
                    // previous variant's values, not from the base pattern. Reordering or
                    // inserting a variant changes what every later one tests. This one tests p2
                    // free and p3 own.
                    p2Condition = true;
                    p3Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p3 == ownCells[j]) {
                            p3Condition = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p2 == firstMoves[j]) {
                            p2Condition = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // This variant tests p1 free and p2 own, with p3 still own from the previous
                    // variant.
                    p1Condition = true;
                    p2Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p2 == ownCells[j]) {
                            p2Condition = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p1 == firstMoves[j]) {
                            p1Condition = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // This variant tests p4 and p3 free and strategicMiddle and p1 own, with p2
                    // still own.
                    p3Condition = true;
                    p4Condition = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p4 == firstMoves[j]) {
                            p4Condition = false;
                            break;
                        }
                    }
                    smCondition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (strategicMiddle == ownCells[j]) {
                            smCondition = true;
                            break;
                        }
                    }
                    p1Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p1 == ownCells[j]) {
                            p1Condition = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p3 == firstMoves[j]) {
                            p3Condition = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // This is the same change as the first variant, but it now applies on top of
                    // the changed p4, strategicMiddle and p1.
                    p3Condition = false;
                    p2Condition = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p2 == firstMoves[j]) {
                            p2Condition = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (p3 == ownCells[j]) {
                            p3Condition = true;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // This variant tests p1 free and p2 own.
                    p1Condition = true;
                    p2Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p2 == ownCells[j]) {
                            p2Condition = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p1 == firstMoves[j]) {
                            p1Condition = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // Here p5 becomes a free test where it was an own test, p4 and p1 must be own,
                    // and p3 must be free.
                    p5Condition = true;
                    p1Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p1 == ownCells[j]) {
                            p1Condition = true;
                            break;
                        }
                    }
                    p4Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p4 == ownCells[j]) {
                            p4Condition = true;
                            break;
                        }
                    }
                    p3Condition = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p3 == firstMoves[j]) {
                            p3Condition = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p5 == firstMoves[j]) {
                            p5Condition = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    p3Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p3 == ownCells[j]) {
                            p3Condition = true;
                            break;
                        }
                    }
                    // A local is used so that p2Condition keeps its earlier own value. This
                    // variant tests p3 own and p2 free.
                    boolean p2Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p2 == firstMoves[j]) {
                            p2Free = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Free &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // This variant combines p3 own, left from the previous variant, with p2 own
                    // and p1 free. p1Condition and p2Condition themselves stay unchanged.
                    boolean p2Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p2 == ownCells[j]) {
                            p2Own = true;
                            break;
                        }
                    }
                    boolean p1Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p1 == firstMoves[j]) {
                            p1Free = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Free && p2Own &&
                        p3Condition && p6Condition && p7Condition;
                }
            }
            // A pattern match alone does not end the search. The target must also pass
            // isUnoccupied; otherwise the loop moves on to the next own cell.
            if (fourOfOwnCondition && isUnoccupied(threatCapturingOwnCorner)) {
                bestMove = threatCapturingOwnCorner;
                return true;
            }
        }
        return false;
    }
}
