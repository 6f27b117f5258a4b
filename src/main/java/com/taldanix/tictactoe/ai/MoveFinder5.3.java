/*
 * Searches the own pieces for one that anchors a fixed shape of nearby cells and, when a shape
 * matches, picks the cell ten below that piece as the move. Both public methods walk ownMoves up
 * to lastOwnMove and compute eight cells from each piece using offsets of 10 and 9. Each cell is
 * tested against the own or the opponent's list, then a run of altered shapes is tried, with flags
 * carried over from one try to the next. A match whose target passes isFree is stored in bestMove
 * and reported with true. Callers must fill the arrays and last-index fields first, since nothing
 * here changes them.
 */
package com.taldanix.tictactoe.ai;

// Looks for a move next to the player's own pieces by testing fixed patterns of
// surrounding cells against the own and the opponent's moves.
public class MoveFinder5 {

    // Highest used index in ownMoves.
    int lastOwnMove;
    /**
     * Cell numbers of the own pieces. Only indexes 0 through lastOwnMove are read, so with
     * lastOwnMove at -1 both searches see no pieces and return false.
     */
    int[] ownMoves;
    // Highest used index in oppMoves.
    int lastOppMove;
    /**
     * Cell numbers of the opponent's pieces, read up to lastOppMove. With lastOppMove at -1 every
     * clear-of-opponent test passes.
     */
    int[] oppMoves;
    /**
     * Written only when a search returns true, with the chosen target. On false it keeps its
     * earlier value, so it is meaningful only after a true result.
     */
    int bestMove;

    /**
     * Returns true for the first own piece, in ownMoves order, whose shape matches and whose
     * target passes isFree. Later pieces are then not examined. Every flag comes from a linear
     * scan, so the cost grows with both list lengths.
     */
    public boolean findWinningMove() {

        // Declared outside the piece loop. For a piece outside the range below, this flag and
        // winningMove keep the values left by the previous piece and are checked again at the end
        // of the loop.
        boolean foundWinningPositions = false;

        int winningMove = 0;

        for (int i = 0; i <= lastOwnMove; i++) {
            int ownPieceLocation = ownMoves[i];
            boolean inRange = false;
            // Accepts cell numbers 23 to 28, 33 to 38, and so on up to 73 to 78: j steps through
            // the tens from 23 to 73 and k adds 0 to 5. For example 45 passes (j 43, k 2), while
            // 29 and 81 do not.
            for (int j = 23; j <= 73; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (ownPieceLocation == (j + k)) {
                        inRange = true;
                        break;
                    }
                }
                // The inner break leaves only the k loop, so this second break is needed to stop
                // the tens loop as well.
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // Worked offsets for a piece at 45: win1 55, win2 65, target 35, win3 25, win4 26,
                // win5 44, win6 53, win7 62. No bounds are checked, so any number these reach is
                // simply looked up in the lists.
                int win1 = ownPieceLocation + 10;
                int win2 = win1 + 10;
                int target = ownPieceLocation - 10;
                int win3 = target - 10;
                int win4 = target - 9;
                int win5 = target + 9;
                int win6 = win5 + 9;
                int win7 = win6 + 9;

                // First shape: win1, win2, win4, win5 and win6 must be own pieces, while target,
                // win3 and win7 only need to be absent from oppMoves. An empty cell or an own
                // piece passes those three.
                boolean win1Ok = false;
                for (int j = 0; j <= lastOwnMove; j++) {
                    if (win1 == ownMoves[j]) {
                        win1Ok = true;
                        break;
                    }
                }

                boolean win2Ok = false;
                for (int j = 0; j <= lastOwnMove; j++) {
                    if (win2 == ownMoves[j]) {
                        win2Ok = true;
                        break;
                    }
                }

                // targetOk is computed once and never rewritten, so every shape below needs the
                // target clear of the opponent.
                boolean targetOk = true;
                for (int j = 0; j <= lastOppMove; j++) {
                    if (target == oppMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }

                boolean win3Ok = true;
                for (int j = 0; j <= lastOppMove; j++) {
                    if (win3 == oppMoves[j]) {
                        win3Ok = false;
                        break;
                    }
                }

                boolean win4Ok = false;
                for (int j = 0; j <= lastOwnMove; j++) {
                    if (win4 == ownMoves[j]) {
                        win4Ok = true;
                        break;
                    }
                }

                boolean win5Ok = false;
                for (int j = 0; j <= lastOwnMove; j++) {
                    if (win5 == ownMoves[j]) {
                        win5Ok = true;
                        break;
                    }
                }

                boolean win6Ok = false;
                for (int j = 0; j <= lastOwnMove; j++) {
                    if (win6 == ownMoves[j]) {
                        win6Ok = true;
                        break;
                    }
                }

                boolean win7Ok = true;
                for (int j = 0; j <= lastOppMove; j++) {
                    if (win7 == oppMoves[j]) {
                        win7Ok = false;
                        break;
                    }
                }

                // All eight flags must hold. Each later try keeps these flags and rewrites only
                // two of them, so the shapes build on one another in this fixed order.
                foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;

                // Each further check changes which cells must hold an own piece
                // and which must be clear of the opponent.
                if (!foundWinningPositions) {

                    // Second shape: win7 becomes a must-be-own cell and win6 a must-be-clear cell.
                    // The other six flags are kept from the first shape.
                    win7Ok = false;
                    win6Ok = true;

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win6 == oppMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win7 == ownMoves[j]) {
                            win7Ok = true;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Third: win6 own, win5 clear. Own cells are now win1, win2, win4, win6 and
                    // win7, with target, win3 and win5 clear.
                    win5Ok = true;
                    win6Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win5 == oppMoves[j]) {
                            win5Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Fourth: win5 own, win4 clear, giving own cells win1, win2, win5, win6 and
                    // win7.
                    win5Ok = false;
                    win4Ok = true;

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win4 == oppMoves[j]) {
                            win4Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Ok = true;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Fifth: win3 becomes own and win2 clear, so from here the clear cells include
                    // win2 instead of win3.
                    win3Ok = false;
                    win2Ok = true;

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win2 == oppMoves[j]) {
                            win2Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win3 == ownMoves[j]) {
                            win3Ok = true;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Sixth: win4 own, win5 clear. Own cells are win1, win3, win4, win6 and win7.
                    win5Ok = true;
                    win4Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win4 == ownMoves[j]) {
                            win4Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win5 == oppMoves[j]) {
                            win5Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Seventh: win5 is retested as own. win6Ok here is set from whether win4 is
                    // absent from oppMoves, not from win6 itself. win4Ok still holds the own-piece
                    // result of the sixth try.
                    win6Ok = true;
                    win5Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win4 == oppMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Eighth: win6 own, win7 clear. win4 and win5 remain own as set by the sixth
                    // and seventh tries.
                    win7Ok = true;
                    win6Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win7 == oppMoves[j]) {
                            win7Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Ninth: win2 own and win1 clear, so target, win1 and win7 are now the cells
                    // that only need to be clear.
                    win1Ok = true;
                    win2Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win2 == ownMoves[j]) {
                            win2Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win1 == oppMoves[j]) {
                            win1Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Tenth: win7 own, win6 clear.
                    win6Ok = true;
                    win7Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win7 == ownMoves[j]) {
                            win7Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win6 == oppMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Eleventh: win6 must be own again. The local win5Free replaces win5Ok in the
                    // conjunction, while win5Ok itself keeps the value from the seventh try.
                    win6Ok = false;
                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    boolean win5Free = true;
                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win5 == oppMoves[j]) {
                            win5Free = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Free && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Last shape: win5 must be own and win4 clear, through the local flags win5Own
                    // and win4Free. The other six flags are those left by the eleventh try.
                    boolean win5Own = false;
                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Own = true;
                            break;
                        }
                    }

                    boolean win4Free = true;
                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win4 == oppMoves[j]) {
                            win4Free = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Free && win5Own && win6Ok && win7Ok;
                }

                // Set for every in-range piece whether or not a shape matched. Only the check
                // below decides whether it is used.
                winningMove = target;
            }

            // Both conditions are needed. A matched shape whose target fails isFree moves the
            // search on to the next piece rather than ending it.
            if (foundWinningPositions && isFree(winningMove)) {
                bestMove = winningMove;
                return true;
            }
        }

        // Reached when no piece produced a free target, and bestMove is left unchanged.
        return false;
    }

    /**
     * Runs the same search as findWinningMove, also over ownMoves. It uses a narrower start range
     * and a different layout for win5, win6 and win7, and its twelve shapes rewrite the same flags
     * in the same order.
     */
    public boolean findBlockingMove() {

        // Like the flag in findWinningMove, it lives outside the loop, so a piece outside the
        // range carries the previous piece's result and blockingMove forward.
        boolean foundBlockingPositions = false;

        int blockingMove = 0;

        for (int i = 0; i <= lastOwnMove; i++) {
            int ownPieceLocation = ownMoves[i];
            boolean inRange = false;
            // Accepts 32 to 37, 42 to 47, and so on up to 72 to 77. For example 37 passes (j 32, k
            // 5), but 38 and 23 do not.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (ownPieceLocation == (j + k)) {
                        inRange = true;
                        break;
                    }
                }
                // Needed because the inner break leaves only the k loop.
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // For a piece at 45: win1 55, win2 65, target 35, win3 25, win4 26, win5 17, win6
                // 44, win7 53. Here win5 steps a further -9 from win4, and win6 and win7 step +9
                // from the target.
                int win1 = ownPieceLocation + 10;
                int win2 = win1 + 10;
                int target = ownPieceLocation - 10;
                int win3 = target - 10;
                int win4 = target - 9;
                int win5 = win4 - 9;
                int win6 = target + 9;
                int win7 = win6 + 9;

                // First shape, as in findWinningMove: win1, win2, win4, win5 and win6 own, with
                // target, win3 and win7 clear of the opponent.
                boolean win1Ok = false;
                for (int j = 0; j <= lastOwnMove; j++) {
                    if (win1 == ownMoves[j]) {
                        win1Ok = true;
                        break;
                    }
                }

                boolean win2Ok = false;
                for (int j = 0; j <= lastOwnMove; j++) {
                    if (win2 == ownMoves[j]) {
                        win2Ok = true;
                        break;
                    }
                }

                // Fixed for all shapes, so a target held by the opponent rules out this piece
                // entirely.
                boolean targetOk = true;
                for (int j = 0; j <= lastOppMove; j++) {
                    if (target == oppMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }

                boolean win3Ok = true;
                for (int j = 0; j <= lastOppMove; j++) {
                    if (win3 == oppMoves[j]) {
                        win3Ok = false;
                        break;
                    }
                }

                boolean win4Ok = false;
                for (int j = 0; j <= lastOwnMove; j++) {
                    if (win4 == ownMoves[j]) {
                        win4Ok = true;
                        break;
                    }
                }

                boolean win5Ok = false;
                for (int j = 0; j <= lastOwnMove; j++) {
                    if (win5 == ownMoves[j]) {
                        win5Ok = true;
                        break;
                    }
                }

                boolean win6Ok = false;
                for (int j = 0; j <= lastOwnMove; j++) {
                    if (win6 == ownMoves[j]) {
                        win6Ok = true;
                        break;
                    }
                }

                boolean win7Ok = true;
                for (int j = 0; j <= lastOppMove; j++) {
                    if (win7 == oppMoves[j]) {
                        win7Ok = false;
                        break;
                    }
                }

                // Each try below keeps these flags and rewrites two of them.
                foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;

                // Each further check changes which cells must hold an own piece
                // and which must be clear of the opponent.
                if (!foundBlockingPositions) {

                    // Second shape: win7 own, win6 clear.
                    win7Ok = false;
                    win6Ok = true;

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win6 == oppMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win7 == ownMoves[j]) {
                            win7Ok = true;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Third: win6 own, win5 clear. With this layout win5 is the cell two -9 steps
                    // from the target.
                    win5Ok = true;
                    win6Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win5 == oppMoves[j]) {
                            win5Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Fourth: win5 own, win4 clear.
                    win5Ok = false;
                    win4Ok = true;

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win4 == oppMoves[j]) {
                            win4Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Ok = true;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Fifth: win3 own, win2 clear. These stay in force for the later tries.
                    win3Ok = false;
                    win2Ok = true;

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win2 == oppMoves[j]) {
                            win2Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win3 == ownMoves[j]) {
                            win3Ok = true;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Sixth: win4 own, win5 clear.
                    win5Ok = true;
                    win4Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win4 == ownMoves[j]) {
                            win4Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win5 == oppMoves[j]) {
                            win5Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Seventh: win5 retested as own, while win6Ok reflects only whether win4 is
                    // absent from oppMoves.
                    win6Ok = true;
                    win5Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win4 == oppMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Eighth: win6 own, win7 clear.
                    win7Ok = true;
                    win6Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win7 == oppMoves[j]) {
                            win7Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Ninth: win2 own, win1 clear.
                    win1Ok = true;
                    win2Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win2 == ownMoves[j]) {
                            win2Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win1 == oppMoves[j]) {
                            win1Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Tenth: win7 own, win6 clear.
                    win6Ok = true;
                    win7Ok = false;

                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win7 == ownMoves[j]) {
                            win7Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win6 == oppMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Eleventh: win6 own, with win5Free standing in for win5Ok in the conjunction.
                    win6Ok = false;
                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    boolean win5Free = true;
                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win5 == oppMoves[j]) {
                            win5Free = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Free && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Last: win5 own and win4 clear via local flags. The other flags come from the
                    // eleventh try.
                    boolean win5Own = false;
                    for (int j = 0; j <= lastOwnMove; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Own = true;
                            break;
                        }
                    }

                    boolean win4Free = true;
                    for (int j = 0; j <= lastOppMove; j++) {
                        if (win4 == oppMoves[j]) {
                            win4Free = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Free && win5Own && win6Ok && win7Ok;
                }

                // Assigned whether or not a shape matched. The test below decides whether it
                // becomes bestMove.
                blockingMove = target;
            }

            // A matched but non-free target lets the loop go on to the next own piece.
            if (foundBlockingPositions && isFree(blockingMove)) {
                bestMove = blockingMove;
                return true;
            }
        }

        // No piece gave a free target, so bestMove keeps its earlier value.
        return false;
    }
}
