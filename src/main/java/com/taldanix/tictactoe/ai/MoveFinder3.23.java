package com.taldanix.tictactoe.ai;

/**
 * Keeps the X and O move lists and returns its pick in chosenMove. lastXIndex and lastOIndex are
 * inclusive ends of the used part of xMoves and oMoves, so a value of -1 makes every scan over
 * that list empty.
 */
public class MoveFinder3
{
    int lastXIndex;
    int lastOIndex;
    int[] xMoves;
    int[] oMoves;
    int chosenMove;

    // For every X move in rows 52..77, tests a series of patterns of X and O squares around it;
    // on the first match whose square moveA - 9 is free, that square becomes the chosen move.
    public boolean findBlockingMoveAlt()
    {
        // moveD starts at 0 because the isFree check reads it after the in-range block, and Java
        // requires it to be definitely assigned there.
        int moveA, moveB, moveC, moveD = 0, moveE, moveF, moveG, moveH, moveI, moveJ;
        boolean blockNeeded = false;
        for (int i = 0; i <= lastXIndex; i++)
        {
            boolean inRange = false;
            moveA = xMoves[i];
            // Only moveA in 52..57, 62..67 or 72..77 is tested. With those bounds the smallest
            // derived square is J = 52 - 49 = 3 and the largest is C = 77 + 18 = 95.
            for (int row = 52; row <= 72; row += 10)
            {
                for (int col = 0; col <= 5; col++)
                    if (moveA == row + col)
                    {
                        inRange = true;
                        break;
                    }
                if (inRange)
                    break;
            }
            if (inRange)
            {
                // Squares are numbered row + col with rows 10 apart, so ±9 and ±18 run along one
                // diagonal through moveA, and ±10 runs along a column. For moveA = 62: B=71, C=80,
                // D=53, E=44, F=43, G=33, H=23, I=63, J=13.
                moveB = moveA + 9;
                moveC = moveB + 9;
                moveD = moveA - 9;
                moveE = moveA - 18;
                moveF = moveD - 10;
                moveG = moveF - 10;
                moveH = moveG - 10;
                moveI = moveD + 10;
                moveJ = moveH - 10;

                // An inX flag means an X stands on that square. A free flag only means no O stands
                // there, so an X there still counts as free.
                boolean inXB = false, inXC = false, freeD = true, freeE = true, inXF = false, inXG = false, freeH = true,
                        freeI = true, freeJ = true;

                for (int jj = 0; jj <= lastXIndex; jj++)
                {
                    if (moveB == xMoves[jj])
                    {
                        inXB = true;
                        break;
                    }
                }

                for (int kk = 0; kk <= lastXIndex; kk++)
                {
                    if (moveC == xMoves[kk])
                    {
                        inXC = true;
                        break;
                    }
                }

                for (int ll = 0; ll <= lastOIndex; ll++)
                {
                    if (moveD == oMoves[ll])
                    {
                        freeD = false;
                        break;
                    }
                }

                for (int mm = 0; mm <= lastOIndex; mm++)
                {
                    if (moveE == oMoves[mm])
                    {
                        freeE = false;
                        break;
                    }
                }

                for (int nn = 0; nn <= lastXIndex; nn++)
                {
                    if (moveF == xMoves[nn])
                    {
                        inXF = true;
                        break;
                    }
                }

                for (int pp = 0; pp <= lastXIndex; pp++)
                {
                    if (moveG == xMoves[pp])
                    {
                        inXG = true;
                        break;
                    }
                }

                for (int qq = 0; qq <= lastOIndex; qq++)
                {
                    if (moveH == oMoves[qq])
                    {
                        freeH = false;
                        break;
                    }
                }

                for (int rr = 0; rr <= lastOIndex; rr++)
                {
                    if (moveI == oMoves[rr])
                    {
                        freeI = false;
                        break;
                    }
                }

                for (int rr = 0; rr <= lastOIndex; rr++)
                {
                    if (moveJ == oMoves[rr])
                    {
                        freeJ = false;
                        break;
                    }
                }

                if (inXB && inXC && freeD && freeE && inXF && inXG && freeH && freeI && freeJ)
                    blockNeeded = true;
                else
                    blockNeeded = false;

                // The following alternative patterns are tried only while none has matched yet.
                if (!blockNeeded)
                {
                    // Each pattern below recomputes only the flags it assigns. All other flags
                    // keep the values left by earlier patterns, so reordering or removing a
                    // pattern changes what later ones test. This one requires an X on H and drops
                    // the G requirement from the check.
                    inXG = true;
                    freeH = false;
                    for (int nn = 0; nn <= lastXIndex; nn++)
                    {
                        if (moveH == xMoves[nn])
                        {
                            freeH = true;
                            break;
                        }
                    }
                    for (int mm = 0; mm <= lastOIndex; mm++)
                    {
                        if (moveG == oMoves[mm])
                        {
                            inXB = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && inXF && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                // Here inXF means no O on F, and G must hold an X again.
                if (!blockNeeded)
                {
                    inXF = true;
                    inXG = false;
                    for (int nn = 0; nn <= lastXIndex; nn++)
                    {
                        if (moveG == xMoves[nn])
                        {
                            inXG = true;
                            break;
                        }
                    }
                    for (int mm = 0; mm <= lastOIndex; mm++)
                    {
                        if (moveF == oMoves[mm])
                        {
                            inXF = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && inXF && inXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                if (!blockNeeded)
                {
                    freeH = true;
                    inXC = true;
                    for (int nn = 0; nn <= lastOIndex; nn++)
                    {
                        if (moveC == oMoves[nn])
                        {
                            inXC = false;
                            break;
                        }
                    }

                    freeE = false;
                    for (int mm = 0; mm <= lastXIndex; mm++)
                    {
                        if (moveE == xMoves[mm])
                        {
                            freeE = true;
                            break;
                        }
                    }

                    inXF = false;
                    for (int mm = 0; mm <= lastXIndex; mm++)
                    {
                        if (moveF == xMoves[mm])
                        {
                            inXF = true;
                            break;
                        }
                    }

                    for (int nn = 0; nn <= lastOIndex; nn++)
                    {
                        if (moveH == oMoves[nn])
                        {
                            freeH = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && inXF && inXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                // G must be free of O and H must hold an X. F keeps the meaning set by the pattern
                // before.
                if (!blockNeeded)
                {
                    freeH = false;
                    inXG = true;
                    for (int nn = 0; nn <= lastOIndex; nn++)
                    {
                        if (moveG == oMoves[nn])
                        {
                            inXG = false;
                            break;
                        }
                    }

                    for (int mm = 0; mm <= lastXIndex; mm++)
                    {
                        if (moveH == xMoves[mm])
                        {
                            freeH = true;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && inXF && inXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                if (!blockNeeded)
                {
                    inXF = true;
                    inXG = false;
                    for (int nn = 0; nn <= lastXIndex; nn++)
                    {
                        if (moveG == xMoves[nn])
                        {
                            inXG = true;
                            break;
                        }
                    }

                    for (int mm = 0; mm <= lastOIndex; mm++)
                    {
                        if (moveF == oMoves[mm])
                        {
                            inXF = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && inXF && inXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                // Requires B and H free of O and an X on F. The other flags carry over.
                if (!blockNeeded)
                {
                    inXB = true;
                    inXF = false;
                    for (int nn = 0; nn <= lastXIndex; nn++)
                    {
                        if (moveF == xMoves[nn])
                        {
                            inXF = true;
                            break;
                        }
                    }

                    inXC = false;
                    for (int nn = 0; nn <= lastXIndex; nn++)
                    {
                        if (moveF == xMoves[nn])
                        {
                            inXC = true;
                            break;
                        }
                    }

                    freeH = true;
                    for (int mm = 0; mm <= lastOIndex; mm++)
                    {
                        if (moveH == oMoves[mm])
                        {
                            freeH = false;
                            break;
                        }
                    }

                    for (int mm = 0; mm <= lastOIndex; mm++)
                    {
                        if (moveB == oMoves[mm])
                        {
                            inXB = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && inXF && inXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                // H must hold an X and G must be free of O. freeG is local, so the inXG left by
                // earlier patterns plays no part here.
                if (!blockNeeded)
                {
                    freeH = false;
                    for (int nn = 0; nn <= lastXIndex; nn++)
                    {
                        if (moveH == xMoves[nn])
                        {
                            freeH = true;
                            break;
                        }
                    }

                    boolean freeG = true;
                    for (int mm = 0; mm <= lastOIndex; mm++)
                    {
                        if (moveG == oMoves[mm])
                        {
                            freeG = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && inXF && freeG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                // Needs an X on G and no O on F. freeH still means an X on H, as set by the
                // pattern above.
                if (!blockNeeded)
                {
                    boolean hasXG = false;
                    for (int nn = 0; nn <= lastXIndex; nn++)
                    {
                        if (moveG == xMoves[nn])
                        {
                            hasXG = true;
                            break;
                        }
                    }

                    boolean freeF = true;
                    for (int mm = 0; mm <= lastOIndex; mm++)
                    {
                        if (moveF == oMoves[mm])
                        {
                            freeF = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && freeF && hasXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }
            }
            // The answer is always square D (moveA - 9), and only after every pattern has run for
            // this X move. D must also pass isFree, so a match with an occupied D moves on to the
            // next X move.
            if (blockNeeded && isFree(moveD))
            {
                chosenMove = moveD;
                return true; //blocking move exists
            }
        }
        // Also reached when no X move lies in the tested rows or xMoves is empty. In that case
        // chosenMove is left unchanged.
        return false; //no blocking move
    }

    // Same pattern search as findBlockingMoveAlt for X moves in rows 42..77, with the
    // squares F and I on the other side of D.
    public boolean findBlockingMove()
    {
        // moveD starts at 0 for the same definite-assignment reason as in findBlockingMoveAlt.
        int moveA, moveB, moveC, moveD = 0, moveE, moveF, moveG, moveH, moveI, moveJ;
        boolean blockNeeded = false;
        for (int i = 0; i <= lastXIndex; i++)
        {
            boolean inRange = false;
            moveA = xMoves[i]; //moveA is any X move
            // The range starts one row lower than in findBlockingMoveAlt, giving 42..47 through
            // 72..77. With moveA = 42, J = 3 and E = 24, so no derived square goes negative.
            for (int row = 42; row <= 72; row += 10)
            {
                for (int col = 0; col <= 5; col++)
                    if (moveA == row + col)
                    {
                        inRange = true;
                        break;
                    }
                if (inRange)
                    break;
            }
            if (inRange)
            {
                // Here F = moveA + 1 and I = moveA + 11, on the other side of D. G, H and J each
                // sit 10 further up the column than in findBlockingMoveAlt. For moveA = 62: B=71,
                // C=80, D=53, E=44, F=63, G=43, H=33, I=73, J=23.
                moveB = moveA + 9;
                moveC = moveB + 9;
                moveD = moveA - 9;
                moveE = moveA - 18;
                moveF = moveD + 10;
                moveG = moveD - 10;
                moveH = moveG - 10;
                moveI = moveF + 10;
                moveJ = moveH - 10;

                // In the base pattern, checkF means an X stands on F. Later patterns reassign it
                // to mean no O on F, and that meaning carries forward.
                boolean inXB = false, inXC = false, freeD = true, freeE = true, checkF = false, inXG = false, freeH = true,
                        freeI = true, freeJ = true;

                for (int jj = 0; jj <= lastXIndex; jj++)
                {
                    if (moveB == xMoves[jj])
                    {
                        inXB = true;
                        break;
                    }
                }

                for (int kk = 0; kk <= lastXIndex; kk++)
                {
                    if (moveC == xMoves[kk])
                    {
                        inXC = true;
                        break;
                    }
                }

                for (int kk = 0; kk <= lastOIndex; kk++)
                {
                    if (moveD == oMoves[kk])
                    {
                        freeD = false;
                        break;
                    }
                }

                for (int kk = 0; kk <= lastOIndex; kk++)
                {
                    if (moveE == oMoves[kk])
                    {
                        freeE = false;
                        break;
                    }
                }

                for (int kk = 0; kk <= lastXIndex; kk++)
                {
                    if (moveF == xMoves[kk])
                    {
                        checkF = true;
                        break;
                    }
                }

                for (int kk = 0; kk <= lastXIndex; kk++)
                {
                    if (moveG == xMoves[kk])
                    {
                        inXG = true;
                        break;
                    }
                }

                for (int kk = 0; kk <= lastOIndex; kk++)
                {
                    if (moveH == oMoves[kk])
                    {
                        freeH = false;
                        break;
                    }
                }

                for (int kk = 0; kk <= lastOIndex; kk++)
                {
                    if (moveI == oMoves[kk])
                    {
                        freeI = false;
                        break;
                    }
                }

                for (int kk = 0; kk <= lastOIndex; kk++)
                {
                    if (moveJ == oMoves[kk])
                    {
                        freeJ = false;
                        break;
                    }
                }

                if (inXB && inXC && freeD && freeE && checkF && inXG && freeH && freeI && freeJ)
                    blockNeeded = true;
                else
                    blockNeeded = false;

                // The following alternative patterns are tried only while none has matched yet.
                if (!blockNeeded)
                {
                    // The patterns below follow the same sequence as in findBlockingMoveAlt. Each
                    // one recomputes only the flags it assigns, so the order matters.
                    inXG = true;
                    freeH = false;
                    for (int kk = 0; kk <= lastXIndex; kk++)
                    {
                        if (moveH == xMoves[kk])
                        {
                            freeH = true;
                            break;
                        }
                    }
                    for (int kk = 0; kk <= lastOIndex; kk++)
                    {
                        if (moveG == oMoves[kk])
                        {
                            inXB = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && checkF && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                if (!blockNeeded)
                {
                    checkF = true;
                    inXG = false;
                    for (int kk = 0; kk <= lastXIndex; kk++)
                    {
                        if (moveG == xMoves[kk])
                        {
                            inXG = true;
                            break;
                        }
                    }
                    for (int kk = 0; kk <= lastOIndex; kk++)
                    {
                        if (moveF == oMoves[kk])
                        {
                            checkF = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && checkF && inXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                // C and H must be free of O, and E and F must hold an X.
                if (!blockNeeded)
                {
                    freeH = true;
                    inXC = true;
                    for (int kk = 0; kk <= lastOIndex; kk++)
                    {
                        if (moveC == oMoves[kk])
                        {
                            inXC = false;
                            break;
                        }
                    }

                    freeE = false;
                    for (int kk = 0; kk <= lastXIndex; kk++)
                    {
                        if (moveE == xMoves[kk])
                        {
                            freeE = true;
                            break;
                        }
                    }

                    checkF = false;
                    for (int kk = 0; kk <= lastXIndex; kk++)
                    {
                        if (moveF == xMoves[kk])
                        {
                            checkF = true;
                            break;
                        }
                    }

                    for (int kk = 0; kk <= lastOIndex; kk++)
                    {
                        if (moveH == oMoves[kk])
                        {
                            freeH = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && checkF && inXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                if (!blockNeeded)
                {
                    freeH = false;
                    inXG = true;
                    for (int kk = 0; kk <= lastOIndex; kk++)
                    {
                        if (moveG == oMoves[kk])
                        {
                            inXG = false;
                            break;
                        }
                    }

                    for (int kk = 0; kk <= lastXIndex; kk++)
                    {
                        if (moveH == xMoves[kk])
                        {
                            freeH = true;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && checkF && inXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                if (!blockNeeded)
                {
                    checkF = true;
                    inXG = false;
                    for (int kk = 0; kk <= lastXIndex; kk++)
                    {
                        if (moveG == xMoves[kk])
                        {
                            inXG = true;
                            break;
                        }
                    }

                    for (int kk = 0; kk <= lastOIndex; kk++)
                    {
                        if (moveF == oMoves[kk])
                        {
                            checkF = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && checkF && inXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                if (!blockNeeded)
                {
                    inXB = true;
                    checkF = false;
                    for (int kk = 0; kk <= lastXIndex; kk++)
                    {
                        if (moveF == xMoves[kk])
                        {
                            checkF = true;
                            break;
                        }
                    }

                    inXC = false;
                    for (int kk = 0; kk <= lastXIndex; kk++)
                    {
                        if (moveF == xMoves[kk])
                        {
                            inXC = true;
                            break;
                        }
                    }

                    freeH = true;
                    for (int kk = 0; kk <= lastOIndex; kk++)
                    {
                        if (moveH == oMoves[kk])
                        {
                            freeH = false;
                            break;
                        }
                    }

                    for (int kk = 0; kk <= lastOIndex; kk++)
                    {
                        if (moveB == oMoves[kk])
                        {
                            inXB = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && checkF && inXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                // freeG is local, so only "no O on G" is tested here, alongside an X on H.
                if (!blockNeeded)
                {
                    freeH = false;
                    for (int kk = 0; kk <= lastXIndex; kk++)
                    {
                        if (moveH == xMoves[kk])
                        {
                            freeH = true;
                            break;
                        }
                    }

                    boolean freeG = true;
                    for (int kk = 0; kk <= lastOIndex; kk++)
                    {
                        if (moveG == oMoves[kk])
                        {
                            freeG = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && checkF && freeG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }

                if (!blockNeeded)
                {
                    boolean hasXG = false;
                    for (int kk = 0; kk <= lastXIndex; kk++)
                    {
                        if (moveG == xMoves[kk])
                        {
                            hasXG = true;
                            break;
                        }
                    }

                    boolean freeF = true;
                    for (int kk = 0; kk <= lastOIndex; kk++)
                    {
                        if (moveF == oMoves[kk])
                        {
                            freeF = false;
                            break;
                        }
                    }
                    if (inXB && inXC && freeD && freeE && freeF && hasXG && freeH && freeI && freeJ)
                        blockNeeded = true;
                    else
                        blockNeeded = false;
                }
            }
            // As in findBlockingMoveAlt, the first X move whose patterns match with a free D wins,
            // and the remaining X moves are not examined.
            if (blockNeeded && isFree(moveD))
            {
                chosenMove = moveD;
                return true; //blocking move exists
            }
        }
        return false; //no blocking move
    }
}
