package com.taldanix.tictactoe.ai;

/**
 * Looks for a square where the entries of secondMoves complete one of nine fixed shapes while the
 * shape's other squares are absent from firstMoves. Both last-index fields are inclusive bounds.
 * Each must be below its array's length, or a lookup throws ArrayIndexOutOfBoundsException. A
 * value of -1 makes that array count as empty.
 */
public class MoveFinder11 {

    int lastCIndex; // last index of firstMoves array
    int lastDIndex; // last index of secondMoves array
    int[] firstMoves; // squares that must stay out of a pattern
    int[] secondMoves; // squares a pattern is built from
    int predictedMove; // square chosen by the last successful search

    /**
     * Tries each entry of secondMoves as an anchor, in array order. It returns true at the first
     * anchor whose shape matches and whose central square also passes isFree, and sets
     * predictedMove to that square. When nothing matches it returns false and leaves predictedMove
     * unchanged, including when lastDIndex is -1.
     */
    public boolean earlyFork()
    {
        // Both are declared outside the loop, so an anchor outside the range leaves them holding
        // the previous anchor's values, and the isFree check at the loop's end sees those again.
        int index = 0;
        boolean willHaveFork = false;

        for (int i = 0; i <= lastDIndex; i++)
        {
            int centralSquare = secondMoves[i];

            // only squares 21..25, 31..35, ..., 61..65 are tried
            boolean inRange = false;

            // Offsets stop at 4 so the run up to endSquare (anchor + 4) stays in the same block of
            // ten: anchor 65 gives endSquare 69. With rows 21..61, every derived square lands in
            // 0..99: anchor 21 gives diagonalSquare3 0, and anchor 65 gives diagonalSquare2 99.
            for (int rowStart = 21; rowStart <= 61; rowStart += 10)
            {
                for (int offset = 0; offset <= 4; offset++)
                {
                    if (centralSquare == rowStart + offset)
                    {
                        inRange = true;
                        break;
                    }
                }
                if (inRange)
                {
                    break;
                }
            }

            if (inRange)
            {
                // rightSquare is taken from the anchor before the increment two lines down. Moving
                // that increment earlier would shift right, left and end by one. For anchor 21:
                // right 23, left 24, central 22, end 25, up 33, bottom 44, diagonal1 11, diagonal2
                // 55, diagonal3 0.
                int rightSquare = centralSquare + 2;
                int leftSquare = rightSquare + 1;
                centralSquare++;
                int endSquare = leftSquare + 1;
                // central, right, left and end are four consecutive numbers. diagonal3, diagonal1,
                // central, up, bottom and diagonal2 form a chain spaced 11 apart, for example 0,
                // 11, 22, 33, 44, 55.
                int upSquare = centralSquare + 11;
                int bottomSquare = upSquare + 11;
                int diagonalSquare1 = centralSquare - 11;
                int diagonalSquare2 = bottomSquare + 11;
                int diagonalSquare3 = diagonalSquare1 - 11;

                // each flag tells whether its square fits the pattern being tried:
                // either taken in secondMoves or absent from firstMoves
                boolean rightSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (rightSquare == secondMoves[j])
                    {
                        rightSquareOk = true;
                        break;
                    }
                }

                boolean leftSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (leftSquare == secondMoves[j])
                    {
                        leftSquareOk = true;
                        break;
                    }
                }

                boolean centralSquareOk = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (centralSquare == firstMoves[j])
                    {
                        centralSquareOk = false;
                        break;
                    }
                }

                boolean endSquareOk = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (endSquare == firstMoves[j])
                    {
                        endSquareOk = false;
                        break;
                    }
                }

                boolean upSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (upSquare == secondMoves[j])
                    {
                        upSquareOk = true;
                        break;
                    }
                }

                boolean bottomSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (bottomSquare == secondMoves[j])
                    {
                        bottomSquareOk = true;
                        break;
                    }
                }

                boolean diagonal1Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare1 == firstMoves[j])
                    {
                        diagonal1Ok = false;
                        break;
                    }
                }

                boolean diagonal2Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare2 == firstMoves[j])
                    {
                        diagonal2Ok = false;
                        break;
                    }
                }

                boolean diagonal3Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare3 == firstMoves[j])
                    {
                        diagonal3Ok = false;
                        break;
                    }
                }

                // First shape: right, left, up and bottom taken in secondMoves; central, end and
                // all three diagonals absent from firstMoves. centralSquareOk, diagonal2Ok and
                // diagonal3Ok are never recomputed, so every later shape keeps those three
                // requirements.
                willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                        && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;

                // Each later block resets only some flags and keeps the rest from the block before
                // it, so the blocks must stay in this order. Moving or removing one changes what
                // every following shape requires. Here bottom must be absent from firstMoves and
                // diagonal1 taken.
                if (!willHaveFork)
                {
                    bottomSquareOk = true;
                    diagonal1Ok = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // bottom taken and up absent from firstMoves; diagonal1 stays taken from the block
                // above.
                if (!willHaveFork)
                {
                    upSquareOk = true;
                    bottomSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // The horizontal run switches: left must be absent from firstMoves and end taken.
                // up is taken again, bottom stays taken, and diagonal1Ok is reset to true before
                // the firstMoves scan further down can clear it.
                if (!willHaveFork)
                {
                    diagonal1Ok = true;
                    leftSquareOk = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (leftSquare == firstMoves[j])
                        {
                            leftSquareOk = false;
                            break;
                        }
                    }

                    endSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (endSquare == secondMoves[j])
                        {
                            endSquareOk = true;
                            break;
                        }
                    }

                    upSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (upSquare == secondMoves[j])
                        {
                            upSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (diagonalSquare1 == firstMoves[j])
                        {
                            diagonal1Ok = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // bottom absent from firstMoves and diagonal1 taken; left, end and up keep the
                // values from the block above.
                if (!willHaveFork)
                {
                    diagonal1Ok = false;
                    bottomSquareOk = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // Same checks as the third block, but left and end now carry the values set two
                // blocks up, so the resulting shape differs.
                if (!willHaveFork)
                {
                    upSquareOk = true;
                    bottomSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // right absent from firstMoves, left and up taken, diagonal1 absent from
                // firstMoves. end stays taken and bottom stays taken from the block above.
                if (!willHaveFork)
                {
                    rightSquareOk = true;
                    upSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (upSquare == secondMoves[j])
                        {
                            upSquareOk = true;
                            break;
                        }
                    }

                    leftSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (leftSquare == secondMoves[j])
                        {
                            leftSquareOk = true;
                            break;
                        }
                    }

                    diagonal1Ok = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (diagonalSquare1 == firstMoves[j])
                        {
                            diagonal1Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (rightSquare == firstMoves[j])
                        {
                            rightSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // bottom absent from firstMoves and diagonal1 taken. The bottom result goes into a
                // local, so bottomSquareOk is left as the previous block set it. diagonal1Ok set
                // here carries into the last block.
                if (!willHaveFork)
                {
                    diagonal1Ok = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    boolean bottomSquareFree = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareFree = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareFree && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // Last shape: bottom taken and up absent from firstMoves. diagonal1 stays taken,
                // right stays absent from firstMoves, and left and end stay taken from earlier
                // blocks.
                if (!willHaveFork)
                {
                    boolean bottomSquareTaken = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareTaken = true;
                            break;
                        }
                    }

                    boolean upSquareFree = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareFree = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareFree
                            && bottomSquareTaken && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // Only anchors in range update index. It holds the central square, anchor + 1.
                index = centralSquare;
            }

            // isFree is only asked once a shape has matched, because of the short-circuit &&. The
            // first anchor passing both ends the search.
            if (willHaveFork && isFree(index))
            {
                predictedMove = index;
                return true;
            }
        }

        return false;
    }

    /**
     * Same nine shapes in the same block order as earlyFork, with the same carried-flag rules.
     * Here bottomSquare is central - 11 and the diagonals continue downward, so the anchors cover
     * 32..75 instead.
     */
    public boolean lateFork()
    {
        // Declared outside the loop, as in earlyFork: an anchor outside the range leaves both at
        // the previous anchor's values.
        int index = 0;
        boolean willHaveFork = false;

        for (int i = 0; i <= lastDIndex; i++)
        {
            int centralSquare = secondMoves[i];

            // only squares 32..35, 42..45, ..., 72..75 are tried
            boolean inRange = false;

            // Offsets stop at 3. Anchor 75 gives endSquare 79 and diagonalSquare2 98, and anchor
            // 32 gives diagonalSquare3 0, so every derived square stays in 0..98.
            for (int rowStart = 32; rowStart <= 72; rowStart += 10)
            {
                for (int offset = 0; offset <= 3; offset++)
                {
                    if (centralSquare == rowStart + offset)
                    {
                        inRange = true;
                        break;
                    }
                }
                if (inRange)
                {
                    break;
                }
            }

            if (inRange)
            {
                // rightSquare is taken before the increment below, as in earlyFork. For anchor 32:
                // right 34, left 35, central 33, end 36, up 44, bottom 22, diagonal1 11, diagonal2
                // 55, diagonal3 0. The 11-step chain runs diagonal3, diagonal1, bottom, central,
                // up, diagonal2, so bottom is the lower-numbered neighbour of central here.
                int rightSquare = centralSquare + 2;
                int leftSquare = rightSquare + 1;
                centralSquare++;
                int endSquare = leftSquare + 1;
                int upSquare = centralSquare + 11;
                int bottomSquare = centralSquare - 11;
                int diagonalSquare1 = bottomSquare - 11;
                int diagonalSquare2 = upSquare + 11;
                int diagonalSquare3 = diagonalSquare1 - 11;

                // each flag tells whether its square fits the pattern being tried:
                // either taken in secondMoves or absent from firstMoves
                boolean rightSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (rightSquare == secondMoves[j])
                    {
                        rightSquareOk = true;
                        break;
                    }
                }

                boolean leftSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (leftSquare == secondMoves[j])
                    {
                        leftSquareOk = true;
                        break;
                    }
                }

                boolean centralSquareOk = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (centralSquare == firstMoves[j])
                    {
                        centralSquareOk = false;
                        break;
                    }
                }

                boolean endSquareOk = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (endSquare == firstMoves[j])
                    {
                        endSquareOk = false;
                        break;
                    }
                }

                boolean upSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (upSquare == secondMoves[j])
                    {
                        upSquareOk = true;
                        break;
                    }
                }

                boolean bottomSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (bottomSquare == secondMoves[j])
                    {
                        bottomSquareOk = true;
                        break;
                    }
                }

                boolean diagonal1Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare1 == firstMoves[j])
                    {
                        diagonal1Ok = false;
                        break;
                    }
                }

                boolean diagonal2Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare2 == firstMoves[j])
                    {
                        diagonal2Ok = false;
                        break;
                    }
                }

                boolean diagonal3Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare3 == firstMoves[j])
                    {
                        diagonal3Ok = false;
                        break;
                    }
                }

                // First shape: right, left, up and bottom taken; central, end and the three
                // diagonals absent from firstMoves. The central and the two outer-diagonal flags
                // never change after this.
                willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                        && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;

                // Later blocks keep the flags they do not reset, so their order decides each
                // shape, exactly as in earlyFork.
                if (!willHaveFork)
                {
                    bottomSquareOk = true;
                    diagonal1Ok = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                if (!willHaveFork)
                {
                    upSquareOk = true;
                    bottomSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // diagonal1Ok is reset to true here and cleared only by the firstMoves scan
                // further down. left is now required free and end taken.
                if (!willHaveFork)
                {
                    diagonal1Ok = true;
                    leftSquareOk = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (leftSquare == firstMoves[j])
                        {
                            leftSquareOk = false;
                            break;
                        }
                    }

                    endSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (endSquare == secondMoves[j])
                        {
                            endSquareOk = true;
                            break;
                        }
                    }

                    upSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (upSquare == secondMoves[j])
                        {
                            upSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (diagonalSquare1 == firstMoves[j])
                        {
                            diagonal1Ok = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                if (!willHaveFork)
                {
                    diagonal1Ok = false;
                    bottomSquareOk = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                if (!willHaveFork)
                {
                    upSquareOk = true;
                    bottomSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                if (!willHaveFork)
                {
                    rightSquareOk = true;
                    upSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (upSquare == secondMoves[j])
                        {
                            upSquareOk = true;
                            break;
                        }
                    }

                    leftSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (leftSquare == secondMoves[j])
                        {
                            leftSquareOk = true;
                            break;
                        }
                    }

                    diagonal1Ok = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (diagonalSquare1 == firstMoves[j])
                        {
                            diagonal1Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (rightSquare == firstMoves[j])
                        {
                            rightSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // Keeps bottomSquareOk unchanged by using a local; diagonal1Ok set here carries
                // into the last block.
                if (!willHaveFork)
                {
                    diagonal1Ok = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    boolean bottomSquareFree = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareFree = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareFree && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                if (!willHaveFork)
                {
                    boolean bottomSquareTaken = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareTaken = true;
                            break;
                        }
                    }

                    boolean upSquareFree = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareFree = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareFree
                            && bottomSquareTaken && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // Only anchors in range update index, to the central square.
                index = centralSquare;
            }

            // The first anchor whose shape matches and whose central square passes isFree ends the
            // search.
            if (willHaveFork && isFree(index))
            {
                predictedMove = index;
                return true;
            }
        }

        return false;
    }

}
