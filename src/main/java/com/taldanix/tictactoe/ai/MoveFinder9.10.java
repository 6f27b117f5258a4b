package com.taldanix.tictactoe.ai;

/**
 * Cells are numbers where +10 moves one row and +1 one column, so +11 is one diagonal step. In
 * these comments "own" means listed in ownCells[0..ownLast] and "open" means not listed in
 * firstMoves[0..opponentLast]. Open is the only test on opponent cells, so an open cell may still
 * be in ownCells.
 */
public class MoveFinder9 {
    /**
     * Inclusive last index into firstMoves. At -1 every open test passes without reading the
     * array.
     */
    int opponentLast;
    /**
     * Inclusive last index into ownCells. At -1 the outer loops never run and both finders return
     * false.
     */
    int ownLast;
    int[] firstMoves;
    int[] ownCells;
    /**
     * Written only when a finder returns true; otherwise the earlier value stays.
     */
    int bestMove;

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
}
