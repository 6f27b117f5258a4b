package com.taldanix.tictactoe.ai;

/**
 * Searches for a cell to play from two lists of held cells. A finder that returns true stores its
 * answer in chosenMove.
 */
public class MoveFinder11 {
    /**
     * Index of the last used entry in firstMoves, not a count. Loops run 0..lastCIndex inclusive,
     * so -1 means none, and a value past the array end throws ArrayIndexOutOfBoundsException.
     */
    int lastCIndex;
    /**
     * Index of the last used entry in secondMoves, with the same inclusive convention as
     * lastCIndex.
     */
    int lastDIndex;
    int[] firstMoves;
    int[] secondMoves;
    int chosenMove;

    /*
     * Looks at every cell held in secondMoves that lies in rows starting at 22..62 (offsets 0..4)
     * and tests a set of cell patterns around it. "ok" flags mean the cell is either held in
     * secondMoves or not held in firstMoves, depending on the pattern being tested.
     * The move proposed is the cell right of the examined one.
     */
    public boolean findForkMoveTop() {
        // move and hasMove are declared outside the loop, so their values carry into the next j
        // when that index falls outside the row range.
        int move = 0;
        boolean hasMove = false;
        // An empty secondMoves (lastDIndex of -1) skips the loop and returns false without
        // touching chosenMove.
        for (int j = 0; j <= lastDIndex; j++) {
            int index = secondMoves[j];
            boolean isTrue = false;
            // Labeled break leaves both loops on the first hit. Accepted indices are 22..26,
            // 32..36, ..., 62..66, 25 cells in all.
            from:
            for (int start = 22; start <= 62; start += 10) {
                for (int i = 0; i <= 4; i++) {
                    if (index == (start + i)) {
                        isTrue = true;
                        break from;
                    }
                }
            }
            if (isTrue) {
                int s1 = (index - 1);
                int s2 = (s1 - 1);
                int b1 = (index + 1);
                int b2 = (b1 + 1);
                // Worked example for index 22: s1=21, s2=20, b1=23, b2=24, non3=32, non4=41,
                // non5=50, null3=14, null4=5. Across the accepted indices 22..66 every derived
                // cell stays within 5..94, so none goes negative.
                int non3 = (b1 + 9);
                int non4 = (non3 + 9);
                int null3 = (b1 - 9);
                int non5 = (non4 + 9);
                int null4 = (null3 - 9);

                // Cells that must be held use a secondMoves lookup that starts false. Cells that
                // must merely be absent from firstMoves use a firstMoves lookup that starts true,
                // so an unheld cell also passes.
                boolean s1ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (s1 == secondMoves[f]) {
                        s1ok = true;
                        break;
                    }
                }
                boolean s2ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (s2 == secondMoves[f]) {
                        s2ok = true;
                        break;
                    }
                }
                boolean b1ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (b1 == firstMoves[f]) {
                        b1ok = false;
                        break;
                    }
                }
                boolean b2ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (b2 == firstMoves[f]) {
                        b2ok = false;
                        break;
                    }
                }
                boolean non3ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (non3 == secondMoves[f]) {
                        non3ok = true;
                        break;
                    }
                }
                boolean non4ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (non4 == secondMoves[f]) {
                        non4ok = true;
                        break;
                    }
                }
                boolean null3ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (null3 == firstMoves[f]) {
                        null3ok = false;
                        break;
                    }
                }
                boolean non5ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (non5 == firstMoves[f]) {
                        non5ok = false;
                        break;
                    }
                }
                boolean null4ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (null4 == firstMoves[f]) {
                        null4ok = false;
                        break;
                    }
                }

                hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                // Fallback patterns share one set of flags, and each block changes only some of
                // them, so a later block inherits whatever earlier blocks left behind. Reordering,
                // removing or inserting a block changes what every following block tests. Only
                // b1ok, non5ok and null4ok keep their first meaning throughout.
                if (!hasMove) {
                    non4ok = true;
                    null3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non4 == firstMoves[f]) {
                            non4ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                // Resets non3 to "not in firstMoves" and non4 to "in secondMoves". null3 keeps the
                // "in secondMoves" meaning from the previous block.
                if (!hasMove) {
                    non3ok = true;
                    non4ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non4 == secondMoves[f]) {
                            non4ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                // Swaps the roles of s2 and b2: s2 now only needs to be absent from firstMoves,
                // and b2 must be in secondMoves. non4 keeps its "in secondMoves" meaning.
                if (!hasMove) {
                    null3ok = true;
                    s2ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (s2 == firstMoves[f]) {
                            s2ok = false;
                            break;
                        }
                    }
                    b2ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (b2 == secondMoves[f]) {
                            b2ok = true;
                            break;
                        }
                    }
                    non3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non3 == secondMoves[f]) {
                            non3ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null3 == firstMoves[f]) {
                            null3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                if (!hasMove) {
                    null3ok = false;
                    non4ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non4 == firstMoves[f]) {
                            non4ok = false;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3ok = true;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                if (!hasMove) {
                    non3ok = true;
                    non4ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non4 == secondMoves[f]) {
                            non4ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                // s1 relaxes to "not in firstMoves", while s2 and non3 must be in secondMoves.
                // This is the only block that changes s1ok, so it stays relaxed for the last two
                // blocks.
                if (!hasMove) {
                    s1ok = true;
                    non3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non3 == secondMoves[f]) {
                            non3ok = true;
                            break;
                        }
                    }
                    s2ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (s2 == secondMoves[f]) {
                            s2ok = true;
                            break;
                        }
                    }
                    null3ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null3 == firstMoves[f]) {
                            null3ok = false;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (s1 == firstMoves[f]) {
                            s1ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                if (!hasMove) {
                    null3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3ok = true;
                            break;
                        }
                    }
                    // Uses a local flag instead of non4ok, so non4ok keeps its "in secondMoves"
                    // value for the final block.
                    boolean non4free = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non4 == firstMoves[f]) {
                            non4free = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4free && null3ok && non5ok && null4ok;
                }
                if (!hasMove) {
                    // Tests non4 in secondMoves and non3 absent from firstMoves. null3ok still
                    // means "in secondMoves" from the previous block.
                    boolean non4taken = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non4 == secondMoves[f]) {
                            non4taken = true;
                            break;
                        }
                    }
                    boolean non3free = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3free = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3free && non4taken && null3ok && non5ok && null4ok;
                }
                // Assigned even when no pattern matched; it is only used together with hasMove.
                move = b1;
            }
            // The patterns only require b1 to be absent from firstMoves; isFree(move) has the
            // final say. The first matching secondMoves entry, in array order, wins.
            if (hasMove && isFree(move)) {
                // chosenMove is written only on a true return. On false it keeps its previous
                // value.
                chosenMove = move;
                return true;
            }
        }
        return false;
    }

    /*
     * Same search as findForkMoveTop for cells in rows starting at 32..72 (offsets 0..3),
     * with the vertical pattern reaching further up instead of down.
     */
    public boolean findForkMoveBottom() {
        int move = 0;
        boolean hasMove = false;
        for (int j = 0; j <= lastDIndex; j++) {
            int index = secondMoves[j];
            boolean isTrue = false;
            // Accepts 32..35, 42..45, ..., 72..75, 20 cells in all. Each row is one offset shorter
            // than in findForkMoveTop.
            from:
            for (int start = 32; start <= 72; start += 10) {
                for (int i = 0; i <= 3; i++) {
                    if (index == (start + i)) {
                        isTrue = true;
                        break from;
                    }
                }
            }
            if (isTrue) {
                int s1 = (index - 1);
                int s2 = (s1 - 1);
                int b1 = (index + 1);
                int b2 = (b1 + 1);
                // Worked example for index 32: s1=31, s2=30, b1=33, b2=34, non3=42, non4=51,
                // null3=24, null4=15, null5=6. Across the accepted indices 32..75 every derived
                // cell stays within 6..94.
                int non3 = (b1 + 9);
                int null3 = (b1 - 9);
                int null4 = (null3 - 9);
                int non4 = (non3 + 9);
                int null5 = (null4 - 9);

                boolean s1ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (s1 == secondMoves[f]) {
                        s1ok = true;
                        break;
                    }
                }
                boolean s2ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (s2 == secondMoves[f]) {
                        s2ok = true;
                        break;
                    }
                }
                boolean b1ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (b1 == firstMoves[f]) {
                        b1ok = false;
                        break;
                    }
                }
                boolean b2ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (b2 == firstMoves[f]) {
                        b2ok = false;
                        break;
                    }
                }
                boolean non3ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (non3 == secondMoves[f]) {
                        non3ok = true;
                        break;
                    }
                }
                // Unlike findForkMoveTop, the first pattern here requires null3 to be held in
                // secondMoves.
                boolean null3ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (null3 == secondMoves[f]) {
                        null3ok = true;
                        break;
                    }
                }
                boolean null4ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (null4 == firstMoves[f]) {
                        null4ok = false;
                        break;
                    }
                }
                boolean non4ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (non4 == firstMoves[f]) {
                        non4ok = false;
                        break;
                    }
                }
                boolean null5ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (null5 == firstMoves[f]) {
                        null5ok = false;
                        break;
                    }
                }

                hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                // Fallback blocks reuse the flags cumulatively, as in findForkMoveTop. null5ok,
                // non4ok and b1ok are never reset, so b1, non4 and null5 must be absent from
                // firstMoves in every pattern.
                if (!hasMove) {
                    null3ok = true;
                    null4ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null4 == secondMoves[f]) {
                            null4ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null3 == firstMoves[f]) {
                            null3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    non3ok = true;
                    null3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    null4ok = true;
                    s2ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (s2 == firstMoves[f]) {
                            s2ok = false;
                            break;
                        }
                    }
                    b2ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (b2 == secondMoves[f]) {
                            b2ok = true;
                            break;
                        }
                    }
                    non3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non3 == secondMoves[f]) {
                            non3ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null4 == firstMoves[f]) {
                            null4ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    null4ok = false;
                    null3ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null3 == firstMoves[f]) {
                            null3ok = false;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null4 == secondMoves[f]) {
                            null4ok = true;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    non3ok = true;
                    null3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    s1ok = true;
                    non3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non3 == secondMoves[f]) {
                            non3ok = true;
                            break;
                        }
                    }
                    s2ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (s2 == secondMoves[f]) {
                            s2ok = true;
                            break;
                        }
                    }
                    null4ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null4 == firstMoves[f]) {
                            null4ok = false;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (s1 == firstMoves[f]) {
                            s1ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    null4ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null4 == secondMoves[f]) {
                            null4ok = true;
                            break;
                        }
                    }
                    // Uses a local flag so null3ok keeps its "in secondMoves" value for the final
                    // block.
                    boolean null3free = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null3 == firstMoves[f]) {
                            null3free = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3free && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    boolean null3taken = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3taken = true;
                            break;
                        }
                    }
                    boolean non3free = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3free = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3free && null3taken && null4ok && non4ok && null5ok;
                }
                move = b1;
            }
            if (hasMove && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        return false;
    }
}
