package com.taldanix.tictactoe.ai;

public class MoveFinder10 {
    /**
     * firstCount and secondCount are the last valid indices of opponentMoves and secondMoves, not
     * their lengths. Every scan runs up to and including them, so each array needs count + 1
     * entries. A count of -1 means nothing is scanned and no index is read.
     */
    int firstCount;
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    /**
     * Written only when a find method returns true. A false return leaves the previous value in
     * place.
     */
    int chosenMove;

    /**
     * Looks for a cell 9 below one of the moves in secondMoves whose surrounding cells match one
     * of eight occupancy patterns. On success it stores that cell in chosenMove and returns true.
     * The first qualifying entry in secondMoves order wins. It returns false without touching
     * chosenMove when no move qualifies or isFree rejects every candidate. Only membership is
     * tested, so duplicate entries in either array make no difference.
     */
    public boolean findWinningMove2() {
        int candidate = 0;
        boolean found = false;

        // Runs to secondCount inclusive. With secondCount at -1 the loop body never runs and the
        // method returns false.
        for (int index = 0; index <= this.secondCount; index++) {
            int currentMove = this.secondMoves[index];
            // Becomes true only for the 25 values 42–46, 52–56, 62–66, 72–76 and 82–86.
            boolean inRange = false;

            // Only cells 42..82 (step 10) with an offset of 0..4 qualify
            for (int compare1 = 42; compare1 <= 82; compare1 += 10) {
                for (int compare2 = 0; compare2 <= 4; compare2++) {
                    if (currentMove == compare1 + compare2) {
                        inRange = true;
                        break;
                    }
                }

                // The inner break only ends the offset loop. This one also ends the row loop once
                // a match is found.
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // target1 and target2 come from the move itself, so they must be computed before
                // currentMove is lowered. The remaining targets derive from target2 or from the
                // lowered value. For a move of 53: target1 62, target2 35, candidate 44, target3
                // 26, target4 55, target5 33, target6 22, target7 66, target8 11. The steps of 9
                // and the steps of 11 cross at the candidate.
                int target1 = currentMove + 9;
                int target2 = currentMove - 18;
                // The candidate cell sits one step below the current move
                currentMove -= 9;
                int target3 = target2 - 9;
                int target4 = currentMove + 11;
                int target5 = currentMove - 11;
                int target6 = target5 - 11;
                int target7 = target4 + 11;
                int target8 = target6 - 11;

                // Each lookup scans indices 0 through the count inclusive. A flag from a
                // secondMoves scan is 1 when the cell is found there. A flag from an opponentMoves
                // scan is 1 when the cell is not found there. With firstCount at -1, every
                // opponentMoves flag comes out 1.
                int top = 0;
                int status1;
                while (true) {
                    if (top > this.secondCount) {
                        status1 = 0;
                        break;
                    }
                    if (target1 == this.secondMoves[top]) {
                        status1 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status2;
                while (true) {
                    if (top > this.secondCount) {
                        status2 = 0;
                        break;
                    }
                    if (target2 == this.secondMoves[top]) {
                        status2 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status3;
                while (true) {
                    if (top > this.firstCount) {
                        status3 = 1;
                        break;
                    }
                    if (currentMove == this.opponentMoves[top]) {
                        status3 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status4;
                while (true) {
                    if (top > this.firstCount) {
                        status4 = 1;
                        break;
                    }
                    if (target3 == this.opponentMoves[top]) {
                        status4 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status5;
                while (true) {
                    if (top > this.secondCount) {
                        status5 = 0;
                        break;
                    }
                    if (target4 == this.secondMoves[top]) {
                        status5 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status6;
                while (true) {
                    if (top > this.secondCount) {
                        status6 = 0;
                        break;
                    }
                    if (target5 == this.secondMoves[top]) {
                        status6 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status7;
                while (true) {
                    if (top > this.firstCount) {
                        status7 = 1;
                        break;
                    }
                    if (target6 == this.opponentMoves[top]) {
                        status7 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status8;
                while (true) {
                    if (top > this.firstCount) {
                        status8 = 1;
                        break;
                    }
                    if (target7 == this.opponentMoves[top]) {
                        status8 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status9;
                while (true) {
                    if (top > this.firstCount) {
                        status9 = 1;
                        break;
                    }
                    if (target8 == this.opponentMoves[top]) {
                        status9 = 0;
                        break;
                    }
                    top++;
                }

                // All nine flags must be 1. For a move of 53, the first pass needs 62, 35, 55 and
                // 33 in secondMoves, and needs 44, 26, 22, 66 and 11 to be absent from
                // opponentMoves.
                found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                        && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;

                // Each fallback block rewrites only some flags. Any flag it leaves alone keeps the
                // value set by the blocks before it, not the value from the first pass.
                // Reordering, merging or dropping a block changes what every later block tests.
                if (!found) {
                    status6 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status7 = 0;
                            break;
                        }
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                        top++;
                    }

                    // status6 was preset to 1 because this loop can only clear it. If target5 is
                    // absent from opponentMoves, status6 stays 1.
                    for (top = 0; top <= this.firstCount; top++) {
                        if (target5 == this.opponentMoves[top]) {
                            status6 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    status5 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            status6 = 1;
                            break;
                        }
                        top++;
                    }

                    // status5 was preset to 1 because this loop can only clear it.
                    for (top = 0; top <= this.firstCount; top++) {
                        if (target4 == this.opponentMoves[top]) {
                            status5 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                // This block reverses the sense of status2 and status4. target2 now only has to be
                // absent from opponentMoves, and target3 must be held in secondMoves.
                if (!found) {
                    status7 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status2 = 1;
                            break;
                        }
                        if (target2 == this.opponentMoves[top]) {
                            status2 = 0;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status4 = 0;
                            break;
                        }
                        if (target3 == this.secondMoves[top]) {
                            status4 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status5 = 0;
                            break;
                        }
                        if (target4 == this.secondMoves[top]) {
                            status5 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target6 == this.opponentMoves[top]) {
                            status7 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                // status7 is cleared first because the loop below can only set it to 1. With no
                // match it must read 0, not the value left by the previous block.
                if (!found) {
                    status7 = 0;
                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status6 = 1;
                            break;
                        }
                        if (target5 == this.opponentMoves[top]) {
                            status6 = 0;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.secondCount; top++) {
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                // This runs the same two lookups as the second fallback block, but status2,
                // status4 and status7 now hold the values set by the two preceding blocks, so the
                // combined test is a different one.
                if (!found) {
                    status5 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            status6 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target4 == this.opponentMoves[top]) {
                            status5 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                // Here target1 only has to be absent from opponentMoves, while target2 is required
                // in secondMoves again. status4 still carries the third block's requirement that
                // target3 be held in secondMoves.
                if (!found) {
                    status1 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status5 = 0;
                            break;
                        }
                        if (target4 == this.secondMoves[top]) {
                            status5 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status2 = 0;
                            break;
                        }
                        if (target2 == this.secondMoves[top]) {
                            status2 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status7 = 1;
                            break;
                        }
                        if (target6 == this.opponentMoves[top]) {
                            status7 = 0;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target1 == this.opponentMoves[top]) {
                            status1 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status7 = 0;
                            break;
                        }
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    int altStatus6;
                    while (true) {
                        if (top > this.firstCount) {
                            altStatus6 = 1;
                            break;
                        }
                        if (target5 == this.opponentMoves[top]) {
                            altStatus6 = 0;
                            break;
                        }
                        top++;
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && altStatus6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    top = 0;
                    int altStatus6;
                    while (true) {
                        if (top > this.secondCount) {
                            altStatus6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            altStatus6 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    int altStatus5;
                    while (true) {
                        if (top > this.firstCount) {
                            altStatus5 = 1;
                            break;
                        }
                        if (target4 == this.opponentMoves[top]) {
                            altStatus5 = 0;
                            break;
                        }
                        top++;
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && altStatus5 != 0
                            && altStatus6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                    // candidate is set to the lowered currentMove on both branches. Whenever a
                    // move is in range, the cell 9 below it is the one offered.
                    candidate = currentMove;
                } else {
                    candidate = currentMove;
                }
            }

            // isFree is consulted only after the pattern matches. If it rejects the candidate, the
            // scan moves on to the next entry of secondMoves. For a move outside the range, found
            // and candidate are not touched in this iteration and keep their values from the
            // previous in-range move.
            if (found && this.isFree(candidate)) {
                this.chosenMove = candidate;
                return true;
            }
        }

        return false;
    }

    /**
     * Same search shape and return rules as findWinningMove2, with a smaller starting range and a
     * different set of surrounding cells.
     */
    public boolean findBlockingMove4() {
        int candidate = 0;
        boolean found = false;

        // Runs to secondCount inclusive. With secondCount at -1 the method returns false at once.
        for (int index = 0; index <= this.secondCount; index++) {
            int currentMove = this.secondMoves[index];
            // Becomes true only for the 16 values 31–34, 41–44, 51–54 and 61–64.
            boolean inRange = false;

            // Only cells 31..61 (step 10) with an offset of 0..3 qualify
            for (int compare1 = 31; compare1 <= 61; compare1 += 10) {
                for (int compare2 = 0; compare2 <= 3; compare2++) {
                    if (currentMove == compare1 + compare2) {
                        inRange = true;
                        break;
                    }
                }

                // The inner break only ends the offset loop. This one also ends the row loop.
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // For a move of 42: target1 51, target2 24, candidate 33, target3 15, target4 44,
                // target5 55, target6 66, target7 77, target8 22. Here target4 to target7 all
                // climb from the candidate in steps of 11 and only target8 lies below it. The flag
                // logic that follows matches findWinningMove2, so the same flag names test
                // different cells.
                int target1 = currentMove + 9;
                int target2 = currentMove - 18;
                // The candidate cell sits one step below the current move
                currentMove -= 9;
                int target3 = target2 - 9;
                int target4 = currentMove + 11;
                int target5 = target4 + 11;
                int target6 = target5 + 11;
                int target7 = target6 + 11;
                int target8 = currentMove - 11;

                // Lookups follow the same convention as in findWinningMove2: 1 means held in
                // secondMoves or absent from opponentMoves.
                int top = 0;
                int status1;
                while (true) {
                    if (top > this.secondCount) {
                        status1 = 0;
                        break;
                    }
                    if (target1 == this.secondMoves[top]) {
                        status1 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status2;
                while (true) {
                    if (top > this.secondCount) {
                        status2 = 0;
                        break;
                    }
                    if (target2 == this.secondMoves[top]) {
                        status2 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status3;
                while (true) {
                    if (top > this.firstCount) {
                        status3 = 1;
                        break;
                    }
                    if (currentMove == this.opponentMoves[top]) {
                        status3 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status4;
                while (true) {
                    if (top > this.firstCount) {
                        status4 = 1;
                        break;
                    }
                    if (target3 == this.opponentMoves[top]) {
                        status4 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status5;
                while (true) {
                    if (top > this.secondCount) {
                        status5 = 0;
                        break;
                    }
                    if (target4 == this.secondMoves[top]) {
                        status5 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status6;
                while (true) {
                    if (top > this.secondCount) {
                        status6 = 0;
                        break;
                    }
                    if (target5 == this.secondMoves[top]) {
                        status6 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status7;
                while (true) {
                    if (top > this.firstCount) {
                        status7 = 1;
                        break;
                    }
                    if (target6 == this.opponentMoves[top]) {
                        status7 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status8;
                while (true) {
                    if (top > this.firstCount) {
                        status8 = 1;
                        break;
                    }
                    if (target7 == this.opponentMoves[top]) {
                        status8 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status9;
                while (true) {
                    if (top > this.firstCount) {
                        status9 = 1;
                        break;
                    }
                    if (target8 == this.opponentMoves[top]) {
                        status9 = 0;
                        break;
                    }
                    top++;
                }

                found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                        && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;

                // The fallback blocks reuse and overwrite flags exactly as in findWinningMove2, so
                // their order matters in the same way.
                if (!found) {
                    status6 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status7 = 0;
                            break;
                        }
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target5 == this.opponentMoves[top]) {
                            status6 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    status5 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            status6 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target4 == this.opponentMoves[top]) {
                            status5 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    status7 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status2 = 1;
                            break;
                        }
                        if (target2 == this.opponentMoves[top]) {
                            status2 = 0;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status4 = 0;
                            break;
                        }
                        if (target3 == this.secondMoves[top]) {
                            status4 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status5 = 0;
                            break;
                        }
                        if (target4 == this.secondMoves[top]) {
                            status5 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target6 == this.opponentMoves[top]) {
                            status7 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    // status7 is cleared first because the loop below can only set it to 1.
                    status7 = 0;
                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status6 = 1;
                            break;
                        }
                        if (target5 == this.opponentMoves[top]) {
                            status6 = 0;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.secondCount; top++) {
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    status5 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            status6 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target4 == this.opponentMoves[top]) {
                            status5 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    status1 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status5 = 0;
                            break;
                        }
                        if (target4 == this.secondMoves[top]) {
                            status5 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status2 = 0;
                            break;
                        }
                        if (target2 == this.secondMoves[top]) {
                            status2 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status7 = 1;
                            break;
                        }
                        if (target6 == this.opponentMoves[top]) {
                            status7 = 0;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target1 == this.opponentMoves[top]) {
                            status1 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status7 = 0;
                            break;
                        }
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    int altStatus6;
                    while (true) {
                        if (top > this.firstCount) {
                            altStatus6 = 1;
                            break;
                        }
                        if (target5 == this.opponentMoves[top]) {
                            altStatus6 = 0;
                            break;
                        }
                        top++;
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && altStatus6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    top = 0;
                    int altStatus6;
                    while (true) {
                        if (top > this.secondCount) {
                            altStatus6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            altStatus6 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    int altStatus5;
                    while (true) {
                        if (top > this.firstCount) {
                            altStatus5 = 1;
                            break;
                        }
                        if (target4 == this.opponentMoves[top]) {
                            altStatus5 = 0;
                            break;
                        }
                        top++;
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && altStatus5 != 0
                            && altStatus6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                    candidate = currentMove;
                } else {
                    candidate = currentMove;
                }
            }

            // As in findWinningMove2, a move outside the range leaves found and candidate as the
            // previous in-range move set them.
            if (found && this.isFree(candidate)) {
                this.chosenMove = candidate;
                return true;
            }
        }

        return false;
    }
}
