package com.taldanix.tictactoe.ai;

// Move searches that look for patterns of X and O marks along a row and the columns beside it.
public class MoveFinder6
{
    /**
     * Entries 0 through xLast of xMoves, and 0 through oLast of oMoves, are read. Both last values
     * are inclusive indexes, not counts, so each array needs at least last plus one entries.
     */
    int[] xMoves;
    int[] oMoves;
    /**
     * A value below zero means no moves of that kind. Every X test then fails, and every not-O
     * test passes.
     */
    int xLast;
    int oLast;

    /**
     * Written only when a finder returns true, and it then holds the cell that finder chose.
     */
    int bestMove;

    /**
     * Scans the X cells for two X marks in a row ending at cell, with the two cells to the right
     * holding no O, and tests a column pattern through the cell two to the right. Returns true and
     * sets bestMove to that cell if it is accepted.
     */
    public boolean findRowMove()
    {
        int cell;
        int i;
        int j;

        int prev;
        int pre2;
        int next;
        int nex2;
        int above;
        int below1;
        int below2;
        int below3;

        boolean inRange;
        boolean prevOk;
        boolean pre2Ok;
        boolean nextOk;
        boolean nex2Ok;
        boolean aboveOk;
        boolean below1Ok;
        boolean below2Ok;
        boolean below3Ok;

        int move = 0;
        boolean foundBestXX = false;

        // foundBestXX and move are set only inside the in-range branch. For an out-of-range cell
        // they keep the values from the previous cell, and the check after the branch sees those
        // values again.
        for(i = 0; i <= xLast; i++)
        {
            cell = xMoves[i];
            inRange = false;
            // Only cells 32–37, 42–47, up to 82–87 are tested, six bands of six. Any other X cell
            // is skipped without running the pattern tests.
            for(j = 32; j <= 82; j+=10)
            {
                for(int k = 0; k <= 5; k++)
                    if(cell == j + k)
                    {
                        inRange = true;
                        break;
                    }

                if(inRange)
                    break;
            }

            if(inRange)
            {
                // A step of 1 moves along the row and a step of 10 moves to the next row. For cell
                // 45: prev 44, pre2 43, next 46, nex2 47, above 57, below1 37, below2 27, below3
                // 17, and the candidate move is 47.
                prev = cell - 1;
                pre2 = cell - 2;
                nex2 = cell + 2;
                next = cell + 1;
                // move is fixed before any test runs, so every fallback still proposes nex2.
                move = nex2;

                // Column through the cell two to the right
                above = nex2 + 10;
                // Each cell below is derived from the one before, so below1 must be set before
                // below2, and below2 before below3. For nex2 37 this gives 27, 17 and 7.
                below1 = nex2 - 10;
                below2 = below1 - 10;
                below3 = below2 - 10;

                prevOk = false;
                // Neighbour numbers are not limited to any board edge. A number that no move holds
                // fails every X test and passes every not-O test. Each lookup stops at its first
                // match, so a repeated entry gives the same result.
                for(j = 0; j <= xLast; j++)
                {
                    if(prev == xMoves[j])
                    {
                        prevOk = true;
                        break;
                    }
                }

                pre2Ok = false;
                for(j = 0; j <= xLast; j++)
                {
                    if(pre2 == xMoves[j])
                    {
                        pre2Ok = true;
                        break;
                    }
                }

                // The move cell is only required to hold no O here; whether it is free to play is
                // decided by isEmpty before it is taken.
                nex2Ok = true;
                for(j = 0; j <= oLast; j++)
                {
                    if(nex2 == oMoves[j])
                    {
                        nex2Ok = false;
                        break;
                    }
                }

                nextOk = true;
                for(j = 0; j <= oLast; j++)
                {
                    if(next == oMoves[j])
                    {
                        nextOk = false;
                        break;
                    }
                }

                aboveOk = false;
                for(j = 0; j <= xLast; j++)
                {
                    if(above == xMoves[j])
                    {
                        aboveOk = true;
                        break;
                    }
                }

                below1Ok = false;
                for(j = 0; j <= xLast; j++)
                {
                    if(below1 == xMoves[j])
                    {
                        below1Ok = true;
                        break;
                    }
                }

                below2Ok = false;
                for(j = 0; j <= xLast; j++)
                {
                    if(below2 == xMoves[j])
                    {
                        below2Ok = true;
                        break;
                    }
                }

                below3Ok = true;
                for(j = 0; j <= oLast; j++)
                {
                    if(below3 == oMoves[j])
                    {
                        below3Ok = false;
                        break;
                    }
                }

                // Base pattern: prev, pre2, above, below1 and below2 hold X; next, nex2 and below3
                // hold no O. All eight must hold at once.
                foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Ok) && (below2Ok) && (below3Ok);

                // Each fallback below re-tests some of the cells against the other owner and checks the whole set again.
                if(!foundBestXX)
                {
                    // Flags reassigned in a fallback keep their new meaning in every later
                    // fallback, so each test sees every change made before it, not just its own
                    // two cells. Reordering or removing a fallback changes what all the later ones
                    // check.
                    below2Ok = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(below2 == oMoves[j])
                        {
                            below2Ok = false;
                            break;
                        }
                    }

                    below3Ok = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(below3 == xMoves[j])
                        {
                            below3Ok = true;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Ok) && (below2Ok) && (below3Ok);
                }

                if(!foundBestXX)
                {
                    below2Ok = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(below2 == xMoves[j])
                        {
                            below2Ok = true;
                            break;
                        }
                    }

                    below1Ok = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(below1 == oMoves[j])
                        {
                            below1Ok = false;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Ok) && (below2Ok) && (below3Ok);
                }

                if(!foundBestXX)
                {
                    // Combined with the fallbacks above, this asks for above free of O and below1,
                    // below2 and below3 all holding X.
                    aboveOk = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(above == oMoves[j])
                        {
                            aboveOk = false;
                            break;
                        }
                    }

                    below1Ok = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(below1 == xMoves[j])
                        {
                            below1Ok = true;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Ok) && (below2Ok) && (below3Ok);
                }

                if(!foundBestXX)
                {
                    // From here on next must hold an X; no later fallback sets nextOk back to the
                    // not-O test. pre2 only needs to be free of O until the fallback that tests
                    // pre2 against X again.
                    pre2Ok = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(pre2 == oMoves[j])
                        {
                            pre2Ok = false;
                            break;
                        }
                    }

                    nextOk = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(next == xMoves[j])
                        {
                            nextOk = true;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Ok) && (below2Ok) && (below3Ok);
                }

                if(!foundBestXX)
                {
                    aboveOk = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(above == xMoves[j])
                        {
                            aboveOk = true;
                            break;
                        }
                    }

                    below1Ok = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(below1 == oMoves[j])
                        {
                            below1Ok = false;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Ok) && (below2Ok) && (below3Ok);
                }

                if(!foundBestXX)
                {
                    below1Ok = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(below1 == xMoves[j])
                        {
                            below1Ok = true;
                            break;
                        }
                    }

                    below2Ok = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(above == oMoves[j])
                        {
                            below2Ok = false;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Ok) && (below2Ok) && (below3Ok);
                }

                if(!foundBestXX)
                {
                    below2Ok = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(below2 == xMoves[j])
                        {
                            below2Ok = true;
                            break;
                        }
                    }

                    below3Ok = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(below3 == oMoves[j])
                        {
                            below3Ok = false;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Ok) && (below2Ok) && (below3Ok);
                }

                if(!foundBestXX)
                {
                    pre2Ok = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(pre2 == xMoves[j])
                        {
                            pre2Ok = true;
                            break;
                        }
                    }

                    // From here on prev only needs to be free of O, while pre2 is back to needing
                    // an X.
                    prevOk = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(prev == oMoves[j])
                        {
                            prevOk = false;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Ok) && (below2Ok) && (below3Ok);
                }

                if(!foundBestXX)
                {
                    below3Ok = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(below3 == xMoves[j])
                        {
                            below3Ok = true;
                            break;
                        }
                    }

                    below2Ok = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(below2 == oMoves[j])
                        {
                            below2Ok = false;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Ok) && (below2Ok) && (below3Ok);
                }

                if(!foundBestXX)
                {
                    below2Ok = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(below2 == xMoves[j])
                        {
                            below2Ok = true;
                            break;
                        }
                    }

                    boolean below1Clear = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(below1 == oMoves[j])
                        {
                            below1Clear = false;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveOk) && (below1Clear) && (below2Ok) && (below3Ok);
                }

                if(!foundBestXX)
                {
                    // The last two fallbacks use local flags, so their results do not carry into
                    // the shared flags. below2Ok still holds the X test from the fallback above.
                    boolean below1IsX = false;
                    for(j = 0; j <= xLast; j++)
                    {
                        if(below1 == xMoves[j])
                        {
                            below1IsX = true;
                            break;
                        }
                    }

                    boolean aboveClear = true;
                    for(j = 0; j <= oLast; j++)
                    {
                        if(above == oMoves[j])
                        {
                            aboveClear = false;
                            break;
                        }
                    }

                    foundBestXX = (prevOk) && (pre2Ok) && (nex2Ok) && (nextOk) && (aboveClear) && (below1IsX) && (below2Ok) && (below3Ok);
                }
            }

            if (foundBestXX)
            {
                // A matched pattern is used only if isEmpty accepts the move. Otherwise the scan
                // goes on with the next X cell, so the first acceptable match in xMoves order
                // wins.
                if (isEmpty(move))
                {
                    bestMove = move;
                    return true;
                }
            }
        }
        // bestMove is left untouched when no pattern matches. If xLast is below zero, no cell is
        // scanned and the result is false.
        return false;
    }

    /**
     * Scans the X cells for two X marks in a row ending at cell, with the cell to the right as the
     * move, and tests a column pattern through that cell. Returns true and sets bestMove if it is
     * accepted.
     */
    public boolean findColumnMove()
    {
        int cell;
        int prev;
        int pre2;
        int pre3;
        int next;
        int above1;
        int above2;
        int below1;
        int below2;
        int i;
        int j;

        boolean inRange;
        boolean prevOk;
        boolean pre2Ok;
        boolean pre3Ok;
        boolean nextOk;
        boolean above1Ok;
        boolean above2Ok;
        boolean below1Ok;
        boolean below2Ok;

        int move = 0;
        boolean foundMove = false;

        // foundMove and move are set only inside the in-range branch. For an out-of-range cell
        // they keep the values from the previous cell.
        for (i = 0; i <= xLast; i++)
        {
            cell = xMoves[i];
            inRange = false;

            // Only cells 23–28, 33–38, up to 73–78 are tested. Any other X cell is skipped without
            // running the pattern tests.
            for (j = 23; j <= 73; j+=10)
            {
                for (int k = 0; k <= 5; k++)
                    if (cell == j + k)
                    {
                        inRange = true;
                        break;
                    }

                if (inRange)
                    break;
            }

            if (inRange)
            {
                // For cell 45: prev 44, pre2 43, pre3 42, next 46, above1 56, above2 66, below1
                // 36, below2 26, and the candidate move is 46.
                prev = cell - 1;
                pre2 = cell - 2;
                next = cell + 1;
                // pre3 is derived from pre2, so pre2 must already be set. For cell 23 this gives
                // pre2 21 and pre3 20.
                pre3 = pre2 - 1;
                // move is fixed before any test runs, so every fallback still proposes next.
                move = next;

                // Column through the cell to the right
                above1 = next + 10;
                above2 = above1 + 10;
                below1 = next - 10;
                below2 = below1 - 10;

                prevOk = false;
                for (j = 0; j <= xLast; j++)
                {
                    if (prev == xMoves[j])
                    {
                        prevOk = true;
                        break;
                    }
                }

                pre2Ok = false;
                for (j = 0; j <= xLast; j++)
                {
                    if (pre2 == xMoves[j])
                    {
                        pre2Ok = true;
                        break;
                    }
                }

                // The move cell is only required to hold no O here; whether it is free to play is
                // decided by isEmpty before it is taken.
                nextOk = true;
                for (j = 0; j <= oLast; j++)
                {
                    if (next == oMoves[j])
                    {
                        nextOk = false;
                        break;
                    }
                }

                pre3Ok = true;
                for (j = 0; j <= oLast; j++)
                {
                    if (pre3 == oMoves[j])
                    {
                        pre3Ok = false;
                        break;
                    }
                }

                above1Ok = false;
                for (j = 0; j <= xLast; j++)
                {
                    if (above1 == xMoves[j])
                    {
                        above1Ok = true;
                        break;
                    }
                }

                above2Ok = false;
                for (j = 0; j <= xLast; j++)
                {
                    if (above2 == xMoves[j])
                    {
                        above2Ok = true;
                        break;
                    }
                }

                below1Ok = false;
                for (j = 0; j <= xLast; j++)
                {
                    if (below1 == xMoves[j])
                    {
                        below1Ok = true;
                        break;
                    }
                }

                below2Ok = true;
                for (j = 0; j <= oLast; j++)
                {
                    if (below2 == oMoves[j])
                    {
                        below2Ok = false;
                        break;
                    }
                }

                // Base pattern: prev, pre2, above1, above2 and below1 hold X; next, pre3 and
                // below2 hold no O. All eight must hold at once.
                foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Ok) && (below1Ok) && (below2Ok);

                // Each fallback below re-tests some of the cells against the other owner and checks the whole set again.
                if (!foundMove)
                {
                    // Flags reassigned in a fallback keep their new meaning in every later
                    // fallback, so each test sees every change made before it. Reordering or
                    // removing one changes what all the later ones check.
                    below1Ok = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (below1 == oMoves[j])
                        {
                            below1Ok = false;
                            break;
                        }
                    }

                    below2Ok = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (below2 == xMoves[j])
                        {
                            below2Ok = true;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Ok) && (below1Ok) && (below2Ok);
                }

                if (!foundMove)
                {
                    below1Ok = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (below1 == xMoves[j])
                        {
                            below1Ok = true;
                            break;
                        }
                    }

                    above2Ok = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (above2 == oMoves[j])
                        {
                            above2Ok = false;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Ok) && (below1Ok) && (below2Ok);
                }

                if (!foundMove)
                {
                    // Combined with the fallbacks above, this asks for above1 free of O, above2
                    // holding X and below1 holding X.
                    above1Ok = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (above1 == oMoves[j])
                        {
                            above1Ok = false;
                            break;
                        }
                    }

                    above2Ok = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (above2 == xMoves[j])
                        {
                            above2Ok = true;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Ok) && (below1Ok) && (below2Ok);
                }

                if (!foundMove)
                {
                    // From here on pre3 must hold an X; no later fallback sets pre3Ok back. In
                    // this method next is only ever tested as free of O, never as X.
                    pre2Ok = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (pre2 == oMoves[j])
                        {
                            pre2Ok = false;
                            break;
                        }
                    }

                    pre3Ok = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (pre3 == xMoves[j])
                        {
                            pre3Ok = true;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Ok) && (below1Ok) && (below2Ok);
                }

                if (!foundMove)
                {
                    above1Ok = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (above1 == xMoves[j])
                        {
                            above1Ok = true;
                            break;
                        }
                    }

                    above2Ok = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (above2 == oMoves[j])
                        {
                            above2Ok = false;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Ok) && (below1Ok) && (below2Ok);
                }

                if (!foundMove)
                {
                    above2Ok = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (above2 == xMoves[j])
                        {
                            above2Ok = true;
                            break;
                        }
                    }

                    below1Ok = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (above1 == oMoves[j])
                        {
                            below1Ok = false;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Ok) && (below1Ok) && (below2Ok);
                }

                if (!foundMove)
                {
                    below1Ok = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (below1 == xMoves[j])
                        {
                            below1Ok = true;
                            break;
                        }
                    }

                    below2Ok = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (below2 == oMoves[j])
                        {
                            below2Ok = false;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Ok) && (below1Ok) && (below2Ok);
                }

                if (!foundMove)
                {
                    pre2Ok = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (pre2 == xMoves[j])
                        {
                            pre2Ok = true;
                            break;
                        }
                    }

                    prevOk = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (prev == oMoves[j])
                        {
                            prevOk = false;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Ok) && (below1Ok) && (below2Ok);
                }

                if (!foundMove)
                {
                    below2Ok = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (below2 == xMoves[j])
                        {
                            below2Ok = true;
                            break;
                        }
                    }

                    below1Ok = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (below1 == oMoves[j])
                        {
                            below1Ok = false;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Ok) && (below1Ok) && (below2Ok);
                }

                if (!foundMove)
                {
                    below1Ok = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (below1 == xMoves[j])
                        {
                            below1Ok = true;
                            break;
                        }
                    }

                    boolean above2Clear = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (above2 == oMoves[j])
                        {
                            above2Clear = false;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Ok) && (above2Clear) && (below1Ok) && (below2Ok);
                }

                if (!foundMove)
                {
                    // The last two fallbacks use local flags, so their results do not carry into
                    // the shared flags. below1Ok still holds the X test from the fallback above.
                    boolean above2IsX = false;
                    for (j = 0; j <= xLast; j++)
                    {
                        if (above2 == xMoves[j])
                        {
                            above2IsX = true;
                            break;
                        }
                    }

                    boolean above1Clear = true;
                    for (j = 0; j <= oLast; j++)
                    {
                        if (above1 == oMoves[j])
                        {
                            above1Clear = false;
                            break;
                        }
                    }

                    foundMove = (prevOk) && (pre2Ok) && (nextOk) && (pre3Ok) && (above1Clear) && (above2IsX) && (below1Ok) && (below2Ok);
                }
            }

            if (foundMove)
            {
                // A matched pattern is used only if isEmpty accepts the move. Otherwise the scan
                // goes on with the next X cell, so the first acceptable match in xMoves order
                // wins.
                if (isEmpty(move))
                {
                    bestMove = move;
                    return true;
                }
            }
        }

        // bestMove is left untouched when no pattern matches. If xLast is below zero, no cell is
        // scanned and the result is false.
        return false;

    }

}
