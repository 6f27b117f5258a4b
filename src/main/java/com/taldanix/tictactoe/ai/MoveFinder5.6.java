/*
 * Searches the current player's past moves for a cell value from which a fixed set of neighbouring
 * cells, found by adding or subtracting 9, 10 or 20, matches one of several owned/not-opponent
 * patterns, and, when one matches, picks the cell 10 above that value as the next move. Both
 * methods read the same four fields (the two move arrays and the index of the last entry in each)
 * and report a hit by writing bestMove and returning true. The fields must be filled in before
 * either method is called, and the methods only read them apart from bestMove. The two methods
 * differ in which starting cells they accept, which neighbours they test and which patterns they
 * try.
 */
package com.taldanix.tictactoe.ai;

/**
 * Holds one position as two move lists and receives the chosen cell in bestMove; nothing here
 * fills the lists, so the caller owns and must set all four list fields before each search.
 */
public class MoveFinder5 {
    /**
     * Cell values the searching player already holds, read from index 0 up to ownLast inclusive;
     * entries past ownLast are never read.
     */
    int[] ownMoves;
    /**
     * Cell values held by the other side, read from index 0 up to oppLast inclusive.
     */
    int[] opponentMoves;
    /**
     * Inclusive index of the last valid entry in ownMoves, not a count: -1 means no moves, and
     * every loop runs j <= ownLast, so a value at or past ownMoves.length throws
     * ArrayIndexOutOfBoundsException.
     */
    int ownLast;
    /**
     * Inclusive index of the last valid entry in opponentMoves; -1 makes every opponent check
     * pass, because the loops never run and the flags keep their true starting value.
     */
    int oppLast;
    /**
     * Written only just before a method returns true; a false result leaves the previous value in
     * place, so callers must check the return value before reading it.
     */
    int bestMove;

    /**
     * Walks ownMoves in order and returns true at the first owned cell in the accepted range whose
     * neighbours match any pattern and whose candidate (the cell 10 past it) passes isFree,
     * storing that candidate in bestMove. The patterns are tried one after another and stop at the
     * first match.
     */
    public boolean findForkMove3() {
        int loc = 0;
        boolean foundUniqueForkMove3 = false;
        // Order matters: an earlier entry in ownMoves wins over a later one, even if both would
        // produce a move.
        for (int i = 0; i <= ownLast; i++) {
            boolean middleOfEdge = false;
            int forkMove = ownMoves[i];
            // Accepts only values 21–26, 31–36, …, 71–76; k steps the first digit from 2 to 7 and
            // l adds 0–5, so 27 or 80 is rejected and the neighbour checks below are skipped for
            // it.
            for (int k = 21; k <= 71; k += 10) {
                for (int l = 0; l <= 5; l++) {
                    if (forkMove == k + l) {
                        //1,2,3,4,5,6
                        middleOfEdge = true;
                        break;
                    }
                }
                // The inner break only leaves the l loop, so this second break is needed to stop
                // scanning further k rows once a match is found.
                if (middleOfEdge == true) break;
            }

            if (middleOfEdge == true) {
                // All eight neighbours come from plain arithmetic on forkMove; for forkMove 33:
                // A=23, B=13, C=43, D=53, E=34, F=25, G=16, H=52. Values that land outside the
                // accepted range are still compared, and simply never match a stored move.
                int moveA = forkMove - 10;
                int moveB = forkMove - 20;
                int moveC = forkMove + 10;
                int moveD = forkMove + 20;
                int moveE = moveC - 9;
                int moveF = moveE - 9;
                int moveG = moveF - 9;
                int moveH = moveC + 9;
                // Each flag's meaning depends on which list was last searched: after an ownMoves
                // search, true means the cell is held; after an opponentMoves search, true means
                // the opponent does not hold it, so it may be empty or held by us.
                boolean moveAFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (moveA == ownMoves[j]) {
                        moveAFree = true;
                        break;
                    }
                }

                boolean moveBFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (moveB == ownMoves[j]) {
                        moveBFree = true;
                        break;
                    }
                }

                // C is the cell the method will return, and its flag is set here once and never
                // recomputed, so in every pattern the opponent must not hold the candidate.
                boolean moveCFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (moveC == opponentMoves[j]) {
                        moveCFree = false;
                        break;
                    }
                }

                boolean moveDFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (moveD == opponentMoves[j]) {
                        moveDFree = false;
                        break;
                    }
                }
                boolean moveEFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (moveE == ownMoves[j]) {
                        moveEFree = true;
                        break;
                    }
                }
                boolean moveFFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (moveF == ownMoves[j]) {
                        moveFFree = true;
                        break;
                    }
                }
                boolean moveGFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (moveG == ownMoves[j]) {
                        moveGFree = true;
                        break;
                    }
                }
                // H starts as an opponent-absence check, unlike E, F and G, which start as
                // own-cell checks.
                boolean moveHFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (moveH == opponentMoves[j]) {
                        moveHFree = false;
                        break;
                    }
                }
                // First pattern: A, B, E, F and G held by us, and C, D and H not held by the
                // opponent; for forkMove 33, that means we hold 23, 13, 34, 25 and 16 while the
                // opponent holds none of 43, 53 and 52.
                if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                    foundUniqueForkMove3 = true;
                } else {
                    foundUniqueForkMove3 = false;
                }
                // Each fallback below runs only while nothing has matched, and changes just two
                // flags, so a pattern keeps every flag left by the blocks before it; here H
                // becomes an own-cell check and G an opponent-absence check, giving A, B, E, F, H
                // held and C, D, G not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    // Both flags are reset to their loop's default first, because each loop only
                    // changes a flag on a hit.
                    moveHFree = false;
                    moveGFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveG == opponentMoves[j]) {
                            moveGFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveH == ownMoves[j]) {
                            moveHFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes G an own-cell check and F an opponent-absence check: A, B, E, G, H must
                // now be held, and C, D, F not held by the opponent.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = true;
                    moveGFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveG == ownMoves[j]) {
                            moveGFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveF == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Turns E into an opponent-absence check and F back into an own-cell check: A, B,
                // F, G, H held; C, D, E not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = false;
                    moveEFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveE == opponentMoves[j]) {
                            moveEFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveF == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Swaps the roles of B and D: B must not be opponent-held and D must now be ours,
                // leaving A, D, F, G, H held and B, C, E not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveDFree = false;
                    moveBFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveB == opponentMoves[j]) {
                            moveBFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveD == ownMoves[j]) {
                            moveDFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // E must be held again and F only not opponent-held, giving A, D, E, G, H held and
                // B, C, F not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = true;
                    moveEFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveE == ownMoves[j]) {
                            moveEFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveF == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes F an own-cell check again and recomputes moveGFree from the opponent list,
                // leaving the other six flags as the block above set them.
                if (foundUniqueForkMove3 == false) {
                    moveGFree = true;
                    moveFFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveF == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveE == opponentMoves[j]) {
                            moveGFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes G an own-cell check and H an opponent-absence check, on top of whatever E
                // and F were left as.
                if (foundUniqueForkMove3 == false) {
                    moveHFree = true;
                    moveGFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveG == ownMoves[j]) {
                            moveGFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveH == opponentMoves[j]) {
                            moveHFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Swaps A and B: B must now be held and A only not opponent-held, while D, the
                // other cell in that line, keeps its earlier role.
                if (foundUniqueForkMove3 == false) {
                    moveAFree = true;
                    moveBFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveB == ownMoves[j]) {
                            moveBFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveA == opponentMoves[j]) {
                            moveAFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Switches H back to an own-cell check and G to an opponent-absence check.
                if (foundUniqueForkMove3 == false) {
                    moveGFree = true;
                    moveHFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveH == ownMoves[j]) {
                            moveHFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveG == opponentMoves[j]) {
                            moveGFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes G an own-cell check and F an opponent-absence check; the two checks are
                // independent, so their order here does not affect the result.
                if (foundUniqueForkMove3 == false) {
                    moveGFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveG == ownMoves[j]) {
                            moveGFree = true;
                            break;
                        }
                    }
                    moveFFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveF == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // The last pattern: F becomes an own-cell check and E an opponent-absence check;
                // if this also fails, foundUniqueForkMove3 stays false for this forkMove.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveF == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    moveEFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveE == opponentMoves[j]) {
                            moveEFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // the candidate move is the cell 10 past the fork cell
                loc = moveC;
            }
            // loc holds moveC of the current forkMove, so a match gives the cell 10 past it; for
            // forkMove 33, bestMove becomes 43 only if isFree(43) also accepts it, and otherwise
            // the scan goes on to the next owned cell.
            if (foundUniqueForkMove3 == true) {
                if (isFree(loc)) {
                    bestMove = loc;
                    return true;
                }
            }
        }
        // Reached when no owned cell gives a matching pattern with an accepted candidate,
        // including when ownLast is -1; bestMove is left unchanged.
        return false;
    }

    /**
     * Same search scheme as findForkMove3, but with a narrower start range and a different
     * neighbour layout that reaches up to 30 below and 37 above forkMove. Returns true and sets
     * bestMove to forkMove + 10 for the first owned cell in list order whose pattern matches and
     * whose candidate passes isFree.
     */
    public boolean findAltForkMove() {
        int loc = 0;
        boolean foundUniqueForkMove3 = false;
        for (int i = 0; i <= ownLast; i++) {
            boolean middleOfEdge = false;
            int forkMove = ownMoves[i];
            // Accepts only 33–38, 43–48 and 53–58: k runs 33, 43, 53 and l adds 0–5, so for
            // example 32 or 63 skips the checks below.
            for (int k = 33; k <= 53; k += 10) {
                for (int l = 0; l <= 5; l++) {
                    if (forkMove == k + l) {
                        middleOfEdge = true;
                        break;
                    }
                }
                // Needed because the break above leaves only the l loop; without it a matched
                // value would keep scanning the remaining k rows for nothing.
                if (middleOfEdge == true) break;
            }

            if (middleOfEdge == true) {
                // Example for forkMove 44: upLeft1=34, upLeft2=24, allyMove=54, upToUpLeft=14,
                // upRight=45, downWayRight=63, downRightReach=72, downWayWayRight=81; the last
                // three follow each other in steps of 9 starting from allyMove.
                int upLeft1 = forkMove - 10;
                int upLeft2 = forkMove - 20;
                int allyMove = forkMove + 10;
                int upToUpLeft = upLeft2 - 10;
                int upRight = allyMove - 9;
                int downWayRight = allyMove + 9;
                int downRightReach = downWayRight + 9;
                int downWayWayRight = downRightReach + 9;
                // Flag letters do not follow the variable names: A is upLeft1, B upLeft2, C
                // allyMove, LL upToUpLeft, D upRight, E downWayRight, F downRightReach, G
                // downWayWayRight. True means held after an own-list check and not opponent-held
                // after an opponent-list check.
                boolean moveAFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upLeft1 == ownMoves[j]) {
                        moveAFree = true;
                        break;
                    }
                }
                boolean moveBFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upLeft2 == ownMoves[j]) {
                        moveBFree = true;
                        break;
                    }
                }

                // allyMove is the cell returned, and moveCFree is set only here, so every pattern
                // also requires the opponent not to hold the candidate.
                boolean moveCFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (allyMove == opponentMoves[j]) {
                        moveCFree = false;
                        break;
                    }
                }
                // upToUpLeft lies 30 below forkMove (14 for forkMove 44) and starts as an
                // opponent-absence check.
                boolean moveLLFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (upToUpLeft == opponentMoves[j]) {
                        moveLLFree = false;
                        break;
                    }
                }

                boolean moveDFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upRight == ownMoves[j]) {
                        moveDFree = true;
                        break;
                    }
                }
                boolean moveEFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (downWayRight == ownMoves[j]) {
                        moveEFree = true;
                        break;
                    }
                }
                boolean moveFFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (downRightReach == ownMoves[j]) {
                        moveFFree = true;
                        break;
                    }
                }
                // downWayWayRight starts as an opponent-absence check, while the two cells before
                // it in the same step-9 run start as own-cell checks.
                boolean moveGFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (downWayWayRight == opponentMoves[j]) {
                        moveGFree = false;
                        break;
                    }
                }
                // First pattern: upLeft1, upLeft2, upRight, downWayRight and downRightReach held
                // by us; allyMove, upToUpLeft and downWayWayRight not held by the opponent. For
                // 44, we must hold 34, 24, 45, 63 and 72, and the opponent must hold none of 54,
                // 14 and 81.
                if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                    foundUniqueForkMove3 = true;
                } else {
                    foundUniqueForkMove3 = false;
                }
                // Fallbacks run only while no pattern has matched, and each changes two flags
                // while keeping the rest from earlier blocks; this one requires downWayWayRight to
                // be ours and downRightReach only not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    // Each flag is reset to its loop's default before searching, because the loops
                    // set a flag only when they find the cell.
                    moveGFree = false;
                    moveFFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (downRightReach == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (downWayWayRight == ownMoves[j]) {
                            moveGFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes downRightReach an own-cell check and downWayRight an opponent-absence
                // check, so the held run of 9-steps moves one cell further along.
                if (foundUniqueForkMove3 == false) {
                    moveEFree = true;
                    moveFFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downRightReach == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (downWayRight == opponentMoves[j]) {
                            moveEFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes downWayRight ours again and upRight only not opponent-held; G and F keep
                // the roles set above.
                if (foundUniqueForkMove3 == false) {
                    moveEFree = false;
                    moveDFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (upRight == opponentMoves[j]) {
                            moveDFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (downWayRight == ownMoves[j]) {
                            moveEFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Swaps upLeft2 and upToUpLeft: upToUpLeft (14 for 44) must now be held and
                // upLeft2 only not opponent-held, and this holds for every later pattern unless
                // changed again.
                if (foundUniqueForkMove3 == false) {
                    moveLLFree = false;
                    moveBFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (upLeft2 == opponentMoves[j]) {
                            moveBFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (upToUpLeft == ownMoves[j]) {
                            moveLLFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // upRight must be held again and downWayRight only not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveEFree = true;
                    moveDFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upRight == ownMoves[j]) {
                            moveDFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (downWayRight == opponentMoves[j]) {
                            moveEFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes downWayRight an own-cell check and recomputes moveFFree from the opponent
                // list.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = true;
                    moveEFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downWayRight == ownMoves[j]) {
                            moveEFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (upRight == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // downRightReach must be held and downWayWayRight only not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveGFree = true;
                    moveFFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downRightReach == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (downWayWayRight == opponentMoves[j]) {
                            moveGFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Swaps upLeft1 and upLeft2: upLeft2 must be held and upLeft1 only not
                // opponent-held; together with the earlier LL change, the cells below forkMove now
                // need upLeft2 and upToUpLeft held.
                if (foundUniqueForkMove3 == false) {
                    moveAFree = true;
                    moveBFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upLeft2 == ownMoves[j]) {
                            moveBFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (upLeft1 == opponentMoves[j]) {
                            moveAFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // downWayWayRight must be held and downRightReach only not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = true;
                    moveGFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downWayWayRight == ownMoves[j]) {
                            moveGFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (downRightReach == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // downRightReach must be held and downWayRight only not opponent-held; the
                // own-list search is done first here, which does not change the outcome.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downRightReach == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    moveEFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (downWayRight == opponentMoves[j]) {
                            moveEFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Last pattern: downWayRight held and upRight only not opponent-held; if it fails
                // too, the flag stays false for this forkMove.
                if (foundUniqueForkMove3 == false) {
                    moveEFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downWayRight == ownMoves[j]) {
                            moveEFree = true;
                            break;
                        }
                    }
                    moveDFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (upRight == opponentMoves[j]) {
                            moveDFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // the candidate move is the cell 10 past the fork cell
                loc = allyMove;
            }
            // On a match loc is allyMove, so for forkMove 44 the method stores 54 in bestMove only
            // when isFree(54) accepts it; otherwise the next owned cell is tried.
            if (foundUniqueForkMove3 == true) {
                if (isFree(loc)) {
                    bestMove = loc;
                    return true;
                }
            }
        }
        // No owned cell gave an accepted move, or ownLast was -1; bestMove keeps its earlier
        // value.
        return false;
    }

}
