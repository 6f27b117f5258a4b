package com.taldanix.tictactoe.ai;

/**
 * Cell ids step by 1 along a row and by 10 down a column. Each search reads only
 * secondMoves[0..lastDIndex] and firstMoves[0..lastCIndex].
 */
public class MoveFinder11 {
    /**
     * Cells here are only ever tested for absence. A candidate pattern needs certain cells not to
     * appear in this array.
     */
    int[] firstMoves;
    /**
     * Cells here are only ever tested for presence. A candidate pattern needs certain cells to
     * appear in this array.
     */
    int[] secondMoves;
    /**
     * Inclusive last index into firstMoves. At -1, every "not in firstMoves" test passes.
     */
    int lastCIndex;
    /**
     * Inclusive last index into secondMoves. At -1, no piece is scanned and both searches return
     * false.
     */
    int lastDIndex;
    /**
     * Written only when a search returns true. A failed search leaves the earlier value in place.
     */
    int chosenMove;

    // Looks for the cell right of one of secondMoves' pieces that lines it up both across and down;
    // stores it in chosenMove.
    public boolean findForkMove2() {
        // In each check below, c is the candidate (piece + 1). "In S" means the cell is in
        // secondMoves, and "not F" means it is absent from firstMoves.
        boolean con1 = false;
        boolean con2 = false;
        boolean con3 = false;
        boolean con4 = false;
        boolean con5 = false;
        boolean con6 = false;
        boolean con7 = false;
        boolean con8 = false;
        boolean con9 = false;
        boolean condition = false;
        int target = 0;
        // Pieces are tried in array order, and the first candidate that passes and is free wins.
        for (int p = 0; p <= lastDIndex; p++) {
            int id = secondMoves[p];
            boolean check = false;
            // Accepts pieces 22..27, 32..37, ..., 62..67. This bound keeps every probed cell
            // inside digits 0..9 with no wrap between rows. For example, piece 22 gives c = 23,
            // probes 20..24 along the row, and probes 3, 13, 33, 43, 53 down the column.
            for (int i = 22; i <= 62; i += 10) {
                for (int ii = 0; ii <= 5; ii++) {
                    if (id == (i + ii)) {
                        check = true;
                        break;
                    }
                }
                if (check) break;
            }
            if (check) {
                // id is still the piece here, so id1 = c - 2 and id2 = c - 3.
                int id1 = id - 1;
                int id2 = id1 - 1;
                // the candidate is the cell right of the piece
                id++;
                int id3 = id + 1;
                // Column offsets from c: id4 = +10, id5 = +20, id6 = +30, id7 = -10, id8 = -20.
                int id4 = id + 10;
                int id5 = id4 + 10;
                int id6 = id5 + 10;
                int id7 = id - 10;
                int id8 = id7 - 10;
                // Pattern 1. The row needs c-3, c-2 and c-1 in S, with c+1 not F. The column needs
                // c+10 and c+20 in S, with c-10 not F.
                con1 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id1 == secondMoves[i]) {
                        con1 = true;
                        break;
                    }
                }
                con2 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id2 == secondMoves[i]) {
                        con2 = true;
                        break;
                    }
                }
                con3 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id == firstMoves[i]) {
                        con3 = false;
                        break;
                    }
                }
                con4 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id3 == firstMoves[i]) {
                        con4 = false;
                        break;
                    }
                }
                con5 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id4 == secondMoves[i]) {
                        con5 = true;
                        break;
                    }
                }
                con6 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id5 == secondMoves[i]) {
                        con6 = true;
                        break;
                    }
                }
                con7 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id7 == firstMoves[i]) {
                        con7 = false;
                        break;
                    }
                }
                con8 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id6 == firstMoves[i]) {
                        con8 = false;
                        break;
                    }
                }
                // con8 (c+30 not F) and con9 (c-20 not F) are never rewritten below, so every
                // pattern requires both.
                con9 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id8 == firstMoves[i]) {
                        con9 = false;
                        break;
                    }
                }

                if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                    condition = true;
                } else {
                    condition = false;
                }
                // otherwise try the other arrangements of the pieces around the candidate
                if (!condition) {
                    // Each later block rewrites only some flags and inherits the rest from the
                    // block before it. Reordering, removing or inserting a block therefore changes
                    // the meaning of every block after it. This block gives row shape 1 with
                    // column c-10 and c+10 in S and c+20 not F.
                    con6 = true;
                    con7 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id7 == secondMoves[j]) {
                            con7 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id5 == firstMoves[g]) {
                            con6 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 1 with column c-10 and c+20 in S and c+10 not F. con7 stays as set
                    // by the previous block.
                    con5 = true;
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id5 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id4 == firstMoves[g]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2 needs c-3 not F, c-2 and c+1 in S, and c-1 (the piece). The
                    // column returns to c+10 and c+20 in S with c-10 not F. con6 is still "c+20 in
                    // S" from the previous block.
                    con7 = true;
                    con2 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id2 == firstMoves[j]) {
                            con2 = false;
                            break;
                        }
                    }
                    con4 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id3 == secondMoves[j]) {
                            con4 = true;
                            break;
                        }
                    }
                    con5 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id4 == secondMoves[j]) {
                            con5 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id7 == firstMoves[g]) {
                            con7 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2 with column c-10 and c+10 in S and c+20 not F.
                    con7 = false;
                    con6 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id5 == firstMoves[j]) {
                            con6 = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastDIndex; g++) {
                        if (id7 == secondMoves[g]) {
                            con7 = true;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2 with column c-10 and c+20 in S and c+10 not F.
                    con5 = true;
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id5 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id4 == firstMoves[g]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3 needs c-3 and c+1 in S with c-2 not F. con4 (c+1 in S) and con6
                    // (c+20 in S) carry over, giving the column c+10 and c+20 in S with c-10 not
                    // F.
                    con1 = true;
                    con5 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id4 == secondMoves[j]) {
                            con5 = true;
                            break;
                        }
                    }
                    con2 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id2 == secondMoves[j]) {
                            con2 = true;
                            break;
                        }
                    }
                    con7 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id7 == firstMoves[j]) {
                            con7 = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id1 == firstMoves[g]) {
                            con1 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3 with column c-10 and c+10 in S and c+20 not F.
                    con7 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id7 == secondMoves[j]) {
                            con7 = true;
                            break;
                        }
                    }
                    con6 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id5 == firstMoves[j]) {
                            con6 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3 with column c-10 and c+20 in S and c+10 not F. con7 stays "c-10
                    // in S".
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id5 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    con5 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id4 == firstMoves[j]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                // c itself is only checked against firstMoves here. Whether it is empty is decided
                // by isFree.
                target = id;
            }
            if (condition) {
                // If a matching candidate is not free, the scan moves on to the next piece instead
                // of returning.
                if (isFree(target)) {
                    chosenMove = target;
                    return true;
                }
            }
        }
        return false;
    }

    // Same search as findForkMove2, with the vertical line running upwards from the candidate.
    public boolean findForkMoveAlt2() {
        // Same flag scheme as findForkMove2, but the column is probed from c-30 to c+20. con8
        // (c+20 not F) and con9 (c-30 not F) hold across all nine patterns.
        boolean con1 = false;
        boolean con2 = false;
        boolean con3 = false;
        boolean con4 = false;
        boolean con5 = false;
        boolean con6 = false;
        boolean con7 = false;
        boolean con8 = false;
        boolean con9 = false;
        boolean condition = false;
        int target = 0;
        for (int p = 0; p <= lastDIndex; p++) {
            int id = secondMoves[p];
            boolean check = false;
            // Accepts pieces 32..37, ..., 72..77, so c-30 and c+20 stay within digits 0..9. For
            // example, piece 32 gives c = 33, probes 30..34 along the row, and probes 3, 13, 23,
            // 43, 53 down the column.
            for (int i = 32; i <= 72; i += 10) {
                for (int ii = 0; ii <= 5; ii++) {
                    if (id == (i + ii)) {
                        check = true;
                        break;
                    }
                }
                if (check) break;
            }
            if (check) {
                int id1 = id - 1;
                int id2 = id1 - 1;
                // the candidate is the cell right of the piece
                id++;
                int id3 = id + 1;
                // Column offsets from c: id4 = +10, id5 = +20, id6 = -10, id7 = -20, id8 = -30.
                // Note that id6 and id7 differ from findForkMove2.
                int id4 = id + 10;
                int id5 = id4 + 10;
                int id6 = id - 10;
                int id7 = id6 - 10;
                int id8 = id7 - 10;
                con1 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id1 == secondMoves[i]) {
                        con1 = true;
                        break;
                    }
                }
                con2 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id2 == secondMoves[i]) {
                        con2 = true;
                        break;
                    }
                }
                con3 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id == firstMoves[i]) {
                        con3 = false;
                        break;
                    }
                }
                con4 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id3 == firstMoves[i]) {
                        con4 = false;
                        break;
                    }
                }
                // Pattern 1. The row has c-3, c-2 and c-1 in S with c+1 not F. The column has c-20
                // and c+10 in S with c-10 not F.
                con5 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id4 == secondMoves[i]) {
                        con5 = true;
                        break;
                    }
                }
                con6 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id7 == secondMoves[i]) {
                        con6 = true;
                        break;
                    }
                }
                con7 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id6 == firstMoves[i]) {
                        con7 = false;
                        break;
                    }
                }
                con8 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id5 == firstMoves[i]) {
                        con8 = false;
                        break;
                    }
                }
                con9 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id8 == firstMoves[i]) {
                        con9 = false;
                        break;
                    }
                }

                if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                    condition = true;
                } else {
                    condition = false;
                }
                // otherwise try the other arrangements of the pieces around the candidate
                if (!condition) {
                    // Row shape 1 with column c-10 and c+10 in S and c-20 not F. The block order
                    // matters here as in findForkMove2.
                    con6 = true;
                    con7 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id6 == secondMoves[j]) {
                            con7 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id7 == firstMoves[g]) {
                            con6 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 1 with column c-20 and c-10 in S and c+10 not F.
                    con5 = true;
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id7 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id4 == firstMoves[g]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2: c-3 not F, c-2 and c+1 in S. con6 (c-20 in S) carries over,
                    // giving the column c-20 and c+10 in S with c-10 not F.
                    con7 = true;
                    con2 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id2 == firstMoves[j]) {
                            con2 = false;
                            break;
                        }
                    }
                    con4 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id3 == secondMoves[j]) {
                            con4 = true;
                            break;
                        }
                    }
                    con5 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id4 == secondMoves[j]) {
                            con5 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id6 == firstMoves[g]) {
                            con7 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2 with column c-10 and c+10 in S and c-20 not F.
                    con7 = false;
                    con6 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id7 == firstMoves[j]) {
                            con6 = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastDIndex; g++) {
                        if (id6 == secondMoves[g]) {
                            con7 = true;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2 with column c-20 and c-10 in S and c+10 not F.
                    con5 = true;
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id7 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id4 == firstMoves[g]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3: c-3 and c+1 in S, c-2 not F. The column returns to c-20 and
                    // c+10 in S with c-10 not F.
                    con1 = true;
                    con5 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id4 == secondMoves[j]) {
                            con5 = true;
                            break;
                        }
                    }
                    con2 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id2 == secondMoves[j]) {
                            con2 = true;
                            break;
                        }
                    }
                    con7 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id6 == firstMoves[j]) {
                            con7 = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id1 == firstMoves[g]) {
                            con1 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3 with column c-10 and c+10 in S and c-20 not F.
                    con7 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id6 == secondMoves[j]) {
                            con7 = true;
                            break;
                        }
                    }
                    con6 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id7 == firstMoves[j]) {
                            con6 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3 with column c-20 and c-10 in S and c+10 not F.
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id7 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    con5 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id4 == firstMoves[j]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                target = id;
            }
            if (condition) {
                if (isFree(target)) {
                    chosenMove = target;
                    return true;
                }
            }
        }
        return false;
    }

}
