/*
 * Searches the own pieces for a cell that would lie on both a row and a column of five cells that
 * each already hold three own pieces, and stores that cell in bestMove. Cell numbers step by 1 per
 * column and by 10 per row. Each method takes every own piece inside a fixed window as an anchor
 * and treats the cell one column before it as the candidate. It then tests up to twelve layouts of
 * the row and column through that candidate against ownMoves and opponentMoves. findForkMove5
 * centres the column on the candidate, while findAltForkMove2 puts the candidate second in a
 * column that reaches three rows lower. Both read only the two move lists and their last indices,
 * and write bestMove only when they return true.
 */
package com.taldanix.tictactoe.ai;

// Two search routines that scan board patterns around the own pieces for a fork-style move
// and store the chosen cell. They rely on the member below, which is declared elsewhere in the class:
//   public boolean isFree(int index)
public class MoveFinder5 {

    /**
     * Index of the last valid entry in opponentMoves; every scan runs k from 0 to oppLast
     * inclusive, so -1 means no opponent pieces and every "not taken by the opponent" test then
     * passes.
     */
    int oppLast;
    /**
     * Index of the last valid entry in ownMoves, read inclusively like oppLast; at -1 both methods
     * skip their outer loop and return false without touching bestMove. It must stay below
     * ownMoves.length, or the scans index past the array.
     */
    int ownLast;
    /**
     * Cell numbers of the opponent's pieces; only entries 0..oppLast are ever read, so later slots
     * are ignored.
     */
    int[] opponentMoves;
    /**
     * Cell numbers of the own pieces, read from 0 to ownLast; each entry that falls in a method's
     * window is tried as an anchor, in array order.
     */
    int[] ownMoves;
    /**
     * Result of the search, written only just before a method returns true; after a false result
     * it keeps whatever it held before.
     */
    int bestMove;

    /**
     * Returns true and stores the candidate in bestMove for the first anchor whose layout matches
     * and whose candidate passes isFree. The column through the candidate runs from middle+20 down
     * to middle-20, so the candidate is its centre.
     */
    public boolean findForkMove5() {
        // Candidate cell, declared outside the loop so the final check after the if block sees the
        // value computed for the latest in-window anchor.
        int middle = 0;
        // Keeps its value across own moves that lie outside the scanned area.
        boolean foundForkMove = false;

        // The first success returns at once, so when several own pieces would match, the one
        // earliest in ownMoves wins.
        for (int move = 0; move <= ownLast; move++)
        {
            int thisMove = ownMoves[move];
            boolean inRange = false;
            // Accepts only anchors in rows 22..72 (step 10) with columns 0..5, that is cells
            // 22-27, 32-37 and so on up to 72-77. Example: 35 passes, while 28 and 82 do not.
            for (int row = 22; row <= 72; row += 10)
            {
                for (int column = 0; column <= 5; column++)
                {
                    if (thisMove == row + column) {
                        inRange = true;
                        break;
                    }
                }
                // The inner break leaves only the column loop, so this second break is needed to
                // stop the row loop once a match is found.
                if (inRange) break;
            }
            if (inRange)
            {
                // For thisMove 34: right 35, nextOriginMove 36, middle 33, leftMost 32, above 43,
                // aboveFar 53, below 23, belowFar 13. The row is therefore 32..36 and the column
                // 53..13, both passing through the candidate 33.
                int right = thisMove + 1;
                int nextOriginMove = right + 1;
                // middle is one column before the anchor, between leftMost and thisMove, so the
                // anchor itself always counts as one own piece in the row.
                middle = thisMove - 1;
                int leftMost = thisMove - 2;
                int above = middle + 10;
                int aboveFar = above + 10;
                int below = middle - 10;
                int belowFar = below - 10;

                // Each flag holds one condition of the current pattern: either the cell is an own
                // piece or it is not taken by the opponent.
                boolean rightOk = false;
                // First layout: the row needs right and nextOriginMove own with middle and
                // leftMost clear, which gives own pieces at 34, 35 and 36 in the example. The
                // column needs above, aboveFar and below own with belowFar clear.
                for (int k = 0; k <= ownLast; k++)
                {
                    if (right == ownMoves[k]) {
                        rightOk = true;
                        break;
                    }
                }
                boolean nextOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (nextOriginMove == ownMoves[k]) {
                        nextOk = true;
                        break;
                    }
                }
                // middleOk is never reassigned by the fallback blocks, so every layout requires
                // the candidate to be clear of opponent pieces.
                boolean middleOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (middle == opponentMoves[k]) {
                        middleOk = false;
                        break;
                    }
                }
                boolean leftMostOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (leftMost == opponentMoves[k]) {
                        leftMostOk = false;
                        break;
                    }
                }
                boolean aboveOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (above == ownMoves[k]) {
                        aboveOk = true;
                        break;
                    }
                }
                boolean aboveFarOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (aboveFar == ownMoves[k]) {
                        aboveFarOk = true;
                        break;
                    }
                }
                boolean belowOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (below == ownMoves[k]) {
                        belowOk = true;
                        break;
                    }
                }
                boolean belowFarOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (belowFar == opponentMoves[k]) {
                        belowFarOk = false;
                        break;
                    }
                }
                // All eight flags must hold. A flag rewritten by a fallback block keeps its new
                // value in every block after it, so each block below changes only the pair of
                // cells whose roles it swaps.
                foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;

                // Second layout: below now only needs to be clear and belowFar must be own, so the
                // column's own pieces are aboveFar, above and belowFar. Example: 53, 43 and 13
                // own, with 23 open.
                if (!foundForkMove)
                {
                    belowOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (below == opponentMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    belowFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFar == ownMoves[k]) {
                            belowFarOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // Third layout: below is own again and aboveFar only needs to be clear, so the
                // column's own pieces are above, below and belowFar.
                if (!foundForkMove)
                {
                    belowOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOk = true;
                            break;
                        }
                    }
                    aboveFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (aboveFar == opponentMoves[k]) {
                            aboveFarOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // Fourth layout: above only needs to be clear and aboveFar is own again, so the
                // column's own pieces are aboveFar, below and belowFar.
                if (!foundForkMove)
                {
                    aboveOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            aboveOk = false;
                            break;
                        }
                    }
                    aboveFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (aboveFar == ownMoves[k]) {
                            aboveFarOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // The row changes here: nextOriginMove only needs to be clear and leftMost must be
                // own. The row's own pieces are leftMost, thisMove and right (32, 34, 35 in the
                // example) around the open middle, and the column keeps the fourth layout's flags.
                if (!foundForkMove)
                {
                    nextOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (nextOriginMove == opponentMoves[k]) {
                            nextOk = false;
                            break;
                        }
                    }
                    leftMostOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (leftMost == ownMoves[k]) {
                            leftMostOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // Same row as the block above, with the column switched to above, below and
                // belowFar own and aboveFar only clear.
                if (!foundForkMove)
                {
                    aboveOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (above == ownMoves[k]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    aboveFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (aboveFar == opponentMoves[k]) {
                            aboveFarOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                if (!foundForkMove)
                {
                    aboveFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (aboveFar == ownMoves[k]) {
                            aboveFarOk = true;
                            break;
                        }
                    }
                    belowOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // The column returns to the first layout's shape (above, aboveFar and below own;
                // belowFar clear), while the row still uses leftMost, thisMove and right.
                if (!foundForkMove)
                {
                    belowOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOk = true;
                            break;
                        }
                    }
                    belowFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (belowFar == opponentMoves[k]) {
                            belowFarOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // Last row shape: right only needs to be clear and nextOriginMove must be own. The
                // row's own pieces are leftMost, thisMove and nextOriginMove (32, 34, 36 in the
                // example), with right and middle open; the column stays as set just above.
                if (!foundForkMove)
                {
                    nextOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (nextOriginMove == ownMoves[k]) {
                            nextOk = true;
                            break;
                        }
                    }
                    rightOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (right == opponentMoves[k]) {
                            rightOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // The column switches to above, aboveFar and belowFar own, with below only clear.
                if (!foundForkMove)
                {
                    belowFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFar == ownMoves[k]) {
                            belowFarOk = true;
                            break;
                        }
                    }
                    belowOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (below == opponentMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // aboveFarFree is a new local, so aboveFarOk keeps its earlier value. This layout
                // needs above, below and belowFar own with aboveFar clear.
                if (!foundForkMove)
                {
                    belowOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOk = true;
                            break;
                        }
                    }
                    boolean aboveFarFree = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (aboveFar == opponentMoves[k]) {
                            aboveFarFree = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarFree && belowOk && belowFarOk;
                }
                // Final layout, again with new locals: aboveFar own and above clear, together with
                // below and belowFar, which are still own from the block before.
                if (!foundForkMove)
                {
                    boolean aboveFarOwned = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (aboveFar == ownMoves[k]) {
                            aboveFarOwned = true;
                            break;
                        }
                    }
                    boolean aboveFree = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            aboveFree = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveFree && aboveFarOwned && belowOk && belowFarOk;
                }
            }
            // middleOk only rules out an opponent piece at middle, so isFree(middle) must also
            // pass before bestMove is set. If it fails, the search continues with the next own
            // piece.
            if (foundForkMove && isFree(middle))
            {
                bestMove = middle;
                return true;
            }
        }
        // Reached when no in-window anchor produced a matching layout with an accepted candidate;
        // bestMove is left unchanged.
        return false;
    }

    /**
     * Same search as findForkMove5, but the window is one row higher (cells 32-37 up to 82-87).
     * The column through the candidate runs from middle+10 down to middle-30, so middle is the
     * second cell of its column rather than the centre.
     */
    public boolean findAltForkMove2() {
        int middle = 0;
        // Keeps its value across own moves that lie outside the scanned area.
        boolean foundForkMove = false;

        for (int move = 0; move <= ownLast; move++)
        {
            int thisMove = ownMoves[move];
            boolean inRange = false;
            // Window rows 32..82 step 10, columns 0..5. Example: 44 passes, while 38 and 22 do
            // not.
            for (int row = 32; row <= 82; row += 10)
            {
                for (int column = 0; column <= 5; column++)
                {
                    if (thisMove == row + column) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }
            if (inRange)
            {
                // For thisMove 44: right 45, nextOriginMove 46, middle 43, leftMost 42, above 53,
                // below 33, belowFar 23, belowFarthest 13. This gives the row 42..46 and the
                // column 53..13.
                int right = thisMove + 1;
                int nextOriginMove = right + 1;
                middle = thisMove - 1;
                int leftMost = thisMove - 2;
                int above = middle + 10;
                int below = middle - 10;
                int belowFar = below - 10;
                int belowFarthest = belowFar - 10;

                // Each flag holds one condition of the current pattern: either the cell is an own
                // piece or it is not taken by the opponent.
                boolean rightOk = false;
                // First layout: the same row test as findForkMove5 (right and nextOriginMove own;
                // middle and leftMost clear). The column needs above, below and belowFar own with
                // belowFarthest clear, which in the example means 53, 33 and 23 own and 13 open.
                for (int k = 0; k <= ownLast; k++)
                {
                    if (right == ownMoves[k]) {
                        rightOk = true;
                        break;
                    }
                }
                boolean nextOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (nextOriginMove == ownMoves[k]) {
                        nextOk = true;
                        break;
                    }
                }
                // Never reassigned below, so every layout requires the candidate to be clear of
                // the opponent.
                boolean middleOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (middle == opponentMoves[k]) {
                        middleOk = false;
                        break;
                    }
                }
                boolean leftMostOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (leftMost == opponentMoves[k]) {
                        leftMostOk = false;
                        break;
                    }
                }
                boolean aboveOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (above == ownMoves[k]) {
                        aboveOk = true;
                        break;
                    }
                }
                boolean belowOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (below == ownMoves[k]) {
                        belowOk = true;
                        break;
                    }
                }
                boolean belowFarOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (belowFar == ownMoves[k]) {
                        belowFarOk = true;
                        break;
                    }
                }
                boolean belowFarthestOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (belowFarthest == opponentMoves[k]) {
                        belowFarthestOk = false;
                        break;
                    }
                }
                // Each fallback block below rewrites two flags and inherits the rest, so a block's
                // layout is the previous one with that pair swapped.
                foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;

                // The column's own pieces become above, below and belowFarthest, with belowFar
                // only clear.
                if (!foundForkMove)
                {
                    belowFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (belowFar == opponentMoves[k]) {
                            belowFarOk = false;
                            break;
                        }
                    }
                    belowFarthestOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFarthest == ownMoves[k]) {
                            belowFarthestOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // Own in the column: above, belowFar and belowFarthest; below only needs to be
                // clear.
                if (!foundForkMove)
                {
                    belowFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFar == ownMoves[k]) {
                            belowFarOk = true;
                            break;
                        }
                    }
                    belowOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (below == opponentMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // Own in the column: below, belowFar and belowFarthest; above only needs to be
                // clear.
                if (!foundForkMove)
                {
                    aboveOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            aboveOk = false;
                            break;
                        }
                    }
                    belowOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // The row switches to own leftMost, thisMove and right with nextOriginMove clear
                // (42, 44, 45 in the example). The column flags carry over from the block above.
                if (!foundForkMove)
                {
                    nextOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (nextOriginMove == opponentMoves[k]) {
                            nextOk = false;
                            break;
                        }
                    }
                    leftMostOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (leftMost == ownMoves[k]) {
                            leftMostOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // Column: above, belowFar and belowFarthest own, with below clear.
                if (!foundForkMove)
                {
                    aboveOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (above == ownMoves[k]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    belowOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (below == opponentMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                if (!foundForkMove)
                {
                    belowOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOk = true;
                            break;
                        }
                    }
                    belowFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            belowFarOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // The column returns to the first layout's shape: above, below and belowFar own,
                // with belowFarthest clear.
                if (!foundForkMove)
                {
                    belowFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFar == ownMoves[k]) {
                            belowFarOk = true;
                            break;
                        }
                    }
                    belowFarthestOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (belowFarthest == opponentMoves[k]) {
                            belowFarthestOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // The row switches to own leftMost, thisMove and nextOriginMove with right clear
                // (42, 44, 46 in the example).
                if (!foundForkMove)
                {
                    nextOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (nextOriginMove == ownMoves[k]) {
                            nextOk = true;
                            break;
                        }
                    }
                    rightOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (right == opponentMoves[k]) {
                            rightOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // Column: above, below and belowFarthest own, with belowFar clear.
                if (!foundForkMove)
                {
                    belowFarthestOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFarthest == ownMoves[k]) {
                            belowFarthestOk = true;
                            break;
                        }
                    }
                    belowFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (belowFar == opponentMoves[k]) {
                            belowFarOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // belowFree is a new local, so belowOk is left unchanged. The column's own pieces
                // here are above, belowFar and belowFarthest, with below clear.
                if (!foundForkMove)
                {
                    belowFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFar == ownMoves[k]) {
                            belowFarOk = true;
                            break;
                        }
                    }
                    boolean belowFree = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (below == opponentMoves[k]) {
                            belowFree = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowFree && belowFarOk && belowFarthestOk;
                }
                // Final layout, with new locals: above clear and below own, plus belowFar and
                // belowFarthest, which are still own from earlier blocks.
                if (!foundForkMove)
                {
                    boolean belowOwned = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOwned = true;
                            break;
                        }
                    }
                    boolean aboveFree = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            aboveFree = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveFree && belowOwned && belowFarOk && belowFarthestOk;
                }
            }
            // As in findForkMove5, the candidate must also pass isFree before it is stored;
            // otherwise the outer loop moves on to the next own piece.
            if (foundForkMove && isFree(middle))
            {
                bestMove = middle;
                return true;
            }
        }
        // No anchor matched; bestMove keeps its previous value.
        return false;
    }

}
