package com.taldanix.tictactoe.ai;

/**
 * Both searches treat a cell as a plain int, stepping from an X move by 10 or by 11, and only
 * compare cells for equality. Only xMoves[0..xLast] and oMoves[0..oLast] are read. An xLast or
 * oLast of -1 means that side has no moves, and entries past the last index are ignored.
 */
public class MoveFinder6 {
    int xLast;
    int oLast;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a search returns true; a false return leaves the previous value in place.
     */
    int bestMove;

    /**
     * Returns true for the first X move, in xMoves order, whose neighbours fit one of twelve
     * patterns and whose target cell passes isEmpty, and stores that target in bestMove. With no X
     * move in range, or no fit, it returns false.
     */
    public boolean findCornerFork()
    {
        int tempMove = 0;
        boolean found = false;

        for (int i = 0; i <= xLast; i++)
        {
            int Xcurrent = xMoves[i];

            // Only X moves on the cells 53-58, 63-68 and 73-78 are looked at
            boolean inRange = false;
            // The break only leaves the offset loop; the check after it ends the row loop as well.
            for (int rowStart = 53; rowStart <= 73; rowStart += 10)
            {
                for (int offset = 0; offset <= 5; offset++)
                {
                    if (Xcurrent == rowStart + offset)
                    {
                        inRange = true;
                        break;
                    }
                }
                if (inRange)
                    break;
            }

            if (inRange)
            {
                // For X at 53: mX 63, hX 73, tempMove 33, hO 43, sharpBack 44, sharpBox 22,
                // sharpAngle 11, sharpForward 0. The lowest X accepted, 53, keeps every derived
                // cell at zero or above.
                int mX = Xcurrent + 10;
                int hX = Xcurrent + 20;
                tempMove = Xcurrent - 20;
                int hO = Xcurrent - 10;
                int sharpBack = tempMove + 11;
                int sharpBox = tempMove - 11;
                int sharpAngle = sharpBox - 11;
                int sharpForward = sharpAngle - 11;

                // There are two kinds of check. An X check starts false and passes only if xMoves
                // holds the cell. A not-O check starts true and passes unless oMoves holds the
                // cell, so an empty cell, an X cell and a number in neither list all pass it.
                boolean midOk = false;
                for (int j = 0; j <= xLast; j++)
                {
                    if (mX == xMoves[j])
                    {
                        midOk = true;
                        break;
                    }
                }

                boolean highOk = false;
                for (int j = 0; j <= xLast; j++)
                {
                    if (hX == xMoves[j])
                    {
                        highOk = true;
                        break;
                    }
                }

                boolean targetOk = true;
                for (int j = 0; j <= oLast; j++)
                {
                    if (tempMove == oMoves[j])
                    {
                        targetOk = false;
                        break;
                    }
                }

                boolean lowOk = true;
                for (int j = 0; j <= oLast; j++)
                {
                    if (hO == oMoves[j])
                    {
                        lowOk = false;
                        break;
                    }
                }

                boolean backOk = false;
                for (int j = 0; j <= xLast; j++)
                {
                    if (sharpBack == xMoves[j])
                    {
                        backOk = true;
                        break;
                    }
                }

                boolean boxOk = false;
                for (int j = 0; j <= xLast; j++)
                {
                    if (sharpBox == xMoves[j])
                    {
                        boxOk = true;
                        break;
                    }
                }

                boolean angleOk = false;
                for (int j = 0; j <= xLast; j++)
                {
                    if (sharpAngle == xMoves[j])
                    {
                        angleOk = true;
                        break;
                    }
                }

                boolean forwardOk = true;
                for (int j = 0; j <= oLast; j++)
                {
                    if (sharpForward == oMoves[j])
                    {
                        forwardOk = false;
                        break;
                    }
                }

                // First pattern: X on mX, hX, sharpBack, sharpBox and sharpAngle, with tempMove,
                // hO and sharpForward not held by O.
                found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;

                // Each of the following blocks tries another pattern, changing only some of the cell checks
                if (!found)
                {
                    // Flags carry over from block to block, so each pattern is the one before with
                    // two checks changed. Reordering, dropping or adding a block changes every
                    // pattern after it. Here sharpForward becomes an X check and sharpAngle a
                    // not-O check.
                    forwardOk = false;
                    angleOk = true;
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpAngle == oMoves[j])
                        {
                            angleOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpForward == xMoves[j])
                        {
                            forwardOk = true;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    // sharpAngle goes back to an X check and sharpBox becomes not-O; sharpForward
                    // stays an X check.
                    boxOk = true;
                    angleOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpAngle == xMoves[j])
                        {
                            angleOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBox == oMoves[j])
                        {
                            boxOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    // sharpBack becomes not-O and sharpBox an X check again.
                    boxOk = false;
                    backOk = true;
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBack == oMoves[j])
                        {
                            backOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpBox == xMoves[j])
                        {
                            boxOk = true;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    // From here hX only has to be free of O while hO must be X, until hX turns
                    // back into an X check further down.
                    lowOk = false;
                    highOk = true;
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (hX == oMoves[j])
                        {
                            highOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (hO == xMoves[j])
                        {
                            lowOk = true;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    // sharpBack is an X check again and sharpBox becomes not-O.
                    boxOk = true;
                    backOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpBack == xMoves[j])
                        {
                            backOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBox == oMoves[j])
                        {
                            boxOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    angleOk = true;
                    boxOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpBox == xMoves[j])
                        {
                            boxOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBack == oMoves[j])
                        {
                            angleOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    // sharpForward returns to not-O and sharpAngle to an X check.
                    forwardOk = true;
                    angleOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpAngle == xMoves[j])
                        {
                            angleOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpForward == oMoves[j])
                        {
                            forwardOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    // mX now only needs to be free of O; hX is an X check again and hO stays X.
                    midOk = true;
                    highOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (hX == xMoves[j])
                        {
                            highOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (mX == oMoves[j])
                        {
                            midOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    // sharpForward is an X check and sharpAngle not-O again, on top of the earlier
                    // changes to mX, hX and hO.
                    angleOk = true;
                    forwardOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpForward == xMoves[j])
                        {
                            forwardOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpAngle == oMoves[j])
                        {
                            angleOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    // sharpAngle returns to an X check; sharpBox is tested below into a local.
                    angleOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpAngle == xMoves[j])
                        {
                            angleOk = true;
                            break;
                        }
                    }
                    // boxFree and boxHeld are locals, so these last two patterns leave boxOk and
                    // backOk as earlier blocks set them. The eleventh pattern still uses backOk
                    // from before.
                    boolean boxFree = true;
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBox == oMoves[j])
                        {
                            boxFree = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxFree && angleOk && forwardOk;
                }

                if (!found)
                {
                    boolean boxHeld = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpBox == xMoves[j])
                        {
                            boxHeld = true;
                            break;
                        }
                    }
                    boolean backFree = true;
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBack == oMoves[j])
                        {
                            backFree = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backFree && boxHeld && angleOk && forwardOk;
                }
            }

            // Runs after every X move, in range or not. If isEmpty rejects the target, the search
            // moves on to the next X move rather than returning.
            if (found && isEmpty(tempMove))
            {
                bestMove = tempMove;
                return true;
            }
        }

        return false;
    }

    /**
     * Same search as findCornerFork with a different layout. Only X moves on 21-26 through 71-76
     * are used, and the target is 10 less than the X move instead of 20. The sharp chain climbs by
     * 11 from tempMove, while sharpForward is 11 less than it. The twelve blocks match
     * findCornerFork line for line, so a change to one pattern list needs the same change in the
     * other.
     */
    public boolean findEdgeFork()
    {
        int tempMove = 0;
        boolean found = false;

        for (int i = 0; i <= xLast; i++)
        {
            int Xcurrent = xMoves[i];

            // Only X moves on the cells 21-26, 31-36, ... up to 71-76 are looked at
            boolean inRange = false;
            // The break only leaves the offset loop; the check after it ends the row loop as well.
            for (int rowStart = 21; rowStart <= 71; rowStart += 10)
            {
                for (int offset = 0; offset <= 5; offset++)
                {
                    if (Xcurrent == rowStart + offset)
                    {
                        inRange = true;
                        break;
                    }
                }
                if (inRange)
                    break;
            }

            if (inRange)
            {
                // For X at 21: mX 31, hX 41, tempMove 11, hO 1, sharpBack 22, sharpBox 33,
                // sharpAngle 44, sharpForward 0. At 76, hX reaches 96 and sharpAngle 99.
                int mX = Xcurrent + 10;
                int hX = Xcurrent + 20;
                tempMove = Xcurrent - 10;
                int hO = Xcurrent - 20;
                int sharpBack = tempMove + 11;
                int sharpBox = sharpBack + 11;
                int sharpAngle = sharpBox + 11;
                int sharpForward = tempMove - 11;

                // X checks start false and pass only if xMoves holds the cell. Not-O checks start
                // true and pass for any cell oMoves lacks.
                boolean midOk = false;
                for (int j = 0; j <= xLast; j++)
                {
                    if (mX == xMoves[j])
                    {
                        midOk = true;
                        break;
                    }
                }

                boolean highOk = false;
                for (int j = 0; j <= xLast; j++)
                {
                    if (hX == xMoves[j])
                    {
                        highOk = true;
                        break;
                    }
                }

                boolean targetOk = true;
                for (int j = 0; j <= oLast; j++)
                {
                    if (tempMove == oMoves[j])
                    {
                        targetOk = false;
                        break;
                    }
                }

                boolean lowOk = true;
                for (int j = 0; j <= oLast; j++)
                {
                    if (hO == oMoves[j])
                    {
                        lowOk = false;
                        break;
                    }
                }

                boolean backOk = false;
                for (int j = 0; j <= xLast; j++)
                {
                    if (sharpBack == xMoves[j])
                    {
                        backOk = true;
                        break;
                    }
                }

                boolean boxOk = false;
                for (int j = 0; j <= xLast; j++)
                {
                    if (sharpBox == xMoves[j])
                    {
                        boxOk = true;
                        break;
                    }
                }

                boolean angleOk = false;
                for (int j = 0; j <= xLast; j++)
                {
                    if (sharpAngle == xMoves[j])
                    {
                        angleOk = true;
                        break;
                    }
                }

                boolean forwardOk = true;
                for (int j = 0; j <= oLast; j++)
                {
                    if (sharpForward == oMoves[j])
                    {
                        forwardOk = false;
                        break;
                    }
                }

                // First pattern: X on mX, hX, sharpBack, sharpBox and sharpAngle, with tempMove,
                // hO and sharpForward not held by O.
                found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;

                // Each of the following blocks tries another pattern, changing only some of the cell checks
                if (!found)
                {
                    // Flags carry over from block to block here too, so each pattern builds on the
                    // one before and block order matters.
                    forwardOk = false;
                    angleOk = true;
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpAngle == oMoves[j])
                        {
                            angleOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpForward == xMoves[j])
                        {
                            forwardOk = true;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    boxOk = true;
                    angleOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpAngle == xMoves[j])
                        {
                            angleOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBox == oMoves[j])
                        {
                            boxOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    boxOk = false;
                    backOk = true;
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBack == oMoves[j])
                        {
                            backOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpBox == xMoves[j])
                        {
                            boxOk = true;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    // From here hX only has to be free of O while hO must be X, until hX turns
                    // back into an X check further down.
                    lowOk = false;
                    highOk = true;
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (hX == oMoves[j])
                        {
                            highOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (hO == xMoves[j])
                        {
                            lowOk = true;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    boxOk = true;
                    backOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpBack == xMoves[j])
                        {
                            backOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBox == oMoves[j])
                        {
                            boxOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    angleOk = true;
                    boxOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpBox == xMoves[j])
                        {
                            boxOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBack == oMoves[j])
                        {
                            angleOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    forwardOk = true;
                    angleOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpAngle == xMoves[j])
                        {
                            angleOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpForward == oMoves[j])
                        {
                            forwardOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    // mX now only needs to be free of O; hX is an X check again and hO stays X.
                    midOk = true;
                    highOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (hX == xMoves[j])
                        {
                            highOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (mX == oMoves[j])
                        {
                            midOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    angleOk = true;
                    forwardOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpForward == xMoves[j])
                        {
                            forwardOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpAngle == oMoves[j])
                        {
                            angleOk = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxOk && angleOk && forwardOk;
                }

                if (!found)
                {
                    angleOk = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpAngle == xMoves[j])
                        {
                            angleOk = true;
                            break;
                        }
                    }
                    // boxFree and boxHeld are locals, so these last two patterns leave boxOk and
                    // backOk as earlier blocks set them.
                    boolean boxFree = true;
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBox == oMoves[j])
                        {
                            boxFree = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backOk && boxFree && angleOk && forwardOk;
                }

                if (!found)
                {
                    boolean boxHeld = false;
                    for (int j = 0; j <= xLast; j++)
                    {
                        if (sharpBox == xMoves[j])
                        {
                            boxHeld = true;
                            break;
                        }
                    }
                    boolean backFree = true;
                    for (int j = 0; j <= oLast; j++)
                    {
                        if (sharpBack == oMoves[j])
                        {
                            backFree = false;
                            break;
                        }
                    }
                    found = midOk && highOk && targetOk && lowOk && backFree && boxHeld && angleOk && forwardOk;
                }
            }

            // Runs after every X move, in range or not. If isEmpty rejects the target, the search
            // moves on to the next X move rather than returning.
            if (found && isEmpty(tempMove))
            {
                bestMove = tempMove;
                return true;
            }
        }

        return false;
    }
}
