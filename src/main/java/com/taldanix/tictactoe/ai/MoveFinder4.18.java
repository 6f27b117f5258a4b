package com.taldanix.tictactoe.ai;

/**
 * Searches for X fork moves over boards stored as lists of cell codes, one list per player.
 * Callers must keep xp0_index and op0_index at the last filled index, or -1 when a list is empty,
 * so that every scan stays inside the arrays.
 */
public class MoveFinder4 {
    // last used index of XPlayer
    int xp0_index;
    // last used index of OPlayer
    int op0_index;
    /**
     * Only indices 0..xp0_index are read; entries past that are ignored.
     */
    int[] XPlayer;
    int[] OPlayer;
    /**
     * Written only when a search returns true; otherwise it keeps whatever value it had before.
     */
    int optimum_move;

    // Looks for a fork move for X that starts from an X mark in the low band.
    // Returns true and sets optimum_move if one is found.
    public boolean findBestMoveLow() {
        int move = 0;
        boolean found = false;
        // X marks are tried in list order, and the first one that yields an acceptable move wins.
        for (int cell = 0; cell <= xp0_index; cell++) {
            int xp0 = XPlayer[cell];
            boolean inBand = false;
            // The band runs from 21-25 to 61-65. Its limits keep every derived cell between 0 and
            // 99: from 21, diagUp2 is 0, and from 65, diagDown3 is 99 and right4 is 69.
            for (int row = 21; row <= 61; row += 10) {
                for (int col = 0; col <= 4; col++) {
                    if (xp0 == row + col) {
                        inBand = true;
                        break;
                    }
                }
                if (inBand) {
                    break;
                }
            }
            if (inBand) {
                // Offsets assume a row stride of 10, so a step of 11 moves one row down and one
                // column right. Worked example with xp0 = 34: next 35, right2 36, right3 37,
                // right4 38, diagDown1 46, diagDown2 57, diagDown3 68, diagUp1 24, diagUp2 13.
                int right2 = xp0 + 2;
                int right3 = right2 + 1;
                int next = xp0 + 1;
                int right4 = right3 + 1;
                int diagDown1 = next + 11;
                int diagDown2 = diagDown1 + 11;
                int diagUp1 = next - 11;
                int diagDown3 = diagDown2 + 11;
                int diagUp2 = diagUp1 - 11;

                boolean right2IsX = false;
                for (int i = 0; i <= xp0_index; i++) {
                    if (right2 == XPlayer[i]) {
                        right2IsX = true;
                        break;
                    }
                }
                boolean right3IsX = false;
                for (int i = 0; i <= xp0_index; i++) {
                    if (right3 == XPlayer[i]) {
                        right3IsX = true;
                        break;
                    }
                }
                // "NotO" flags are true for an empty cell or an X; they only rule out O.
                boolean nextNotO = true;
                for (int i = 0; i <= op0_index; i++) {
                    if (next == OPlayer[i]) {
                        nextNotO = false;
                        break;
                    }
                }
                boolean right4NotO = true;
                for (int i = 0; i <= op0_index; i++) {
                    if (right4 == OPlayer[i]) {
                        right4NotO = false;
                        break;
                    }
                }
                boolean diagDown1IsX = false;
                for (int i = 0; i <= xp0_index; i++) {
                    if (diagDown1 == XPlayer[i]) {
                        diagDown1IsX = true;
                        break;
                    }
                }
                boolean diagDown2IsX = false;
                for (int i = 0; i <= xp0_index; i++) {
                    if (diagDown2 == XPlayer[i]) {
                        diagDown2IsX = true;
                        break;
                    }
                }
                boolean diagUp1NotO = true;
                for (int i = 0; i <= op0_index; i++) {
                    if (diagUp1 == OPlayer[i]) {
                        diagUp1NotO = false;
                        break;
                    }
                }
                boolean diagDown3NotO = true;
                for (int i = 0; i <= op0_index; i++) {
                    if (diagDown3 == OPlayer[i]) {
                        diagDown3NotO = false;
                        break;
                    }
                }
                boolean diagUp2NotO = true;
                for (int i = 0; i <= op0_index; i++) {
                    if (diagUp2 == OPlayer[i]) {
                        diagUp2NotO = false;
                        break;
                    }
                }
                // First pattern. X already holds xp0, right2 and right3, so playing next makes
                // four in the row with right4 not O. It also lines up next with the X marks on
                // diagDown1 and diagDown2, with diagUp1, diagUp2 and diagDown3 not O.
                found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                        && diagUp1NotO && diagDown3NotO && diagUp2NotO;

                // the following patterns reuse these flags for other cells
                if (!found) {
                    // From here the flags are re-scanned for other cells, and their names no
                    // longer match what they hold. In this block diagUp1NotO means diagUp1 is an
                    // X, and right2IsX can only be cleared, so it now also requires diagDown2 not
                    // to be O. Flags a block leaves untouched carry over from the blocks before
                    // it, so reordering the blocks changes which boards match.
                    diagDown2IsX = true;
                    diagUp1NotO = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagUp1 == XPlayer[i]) {
                            diagUp1NotO = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagDown2 == OPlayer[i]) {
                            right2IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1NotO
                            && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // In this block diagDown1IsX means diagDown1 is not O, and diagDown2IsX is
                    // scanned again for X. diagUp1NotO still holds the X test from the block
                    // above.
                    diagDown1IsX = true;
                    diagDown2IsX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagDown2 == XPlayer[i]) {
                            diagDown2IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagDown1 == OPlayer[i]) {
                            diagDown1IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // diagUp1NotO regains its literal meaning here. right3IsX becomes "right3 is
                    // not O", and right4NotO becomes "right4 is an X". These row meanings stay in
                    // force for every later block unless a block rewrites them.
                    diagUp1NotO = true;
                    right3IsX = true;
                    for (int i = 0; i <= op0_index; i++) {
                        if (right3 == OPlayer[i]) {
                            right3IsX = false;
                            break;
                        }
                    }
                    right4NotO = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (right4 == XPlayer[i]) {
                            right4NotO = true;
                            break;
                        }
                    }
                    diagDown1IsX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagDown1 == XPlayer[i]) {
                            diagDown1IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagUp1 == OPlayer[i]) {
                            diagUp1NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // diagUp1NotO again means diagUp1 is an X, and diagDown2IsX means diagDown2 is
                    // not O.
                    diagUp1NotO = false;
                    diagDown2IsX = true;
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagDown2 == OPlayer[i]) {
                            diagDown2IsX = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagUp1 == XPlayer[i]) {
                            diagUp1NotO = true;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // Repeats the diagDown1/diagDown2 test from earlier, now combined with the row
                    // flags rewritten since then.
                    diagDown1IsX = true;
                    diagDown2IsX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagDown2 == XPlayer[i]) {
                            diagDown2IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagDown1 == OPlayer[i]) {
                            diagDown1IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // right2IsX is cleared below only if right2 is O, so here it means right2 is
                    // not O. diagUp1NotO is restored to its literal meaning.
                    right2IsX = true;
                    diagDown1IsX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagDown1 == XPlayer[i]) {
                            diagDown1IsX = true;
                            break;
                        }
                    }
                    right3IsX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagDown1 == XPlayer[i]) {
                            right3IsX = true;
                            break;
                        }
                    }
                    diagUp1NotO = true;
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagUp1 == OPlayer[i]) {
                            diagUp1NotO = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= op0_index; i++) {
                        if (right2 == OPlayer[i]) {
                            right2IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // diagUp1NotO once more means diagUp1 is an X. A separate local holds the O
                    // test on diagDown2.
                    diagUp1NotO = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagUp1 == XPlayer[i]) {
                            diagUp1NotO = true;
                            break;
                        }
                    }
                    boolean diagDown2NotO = true;
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagDown2 == OPlayer[i]) {
                            diagDown2NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2NotO
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // Fresh locals carry the diagDown2 X test and the diagDown1 O test. The other
                    // flags keep the values left by the blocks above.
                    boolean diagDown2InX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagDown2 == XPlayer[i]) {
                            diagDown2InX = true;
                            break;
                        }
                    }
                    boolean diagDown1NotO = true;
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagDown1 == OPlayer[i]) {
                            diagDown1NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1NotO && diagDown2InX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                // the suggested move is the cell right of the starting X
                move = next;
            }
            // found and move are not reset for a cell outside the band. Such a cell therefore
            // repeats the last in-band result, and if isCellFree(move) rejected it before, the
            // outcome is the same.
            if (found && isCellFree(move)) {
                optimum_move = move;
                return true;
            }
        }
        return false;
    }

    // Looks for a fork move for X that starts from an X mark in the high band.
    // Returns true and sets optimum_move if one is found.
    public boolean findBestMoveHigh() {
        int move = 0;
        boolean found = false;
        for (int cell = 0; cell <= xp0_index; cell++) {
            int xp0 = XPlayer[cell];
            boolean inBand = false;
            // The band runs from 32-35 to 72-75. From 32, diagUp3 is 0; from 75, diagDown2 is 98
            // and right4 is 79.
            for (int row = 32; row <= 72; row += 10) {
                for (int col = 0; col <= 3; col++) {
                    if (xp0 == row + col) {
                        inBand = true;
                        break;
                    }
                }
                if (inBand) {
                    break;
                }
            }
            if (inBand) {
                // Worked example with xp0 = 43: next 44, right2 45, right3 46, right4 47,
                // diagDown1 55, diagDown2 66, diagUp1 33, diagUp2 22, diagUp3 11.
                int right2 = xp0 + 2;
                int right3 = right2 + 1;
                int next = xp0 + 1;
                int right4 = right3 + 1;
                int diagDown1 = next + 11;
                int diagUp1 = next - 11;
                int diagUp2 = diagUp1 - 11;
                int diagDown2 = diagDown1 + 11;
                int diagUp3 = diagUp2 - 11;

                boolean right2IsX = false;
                for (int i = 0; i <= xp0_index; i++) {
                    if (right2 == XPlayer[i]) {
                        right2IsX = true;
                        break;
                    }
                }
                boolean right3IsX = false;
                for (int i = 0; i <= xp0_index; i++) {
                    if (right3 == XPlayer[i]) {
                        right3IsX = true;
                        break;
                    }
                }
                boolean nextNotO = true;
                for (int i = 0; i <= op0_index; i++) {
                    if (next == OPlayer[i]) {
                        nextNotO = false;
                        break;
                    }
                }
                boolean right4NotO = true;
                for (int i = 0; i <= op0_index; i++) {
                    if (right4 == OPlayer[i]) {
                        right4NotO = false;
                        break;
                    }
                }
                boolean diagDown1IsX = false;
                for (int i = 0; i <= xp0_index; i++) {
                    if (diagDown1 == XPlayer[i]) {
                        diagDown1IsX = true;
                        break;
                    }
                }
                boolean diagUp1IsX = false;
                for (int i = 0; i <= xp0_index; i++) {
                    if (diagUp1 == XPlayer[i]) {
                        diagUp1IsX = true;
                        break;
                    }
                }
                boolean diagUp2NotO = true;
                for (int i = 0; i <= op0_index; i++) {
                    if (diagUp2 == OPlayer[i]) {
                        diagUp2NotO = false;
                        break;
                    }
                }
                boolean diagDown2NotO = true;
                for (int i = 0; i <= op0_index; i++) {
                    if (diagDown2 == OPlayer[i]) {
                        diagDown2NotO = false;
                        break;
                    }
                }
                boolean diagUp3NotO = true;
                for (int i = 0; i <= op0_index; i++) {
                    if (diagUp3 == OPlayer[i]) {
                        diagUp3NotO = false;
                        break;
                    }
                }
                // Mirrors the low search, with the diagonal through next extending upward. It
                // needs X on diagDown1 and diagUp1, and no O on diagUp2, diagUp3 or diagDown2,
                // plus the same row of four ending at a non-O right4.
                found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                        && diagUp2NotO && diagDown2NotO && diagUp3NotO;

                // the following patterns reuse these flags for other cells
                if (!found) {
                    // In this block diagUp2NotO means diagUp2 is an X, and right2IsX also requires
                    // diagUp1 not to be O. Flags left untouched carry over, so the order of the
                    // blocks matters here as well.
                    diagUp1IsX = true;
                    diagUp2NotO = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagUp2 == XPlayer[i]) {
                            diagUp2NotO = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagUp1 == OPlayer[i]) {
                            right2IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp2NotO
                            && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // In this block diagDown1IsX means diagDown1 is not O, and diagUp1IsX is
                    // scanned again for X.
                    diagDown1IsX = true;
                    diagUp1IsX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagUp1 == XPlayer[i]) {
                            diagUp1IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagDown1 == OPlayer[i]) {
                            diagDown1IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // diagUp2NotO regains its literal meaning. right3IsX becomes "right3 is not O"
                    // and right4NotO becomes "right4 is an X" for the remaining blocks.
                    diagUp2NotO = true;
                    right3IsX = true;
                    for (int i = 0; i <= op0_index; i++) {
                        if (right3 == OPlayer[i]) {
                            right3IsX = false;
                            break;
                        }
                    }
                    right4NotO = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (right4 == XPlayer[i]) {
                            right4NotO = true;
                            break;
                        }
                    }
                    diagDown1IsX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagDown1 == XPlayer[i]) {
                            diagDown1IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagUp2 == OPlayer[i]) {
                            diagUp2NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // diagUp2NotO means diagUp2 is an X, and diagUp1IsX means diagUp1 is not O.
                    diagUp2NotO = false;
                    diagUp1IsX = true;
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagUp1 == OPlayer[i]) {
                            diagUp1IsX = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagUp2 == XPlayer[i]) {
                            diagUp2NotO = true;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    diagDown1IsX = true;
                    diagUp1IsX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagUp1 == XPlayer[i]) {
                            diagUp1IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagDown1 == OPlayer[i]) {
                            diagDown1IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // right2IsX now means right2 is not O, and diagUp2NotO is restored to its
                    // literal meaning.
                    right2IsX = true;
                    diagDown1IsX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagDown1 == XPlayer[i]) {
                            diagDown1IsX = true;
                            break;
                        }
                    }
                    right3IsX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagDown1 == XPlayer[i]) {
                            right3IsX = true;
                            break;
                        }
                    }
                    diagUp2NotO = true;
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagUp2 == OPlayer[i]) {
                            diagUp2NotO = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= op0_index; i++) {
                        if (right2 == OPlayer[i]) {
                            right2IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // diagUp2NotO again means diagUp2 is an X, and a separate local holds the O
                    // test on diagUp1.
                    diagUp2NotO = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagUp2 == XPlayer[i]) {
                            diagUp2NotO = true;
                            break;
                        }
                    }
                    boolean diagUp1NotO = true;
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagUp1 == OPlayer[i]) {
                            diagUp1NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1NotO
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // Fresh locals carry the diagUp1 X test and the diagDown1 O test.
                    boolean diagUp1InX = false;
                    for (int i = 0; i <= xp0_index; i++) {
                        if (diagUp1 == XPlayer[i]) {
                            diagUp1InX = true;
                            break;
                        }
                    }
                    boolean diagDown1NotO = true;
                    for (int i = 0; i <= op0_index; i++) {
                        if (diagDown1 == OPlayer[i]) {
                            diagDown1NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1NotO && diagUp1InX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                // the suggested move is the cell right of the starting X
                move = next;
            }
            // As in the low search, found and move carry over across cells outside the band.
            if (found && isCellFree(move)) {
                optimum_move = move;
                return true;
            }
        }
        return false;
    }
}
