package com.taldanix.tictactoe.ai;

/**
 * Looks for board shapes built from X moves and, when one matches, stores the free cell to play in
 * bestMove. Cells are numbers where +1 is the next column and +10 the next row. Both methods keep
 * every tested cell inside a 0-9 column and row range by limiting which X may anchor a shape.
 */
public class MoveFinder6 {
    /**
     * xLast and oLast are the index of the last used entry, not a count. Every scan runs n <=
     * last, so -1 makes it skip the array and find nothing.
     */
    int xLast;
    int oLast;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a tryPattern method returns true, and left unchanged otherwise.
     */
    int bestMove;

    /**
     * Tries each X in xMoves order, with the candidate one column left of it. Returns true and
     * sets bestMove for the first X whose shape matches and whose candidate isEmpty accepts.
     * Returns false if there is none, including when xLast is -1.
     */
    public boolean tryPattern26() {
        int match = 0;
        boolean matchResult = false;
        for (int i = 0; i <= xLast; i++) {
            int check = xMoves[i];
            boolean alignment1 = false;
            // Accepts only columns 3-8 and rows 0-5, so check-3 and check+1 stay in the same row
            // and match+40 stays within row 9. Without this, a shape near an edge would pick up
            // cells from the neighbouring row.
            for (int j = 3; j <= 53; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (check == j + k) {
                        alignment1 = true;
                        break;
                    }
                }
                if (alignment1) break;
            }
            if (alignment1) {
                // candidate move is the cell left of the X; the other cells are checked around it
                int match1 = check + 1;
                // For check 25: match1 26, match 24, match2 23, match_2 22, then match3 to match6
                // are 34, 44, 54 and 64.
                int match2 = check - 2;
                match = check - 1;
                int match_2 = match2 - 1;
                int match3 = match + 10;
                int match4 = match3 + 10;
                int match5 = match4 + 10;
                int match6 = match5 + 10;

                // each flag is 1 when its cell holds an X or, depending on the variant, has no O
                int x1 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match1 == xMoves[n]) {
                        x1 = 1;
                        break;
                    }
                }

                int x2 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match2 == xMoves[n]) {
                        x2 = 1;
                        break;
                    }
                }

                int o1 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match == oMoves[n]) {
                        o1 = 0;
                        break;
                    }
                }

                int o2 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match_2 == oMoves[n]) {
                        o2 = 0;
                        break;
                    }
                }

                int x3 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match3 == xMoves[n]) {
                        x3 = 1;
                        break;
                    }
                }

                int x4 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match4 == xMoves[n]) {
                        x4 = 1;
                        break;
                    }
                }

                int x5 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match5 == xMoves[n]) {
                        x5 = 1;
                        break;
                    }
                }

                int o3 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match6 == oMoves[n]) {
                        o3 = 0;
                        break;
                    }
                }

                // First variant: X on match1, match2 and the three cells below the candidate.
                // There must be no O on the candidate, on match_2 or on match6.
                matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;

                // Each later block reassigns only two flags, and every other flag keeps the value
                // from the block before it. The condition a block tests therefore depends on all
                // earlier blocks, so reordering, removing or inserting a block changes what every
                // block after it checks.
                if (!matchResult) {
                    o3 = 0;
                    x5 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match5 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match6 == xMoves[n]) {
                            o3 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 1;
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            x4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 0;
                    x3 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            x3 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            x4 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // From here on the row side needs match2 free of O and an X on match_2, instead of
                // an X on match2 and no O on match_2.
                if (!matchResult) {
                    o2 = 0;
                    x2 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match2 == oMoves[n]) {
                            x2 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match_2 == xMoves[n]) {
                            o2 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 1;
                    x3 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match3 == xMoves[n]) {
                            x3 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            x4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x5 = 1;
                    x4 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            x4 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    o3 = 1;
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match6 == oMoves[n]) {
                            o3 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // From here on match1 only needs to be free of O, while match2 again needs an X.
                if (!matchResult) {
                    x1 = 1;
                    x2 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match2 == xMoves[n]) {
                            x2 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match1 == oMoves[n]) {
                            x1 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x5 = 1;
                    o3 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match6 == xMoves[n]) {
                            o3 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match5 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // The free test for match4 goes into a new local, so x4 keeps its earlier value
                // and plays no part in this check.
                if (!matchResult) {
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    int freeAt4 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            freeAt4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && freeAt4 != 0 && x5 != 0 && o3 != 0;
                }

                // Uses fresh locals for match3 and match4, so x3 and x4 are not changed. x5 and o3
                // come from the block above.
                if (!matchResult) {
                    int xAt4 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            xAt4 = 1;
                            break;
                        }
                    }
                    int freeAt3 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            freeAt3 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && freeAt3 != 0 && xAt4 != 0 && x5 != 0 && o3 != 0;
                }
            }
            // A match on an occupied candidate does not end the search, and the next X is tried.
            // If that X fails the column and row range, match and matchResult still hold the
            // previous values, so only that same candidate is tested again.
            if (matchResult && isEmpty(match)) {
                bestMove = match;
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of tryPattern26, with the candidate one column right of the X and the row cells
     * reversed. The variant blocks run in the same order and follow the same carry-over rule, so a
     * change to one method's sequence applies to both only if it is made in both.
     */
    public boolean tryPattern27() {
        int match = 0;
        boolean matchResult = false;
        for (int i = 0; i <= xLast; i++) {
            int check = xMoves[i];
            boolean alignment1 = false;
            // Accepts only columns 2-7 and rows 0-5, so check-2 and check+2 stay in the same row
            // and match+40 stays within row 9.
            for (int j = 2; j <= 52; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (check == j + k) {
                        alignment1 = true;
                        break;
                    }
                }
                if (alignment1) break;
            }
            if (alignment1) {
                // candidate move is the cell right of the X; the other cells are checked around it
                int match1 = check - 1;
                // For check 25: match1 24, match2 23, match 26, match_2 27, then match3 to match6
                // are 36, 46, 56 and 66.
                int match2 = match1 - 1;
                match = check + 1;
                int match_2 = check + 2;
                int match3 = match + 10;
                int match4 = match3 + 10;
                int match5 = match4 + 10;
                int match6 = match5 + 10;

                // each flag is 1 when its cell holds an X or, depending on the variant, has no O
                int x1 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match1 == xMoves[n]) {
                        x1 = 1;
                        break;
                    }
                }

                int x2 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match2 == xMoves[n]) {
                        x2 = 1;
                        break;
                    }
                }

                int o1 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match == oMoves[n]) {
                        o1 = 0;
                        break;
                    }
                }

                int o2 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match_2 == oMoves[n]) {
                        o2 = 0;
                        break;
                    }
                }

                int x3 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match3 == xMoves[n]) {
                        x3 = 1;
                        break;
                    }
                }

                int x4 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match4 == xMoves[n]) {
                        x4 = 1;
                        break;
                    }
                }

                int x5 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match5 == xMoves[n]) {
                        x5 = 1;
                        break;
                    }
                }

                int o3 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match6 == oMoves[n]) {
                        o3 = 0;
                        break;
                    }
                }

                // First variant: X on match1, match2 and the three cells below the candidate, with
                // no O on the candidate, on match_2 or on match6.
                matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;

                // As in tryPattern26, only the two reassigned flags change per block, and the rest
                // carry over from the previous block.
                if (!matchResult) {
                    o3 = 0;
                    x5 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match5 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match6 == xMoves[n]) {
                            o3 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 1;
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            x4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 0;
                    x3 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            x3 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            x4 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // From here the row side needs match2 free of O and an X on match_2.
                if (!matchResult) {
                    o2 = 0;
                    x2 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match2 == oMoves[n]) {
                            x2 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match_2 == xMoves[n]) {
                            o2 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 1;
                    x3 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match3 == xMoves[n]) {
                            x3 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            x4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x5 = 1;
                    x4 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            x4 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    o3 = 1;
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match6 == oMoves[n]) {
                            o3 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // From here match1 only needs to be free of O, and match2 needs an X.
                if (!matchResult) {
                    x1 = 1;
                    x2 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match2 == xMoves[n]) {
                            x2 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match1 == oMoves[n]) {
                            x1 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x5 = 1;
                    o3 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match6 == xMoves[n]) {
                            o3 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match5 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // freeAt4 replaces x4 in this check only, and x4 keeps its earlier value.
                if (!matchResult) {
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    int freeAt4 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            freeAt4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && freeAt4 != 0 && x5 != 0 && o3 != 0;
                }

                // x3 and x4 stay unchanged here, and x5 and o3 carry over from the block above.
                if (!matchResult) {
                    int xAt4 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            xAt4 = 1;
                            break;
                        }
                    }
                    int freeAt3 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            freeAt3 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && freeAt3 != 0 && xAt4 != 0 && x5 != 0 && o3 != 0;
                }
            }
            // Returns for the first X in xMoves order whose candidate is accepted. If the next X
            // fails the range, the stale match and matchResult recheck only the same candidate.
            if (matchResult && isEmpty(match)) {
                bestMove = match;
                return true;
            }
        }
        return false;
    }
}
