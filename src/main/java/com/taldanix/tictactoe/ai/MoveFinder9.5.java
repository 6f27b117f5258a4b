package com.taldanix.tictactoe.ai;

/**
 * Finds a move from two cell lists. A cell's number is its row times 10 plus its column, so a step
 * of 10 moves one row and a step of 11 moves one diagonal step.
 */
public class MoveFinder9 {

    /**
     * opponentLast and ownLast are the last used indices of firstMoves and ownCells, not counts.
     * Every scan runs k <= last, so -1 means an empty list.
     */
    int opponentLast;
    int ownLast;
    int[] firstMoves;
    int[] ownCells;
    /**
     * Written only when a finder returns true; a false result leaves it unchanged.
     */
    int bestMove;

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
}
