package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell from which own marks would line up along a diagonal and along a row at once.
 * Cells are numbered so that +1 is the next cell in a row and +10 is the same column one row on,
 * which makes +11 one diagonal step. ownCells and firstMoves are read from index 0 through ownLast
 * and opponentLast inclusive.
 */
public class MoveFinder9 {
    /**
     * Inclusive last index into firstMoves, not a count. At -1 no loop over firstMoves runs, so
     * every "not in firstMoves" flag keeps its preset true.
     */
    int opponentLast;
    /**
     * Inclusive last index into ownCells. At -1 both finders return false without touching
     * bestMove.
     */
    int ownLast;
    int[] firstMoves;
    int[] ownCells;
    /**
     * Written only when a finder returns true; otherwise the earlier value stays.
     */
    int bestMove;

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
}
