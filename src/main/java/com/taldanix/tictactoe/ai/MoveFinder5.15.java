/*
 * Searches for a fork square: a cell next to one of our moves that lifts both a horizontal
 * five-cell window and a vertical five-cell window through it to four of our marks, with the one
 * remaining cell of each window not held by the opponent. Both methods read the same state, which
 * the caller must fill first: ownMoves and opponentMoves, with ownLast and oppLast as their last
 * valid indices. They write the chosen cell into bestMove only when they return true. Each method
 * walks our moves in stored order and derives fixed offsets from a candidate move. It tests each
 * offset cell with a linear scan, then tries up to eleven further patterns that each change which
 * cells must be ours and which need only be free of the opponent. findLeftFork uses a window from
 * one cell left of the move to three cells right of it, findRightFork a window from two left to
 * two right, and in both the first match that also passes isFree wins.
 */
package com.taldanix.tictactoe.ai;

/**
 * Has no constructor logic; all state is in package-visible fields that must be set before either
 * search is called and that are read back through bestMove.
 */
public class MoveFinder5 {
    /**
     * Index of the last valid entry in opponentMoves, not a count: every scan runs from 0 to
     * oppLast inclusive, so -1 means the opponent has no moves and every not-opponent test passes.
     */
    int oppLast;
    /**
     * Index of the last valid entry in ownMoves; -1 makes both searches skip their outer loop and
     * return false without touching bestMove.
     */
    int ownLast;
    /**
     * Opponent cell numbers; entries past oppLast are ignored. The offsets below treat +1 as the
     * next cell along a row and +10 as the same position in the next row, called top.
     */
    int[] opponentMoves;
    /**
     * Our cell numbers, used both as candidate middle squares and as the set that every own-square
     * test searches.
     */
    int[] ownMoves;
    /**
     * Result of a successful search; left unchanged whenever a search returns false.
     */
    int bestMove;

    // Looks for a square next to one of our moves that builds a row and a column at once;
    // on success the square is stored in bestMove.
    public boolean findLeftFork() {
        // Each Ok flag means either "held by us" or "not held by the opponent", depending on which
        // check last set it; the retries overwrite them in place, so each pattern inherits every
        // flag it does not reset.
        boolean middleRow;
        boolean leftSquareOk;
        boolean rightSquare2Ok;
        boolean forkSquareOk;
        boolean rightSquare3Ok;
        boolean topSquareOk;
        boolean topSquare2Ok;
        boolean bottomSquareOk;
        boolean bottomSquare2Ok;
        boolean foundFork = false;

        int middleSquare;
        // Starts at 0 but is assigned whenever a move passes the range test, and foundFork can
        // only become true in that same branch, so bestMove never receives this initial value.
        int forkSquare = 0;
        int leftSquare;
        int rightSquare2;
        int rightSquare3;
        int topSquare;
        int topSquare2;
        int bottomSquare;
        int bottomSquare2;
        // Our moves are tried in stored order; the first one that yields an accepted fork decides
        // bestMove, so earlier entries take priority.
        for (int i = 0; i <= ownLast; i++) {
            middleSquare = ownMoves[i];
            middleRow = false;
            // the move must be one of the cells 21-26, 31-36, ..., 71-76
            for (int j = 21; j <= 71; j += 10) {
                // Offsets 0..5 from row bases ending in 1 keep the units digit at 1..6, so
                // leftSquare (units 0) and rightSquare3 (units up to 9) stay in the same tens
                // group without a carry.
                for (int k = 0; k <= 5; k++) {
                    if (middleSquare == j + k) {
                        middleRow = true;
                        break;
                    }
                }
                // middleRow is never reset inside the outer scan, so this break only saves the
                // remaining comparisons once a match is found.
                if (middleRow) {
                    break;
                }

            }
            // Moves outside the range are skipped; no offsets or flags are computed for them.
            if (middleRow) {
                // The horizontal window is leftSquare, middle, fork, rightSquare2, rightSquare3.
                // Example: middle 34 gives left 33, fork 35, and right 36 and 37.
                leftSquare = middleSquare - 1;
                rightSquare2 = middleSquare + 2;
                forkSquare = middleSquare + 1;
                rightSquare3 = middleSquare + 3;
                // The vertical window is bottomSquare2, bottomSquare, fork, topSquare, topSquare2;
                // for fork 35 that is 15, 25, 35, 45, 55. Middle tens run 2..7, so fork plus or
                // minus 20 stays within 0..99.
                topSquare = forkSquare + 10;
                topSquare2 = topSquare + 10;
                bottomSquare = forkSquare - 10;
                bottomSquare2 = bottomSquare - 10;
                // First pattern: leftSquare, rightSquare2, topSquare, topSquare2 and bottomSquare
                // must be ours; the fork, rightSquare3 and bottomSquare2 only need to be free of
                // the opponent.
                leftSquareOk = false;
                // Each membership test is a linear scan that stops at the first hit, repeated for
                // every candidate move and pattern.
                for (int index = 0; index <= ownLast; index++) {
                    if (leftSquare == ownMoves[index]) {
                        leftSquareOk = true;
                        break;
                    }
                }
                rightSquare2Ok = false;
                for (int index = 0; index <= ownLast; index++) {
                    if (rightSquare2 == ownMoves[index]) {
                        rightSquare2Ok = true;
                        break;
                    }
                }
                // Not-opponent checks start true and flip on a hit, the reverse of the own checks
                // above, so an empty opponent list passes them all.
                forkSquareOk = true;
                for (int index = 0; index <= oppLast; index++) {
                    if (forkSquare == opponentMoves[index]) {
                        forkSquareOk = false;
                        break;
                    }
                }
                // rightSquare3 is the open end of the horizontal window in this first pattern;
                // with left, middle and rightSquare2 ours, placing the fork makes four of five.
                rightSquare3Ok = true;
                for (int index = 0; index <= oppLast; index++) {
                    if (rightSquare3 == opponentMoves[index]) {
                        rightSquare3Ok = false;
                        break;
                    }
                }
                // The vertical checks mirror the horizontal ones: three of the four cells around
                // the fork must be ours and one only free of the opponent.
                topSquareOk = false;
                for (int index = 0; index <= ownLast; index++) {
                    if (topSquare == ownMoves[index]) {
                        topSquareOk = true;
                        break;
                    }
                }
                topSquare2Ok = false;
                for (int index = 0; index <= ownLast; index++) {
                    if (topSquare2 == ownMoves[index]) {
                        topSquare2Ok = true;
                        break;
                    }
                }
                bottomSquareOk = false;
                for (int index = 0; index <= ownLast; index++) {
                    if (bottomSquare == ownMoves[index]) {
                        bottomSquareOk = true;
                        break;
                    }
                }

                bottomSquare2Ok = true;
                for (int index = 0; index <= oppLast; index++) {
                    if (bottomSquare2 == opponentMoves[index]) {
                        bottomSquare2Ok = false;
                        break;
                    }
                }

                // All eight flags must hold; the middle square needs no check because it came from
                // ownMoves.
                if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                    foundFork = true;
                } else {
                    foundFork = false;
                }

                // retry with other choices of which squares must be ours and which only free of the opponent
                if (!foundFork) {
                    bottomSquare2Ok = false;
                    bottomSquareOk = true;
                    for (int index = 0; index <= oppLast; index++) {
                        if (bottomSquare == opponentMoves[index]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    for (int index = 0; index <= ownLast; index++) {
                        if (bottomSquare2 == ownMoves[index]) {
                            bottomSquare2Ok = true;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 3: bottomSquare must be ours again and topSquare2 only free of the
                // opponent; bottomSquare2 keeps its own-check from pattern 2, so the vertical
                // needs bottomSquare2, bottomSquare and topSquare ours.
                if (!foundFork) {
                    topSquare2Ok = true;
                    bottomSquareOk = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (bottomSquare == ownMoves[index]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare2 == opponentMoves[index]) {
                            topSquare2Ok = false;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 4: topSquare only free of the opponent and topSquare2 ours; with both
                // bottom squares still ours, this is the last of the four vertical shapes for the
                // rightSquare3-open horizontal.
                if (!foundFork) {
                    topSquare2Ok = false;
                    topSquareOk = true;
                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare == opponentMoves[index]) {
                            topSquareOk = false;
                            break;
                        }
                    }

                    for (int index = 0; index <= ownLast; index++) {
                        if (topSquare2 == ownMoves[index]) {
                            topSquare2Ok = true;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 5 changes the horizontal: rightSquare3 must be ours and rightSquare2
                // only free of the opponent. The vertical flags of pattern 4, with topSquare open,
                // are kept.
                if (!foundFork) {
                    rightSquare3Ok = false;
                    rightSquare2Ok = true;
                    for (int index = 0; index <= oppLast; index++) {
                        if (rightSquare2 == opponentMoves[index]) {
                            rightSquare2Ok = false;
                            break;
                        }
                    }

                    for (int index = 0; index <= ownLast; index++) {
                        if (rightSquare3 == ownMoves[index]) {
                            rightSquare3Ok = true;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 6: same horizontal as pattern 5, with topSquare ours and topSquare2 only
                // free of the opponent; both bottom squares are still ours.
                if (!foundFork) {
                    topSquare2Ok = true;
                    topSquareOk = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (topSquare == ownMoves[index]) {
                            topSquareOk = true;
                            break;
                        }
                    }

                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare2 == opponentMoves[index]) {
                            topSquare2Ok = false;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                if (!foundFork) {
                    bottomSquareOk = true;
                    topSquare2Ok = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (topSquare2 == ownMoves[index]) {
                            topSquare2Ok = true;
                            break;
                        }
                    }

                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare == opponentMoves[index]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 8: bottomSquare ours and bottomSquare2 only free of the opponent. With
                // topSquare and topSquare2 still flagged as ours, this pairs the rightSquare2-open
                // horizontal with the vertical shape of the first pattern.
                if (!foundFork) {
                    bottomSquare2Ok = true;
                    bottomSquareOk = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (bottomSquare == ownMoves[index]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int index = 0; index <= oppLast; index++) {
                        if (bottomSquare2 == opponentMoves[index]) {
                            bottomSquare2Ok = false;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 9 changes the horizontal again: leftSquare only free of the opponent and
                // rightSquare2 ours, while rightSquare3 still carries its own-check from pattern
                // 5. The vertical flags stay as in pattern 8.
                if (!foundFork) {
                    leftSquareOk = true;
                    rightSquare2Ok = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (rightSquare2 == ownMoves[index]) {
                            rightSquare2Ok = true;
                            break;
                        }
                    }

                    for (int index = 0; index <= oppLast; index++) {
                        if (leftSquare == opponentMoves[index]) {
                            leftSquareOk = false;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 10: bottomSquare only free of the opponent and bottomSquare2 ours, with
                // topSquare and topSquare2 still ours.
                if (!foundFork) {
                    bottomSquareOk = true;
                    bottomSquare2Ok = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (bottomSquare2 == ownMoves[index]) {
                            bottomSquare2Ok = true;
                            break;
                        }
                    }
                    for (int index = 0; index <= oppLast; index++) {
                        if (bottomSquare == opponentMoves[index]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }
                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 11 tests topSquare2 into a local, so topSquare2Ok keeps its own-check.
                // The condition uses the local in its place, requiring bottomSquare2, bottomSquare
                // and topSquare ours and topSquare2 only free of the opponent.
                if (!foundFork) {
                    bottomSquareOk = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (bottomSquare == ownMoves[index]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }
                    boolean topSquare2NotOpponent = true;
                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare2 == opponentMoves[index]) {
                            topSquare2NotOpponent = false;
                            break;
                        }
                    }
                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2NotOpponent && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 12 uses two locals, topSquare only free of the opponent and topSquare2
                // ours, for the last vertical shape with the leftSquare-open horizontal.
                // bottomSquareOk still holds the own-check from pattern 11.
                if (!foundFork) {
                    boolean topSquare2Own = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (topSquare2 == ownMoves[index]) {
                            topSquare2Own = true;
                            break;
                        }
                    }
                    boolean topSquareNotOpponent = true;
                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare == opponentMoves[index]) {
                            topSquareNotOpponent = false;
                            break;
                        }
                    }
                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareNotOpponent && topSquare2Own && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
            }
            // A matched pattern is accepted only when isFree(forkSquare) also returns true;
            // otherwise the search moves on to the next own move.
            if (foundFork && isFree(forkSquare)) {
                // Sets bestMove and returns at once, so later moves are never examined.
                bestMove = forkSquare;
                return true;
            }
        }
        // Reached when no own move yields an accepted fork, including when ownLast is -1.
        return false;
    }

    // Same search as findLeftFork with the row pattern shifted by one square.
    public boolean findRightFork() {
        // The flags follow the squares they test; leftSquare2 takes the place of rightSquare3 from
        // the other search, and the reuse and carry-over rules are the same.
        boolean middleRow;
        boolean leftSquareOk;
        boolean leftSquare2Ok;
        boolean forkSquareOk;
        boolean rightSquare2Ok;
        boolean topSquareOk;
        boolean topSquare2Ok;
        boolean bottomSquareOk;
        boolean bottomSquare2Ok;
        boolean foundFork = false;

        int middleSquare;
        int forkSquare = 0;
        int leftSquare;
        int leftSquare2;
        int rightSquare2;
        int topSquare;
        int topSquare2;
        int bottomSquare;
        int bottomSquare2;

        // Same priority rule: the first own move in stored order with an accepted fork wins.
        for (int ownSquare = 0; ownSquare <= ownLast; ownSquare++) {
            middleSquare = ownMoves[ownSquare];
            middleRow = false;
            // the move must be one of the cells 22-27, 32-37, ..., 72-77
            for (int row = 22; row <= 72; row += 10) {
                // Offsets 0..5 from row bases ending in 2 keep the units digit at 2..7, so
                // leftSquare2 (units down to 0) and rightSquare2 (units up to 9) stay in the
                // middle's tens group.
                for (int i = 0; i <= 5; i++) {
                    if (middleSquare == row + i) {
                        middleRow = true;
                        break;
                    }
                }
                if (middleRow) {
                    break;
                }

            }
            if (middleRow) {
                // The horizontal window is leftSquare2, leftSquare, middle, fork, rightSquare2, so
                // it is centred on the middle square rather than starting one left of it. Example:
                // middle 34 gives 32, 33, 35 and 36, with fork 35.
                leftSquare = middleSquare - 1;
                leftSquare2 = middleSquare - 2;
                forkSquare = middleSquare + 1;
                rightSquare2 = middleSquare + 2;
                // The vertical offsets match the other search; for fork 35 they are 15, 25, 45 and
                // 55.
                topSquare = forkSquare + 10;
                topSquare2 = topSquare + 10;
                bottomSquare = forkSquare - 10;
                bottomSquare2 = bottomSquare - 10;
                // First pattern: both left squares, topSquare, topSquare2 and bottomSquare must be
                // ours; the fork, rightSquare2 and bottomSquare2 only need to be free of the
                // opponent.
                leftSquareOk = false;
                for (int i = 0; i <= ownLast; i++) {
                    if (leftSquare == ownMoves[i]) {
                        leftSquareOk = true;
                        break;
                    }
                }
                leftSquare2Ok = false;
                for (int i = 0; i <= ownLast; i++) {
                    if (leftSquare2 == ownMoves[i]) {
                        leftSquare2Ok = true;
                        break;
                    }
                }
                forkSquareOk = true;
                for (int i = 0; i <= oppLast; i++) {
                    if (forkSquare == opponentMoves[i]) {
                        forkSquareOk = false;
                        break;
                    }
                }
                // rightSquare2 is the open end of the first horizontal shape, so only an opponent
                // mark there rules it out.
                rightSquare2Ok = true;
                for (int i = 0; i <= oppLast; i++) {
                    if (rightSquare2 == opponentMoves[i]) {
                        rightSquare2Ok = false;
                        break;
                    }
                }
                topSquareOk = false;
                for (int i = 0; i <= ownLast; i++) {
                    if (topSquare == ownMoves[i]) {
                        topSquareOk = true;
                        break;
                    }
                }
                topSquare2Ok = false;
                for (int i = 0; i <= ownLast; i++) {
                    if (topSquare2 == ownMoves[i]) {
                        topSquare2Ok = true;
                        break;
                    }
                }
                bottomSquareOk = false;
                for (int i = 0; i <= ownLast; i++) {
                    if (bottomSquare == ownMoves[i]) {
                        bottomSquareOk = true;
                        break;
                    }
                }
                bottomSquare2Ok = true;
                for (int i = 0; i <= oppLast; i++) {
                    if (bottomSquare2 == opponentMoves[i]) {
                        bottomSquare2Ok = false;
                        break;
                    }
                }

                // The middle is ours because it came from ownMoves, so these eight flags decide
                // the match.
                if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                    foundFork = true;
                } else {
                    foundFork = false;
                }

                // retry with other choices of which squares must be ours and which only free of the opponent
                if (!foundFork) {
                    bottomSquare2Ok = false;
                    bottomSquareOk = true;
                    for (int i = 0; i <= oppLast; i++) {
                        if (bottomSquare == opponentMoves[i]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= ownLast; i++) {
                        if (bottomSquare2 == ownMoves[i]) {
                            bottomSquare2Ok = true;
                            break;
                        }
                    }

                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 3: bottomSquare must be ours again and topSquare2 only free of the
                // opponent; bottomSquare2 keeps its own-check from pattern 2.
                if (!foundFork) {
                    topSquare2Ok = true;
                    bottomSquareOk = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (bottomSquare == ownMoves[i]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare2 == opponentMoves[i]) {
                            topSquare2Ok = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 4: topSquare only free of the opponent and topSquare2 ours, with both
                // bottom squares still ours.
                if (!foundFork) {
                    topSquare2Ok = false;
                    topSquareOk = true;
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare == opponentMoves[i]) {
                            topSquareOk = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= ownLast; i++) {
                        if (topSquare2 == ownMoves[i]) {
                            topSquare2Ok = true;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 5 makes leftSquare2 the open cell and requires rightSquare2 ours,
                // alongside leftSquare and the middle. The vertical stays as in pattern 4, with
                // topSquare open.
                if (!foundFork) {
                    rightSquare2Ok = false;
                    leftSquare2Ok = true;
                    for (int i = 0; i <= oppLast; i++) {
                        if (leftSquare2 == opponentMoves[i]) {
                            leftSquare2Ok = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= ownLast; i++) {
                        if (rightSquare2 == ownMoves[i]) {
                            rightSquare2Ok = true;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 6: same horizontal as pattern 5, with topSquare ours and topSquare2 only
                // free of the opponent.
                if (!foundFork) {
                    topSquare2Ok = true;
                    topSquareOk = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (topSquare == ownMoves[i]) {
                            topSquareOk = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare2 == opponentMoves[i]) {
                            topSquare2Ok = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                if (!foundFork) {
                    bottomSquareOk = true;
                    topSquare2Ok = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (topSquare2 == ownMoves[i]) {
                            topSquare2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare == opponentMoves[i]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 8: bottomSquare2 only free of the opponent, with the other three
                // vertical cells flagged as ours.
                if (!foundFork) {
                    bottomSquare2Ok = true;
                    bottomSquareOk = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (bottomSquare == ownMoves[i]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (bottomSquare2 == opponentMoves[i]) {
                            bottomSquare2Ok = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 9: leftSquare only free of the opponent and leftSquare2 ours, while
                // rightSquare2 is still ours from pattern 5. The vertical flags carry over from
                // pattern 8.
                if (!foundFork) {
                    leftSquareOk = true;
                    leftSquare2Ok = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (leftSquare2 == ownMoves[i]) {
                            leftSquare2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (leftSquare == opponentMoves[i]) {
                            leftSquareOk = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 10: bottomSquare only free of the opponent and bottomSquare2 ours, with
                // both top squares still ours.
                if (!foundFork) {
                    bottomSquareOk = true;
                    bottomSquare2Ok = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (bottomSquare2 == ownMoves[i]) {
                            bottomSquare2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (bottomSquare == opponentMoves[i]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 11 checks topSquare2 against the opponent through a local, leaving
                // topSquare2Ok unchanged, and again requires bottomSquare ours.
                if (!foundFork) {
                    bottomSquareOk = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (bottomSquare == ownMoves[i]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }
                    boolean topSquare2NotOpponent = true;
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare2 == opponentMoves[i]) {
                            topSquare2NotOpponent = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2NotOpponent && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 12 uses two locals for topSquare only free of the opponent and
                // topSquare2 ours; bottomSquareOk still holds the own-check from pattern 11.
                if (!foundFork) {
                    boolean topSquare2Own = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (topSquare2 == ownMoves[i]) {
                            topSquare2Own = true;
                            break;
                        }
                    }
                    boolean topSquareNotOpponent = true;
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare == opponentMoves[i]) {
                            topSquareNotOpponent = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareNotOpponent && topSquare2Own && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
            }
            // As in the other search, a match is accepted only if isFree(forkSquare) also returns
            // true.
            if (foundFork && isFree(forkSquare)) {
                bestMove = forkSquare;
                return true;
            }
        }
        // No own move produced an accepted fork; bestMove keeps its previous value.
        return false;
    }

}
