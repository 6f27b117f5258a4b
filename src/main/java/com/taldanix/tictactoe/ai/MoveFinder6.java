package com.taldanix.tictactoe.ai;

/**
 * Picks a move by trying a long series of finders against the X and O move lists. The chosen cell
 * is handed on through MoveSelector.bestMove.
 */
public class MoveFinder6 {
    int xLast;
    int oLast;
    int[] xMoves;
    int[] oMoves;
    int bestMove;

    public boolean isEmpty(int x)
    {
        boolean open = true;
        // Only the first xLast and oLast entries are scanned. With both counts zero every cell is
        // reported open, and duplicate entries just clear open again.
        for (int i = 0; i < xLast; i++)
            if (x == xMoves[i])
                open = false;
        for (int i = 0; i < oLast; i++)
            if (x == oMoves[i])
                open = false;

        return open;
    }

    public boolean findMove(int xLast, int oLast, int[] xMoves, int[] oMoves)
    {
        boolean found;
        // tryLineMove and isEmpty read the board from these fields, so they are stored before any
        // finder runs. Each call replaces the previous board.
        this.xLast = xLast;
        this.oLast = oLast;
        this.xMoves = xMoves;
        this.oMoves = oMoves;

        // The finders run in this fixed order and the first one to return true ends the chain, so
        // the order sets the priority when several could apply.
        found = tryLineMove();
        if(!found)
           found = findForkMove3();

        if(!found)
           found = findAltForkMove2();

        if(!found)
          found = findTrapMove();
        if(!found)
            // find alternate trap move
            found = findAltTrapMove();
        if(!found)
          found = findThreatMove();

        if(!found)
            // find an alt threat move
            found = findAltThreatMove();

        if(!found)
            found = findDoubleThreat();

        if(!found)
            // find alt double threat
            found = findDoubleThreatAlt();

        if(!found)
            found = findWinningMove();

        if(!found)
            found = findBlockingMove();

        if(!found)
            found = findForkLow();

        if(!found)
            found = findForkHigh();

        if(!found)
            found = findDoubleThreat2();

        if(!found)
            found = findDoubleThreatWide();

        if(!found)
            found = findThreatAscending();

        if(!found)
            found = findCornerFork();

        if(!found)
            found = findEdgeFork();

        if(!found)
            found = findDiagonalMove();

        if(!found)
            found = findAntiDiagonalMove();


        if(!found)
            found = findFirstThreatMove();

        if(!found)
            found = findSecondThreatMove();

        if(!found)
            found = findLowThreatMove();

        if(!found)
            found = findHighThreatMove();

        if(!found)
            found = findLateMove();

        if(!found)
            found = findEndgameMove();

        if(!found)
            found = findForwardMove();

        if(!found)
            found = findBackwardMove();

        if(!found)
            found = findForkMove();

        if(!found)
            found = findAltForkMove();

        if(!found)
            found = findForkLeft();

        if(!found)
            found = findForkRight();

        if(!found)
            found = findForkMove2();

        if(!found)
          found = findAlternateForkMove();

        if(!found)
            found = findLineMoveAscending();

        if(!found)
            found = findLineMoveDescending();

        if(!found)
            found = findThreatLow();

        if(!found)
            found = findThreatHigh();

        if(!found)
            found = findRowMove();

        if(!found)
            found = findColumnMove();

        if(!found)
           found = findMove();

        if(!found)
           found = findFallbackMove();

        // bestMove is not cleared in this method, so when no finder succeeds MoveSelector still
        // receives whatever value the field held before.
        MoveSelector.bestMove = this.bestMove;
        return found;
    }

    public boolean tryLineMove()
    {
        int k;
        boolean found = false;

        int move, z, zz, zzz, p, r, s, t, u;
        boolean test1, test2, test3, test4, test5, test6, test7, test8;

        // Indexes run through xLast and oLast inclusive, so xMoves needs at least xLast + 1
        // entries and oMoves oLast + 1, or an ArrayIndexOutOfBoundsException follows.
        for(int i = 0; i <= xLast; i++)
        {
          move = xMoves[i];
          boolean end = false;
          // the move has to lie in one of the ranges 23-28, 33-38, ..., 63-68
          loop: for(int j = 23; j <= 63; j = j + 10) // outer loop
              for(int col = 0; col <= 5; col++) // inner loop
                  if(move == j + col)
                  {
                      end = true;
                      break loop;
                  }

           if(end == true)
            {
                // Neighbours are fixed offsets from move. For move 33: z 43, zz 53, zzz 63, p 23,
                // r 14, s 32, t 41, u 50. They are only compared, never used as indexes, so values
                // outside the ranges simply match no move.
                z = move + 10;
                zz = z + 10;
                zzz = zz + 10;
                p = move - 10;
                r = p - 9;
                s = p + 9;
                t = s + 9;
                u = t + 9;

                test1 = false;
                test2 = false;
                // test3, test4 and test8 start true and only an O clears them, so a cell holding
                // an X also passes. test3 on p is never reset, so every pattern needs p free of O.
                test3 = true;
                test4 = true;
                test5 = false;
                test6 = false;
                test7 = false;
                test8 = true;

                for(k = 0; k <= xLast; k++)
                    if(z == xMoves[k])
                        test1 = true;

                for(k = 0; k <= xLast; k++)
                    if(zz == xMoves[k])
                        test2 = true;

                for(k = 0; k <= oLast; k++)
                    if(p == oMoves[k])
                        test3 = false;

                for(k = 0; k <= oLast; k++)
                    if(zzz == oMoves[k])
                        test4 = false;

                for(k = 0; k <= xLast; k++)
                    if(r == xMoves[k])
                        test5 = true;

                for(k = 0; k <= xLast; k++)
                    if(s == xMoves[k])
                        test6 = true;

                for(k = 0; k <= xLast; k++)
                    if(t == xMoves[k])
                        test7 = true;

                for(k = 0; k <= oLast; k++)
                    if(u == oMoves[k])
                        test8 = false;

                // Tests that a later block does not reset keep their last value, so each block
                // checks the cells it resets plus whatever the blocks before it left behind.
                // Moving one block changes every pattern after it.
                found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8;

                // each following pattern changes one or two cells of the one before it

                if(!found)
                {
                    // Second pattern: t now only has to be free of O, while u must hold an X.
                    test7 = true;
                    for(k = 0; k <= oLast; k++)
                        if(t == oMoves[k])
                            test7 = false;

                    test8 = false;
                    for(k = 0; k <= xLast; k++)
                        if(u == xMoves[k])
                            test8 = true;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

                if(!found)
                {
                    test7 = false;
                    for(k = 0; k <= xLast; k++)
                        if(t == xMoves[k])
                            test7 = true;

                    test6 = true;
                    for(k = 0; k <= oLast; k++)
                        if(s == oMoves[k])
                            test6 = false;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

                if(!found)
                {
                    test5 = true;
                    for(k = 0; k <= oLast; k++)
                        if(r == oMoves[k])
                            test5 = false;

                    test6 = false;
                    for(k = 0; k <= xLast; k++)
                        if(s == xMoves[k])
                            test6 = true;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

                if(!found)
                {
                    test2 = true;
                    for(k = 0; k <= oLast; k++)
                        if(zz == oMoves[k])
                            test2 = false;

                    test4 = false;
                    for(k = 0; k <= xLast; k++)
                        if(zzz == xMoves[k])
                            test4 = true;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

                if(!found)
                {
                    test5 = false;
                    for(k = 0; k <= xLast; k++)
                        if(r == xMoves[k])
                            test5 = true;

                    test6 = true;
                    for(k = 0; k <= oLast; k++)
                        if(s == oMoves[k])
                            test6 = false;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

                if(!found)
                {
                    test6 = false;
                    for(k = 0; k <= xLast; k++)
                        if(s == xMoves[k])
                            test6 = true;

                    test7 = true;
                    for(k = 0; k <= oLast; k++)
                        if(r == oMoves[k])
                            test7 = false;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

                if(!found)
                {
                    test7 = false;
                    for(k = 0; k <= xLast; k++)
                        if(t == xMoves[k])
                            test7 = true;

                    test8 = true;
                    for(k = 0; k <= oLast; k++)
                        if(u == oMoves[k])
                            test8 = false;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

                if(!found)
                {
                    test2 = false;
                    for(k = 0; k <= xLast; k++)
                        if(zz == xMoves[k])
                            test2 = true;

                    test1 = true;
                    for(k = 0; k <= oLast; k++)
                        if(z == oMoves[k])
                            test1 = false;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

                if(!found)
                {
                    test8 = false;
                    for(k = 0; k <= xLast; k++)
                        if(u == xMoves[k])
                            test8 = true;

                    test7 = true;
                    for(k = 0; k <= oLast; k++)
                        if(t == oMoves[k])
                            test7 = false;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

                if(!found)
                {
                    test7 = false;
                    for(k = 0; k <= xLast; k++)
                        if(t == xMoves[k])
                            test7 = true;

                    test6 = true;
                    for(k = 0; k <= oLast; k++)
                        if(s == oMoves[k])
                            test6 = false;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

                if(!found)
                {
                    test6 = false;
                    for(k = 0; k <= xLast; k++)
                        if(s == xMoves[k])
                            test6 = true;

                    test5 = true;
                    for(k = 0; k <= oLast; k++)
                        if(r == oMoves[k])
                            test5 = false;

                    if(test1 && test2 && test3 && test4 && test5 && test6 && test7 && test8)
                        found = true;
                }

               // A pattern only keeps p free of O, so isEmpty still checks p against both move
               // lists before it is returned. If p is taken, the search goes on with the next X
               // move.
               if(found)
                   if(isEmpty(p))
                   {
                       this.bestMove = p;
                       return true;
                   }
            }
            }

        // Reaching here returns false even if a pattern matched but its p was occupied.
        return false;
    }

    }
