package com.taldanix.tictactoe.ai;

/**
 * Searches for fork moves using the cells held in firstMoves and secondMoves.
 */
public class MoveFinder11 {
    /**
     * Index of the last used entry in firstMoves. The scans are inclusive, so entries past it are
     * ignored and -1 means none are used.
     */
    int lastCIndex;
    /**
     * Index of the last used entry in secondMoves, with the same inclusive rule. At -1 neither
     * finder searches and both return false.
     */
    int lastDIndex;
    int[] firstMoves;
    int[] secondMoves;
    /**
     * Written only when a finder returns true. Otherwise it keeps its earlier value.
     */
    int chosenMove;

    /**
     * Looks through secondMoves for a cell in the block from 21 to 66 around which one of
     * the patterns below holds; the cell right of it is stored in chosenMove if it is free.
     */
    public boolean findForkNear() {
        int i, fi, turn, ncell, tcell;
        int move = 0;
        boolean fnd = false;
        i = 0;
        // Every index up to lastDIndex must exist in secondMoves, and every index up to lastCIndex
        // in firstMoves.
        while (i <= lastDIndex) {
            fi = secondMoves[i];
            boolean inBlock = false;
            // Accepts start cells 21–26, 31–36, up to 61–66: tens digit 2 to 6, units digit 1 to
            // 6. The !inBlock tests stop both loops at the first match.
            for (turn = 21; ((!inBlock) && (turn <= 61)); turn += 10)
                for (int f = 0; ((!inBlock) && (f <= 5)); f++) {
                    if (fi == (turn + f)) {
                        inBlock = true;
                    }
                }
            if (inBlock) {
                // Example for a start of 23: ncell 22, fi and tcell 24, x2cell 25, y1cell 34,
                // y2cell 44, y3cell 54, by1cell 14, y4cell 4.
                ncell = fi - 1;
                tcell = ncell + 2;
                // From here fi is one right of the start, so in this method it equals tcell. Every
                // offset below and the returned move use this value.
                fi++;
                int x2cell = tcell + 1;
                int y1cell = fi + 10;
                int y2cell = y1cell + 10;
                int y3cell = y2cell + 10;
                int by1cell = fi - 10;
                int y4cell = by1cell - 10;
                // A cell counts as held when secondMoves contains it, and as open when firstMoves
                // does not. A computed cell that no array contains, such as 4 above, is open but
                // never held.
                boolean nscd = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (ncell == secondMoves[k]) {
                        nscd = true;
                        break;
                    }
                }
                boolean tscd = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (tcell == secondMoves[k]) {
                        tscd = true;
                        break;
                    }
                }
                boolean nf1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (fi == firstMoves[k]) {
                        nf1 = false;
                        break;
                    }
                }
                boolean if1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (x2cell == firstMoves[k]) {
                        if1 = false;
                        break;
                    }
                }
                boolean sf2 = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (y1cell == secondMoves[k]) {
                        sf2 = true;
                        break;
                    }
                }
                boolean sf3 = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (y2cell == secondMoves[k]) {
                        sf3 = true;
                        break;
                    }
                }
                boolean by1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (by1cell == firstMoves[k]) {
                        by1 = false;
                        break;
                    }
                }
                boolean f1x3 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (y3cell == firstMoves[k]) {
                        f1x3 = false;
                        break;
                    }
                }
                boolean f1x4 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (y4cell == firstMoves[k]) {
                        f1x4 = false;
                        break;
                    }
                }
                // Base pattern: ncell and tcell held; fi, x2cell, by1cell, y3cell and y4cell open;
                // y1cell and y2cell held.
                fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                // Each fallback below redefines some of the nine conditions and tries again
                if (!fnd) {
                    // The fallbacks are cumulative. Each one reassigns only some flags and keeps
                    // the rest from the step before, so reordering or dropping one changes what
                    // the later ones test. This step needs y2cell open and by1cell held.
                    sf3 = true;
                    by1 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (by1cell == secondMoves[k]) {
                            by1 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            sf3 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // Needs y1cell open and y2cell held. by1cell must still be held from the step
                    // above.
                    sf2 = true;
                    sf3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            sf3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            sf2 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // From here the row is reversed: tcell open and x2cell held. The column
                    // returns to the base test. by1 is set true first so that the firstMoves scan
                    // alone decides it.
                    by1 = true;
                    tscd = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (tcell == firstMoves[k]) {
                            tscd = false;
                            break;
                        }
                    }
                    if1 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (x2cell == secondMoves[k]) {
                            if1 = true;
                            break;
                        }
                    }
                    sf2 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y1cell == secondMoves[k]) {
                            sf2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (by1cell == firstMoves[k]) {
                            by1 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // Same column change as the first fallback, applied to the reversed row.
                    by1 = false;
                    sf3 = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            sf3 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (by1cell == secondMoves[k]) {
                            by1 = true;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // Same column change as the second fallback, applied to the reversed row.
                    sf2 = true;
                    sf3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            sf3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            sf2 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // Now ncell must be open and tcell held, while x2cell stays held from the
                    // reversal. The column goes back to the base test.
                    nscd = true;
                    sf2 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y1cell == secondMoves[k]) {
                            sf2 = true;
                            break;
                        }
                    }
                    tscd = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (tcell == secondMoves[k]) {
                            tscd = true;
                            break;
                        }
                    }
                    by1 = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (by1cell == firstMoves[k]) {
                            by1 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (ncell == firstMoves[k]) {
                            nscd = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // On this row, needs by1cell held and y2cell open.
                    by1 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (by1cell == secondMoves[k]) {
                            by1 = true;
                            break;
                        }
                    }
                    boolean y2free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            y2free = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && y2free && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // Needs y1cell open and y2cell held, with by1cell still held from the step
                    // above.
                    boolean y2scd = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            y2scd = true;
                            break;
                        }
                    }
                    boolean y1free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            y1free = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && y1free && y2scd && by1 && f1x3 && f1x4;
                }
                // Set whether or not a pattern matched. Only fnd decides whether it is used.
                move = fi;
            }
            // Candidates are tried in secondMoves order, and the first that matches and passes
            // isFree wins. For a start outside the block, fnd and move keep their values from the
            // previous start.
            if (fnd && isFree(move)) {
                chosenMove = move;
                return true;
            }
            i++;
        }
        return false;
    }

    /**
     * Same search as findForkNear for the block from 11 to 56, with the pattern
     * reaching further down the column.
     */
    public boolean findForkFar2() {
        int i, fi, turn, ncell, tcell;
        int move = 0;
        boolean fnd = false;
        i = 0;
        while (i <= lastDIndex) {
            fi = secondMoves[i];
            boolean inBlock = false;
            // Accepts start cells 11–16 up to 51–56, with tens digit 1 to 5.
            for (turn = 11; (!inBlock && turn <= 51); turn += 10)
                for (int f = 0; !inBlock && f <= 5; f++) {
                    if (fi == (turn + f))
                        inBlock = true;
                }
            if (inBlock) {
                // Example for a start of 23: ncell 22, fi 24, tcell 25, x2cell 26, y1cell 34,
                // y2cell 44, y3cell 54, y4cell 64, by1cell 14.
                ncell = fi - 1;
                // Unlike findForkNear, tcell is two right of the start, so it stays one right of
                // fi after the increment.
                tcell = fi + 2;
                fi++;
                int x2cell = tcell + 1;
                int y1cell = fi + 10;
                int y2cell = y1cell + 10;
                int y3cell = y2cell + 10;
                // y4cell continues down the column, where findForkNear places it above by1cell.
                int y4cell = y3cell + 10;
                int by1cell = fi - 10;
                boolean nscd = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (ncell == secondMoves[k]) {
                        nscd = true;
                        break;
                    }
                }
                boolean tscd = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (tcell == secondMoves[k]) {
                        tscd = true;
                        break;
                    }
                }
                boolean nf1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (fi == firstMoves[k]) {
                        nf1 = false;
                        break;
                    }
                }
                boolean if1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (x2cell == firstMoves[k]) {
                        if1 = false;
                        break;
                    }
                }
                boolean sf2 = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (y1cell == secondMoves[k]) {
                        sf2 = true;
                        break;
                    }
                }
                boolean sf3 = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (y2cell == secondMoves[k]) {
                        sf3 = true;
                        break;
                    }
                }
                boolean f1x3 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (y3cell == firstMoves[k]) {
                        f1x3 = false;
                        break;
                    }
                }
                boolean f1x4 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (y4cell == firstMoves[k]) {
                        f1x4 = false;
                        break;
                    }
                }
                boolean by1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (by1cell == firstMoves[k]) {
                        by1 = false;
                        break;
                    }
                }
                // Base pattern: ncell and tcell held; fi, x2cell, y3cell, y4cell and by1cell open;
                // y1cell and y2cell held.
                fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                // Each fallback below redefines some of the nine conditions and tries again
                if (!fnd) {
                    // Cumulative as in findForkNear, with y3cell taking the part by1cell plays
                    // there. by1cell is never reassigned, so it must always be open. This step
                    // needs y2cell open and y3cell held.
                    sf3 = true;
                    f1x3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y3cell == secondMoves[k]) {
                            f1x3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            sf3 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // Needs y1cell open and y2cell held. y3cell must still be held from the step
                    // above.
                    sf2 = true;
                    sf3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            sf3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            sf2 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // From here the row is reversed: tcell open and x2cell held. The column
                    // returns to the base test. f1x3 is set true first so that the firstMoves scan
                    // alone decides it.
                    f1x3 = true;
                    tscd = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (tcell == firstMoves[k]) {
                            tscd = false;
                            break;
                        }
                    }
                    if1 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (x2cell == secondMoves[k]) {
                            if1 = true;
                            break;
                        }
                    }
                    sf2 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y1cell == secondMoves[k]) {
                            sf2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y3cell == firstMoves[k]) {
                            f1x3 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // Same column change as the first fallback, applied to the reversed row.
                    f1x3 = false;
                    sf3 = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            sf3 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y3cell == secondMoves[k]) {
                            f1x3 = true;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // Same column change as the second fallback, applied to the reversed row.
                    sf2 = true;
                    sf3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            sf3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            sf2 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // Now ncell must be open and tcell held, while x2cell stays held from the
                    // reversal. The column goes back to the base test.
                    nscd = true;
                    sf2 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y1cell == secondMoves[k]) {
                            sf2 = true;
                            break;
                        }
                    }
                    tscd = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (tcell == secondMoves[k]) {
                            tscd = true;
                            break;
                        }
                    }
                    f1x3 = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y3cell == firstMoves[k]) {
                            f1x3 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (ncell == firstMoves[k]) {
                            nscd = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // On this row, needs y3cell held and y2cell open.
                    f1x3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y3cell == secondMoves[k]) {
                            f1x3 = true;
                            break;
                        }
                    }
                    boolean y2free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            y2free = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && y2free && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // Needs y1cell open and y2cell held, with y3cell still held from the step
                    // above.
                    boolean y2scd = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            y2scd = true;
                            break;
                        }
                    }
                    boolean y1free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            y1free = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && y1free && y2scd && f1x3 && f1x4 && by1;
                }
                // Set whether or not a pattern matched. Only fnd decides whether it is used.
                move = fi;
            }
            // Candidates are tried in secondMoves order. For a start outside the block, fnd and
            // move keep their values from the previous start.
            if (fnd && isFree(move)) {
                chosenMove = move;
                return true;
            }
            i++;
        }
        return false;
    }

}
