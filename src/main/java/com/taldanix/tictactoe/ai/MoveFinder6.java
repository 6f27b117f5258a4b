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

/**
 * Looks for a move for x that completes one of several fixed patterns around an anchor cell taken
 * from x's own moves. The move is stored in bestMove, and the method returns true when one is
 * found.
 */

    /**
     * Tries each x move, in xMoves order, as the anchor x00. The first anchor whose pattern holds
     * and whose x11 passes isEmpty wins. Example: x00 = 42 gives x01 = 52, x02 = 62, x03 = 72, x11
     * = 32, x10 = 23, x20 = 14, w10 = 41, w20 = 50.
     */
    public boolean findForkMove3() {

        boolean move1mask1;
        boolean move1mask2;
        boolean move1mask3;
        boolean move1mask4;
        boolean move1mask5;
        boolean move1mask6;
        boolean move1mask7;
        boolean move1mask8;
        // Both branches of every check below assign this, so no result carries over from one
        // anchor to the next.
        boolean move1valid = false;
        boolean x00Match;
        // With xLast = -1 this is 0, the loop never runs, and the method returns false.
        int xLength = xLast+1;

        for (int cntr1a = 0; cntr1a < xLength; cntr1a++) {

            int x00 = xMoves[cntr1a]; //Remember max index value for x is not same for o.

            // Early exit for Alt Fork Move
            x00Match = false;
            // Only anchors in 32-37, 42-47, 52-57 and 62-67 go on. At the edges x00 = 32 gives x20
            // = 4, and x00 = 67 gives x03 = 97.
            for (int cntr1b = 32; cntr1b <= 62; cntr1b+=10) {
                for (int cntr1c = 0; cntr1c <= 5; cntr1c++) {
                    if (x00 == cntr1b+cntr1c) {
                        x00Match = true;
                        break;
                    }
                }
                // The break above leaves only the inner loop. This second break is what stops the
                // outer loop.
                if (x00Match) {
                    break;
                }
            }

            if (!x00Match) {
                continue;
            }

            // All pattern cells are fixed offsets from x00: +10, +20, +30, -10, -19, -28, -1 and
            // +8.
            int x01 = x00+10;
            int x02 = x01+10;
            int x03 = x02+10;
            int x11 = x00-10;
            int x10 = x11-9;
            int x20 = x10-9;
            int w10 = x11+9;
            int w20 = w10+9;

            // Base pattern: x on x01, x02, x10, x20, w10; o not on x11, x03, w20
            move1mask1 = false;
            for (int j = 0; j <= xLast; j++){
                if (x01 == xMoves[j]) {
                    move1mask1 = true;
                    break;
                }
            }
            move1mask2 = false;
            for (int j = 0; j <= xLast; j++){
                if (x02 == xMoves[j]) {
                    move1mask2 = true;
                    break;
                }
            }
            // A "no o here" mask starts true and is cleared on the first match, while an "x here"
            // mask starts false and is set on one.
            move1mask3 = true;
            for (int j = 0; j <= oLast; j++){
                if (x11 == oMoves[j]) {
                    move1mask3 = false;
                    break;
                }
            }
            move1mask4 = true;
            for (int j = 0; j <= oLast; j++){
                if (x03 == oMoves[j]) {
                    move1mask4 = false;
                    break;
                }
            }
            move1mask5 = false;
            for (int j = 0; j <= xLast; j++){
                if (x10 == xMoves[j]) {
                    move1mask5 = true;
                    break;
                }
            }
            move1mask6 = false;
            for (int j = 0; j <= xLast; j++){
                if (x20 == xMoves[j]) {
                    move1mask6 = true;
                    break;
                }
            }
            move1mask7 = false;
            for (int j = 0; j <= xLast; j++){
                if (w10 == xMoves[j]) {
                    move1mask7 = true;
                    break;
                }
            }
            move1mask8 = true;
            for (int j = 0; j <= oLast; j++){
                if (w20 == oMoves[j]) {
                    move1mask8 = false;
                    break;
                }
            }
            if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                    && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                move1valid = true;
            } else {
                move1valid = false;
            }

            // Variant: w10 free of o, w20 held by x
            if (!move1valid) {
                // Each variant reassigns just two masks. The other six keep the values from the
                // base check or from the latest earlier variant. So each variant is tested against
                // that mix, and reordering or removing a variant changes what the later ones
                // accept.
                move1mask7 = true;
                for (int j = 0; j <= oLast; j++){
                    if (w10 == oMoves[j]) {
                        move1mask7 = false;
                        break;
                    }
                }
                move1mask8 = false;
                for (int j = 0; j <= xLast; j++){
                    if (w20 == xMoves[j]) {
                        move1mask8 = true;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: w10 held by x, x20 free of o
            if (!move1valid) {
                move1mask7 = false;
                for (int j = 0; j <= xLast; j++){
                    if (w10 == xMoves[j]) {
                        move1mask7 = true;
                        break;
                    }
                }
                // mask8 still holds the w20 result set by the previous variant, not the base
                // check.
                move1mask6 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x20 == oMoves[j]) {
                        move1mask6 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x10 free of o, x20 held by x
            if (!move1valid) {
                move1mask5 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x10 == oMoves[j]) {
                        move1mask5 = false;
                        break;
                    }
                }
                move1mask6 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x20 == xMoves[j]) {
                        move1mask6 = true;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x02 free of o, x03 held by x
            if (!move1valid) {
                move1mask2 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x02 == oMoves[j]) {
                        move1mask2 = false;
                        break;
                    }
                }
                move1mask4 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x03 == xMoves[j]) {
                        move1mask4 = true;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x10 held by x, x20 free of o
            if (!move1valid) {
                move1mask5 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x10 == xMoves[j]) {
                        move1mask5 = true;
                        break;
                    }
                }
                move1mask6 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x20 == oMoves[j]) {
                        move1mask6 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x20 held by x, x10 free of o
            if (!move1valid) {
                move1mask6 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x20 == xMoves[j]) {
                        move1mask6 = true;
                        break;
                    }
                }
                move1mask7 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x10 == oMoves[j]) {
                        move1mask7 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: w10 held by x, w20 free of o
            if (!move1valid) {
                // This pair sets mask7 and mask8 back to the same tests the base pattern used.
                move1mask7 = false;
                for (int j = 0; j <= xLast; j++){
                    if (w10 == xMoves[j]) {
                        move1mask7 = true;
                        break;
                    }
                }
                move1mask8 = true;
                for (int j = 0; j <= oLast; j++){
                    if (w20 == oMoves[j]) {
                        move1mask8 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x02 held by x, x01 free of o
            if (!move1valid) {
                move1mask2 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x02 == xMoves[j]) {
                        move1mask2 = true;
                        break;
                    }
                }
                move1mask1 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x01 == oMoves[j]) {
                        move1mask1 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: w20 held by x, w10 free of o
            if (!move1valid) {
                move1mask8 = false;
                for (int j = 0; j <= xLast; j++){
                    if (w20 == xMoves[j]) {
                        move1mask8 = true;
                        break;
                    }
                }
                move1mask7 = true;
                for (int j = 0; j <= oLast; j++){
                    if (w10 == oMoves[j]) {
                        move1mask7 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: w10 held by x, x20 free of o
            if (!move1valid) {
                move1mask7 = false;
                for (int j = 0; j <= xLast; j++){
                    if (w10 == xMoves[j]) {
                        move1mask7 = true;
                        break;
                    }
                }
                // This result goes into a local, so mask6 keeps its earlier value for the checks
                // that follow.
                boolean x20NoO = true;
                for (int j = 0; j <= oLast; j++){
                    if (x20 == oMoves[j]) {
                        x20NoO = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && x20NoO && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x20 held by x, x10 free of o
            if (!move1valid) {
                // Locals again, so mask5 and mask6 are left as the previous variants set them.
                boolean x20HasX = false;
                for (int j = 0; j <= xLast; j++){
                    if (x20 == xMoves[j]) {
                        x20HasX = true;
                        break;
                    }
                }
                boolean x10NoO = true;
                for (int j = 0; j <= oLast; j++){
                    if (x10 == oMoves[j]) {
                        x10NoO = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && x10NoO && x20HasX && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // A matching pattern is not enough. If x11 fails isEmpty, the search moves on to the
            // next anchor instead of returning.
            if (move1valid) {
                if (isEmpty(x11)){
                    bestMove = x11;
                    return true;
                }
            }
        }
        // Reached when no anchor qualifies, including when x has no moves. bestMove is not
        // touched.
        return false;
    }

    /**
     * Same search as findForkMove3 but with a different pattern: x30 is added, and w10 takes
     * the place of w20 as the "no o" cell. Example: x00 = 51 gives x01 = 61, x02 = 71, x03 = 81,
     * x11 = 41, x10 = 32, x20 = 23, x30 = 14, w10 = 50.
     */
    public boolean findAltForkMove2() {

        boolean move2mask1;
        boolean move2mask2;
        boolean move2mask3;
        boolean move2mask4;
        boolean move2mask5;
        boolean move2mask6;
        boolean move2mask7;
        boolean move2mask8;
        // Reassigned on every anchor, so a match from one anchor never leaks into the next.
        boolean move2valid = false;
        boolean x00Match;
        // xLast = -1 gives zero iterations and a false return.
        int xLength = xLast+1;

        for (int cntr1a = 0; cntr1a < xLength; cntr1a++) {

            int x00 = xMoves[cntr1a]; //Remember max index value for x is not same for o.

            // Early exit for Alt Fork Move
            x00Match = false;
            // Anchors are limited to 41-46, 51-56 and 61-66. At the edges x00 = 41 gives x30 = 4,
            // and x00 = 66 gives x03 = 96.
            for (int cntr1b = 41; cntr1b <= 61; cntr1b+=10) {
                for (int cntr1c = 0; cntr1c <= 5; cntr1c++) {
                    if (x00 == cntr1b+cntr1c) {
                        x00Match = true;
                        break;
                    }
                }
                // Needed because the break above exits only the inner loop.
                if (x00Match) {
                    break;
                }
            }

            if (!x00Match) {
                continue;
            }

            // Offsets from x00 are +10, +20, +30, -10, -19, -28, -37 and -1.
            int x01 = x00+10;
            int x02 = x01+10;
            int x03 = x02+10;
            int x11 = x00-10;
            int x10 = x11-9;
            int x20 = x10-9;
            int x30 = x20-9;
            int w10 = x11+9;

            // Base pattern: x on x01, x02, x10, x20, x30; o not on x11, x03, w10
            move2mask1 = false;
            for (int j = 0; j <= xLast; j++){
                if (x01 == xMoves[j]) {
                    move2mask1 = true;
                    break;
                }
            }
            move2mask2 = false;
            for (int j = 0; j <= xLast; j++){
                if (x02 == xMoves[j]) {
                    move2mask2 = true;
                    break;
                }
            }
            // "No o" masks start true, so an empty oMoves (oLast = -1) satisfies them.
            move2mask3 = true;
            for (int j = 0; j <= oLast; j++){
                if (x11 == oMoves[j]) {
                    move2mask3 = false;
                    break;
                }
            }
            move2mask4 = true;
            for (int j = 0; j <= oLast; j++){
                if (x03 == oMoves[j]) {
                    move2mask4 = false;
                    break;
                }
            }
            move2mask5 = false;
            for (int j = 0; j <= xLast; j++){
                if (x10 == xMoves[j]) {
                    move2mask5 = true;
                    break;
                }
            }
            move2mask6 = false;
            for (int j = 0; j <= xLast; j++){
                if (x20 == xMoves[j]) {
                    move2mask6 = true;
                    break;
                }
            }
            move2mask7 = false;
            for (int j = 0; j <= xLast; j++){
                if (x30 == xMoves[j]) {
                    move2mask7 = true;
                    break;
                }
            }
            move2mask8 = true;
            for (int j = 0; j <= oLast; j++){
                if (w10 == oMoves[j]) {
                    move2mask8 = false;
                    break;
                }
            }
            if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                    && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                move2valid = true;
            } else {
                move2valid = false;
            }

            // Variant: x30 free of o, w10 held by x
            if (!move2valid) {
                // Only two masks change per variant. The rest carry over from the base check or
                // the latest variant, so the order of these blocks affects which boards match.
                move2mask7 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x30 == oMoves[j]) {
                        move2mask7 = false;
                        break;
                    }
                }
                move2mask8 = false;
                for (int j = 0; j <= xLast; j++){
                    if (w10 == xMoves[j]) {
                        move2mask8 = true;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x30 held by x, x20 free of o
            if (!move2valid) {
                move2mask7 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x30 == xMoves[j]) {
                        move2mask7 = true;
                        break;
                    }
                }
                // mask8 here is still the w10 "held by x" result left by the previous variant.
                move2mask6 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x20 == oMoves[j]) {
                        move2mask6 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x10 free of o, x20 held by x
            if (!move2valid) {
                move2mask5 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x10 == oMoves[j]) {
                        move2mask5 = false;
                        break;
                    }
                }
                move2mask6 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x20 == xMoves[j]) {
                        move2mask6 = true;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x02 free of o, x03 held by x
            if (!move2valid) {
                move2mask2 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x02 == oMoves[j]) {
                        move2mask2 = false;
                        break;
                    }
                }
                move2mask4 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x03 == xMoves[j]) {
                        move2mask4 = true;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x10 held by x, x20 free of o
            if (!move2valid) {
                move2mask5 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x10 == xMoves[j]) {
                        move2mask5 = true;
                        break;
                    }
                }
                move2mask6 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x20 == oMoves[j]) {
                        move2mask6 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x20 held by x, x10 free of o
            if (!move2valid) {
                move2mask6 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x20 == xMoves[j]) {
                        move2mask6 = true;
                        break;
                    }
                }
                move2mask7 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x10 == oMoves[j]) {
                        move2mask7 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x30 held by x, w10 free of o
            if (!move2valid) {
                // With this pair, mask7 and mask8 again test the same conditions as the base
                // pattern.
                move2mask7 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x30 == xMoves[j]) {
                        move2mask7 = true;
                        break;
                    }
                }
                move2mask8 = true;
                for (int j = 0; j <= oLast; j++){
                    if (w10 == oMoves[j]) {
                        move2mask8 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x02 held by x, x01 free of o
            if (!move2valid) {
                move2mask2 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x02 == xMoves[j]) {
                        move2mask2 = true;
                        break;
                    }
                }
                move2mask1 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x01 == oMoves[j]) {
                        move2mask1 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: w10 held by x, x30 free of o
            if (!move2valid) {
                move2mask8 = false;
                for (int j = 0; j <= xLast; j++){
                    if (w10 == xMoves[j]) {
                        move2mask8 = true;
                        break;
                    }
                }
                move2mask7 = true;
                for (int j = 0; j <= oLast; j++){
                    if (x30 == oMoves[j]) {
                        move2mask7 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x30 held by x, x20 free of o
            if (!move2valid) {
                move2mask7 = false;
                for (int j = 0; j <= xLast; j++){
                    if (x30 == xMoves[j]) {
                        move2mask7 = true;
                        break;
                    }
                }
                // Stored in a local, so mask6 is not overwritten for the next variant.
                boolean x20NoO = true;
                for (int j = 0; j <= oLast; j++){
                    if (x20 == oMoves[j]) {
                        x20NoO = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && x20NoO && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x20 held by x, x10 free of o
            if (!move2valid) {
                // Locals keep mask5 and mask6 at the values the earlier variants left.
                boolean x20HasX = false;
                for (int j = 0; j <= xLast; j++){
                    if (x20 == xMoves[j]) {
                        x20HasX = true;
                        break;
                    }
                }
                boolean x10NoO = true;
                for (int j = 0; j <= oLast; j++){
                    if (x10 == oMoves[j]) {
                        x10NoO = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && x10NoO && x20HasX && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // The pattern must match and x11 must pass isEmpty. Otherwise the next anchor is
            // tried.
            if (move2valid) {
                if (isEmpty(x11)){
                    bestMove = x11;
                    return true;
                }
            }
        }
        // No anchor qualified, and bestMove keeps its prior value.
        return false;
    }

/**
 * Class with functions returning best moves.
 */

	/*
	 * Looks for an x move in the tested area whose neighbouring cells match one of the
	 * trap patterns. The cell at posX - 10 of that move becomes the best move if
	 * isEmpty accepts it.
	 */
	public boolean findTrapMove() {
		// canTrap and testMove live outside the x loop. An x move outside the tested area does not
		// reset them, so the check at the end of the loop runs again on the last values computed.
		int testMove = 0;
		boolean canTrap = false;

		//loop through the x moves and check the ones that lie in the tested area
		for (int x = 0; x <= xLast; x++) {
			int posX = xMoves[x];
			boolean validFirstMove = false;

			//check if the move is one of the positions we want to test
			for (int r = 23; r <= 73; r += 10) {
				for (int c = 0; c <= 5; c++) {
					if (posX == (r + c)) {
						validFirstMove = true;
						break;
					}
				}
				if (validFirstMove) {
					break;
				}
			}

			if (validFirstMove) {
				// Worked example for posX = 44: posOplayX 54, posOplayXX 64, testMoveOplay 34,
				// testMoveOplayOO 24, testMoveX 25, testMoveXX 43, testMoveOO 52, testMoveOOO 61.
				// Across the whole area the derived cells stay within 3..98 (23 - 20 and 78 + 20).
				int posOplayX = posX + 10;
				int posOplayXX = posOplayX + 10;
				int testMoveOplay = posX - 10;
				int testMoveOplayOO = testMoveOplay - 10;
				int testMoveX = testMoveOplay - 9;
				int testMoveXX = testMoveOplay + 9;
				int testMoveOO = testMoveXX + 9;
				int testMoveOOO = testMoveOO + 9;

				//each flag tells whether its cell fits the pattern being tested
				boolean okOplayX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (posOplayX == posX2) {
						okOplayX = true;
						break;
					}
				}

				boolean okOplayXX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (posOplayXX == posX2) {
						okOplayXX = true;
						break;
					}
				}

				boolean okOplay = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveOplay == posO2) {
						okOplay = false;
						break;
					}
				}

				boolean okOplayOO = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveOplayOO == posO2) {
						okOplayOO = false;
						break;
					}
				}

				boolean okX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveX == posX2) {
						okX = true;
						break;
					}
				}

				boolean okXX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveXX == posX2) {
						okXX = true;
						break;
					}
				}

				boolean okOO = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveOO == posX2) {
						okOO = true;
						break;
					}
				}

				boolean okOOO = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveOOO == posO2) {
						okOOO = false;
						break;
					}
				}

				//test combination of patterns
				if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
					canTrap = true;
				} else {
					canTrap = false;
				}

				// Each fallback step reassigns only two flags, and the others keep what earlier
				// steps left. The variants therefore build on each other, and reordering or
				// inserting a step changes every pattern after it.
				if (!canTrap) {
					okOOO = false;
					okOO = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOO == posO2) {
							okOO = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOOO == posX2) {
							okOOO = true;
							break;
						}
					}
					canTrap = okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO;
				}

				// okOOO still means x on testMoveOOO, as set by the step above.
				if (!canTrap) {
					okXX = true;
					okOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							okOO = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveXX == posO2) {
							okXX = false;
							break;
						}
					}
					canTrap = okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO;
				}

				if (!canTrap) {
					okXX = false;
					okX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveX == posO2) {
							okX = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXX == posX2) {
							okXX = true;
							break;
						}
					}
					if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okOplayOO = false;
					okOplayXX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (posOplayXX == posO2) {
							okOplayXX = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOplayOO == posX2) {
							okOplayOO = true;
							break;
						}
					}
					if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okXX = true;
					okX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveX == posX2) {
							okX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveXX == posO2) {
							okXX = false;
							break;
						}
					}
					if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okOO = true;
					okXX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXX == posX2) {
							okXX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveX == posO2) {
							okOO = false;
							break;
						}
					}
					canTrap = okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO;
				}

				if (!canTrap) {
					okOOO = true;
					okOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							okOO = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOOO == posO2) {
							okOOO = false;
							break;
						}
					}
					canTrap = okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO;
				}

				if (!canTrap) {
					okOplayX = true;
					okOplayXX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (posOplayXX == posX2) {
							okOplayXX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (posOplayX == posO2) {
							okOplayX = false;
							break;
						}
					}
					if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okOO = true;
					okOOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOOO == posX2) {
							okOOO = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOO == posO2) {
							okOO = false;
							break;
						}
					}
					if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							okOO = true;
							break;
						}
					}
					// This step tests freeXX in place of okXX, so okXX keeps the value the step
					// above gave it.
					boolean freeXX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveXX == posO2) {
							freeXX = false;
							break;
						}
					}
					canTrap = okOplayX && okOplayXX && okOplay && okOplayOO && okX && freeXX && okOO && okOOO;
				}

				if (!canTrap) {
					boolean foundXX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXX == posX2) {
							foundXX = true;
							break;
						}
					}
					boolean freeX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveX == posO2) {
							freeX = false;
							break;
						}
					}

					//test combination of patterns
					if (okOplayX && okOplayXX && okOplay && okOplayOO && freeX && foundXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
					// Both branches set testMove to posX - 10, so the candidate is the same cell
					// whichever variant matched.
					testMove = testMoveOplay;
				} else {
					testMove = testMoveOplay;
				}

			}

			//verify if we can move to test position
			if (canTrap && isEmpty(testMove)) {
				bestMove = testMove;
				return true;
			}
		}//end loop through x moves
		return false;
	}

	/*
	 * Same search as findTrapMove over another area and with other neighbouring cells.
	 */
	public boolean findAltTrapMove() {

		// canTrap and testMove carry over between x moves here too, as in findTrapMove.
		int testMove = 0;
		boolean canTrap = false;

		//loop through the x moves and check the ones that lie in the tested area
		for (int x = 0; x <= xLast; x++) {
			int posX = xMoves[x];
			boolean validFirstMove = false;

			//check if the move is one of the positions we want to test
			for (int r = 32; r <= 72; r += 10) {
				for (int c = 0; c <= 5; c++) {
					if (posX == (r + c)) {
						validFirstMove = true;
						break;
					}
				}
				if (validFirstMove) {
					break;
				}
			}

			if (validFirstMove) {
				// Worked example for posX = 44: posXplayX 54, posXplayXX 64, testMoveXplay 34,
				// testMoveXplayOO 24, testMoveO 25, testMoveOO 16, testMoveX 43, testMoveXX 52.
				// Unlike findTrapMove, testMoveO and testMoveOO step down by 9 while testMoveX and
				// testMoveXX step up by 9. Across the area the derived cells stay within 4..97.
				int posXplayX = posX + 10;
				int posXplayXX = posXplayX + 10;
				int testMoveXplay = posX - 10;
				int testMoveXplayOO = testMoveXplay - 10;
				int testMoveO = testMoveXplay - 9;
				int testMoveOO = testMoveO - 9;
				int testMoveX = testMoveXplay + 9;
				int testMoveXX = testMoveX + 9;

				//each flag tells whether its cell fits the pattern being tested
				boolean okXplayX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (posXplayX == posX2) {
						okXplayX = true;
						break;
					}
				}

				boolean okXplayXX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (posXplayXX == posX2) {
						okXplayXX = true;
						break;
					}
				}

				boolean okXplay = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveXplay == posO2) {
						okXplay = false;
						break;
					}
				}

				boolean okXplayOO = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveXplayOO == posO2) {
						okXplayOO = false;
						break;
					}
				}

				boolean okO = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveO == posX2) {
						okO = true;
						break;
					}
				}

				boolean okOO = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveOO == posX2) {
						okOO = true;
						break;
					}
				}

				boolean okX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveX == posX2) {
						okX = true;
						break;
					}
				}

				boolean okXX = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveXX == posO2) {
						okXX = false;
						break;
					}
				}

				//test combination of patterns
				if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
					canTrap = true;
				} else {
					canTrap = false;
				}

				// The fallbacks again change only two flags per step and inherit the rest, so
				// their order matters here as well.
				if (!canTrap) {
					okXX = false;
					okX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveX == posO2) {
							okX = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXX == posX2) {
							okXX = true;
							break;
						}
					}
					canTrap = okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX;
				}

				if (!canTrap) {
					okOO = true;
					okX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveX == posX2) {
							okX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOO == posO2) {
							okOO = false;
							break;
						}
					}
					canTrap = okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX;
				}

				if (!canTrap) {
					okOO = false;
					okO = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveO == posO2) {
							okO = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							okOO = true;
							break;
						}
					}
					if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				// okO and okOO keep the values from the step above: o off testMoveO and x on
				// testMoveOO.
				if (!canTrap) {
					okXplayOO = false;
					okXplayXX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (posXplayXX == posO2) {
							okXplayXX = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXplayOO == posX2) {
							okXplayOO = true;
							break;
						}
					}
					if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okOO = true;
					okO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveO == posX2) {
							okO = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOO == posO2) {
							okOO = false;
							break;
						}
					}
					if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okX = true;
					okOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							okOO = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveO == posO2) {
							okX = false;
							break;
						}
					}
					canTrap = okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX;
				}

				if (!canTrap) {
					okXX = true;
					okX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveX == posX2) {
							okX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveXX == posO2) {
							okXX = false;
							break;
						}
					}
					canTrap = okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX;
				}

				if (!canTrap) {
					okXplayX = true;
					okXplayXX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (posXplayXX == posX2) {
							okXplayXX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (posXplayX == posO2) {
							okXplayX = false;
							break;
						}
					}
					if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okX = true;
					okXX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXX == posX2) {
							okXX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveX == posO2) {
							okX = false;
							break;
						}
					}
					if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveX == posX2) {
							okX = true;
							break;
						}
					}
					// This step tests freeOO in place of okOO, so okOO keeps the value the step
					// above gave it.
					boolean freeOO = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOO == posO2) {
							freeOO = false;
							break;
						}
					}
					canTrap = okXplayX && okXplayXX && okXplay && okXplayOO && okO && freeOO && okX && okXX;
				}

				if (!canTrap) {
					boolean foundOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							foundOO = true;
							break;
						}
					}
					boolean freeO = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveO == posO2) {
							freeO = false;
							break;
						}
					}

					//test combination of patterns
					if (okXplayX && okXplayXX && okXplay && okXplayOO && freeO && foundOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
					// Both branches set testMove to posX - 10, whichever variant matched.
					testMove = testMoveXplay;
				} else {
					testMove = testMoveXplay;
				}

			}

			//verify if we can move to test position
			if (canTrap && isEmpty(testMove)) {
				bestMove = testMove;
				return true;
			}
		}//end loop through x moves
		return false;
	}

/**
 * Looks for a square for X that completes a pattern around an X already placed. xMoves[0..xLast]
 * and oMoves[0..oLast] list the squares each side holds, and bestMove receives the result. Squares
 * are ints; the code steps by 10 along one line and by 9 along another.
 */

    /**
     * Returns true and sets bestMove to the first posX3 that matches a check and passes isEmpty.
     * Otherwise it returns false and leaves bestMove untouched. X's are tried in xMoves order, so
     * the earliest listed match wins.
     */
    public boolean findAltThreatMove() {
        int move = 0;
        boolean threatFound = false;
        for (int x = 0; x <= xLast; x++) {
            int pos = xMoves[x];
            boolean onEdge = false;
            // onEdge becomes true only for pos in 33..38, 43..48, 53..58, 63..68 or 73..78. The
            // break leaves only the for loop; the while condition then ends the scan.
            int edge = 33;
            while (edge <= 73 && !onEdge) {
                for (int i = 0; i <= 5; i++) {
                    if (pos == (edge + i)) {
                        onEdge = true;
                        break;
                    }
                }
                edge = edge + 10;
            }
            if (onEdge) {
                // Example with pos 55: posX4 25, posX2 35, posX3 45, pos 55 and posX1 65 form the
                // step-10 line. posX5 36, posX3 45, posX6 54, posX7 63 and posX8 72 form the
                // step-9 line. The two lines cross at posX3. These values are only compared with
                // the move lists and never used as indices, so one outside the board matches
                // nothing: an X requirement on it fails and a no-O requirement passes.
                int posX1 = pos + 10;
                int posX2 = pos - 20;
                int posX3 = pos - 10;
                int posX4 = posX2 - 10;
                int posX5 = posX3 - 9;
                int posX6 = posX3 + 9;
                int posX7 = posX6 + 9;
                int posX8 = posX7 + 9;

                // Check 1: X on 1, 2, 5, 6, 7 and no O on 3, 4, 8
                boolean ok1 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX1 == xMoves[xx]) {
                        ok1 = true;
                        break;
                    }
                }
                boolean ok2 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX2 == xMoves[xx]) {
                        ok2 = true;
                        break;
                    }
                }
                boolean ok3 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX3 == oMoves[oo]) {
                        ok3 = false;
                        break;
                    }
                }
                boolean ok4 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX4 == oMoves[oo]) {
                        ok4 = false;
                        break;
                    }
                }
                boolean ok5 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX5 == xMoves[xx]) {
                        ok5 = true;
                        break;
                    }
                }
                boolean ok6 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX6 == xMoves[xx]) {
                        ok6 = true;
                        break;
                    }
                }
                boolean ok7 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX7 == xMoves[xx]) {
                        ok7 = true;
                        break;
                    }
                }
                boolean ok8 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX8 == oMoves[oo]) {
                        ok8 = false;
                        break;
                    }
                }
                // "No O" only excludes O, so an X there also passes; posX3 itself is tested by
                // isEmpty at the end. Besides posX3, Check 1 wants three X's and one non-O square
                // on each line, so an X on posX3 would give four X's on both lines.
                threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;

                // Each further check re-evaluates some squares of the pattern, keeping the others
                // Check 2
                if (!threatFound) {
                    // After this check: X on 1, 2, 5, 6, 8 and no O on 3, 4, 7.
                    ok8 = false;
                    ok7 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX7 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX8 == xMoves[xx]) {
                            ok8 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 3
                if (!threatFound) {
                    // After this check: X on 1, 2, 5, 7, 8 and no O on 3, 4, 6.
                    ok6 = true;
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            ok6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 4
                if (!threatFound) {
                    // After this check: X on 1, 2, 6, 7, 8 and no O on 3, 4, 5.
                    ok6 = false;
                    ok5 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            ok5 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            ok6 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 5
                if (!threatFound) {
                    // After this check: X on 1, 4, 6, 7, 8 and no O on 2, 3, 5.
                    ok4 = false;
                    ok2 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX2 == oMoves[oo]) {
                            ok2 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX4 == xMoves[xx]) {
                            ok4 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 6
                if (!threatFound) {
                    // After this check: X on 1, 4, 5, 7, 8 and no O on 2, 3, 6.
                    ok6 = true;
                    ok5 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX5 == xMoves[xx]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            ok6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 7
                if (!threatFound) {
                    ok7 = true;
                    ok6 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            ok6 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 8
                if (!threatFound) {
                    // After this check: X on 1, 4, 5, 6, 7 and no O on 2, 3, 8.
                    ok8 = true;
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX8 == oMoves[oo]) {
                            ok8 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 9
                if (!threatFound) {
                    // After this check: X on 2, 4, 5, 6, 7 and no O on 1, 3, 8.
                    ok1 = true;
                    ok2 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX2 == xMoves[xx]) {
                            ok2 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX1 == oMoves[oo]) {
                            ok1 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 10
                if (!threatFound) {
                    // After this check: X on 2, 4, 5, 6, 8 and no O on 1, 3, 7.
                    ok7 = true;
                    ok8 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX8 == xMoves[xx]) {
                            ok8 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX7 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 11
                if (!threatFound) {
                    // ok6 still holds "X on 6" from Check 7, so freeX6 takes its place: X on 2, 4,
                    // 5, 7, 8 and no O on 1, 3, 6.
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    boolean freeX6 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            freeX6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && freeX6 && ok7 && ok8;
                }

                // Check 12
                if (!threatFound) {
                    // takenX6 and freeX5 take the place of ok6 and ok5: X on 2, 4, 6, 7, 8 and no
                    // O on 1, 3, 5.
                    boolean takenX6 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            takenX6 = true;
                            break;
                        }
                    }
                    boolean freeX5 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            freeX5 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && freeX5 && takenX6 && ok7 && ok8;
                }
                // move is set even when no check matched; it is only read together with
                // threatFound.
                move = posX3;
            }
            // If the target fails isEmpty, the scan goes on to the next X instead of returning.
            if (threatFound && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the same twelve checks as findAltThreatMove, in the same order. Only the start range
     * and the offsets differ, so a change to a check block belongs in both methods.
     */
    public boolean findThreatMove() {
        int move = 0;
        boolean threatFound = false;
        for (int x = 0; x <= xLast; x++) {
            int pos = xMoves[x];
            boolean onEdge = false;
            // onEdge becomes true only for pos in 41..46, 51..56, 61..66 or 71..76.
            int edge = 41;
            while (edge <= 71 && !onEdge) {
                for (int i = 0; i <= 5; i++) {
                    if (pos == (edge + i)) {
                        onEdge = true;
                        break;
                    }
                }
                edge = edge + 10;
            }
            if (onEdge) {
                // Example with pos 55: posX4 35, posX3 45, pos 55, posX1 65 and posX2 75 form the
                // step-10 line, with pos in the middle. posX7 18, posX6 27, posX5 36, posX3 45 and
                // posX8 54 form the step-9 line. They cross at posX3, which is the square
                // returned.
                int posX1 = pos + 10;
                int posX2 = posX1 + 10;
                int posX3 = pos - 10;
                int posX4 = posX3 - 10;
                int posX5 = posX3 - 9;
                int posX6 = posX5 - 9;
                int posX7 = posX6 - 9;
                int posX8 = posX3 + 9;

                // Check 1: X on 1, 2, 5, 6, 7 and no O on 3, 4, 8
                boolean ok1 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX1 == xMoves[xx]) {
                        ok1 = true;
                        break;
                    }
                }
                boolean ok2 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX2 == xMoves[xx]) {
                        ok2 = true;
                        break;
                    }
                }
                boolean ok3 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX3 == oMoves[oo]) {
                        ok3 = false;
                        break;
                    }
                }
                boolean ok4 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX4 == oMoves[oo]) {
                        ok4 = false;
                        break;
                    }
                }
                boolean ok5 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX5 == xMoves[xx]) {
                        ok5 = true;
                        break;
                    }
                }
                boolean ok6 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX6 == xMoves[xx]) {
                        ok6 = true;
                        break;
                    }
                }
                boolean ok7 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX7 == xMoves[xx]) {
                        ok7 = true;
                        break;
                    }
                }
                boolean ok8 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX8 == oMoves[oo]) {
                        ok8 = false;
                        break;
                    }
                }
                // As in findAltThreatMove, besides posX3, Check 1 wants three X's and one non-O
                // square on each line. "No O" still admits an X.
                threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;

                // Each further check re-evaluates some squares of the pattern, keeping the others
                // Check 2
                if (!threatFound) {
                    ok8 = false;
                    ok7 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX7 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX8 == xMoves[xx]) {
                            ok8 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 3
                if (!threatFound) {
                    ok6 = true;
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            ok6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 4
                if (!threatFound) {
                    ok6 = false;
                    ok5 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            ok5 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            ok6 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 5
                if (!threatFound) {
                    ok4 = false;
                    ok2 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX2 == oMoves[oo]) {
                            ok2 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX4 == xMoves[xx]) {
                            ok4 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 6
                if (!threatFound) {
                    ok6 = true;
                    ok5 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX5 == xMoves[xx]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            ok6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 7
                if (!threatFound) {
                    ok7 = true;
                    ok6 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            ok6 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 8
                if (!threatFound) {
                    ok8 = true;
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX8 == oMoves[oo]) {
                            ok8 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 9
                if (!threatFound) {
                    ok1 = true;
                    ok2 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX2 == xMoves[xx]) {
                            ok2 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX1 == oMoves[oo]) {
                            ok1 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 10
                if (!threatFound) {
                    ok7 = true;
                    ok8 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX8 == xMoves[xx]) {
                            ok8 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX7 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 11
                if (!threatFound) {
                    // ok6 from Check 7 means "X on 6", so freeX6 replaces it in this check.
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    boolean freeX6 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            freeX6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && freeX6 && ok7 && ok8;
                }

                // Check 12
                if (!threatFound) {
                    // takenX6 and freeX5 replace ok6 and ok5 here; ok5 itself keeps "X on 5" from
                    // Check 6.
                    boolean takenX6 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            takenX6 = true;
                            break;
                        }
                    }
                    boolean freeX5 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            freeX5 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && freeX5 && takenX6 && ok7 && ok8;
                }
                // Read only when threatFound is true.
                move = posX3;
            }
            // A target that fails isEmpty does not end the scan; the next X is tried.
            if (threatFound && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

	/**
	 * Scans the X stones on cells 32-37, 42-47, ..., 82-87 for one whose neighbouring
	 * cells match one of the double-threat patterns. When a pattern matches and the
	 * cell at (stone - 10) is free, that cell is stored in 'bestMove' and true is returned.
	 */
	public boolean findDoubleThreat()
	{
		// 'found' and 'candidate' carry over to stones outside the range, which then only repeat
		// the emptiness test on the last candidate. That test has already failed, or the method
		// would have returned.
		int candidate = 0;
		boolean found = false;
		// Stones are tried in 'xMoves' order, and the first match with an empty target wins. With
		// 'xLast' at -1 no stone is tried and false is returned.
		for (int xCount = 0; xCount <= xLast; xCount++)
		{
			int move = xMoves[xCount];
			boolean inRange = false;
			// The range keeps every derived cell at or above 2 (32 - 30) and at or below 97 (87 +
			// 10), so no cell number goes negative.
			for (int rowStart = 32; rowStart <= 82; rowStart += 10)
			{
				for (int offset = 0; offset <= 5; offset++)
				{
					if (move == rowStart + offset)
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
				// Example: for stone 43 the cells are plus10 53, minus20 23, target 33, minus30
				// 13, minus19 24, minus28 15, minus1 42 and plus8 51.
				int pointPlus10 = move + 10;
				int pointMinus20 = move - 20;
				int target = move - 10;
				int pointMinus30 = pointMinus20 - 10;
				int pointMinus19 = target - 9;
				int pointMinus28 = pointMinus19 - 9;
				int pointMinus1 = target + 9;
				int pointPlus8 = pointMinus1 + 9;

				// Each flag is true when its cell holds an X, or is not held by O,
				// as the current pattern requires.
				boolean plus10Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointPlus10 == xMoves[j])
					{
						plus10Ok = true;
						break;
					}
				}
				boolean minus20Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus20 == xMoves[j])
					{
						minus20Ok = true;
						break;
					}
				}
				// The target is only tested against O here and never changes across patterns.
				// 'isEmpty' below decides whether X already holds it.
				boolean targetOk = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (target == oMoves[j])
					{
						targetOk = false;
						break;
					}
				}
				boolean minus30Ok = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (pointMinus30 == oMoves[j])
					{
						minus30Ok = false;
						break;
					}
				}
				boolean minus19Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus19 == xMoves[j])
					{
						minus19Ok = true;
						break;
					}
				}
				boolean minus28Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus28 == xMoves[j])
					{
						minus28Ok = true;
						break;
					}
				}
				boolean minus1Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus1 == xMoves[j])
					{
						minus1Ok = true;
						break;
					}
				}
				boolean plus8Ok = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (pointPlus8 == oMoves[j])
					{
						plus8Ok = false;
						break;
					}
				}
				// Base pattern: X on plus10, minus20, minus19, minus28 and minus1, with target,
				// minus30 and plus8 not held by O.
				found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;

				// Each following pattern starts from the flags the previous one left and re-tests
				// only two cells. Reordering or removing a block changes every pattern after it.
				if (!found)
				{
					plus8Ok = false;
					minus1Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus1 == oMoves[j])
						{
							minus1Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointPlus8 == xMoves[j])
						{
							plus8Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus28Ok = true;
					minus1Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus1 == xMoves[j])
						{
							minus1Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus28Ok = false;
					minus19Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus19Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				// From here on minus30 must hold an X and minus20 need only be free of O, since no
				// later block resets these two.
				if (!found)
				{
					minus30Ok = false;
					minus20Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus20 == oMoves[j])
						{
							minus20Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus30 == xMoves[j])
						{
							minus30Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus28Ok = true;
					minus19Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus19 == xMoves[j])
						{
							minus19Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus1Ok = true;
					minus28Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus1Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					plus8Ok = true;
					minus1Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus1 == xMoves[j])
						{
							minus1Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointPlus8 == oMoves[j])
						{
							plus8Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				// From here on plus10 need only be free of O and minus20 must hold an X again.
				if (!found)
				{
					plus10Ok = true;
					minus20Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus20 == xMoves[j])
						{
							minus20Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointPlus10 == oMoves[j])
						{
							plus10Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus1Ok = true;
					plus8Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointPlus8 == xMoves[j])
						{
							plus8Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus1 == oMoves[j])
						{
							minus1Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus1Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus1 == xMoves[j])
						{
							minus1Ok = true;
							break;
						}
					}
					// A separate flag is used so that 'minus28Ok' keeps the value the previous
					// pattern left.
					boolean minus28Open = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Open = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Open && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					// Both cells get separate flags, so 'minus28Ok' and 'minus19Ok' keep the
					// values the previous patterns left.
					boolean minus28Held = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Held = true;
							break;
						}
					}
					boolean minus19Open = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus19Open = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Open && minus28Held && minus1Ok && plus8Ok;
				}
				// The candidate is stored whether or not a pattern matched; only the test below
				// uses it, together with 'found'.
				candidate = target;
			}
			// A match alone is not enough, because the target must also pass 'isEmpty'. Otherwise
			// the next stone is tried.
			if (found && isEmpty(candidate))
			{
				bestMove = candidate;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same search as 'findDoubleThreat()' over the X stones on cells 41-46, 51-56, ..., 81-86,
	 * with the two side cells taken at (stone - 37) and (stone - 1).
	 */
	public boolean findDoubleThreatAlt()
	{
		int candidate = 0;
		boolean found = false;
		// 'found' and 'candidate' carry over to stones outside the range exactly as in
		// 'findDoubleThreat()'.
		for (int xCount = 0; xCount <= xLast; xCount++)
		{
			int move = xMoves[xCount];
			boolean inRange = false;
			// The range keeps every derived cell between 4 (41 - 37) and 96 (86 + 10).
			for (int rowStart = 41; rowStart <= 81; rowStart += 10)
			{
				for (int offset = 0; offset <= 5; offset++)
				{
					if (move == rowStart + offset)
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
				// Example: for stone 52 the cells are plus10 62, minus20 32, target 42, minus30
				// 22, minus19 33, minus28 24, minus37 15 and minus1 51.
				int pointPlus10 = move + 10;
				int pointMinus20 = move - 20;
				int target = move - 10;
				int pointMinus30 = pointMinus20 - 10;
				int pointMinus19 = target - 9;
				int pointMinus28 = pointMinus19 - 9;
				int pointMinus37 = pointMinus28 - 9;
				int pointMinus1 = target + 9;

				// Each flag is true when its cell holds an X, or is not held by O,
				// as the current pattern requires.
				boolean plus10Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointPlus10 == xMoves[j])
					{
						plus10Ok = true;
						break;
					}
				}
				boolean minus20Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus20 == xMoves[j])
					{
						minus20Ok = true;
						break;
					}
				}
				// As in 'findDoubleThreat()', the target is only tested against O and stays fixed
				// for all patterns.
				boolean targetOk = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (target == oMoves[j])
					{
						targetOk = false;
						break;
					}
				}
				boolean minus30Ok = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (pointMinus30 == oMoves[j])
					{
						minus30Ok = false;
						break;
					}
				}
				boolean minus19Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus19 == xMoves[j])
					{
						minus19Ok = true;
						break;
					}
				}
				boolean minus28Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus28 == xMoves[j])
					{
						minus28Ok = true;
						break;
					}
				}
				boolean minus37Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus37 == xMoves[j])
					{
						minus37Ok = true;
						break;
					}
				}
				boolean minus1Ok = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (pointMinus1 == oMoves[j])
					{
						minus1Ok = false;
						break;
					}
				}
				// Base pattern: X on plus10, minus20, minus19, minus28 and minus37, with target,
				// minus30 and minus1 not held by O.
				found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;

				// As above, each pattern builds on the flags the previous one left, so the order
				// of the blocks matters.
				if (!found)
				{
					minus1Ok = false;
					minus37Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus37 == oMoves[j])
						{
							minus37Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus1 == xMoves[j])
						{
							minus1Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus28Ok = true;
					minus37Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus37 == xMoves[j])
						{
							minus37Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus28Ok = false;
					minus19Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus19Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				// From here on minus30 must hold an X and minus20 need only be free of O.
				if (!found)
				{
					minus30Ok = false;
					minus20Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus20 == oMoves[j])
						{
							minus20Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus30 == xMoves[j])
						{
							minus30Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus28Ok = true;
					minus19Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus19 == xMoves[j])
						{
							minus19Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus37Ok = true;
					minus28Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus37Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus1Ok = true;
					minus37Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus37 == xMoves[j])
						{
							minus37Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus1 == oMoves[j])
						{
							minus1Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				// From here on plus10 need only be free of O and minus20 must hold an X again.
				if (!found)
				{
					plus10Ok = true;
					minus20Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus20 == xMoves[j])
						{
							minus20Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointPlus10 == oMoves[j])
						{
							plus10Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus37Ok = true;
					minus1Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus1 == xMoves[j])
						{
							minus1Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus37 == oMoves[j])
						{
							minus37Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus37Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus37 == xMoves[j])
						{
							minus37Ok = true;
							break;
						}
					}
					// A separate flag is used so that 'minus28Ok' keeps the value the previous
					// pattern left.
					boolean minus28Open = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Open = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Open && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					boolean minus28Held = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Held = true;
							break;
						}
					}
					boolean minus19Open = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus19Open = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Open && minus28Held && minus37Ok && minus1Ok;
				}
				candidate = target;
			}
			// The target must pass 'isEmpty' as well as match a pattern before it becomes
			// 'bestMove'.
			if (found && isEmpty(candidate))
			{
				bestMove = candidate;
				return true;
			}
		}
		return false;
	}

// Searches the board for moves that complete fixed patterns of own pieces (xMoves)
// and cells free of opponent pieces (oMoves).

    /**
     * Returns true and stores a cell in bestMove as soon as one mid in xMoves matches one of the
     * patterns and the cell below it is empty. The order of xMoves decides which mid wins when
     * several match.
     */
    public boolean findWinningMove() {
        boolean isStart;
        int mid;

        boolean legalUp;
        boolean legalUpUp;
        boolean legalDown;
        boolean legalDownDown;
        boolean legalUpRight;
        boolean legalDownLeft;
        boolean legalDownLeftDown;
        boolean legalDownLeftDownDown;

        int up;
        int upUp;
        int down;
        int downDown;
        int upRight;
        int downLeft;
        int downLeftDown;
        int downLeftDownDown;

        boolean winningMoveFound = false;
        int potentialWinningMove = 0;

        for(int i = 0; i <= xLast; i++) {
            mid = xMoves[i];
            // Only cells 23-28, 33-38, 43-48 and 53-58 are considered.
            isStart = false;
            // The range keeps every offset on the numbered board. For mid 23..58, upUp is at least
            // 3 and downLeftDownDown is at most 58 + 37 = 95.
            for (int j = 23; j <= 53; j = j + 10) {
                for (int k = 0; k <= 5; k++) {
                    if (mid == j + k) {
                        isStart = true;
                        break;
                    }
                }
                if (isStart) {
                    break;
                }
            }
            if (isStart) {
                // Rows differ by 10, so up and down are ±10. For mid = 23: up 13, upUp 3, down 33,
                // downDown 43.
                up = mid - 10;
                upUp = mid - 20;
                down = mid + 10;
                downDown = down + 10;
                // upRight is one step up-right of down, so it equals mid + 1. The downLeft chain
                // steps +9 from down each time. For mid = 23: upRight 24, downLeft 42,
                // downLeftDown 51, downLeftDownDown 60.
                upRight = down - 9;
                downLeft = down + 9;
                downLeftDown = downLeft + 9;
                downLeftDownDown = downLeftDown + 9;

                // First pattern: own pieces on up, upUp, upRight, downLeft and downLeftDown;
                // no opponent piece on down, downDown and downLeftDownDown.
                legalUp = false;
                // An own-piece check starts false and turns true only if the cell is among
                // xMoves[0..xLast]. It stops at the first hit, so a duplicate entry changes
                // nothing.
                for(int j = 0; j <= xLast; j++) {
                    if (up == xMoves[j]) {
                        legalUp = true;
                        break;
                    }
                }
                legalUpUp = false;
                for(int j = 0; j <= xLast; j++) {
                    if (upUp == xMoves[j]) {
                        legalUpUp = true;
                        break;
                    }
                }
                // An opponent-free check starts true and turns false only if the cell is among
                // oMoves[0..oLast]. When oLast is -1, every such check stays true. An empty cell
                // or an own piece both pass.
                legalDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (down == oMoves[j]) {
                        legalDown = false;
                        break;
                    }
                }
                legalDownDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (downDown == oMoves[j]) {
                        legalDownDown = false;
                        break;
                    }
                }
                legalUpRight = false;
                for(int j = 0; j <= xLast; j++) {
                    if (upRight == xMoves[j]) {
                        legalUpRight = true;
                        break;
                    }
                }
                legalDownLeft = false;
                for(int j = 0; j <= xLast; j++) {
                    if (downLeft == xMoves[j]) {
                        legalDownLeft = true;
                        break;
                    }
                }
                legalDownLeftDown = false;
                for(int j = 0; j <= xLast; j++) {
                    if (downLeftDown == xMoves[j]) {
                        legalDownLeftDown = true;
                        break;
                    }
                }
                legalDownLeftDownDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (downLeftDownDown == oMoves[j]) {
                        legalDownLeftDownDown = false;
                        break;
                    }
                }
                // All eight cells must meet their current requirement for the pattern to count.
                if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                    winningMoveFound = true;
                } else {
                    winningMoveFound = false;
                }

                // Each further pattern changes the required state of some cells of the previous one.
                if(!winningMoveFound) {
                    // downLeftDown must now be free of opponent pieces and downLeftDownDown must
                    // hold an own piece. The other six flags keep their values from the previous
                    // pattern, so reordering these steps changes which patterns are tested.
                    legalDownLeftDownDown = false;
                    legalDownLeftDown = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeftDown == oMoves[j]) {
                            legalDownLeftDown = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDownDown == xMoves[j]) {
                            legalDownLeftDownDown = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // downLeft must be opponent-free and downLeftDown must be own.
                    // downLeftDownDown stays own from the previous step.
                    legalDownLeft = true;
                    legalDownLeftDown = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDown == xMoves[j]) {
                            legalDownLeftDown = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeft == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // upRight must be opponent-free and downLeft must be own.
                    legalDownLeft = false;
                    legalUpRight = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalUpRight = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // upUp must be opponent-free and downDown must be own. The rest carry over
                    // from the previous step.
                    legalDownDown = false;
                    legalUpUp = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upUp == oMoves[j]) {
                            legalUpUp = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (downDown == xMoves[j]) {
                            legalDownDown = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // upRight must be own again and downLeft must be opponent-free.
                    legalDownLeft = true;
                    legalUpRight = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upRight == xMoves[j]) {
                            legalUpRight = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeft == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    legalDownLeftDown = true;
                    legalDownLeft = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalDownLeftDown = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // downLeftDown must be own and downLeftDownDown must be opponent-free.
                    legalDownLeftDownDown = true;
                    legalDownLeftDown = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDown == xMoves[j]) {
                            legalDownLeftDown = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeftDownDown == oMoves[j]) {
                            legalDownLeftDownDown = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // up must be opponent-free and upUp must be own.
                    legalUp = true;
                    legalUpUp = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upUp == xMoves[j]) {
                            legalUpUp = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (up == oMoves[j]) {
                            legalUp = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // downLeftDownDown must be own and downLeftDown must be opponent-free.
                    legalDownLeftDown = true;
                    legalDownLeftDownDown = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDownDown == xMoves[j]) {
                            legalDownLeftDownDown = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeftDown == oMoves[j]) {
                            legalDownLeftDown = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // downLeftDown must be own and downLeft must be opponent-free. All other flags
                    // are whatever the earlier steps left.
                    legalDownLeftDown = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDown == xMoves[j]) {
                            legalDownLeftDown = true;
                            break;
                        }
                    }
                    legalDownLeft = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeft == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // downLeft must be own and upRight must be opponent-free.
                    legalDownLeft = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    legalUpRight = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalUpRight = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }

                // The candidate move is the cell below mid.
                potentialWinningMove = down;
            }
            // isEmpty is needed because legalDown only rules out an opponent piece, so down may
            // still hold an own piece. In this method down ranges from 33 to 68.
            if(winningMoveFound && isEmpty(potentialWinningMove)) {
                bestMove = potentialWinningMove;
                return true;
            }
        }
        // No mid matched, so bestMove keeps its previous value.
        return false;
    }

    /**
     * Same search as findWinningMove with a different shape. Here upRightUp replaces the last step
     * of the down-left chain. The mids also come from xMoves and the pattern cells from xMoves and
     * oMoves exactly as shown. Returns true with bestMove set to the cell below the first matching
     * mid.
     */
    public boolean findBlockingMove() {
        boolean isStart;
        int mid;

        boolean legalUp;
        boolean legalUpUp;
        boolean legalDown;
        boolean legalDownDown;
        boolean legalUpRight;
        boolean legalUpRightUp;
        boolean legalDownLeft;
        boolean legalDownLeftDown;

        int up;
        int upUp;
        int down;
        int downDown;
        int upRight;
        int upRightUp;
        int downLeft;
        int downLeftDown;

        boolean blockingMoveFound = false;
        int potentialBlockingMove = 0;

        for(int i = 0; i <= xLast; i++) {
            mid = xMoves[i];
            // Only cells 22-27, 32-37, 42-47, 52-57 and 62-67 are considered.
            isStart = false;
            // For mid 22..67, upUp is at least 2, upRightUp = mid - 8 is at least 14, and
            // downLeftDown is at most 67 + 28 = 95.
            for (int j = 22; j <= 62; j = j + 10) {
                for (int k = 0; k <= 5; k++) {
                    if (mid == j + k) {
                        isStart = true;
                        break;
                    }
                }
                if (isStart) {
                    break;
                }
            }
            if (isStart) {
                // For mid = 22: up 12, upUp 2, down 32, downDown 42, upRight 23, upRightUp 14,
                // downLeft 41, downLeftDown 50.
                up = mid - 10;
                upUp = mid - 20;
                down = mid + 10;
                downDown = down + 10;
                upRight = down - 9;
                // upRightUp is one step up-right of upRight, that is mid - 8.
                upRightUp = upRight - 9;
                downLeft = down + 9;
                downLeftDown = downLeft + 9;

                // First pattern: own pieces on up, upUp, upRight, upRightUp and downLeft;
                // no opponent piece on down, downDown and downLeftDown.
                legalUp = false;
                // Own-piece checks turn true only on a hit in xMoves[0..xLast]. The opponent-free
                // checks below stay true unless the cell is in oMoves[0..oLast].
                for(int j = 0; j <= xLast; j++) {
                    if (up == xMoves[j]) {
                        legalUp = true;
                        break;
                    }
                }
                legalUpUp = false;
                for(int j = 0; j <= xLast; j++) {
                    if (upUp == xMoves[j]) {
                        legalUpUp = true;
                        break;
                    }
                }
                legalDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (down == oMoves[j]) {
                        legalDown = false;
                        break;
                    }
                }
                legalDownDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (downDown == oMoves[j]) {
                        legalDownDown = false;
                        break;
                    }
                }
                legalUpRight = false;
                for(int j = 0; j <= xLast; j++) {
                    if (upRight == xMoves[j]) {
                        legalUpRight = true;
                        break;
                    }
                }
                legalUpRightUp = false;
                for(int j = 0; j <= xLast; j++) {
                    if (upRightUp == xMoves[j]) {
                        legalUpRightUp = true;
                        break;
                    }
                }
                legalDownLeft = false;
                for(int j = 0; j <= xLast; j++) {
                    if (downLeft == xMoves[j]) {
                        legalDownLeft = true;
                        break;
                    }
                }
                legalDownLeftDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (downLeftDown == oMoves[j]) {
                        legalDownLeftDown = false;
                        break;
                    }
                }
                // All eight cells must meet their current requirement for the pattern to count.
                if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                    blockingMoveFound = true;
                } else {
                    blockingMoveFound = false;
                }

                // Each further pattern changes the required state of some cells of the previous one.
                if(!blockingMoveFound) {
                    // downLeft must now be opponent-free and downLeftDown must be own. The other
                    // flags carry over, so the order of these steps matters.
                    legalDownLeftDown = false;
                    legalDownLeft = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeft == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDown == xMoves[j]) {
                            legalDownLeftDown = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // downLeft must be own again and upRightUp must be opponent-free.
                    legalUpRightUp = true;
                    legalDownLeft = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (upRightUp == oMoves[j]) {
                            legalUpRightUp = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // upRight must be opponent-free and upRightUp must be own.
                    legalUpRightUp = false;
                    legalUpRight = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalUpRight = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (upRightUp == xMoves[j]) {
                            legalUpRightUp = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // upUp must be opponent-free and downDown must be own.
                    legalDownDown = false;
                    legalUpUp = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upUp == oMoves[j]) {
                            legalUpUp = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (downDown == xMoves[j]) {
                            legalDownDown = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // upRight must be own and upRightUp must be opponent-free.
                    legalUpRightUp = true;
                    legalUpRight = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upRight == xMoves[j]) {
                            legalUpRight = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (upRightUp == oMoves[j]) {
                            legalUpRightUp = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    legalDownLeft = true;
                    legalUpRightUp = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upRightUp == xMoves[j]) {
                            legalUpRightUp = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // downLeft must be own and downLeftDown must be opponent-free.
                    legalDownLeftDown = true;
                    legalDownLeft = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeftDown == oMoves[j]) {
                            legalDownLeftDown = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // up must be opponent-free and upUp must be own.
                    legalUp = true;
                    legalUpUp = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upUp == xMoves[j]) {
                            legalUpUp = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (up == oMoves[j]) {
                            legalUp = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // downLeft must be opponent-free and downLeftDown must be own.
                    legalDownLeft = true;
                    legalDownLeftDown = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDown == xMoves[j]) {
                            legalDownLeftDown = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeft == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // downLeft must be own and upRightUp must be opponent-free.
                    legalDownLeft = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    legalUpRightUp = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upRightUp == oMoves[j]) {
                            legalUpRightUp = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // upRightUp must be own and upRight must be opponent-free.
                    legalUpRightUp = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upRightUp == xMoves[j]) {
                            legalUpRightUp = true;
                            break;
                        }
                    }
                    legalUpRight = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalUpRight = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }

                // The candidate move is the cell below mid.
                potentialBlockingMove = down;
            }
            // The pattern checks never require down to be empty, only opponent-free, so isEmpty
            // decides. Here down ranges from 32 to 77.
            if(blockingMoveFound && isEmpty(potentialBlockingMove)) {
                bestMove = potentialBlockingMove;
                return true;
            }
        }
        // No mid matched, so bestMove keeps its previous value.
        return false;
    }

/**
 * Squares are ints where a step of 10 moves one row and a step of 9 moves one diagonal step; both
 * fork scans depend on that layout.
 */

	/**
	 * Locates a fork opportunity in low block
	 * @return true if a playable fork move was found, false otherwise
	 */
	public boolean findForkLow() {
		int test;
		int forkMove = 0;
		boolean forkFound = false;
		
		// xMoves is walked in stored order and the first 'x' that yields a playable fork wins, so
		// reordering xMoves can change the chosen move.
		for (int i = 0; i <= xLast; i++) {
			boolean blockLow = false;
			test = xMoves[i];
			
			// low block
			for (int j = 21; j <= 71; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (test == (j + k)) {
						blockLow = true;
						break;
					}
				}
				if (blockLow) {
					break;
				}
			}
			
			if (blockLow) {
				// Example with an 'x' on 33: back1 23, back2 13, candidate 43, ahead 53, diag1 34,
				// diag2 25, diag3 16, diagAhead 52.
				int back1 = test - 10;
				int back2 = test - 20;
				// the candidate square lies one row past test
				test += 10;
				int ahead = test + 10;
				int diag1 = test - 9;
				int diag2 = diag1 - 9;
				int diag3 = diag2 - 9;
				int diagAhead = test + 9;
				
				// each flag is true when its square is taken by 'x' or, in the other patterns, not taken by 'o'
				boolean back1Ok = false;
				boolean back2Ok = false;
				boolean forkOk = true;
				boolean aheadOk = true;
				boolean diag1Ok = false;
				boolean diag2Ok = false;
				boolean diag3Ok = false;
				boolean diagAheadOk = true;
				
				int j;
				for (j = 0; j <= xLast; j++) {
					if (back1 == xMoves[j]) {
						back1Ok = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (back2 == xMoves[j]) {
						back2Ok = true;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (test == oMoves[j]) {
						forkOk = false;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (ahead == oMoves[j]) {
						aheadOk = false;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diag1 == xMoves[j]) {
						diag1Ok = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diag2 == xMoves[j]) {
						diag2Ok = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diag3 == xMoves[j]) {
						diag3Ok = true;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (diagAhead == oMoves[j]) {
						diagAheadOk = false;
						break;
					}
				}
				
				// First pattern: back1, back2 and diag1-diag3 must hold 'x', while the candidate,
				// ahead and diagAhead only need to be free of 'o'.
				forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				
				// retry with squares switched between needing 'x' and needing to be free of 'o'
				if (!forkFound) {
					// Each retry flips two flags and keeps all the others from the attempt before
					// it, so the patterns are cumulative and moving or removing a block changes
					// every later pattern.
					diagAheadOk = false;
					diag3Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag3 == oMoves[j]) {
							diag3Ok = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (diagAhead == xMoves[j]) {
							diagAheadOk = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag2Ok = true;
					diag3Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag3 == xMoves[j]) {
							diag3Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag2 == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag2Ok = false;
					diag1Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag1Ok = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					aheadOk = false;
					back2Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (back2 == oMoves[j]) {
							back2Ok = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (ahead == xMoves[j]) {
							aheadOk = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag2Ok = true;
					diag1Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag1 == xMoves[j]) {
							diag1Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag2 == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag3Ok = true;
					diag2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag3Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diagAheadOk = true;
					diag3Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag3 == xMoves[j]) {
							diag3Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diagAhead == oMoves[j]) {
							diagAheadOk = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					back1Ok = true;
					back2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (back2 == xMoves[j]) {
							back2Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (back1 == oMoves[j]) {
							back1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag3Ok = true;
					diagAheadOk = false;
					for (j = 0; j <= xLast; j++) {
						if (diagAhead == xMoves[j]) {
							diagAheadOk = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag3 == oMoves[j]) {
							diag3Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag3Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag3 == xMoves[j]) {
							diag3Ok = true;
							break;
						}
					}
					diag2Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag2 == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					diag1Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				// Set even when no pattern matched; the forkFound check below keeps it from being
				// played.
				forkMove = test;
			}
			
			// The pattern checks only test the candidate against 'o', so isEmpty is what stops a
			// square 'x' already holds from being returned.
			if (forkFound && isEmpty(forkMove)) {
				bestMove = forkMove;
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Locates a fork opportunity in high block
	 * @return true if a playable fork move was found, false otherwise
	 */
	public boolean findForkHigh() {
		int test;
		int forkMove = 0;
		boolean forkFound = false;
		
		// Same first-match rule as findForkLow: the earliest qualifying 'x' in xMoves decides
		// bestMove.
		for (int i = 0; i <= xLast; i++) {
			boolean blockHigh = false;
			test = xMoves[i];
			
			// high block
			for (int j = 33; j <= 53; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (test == (j + k)) {
						blockHigh = true;
						break;
					}
				}
				if (blockHigh) {
					break;
				}
			}
			
			if (blockHigh) {
				// Example with an 'x' on 44: back1 34, back2 24, candidate 54, back3 14, diagBack
				// 45, diag1 63, diag2 72, diag3 81.
				int back1 = test - 10;
				int back2 = test - 20;
				// the candidate square lies one row past test
				test += 10;
				int back3 = back2 - 10;
				int diagBack = test - 9;
				int diag1 = test + 9;
				int diag2 = diag1 + 9;
				int diag3 = diag2 + 9;
				
				// each flag is true when its square is taken by 'x' or, in the other patterns, not taken by 'o'
				boolean back1Ok = false;
				boolean back2Ok = false;
				boolean forkOk = true;
				boolean back3Ok = true;
				boolean diagBackOk = false;
				boolean diag1Ok = false;
				boolean diag2Ok = false;
				boolean diag3Ok = true;
				
				int j;
				for (j = 0; j <= xLast; j++) {
					if (back1 == xMoves[j]) {
						back1Ok = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (back2 == xMoves[j]) {
						back2Ok = true;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (test == oMoves[j]) {
						forkOk = false;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (back3 == oMoves[j]) {
						back3Ok = false;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diagBack == xMoves[j]) {
						diagBackOk = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diag1 == xMoves[j]) {
						diag1Ok = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diag2 == xMoves[j]) {
						diag2Ok = true;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (diag3 == oMoves[j]) {
						diag3Ok = false;
						break;
					}
				}
				
				// First pattern: back1, back2, diagBack, diag1 and diag2 must hold 'x'; the
				// candidate, back3 and diag3 only need to be free of 'o'.
				forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				
				// retry with squares switched between needing 'x' and needing to be free of 'o'
				if (!forkFound) {
					// As in findForkLow, each retry carries forward every flag it does not reset,
					// so the order of these blocks defines the patterns tried.
					diag3Ok = false;
					diag2Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag2 == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (diag3 == xMoves[j]) {
							diag3Ok = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag1Ok = true;
					diag2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag1Ok = false;
					diagBackOk = true;
					for (j = 0; j <= oLast; j++) {
						if (diagBack == oMoves[j]) {
							diagBackOk = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (diag1 == xMoves[j]) {
							diag1Ok = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					back3Ok = false;
					back2Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (back2 == oMoves[j]) {
							back2Ok = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (back3 == xMoves[j]) {
							back3Ok = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag1Ok = true;
					diagBackOk = false;
					for (j = 0; j <= xLast; j++) {
						if (diagBack == xMoves[j]) {
							diagBackOk = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag2Ok = true;
					diag1Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag1 == xMoves[j]) {
							diag1Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diagBack == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag3Ok = true;
					diag2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag3 == oMoves[j]) {
							diag3Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					back1Ok = true;
					back2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (back2 == xMoves[j]) {
							back2Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (back1 == oMoves[j]) {
							back1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag2Ok = true;
					diag3Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag3 == xMoves[j]) {
							diag3Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag2 == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					diag1Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag1Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag1 == xMoves[j]) {
							diag1Ok = true;
							break;
						}
					}
					diagBackOk = true;
					for (j = 0; j <= oLast; j++) {
						if (diagBack == oMoves[j]) {
							diagBackOk = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				// Assigned whether or not a pattern matched; the check below decides if it is
				// used.
				forkMove = test;
			}
			
			// isEmpty also rejects a candidate already held by 'x', which the 'o'-only checks
			// above would let through.
			if (forkFound && isEmpty(forkMove)) {
				bestMove = forkMove;
				return true;
			}
		}
		
		return false;
	}

/**
 * Pattern searches over X's moves: each move inside a fixed block of cell numbers is matched
 * against neighbour offsets of ±9 and ±10, and the cell ten past that move is proposed.
 */

    // Matches a set of piece patterns around each own move; on a match the cell ten past that move is stored as bestMove
    public boolean findDoubleThreat2() {
        boolean result = false;
        int move = 0;

        // With xLast at -1 this loop never runs and the method returns false without touching
        // bestMove.
        for (int i = 0; i <= xLast; i++) {
            int innerMove = xMoves[i];
            boolean onRightSide = false;

            // Accepted cells are 32-37, 42-47, 52-57 and 62-67. For example, 45 matches col 42,
            // row 3, while 38 or 72 is skipped.
            for (int col = 32; col <= 62; col+= 10) {
                for (int row = 0; row <= 5; row++) {
                    if (innerMove == col + row) {
                        onRightSide = true;
                        break;
                    }
                }
                if (onRightSide) {
                    break;
                }
            }

            if (onRightSide) {
                // Worked offsets for an X at 43: m1=33, m2=23, target 53, m3=13, m4=44, m5=35,
                // m6=62, m7=71.
                int m1 = innerMove - 10;
                int m2 = m1 - 10;
                // m3 is taken from m2, so it ignores this shift. m4 and m6 are taken from the
                // shifted value, so moving this line changes them.
                innerMove += 10;
                int m3 = m2 - 10;
                int m4 = innerMove - 9;
                int m5 = m4 - 9;
                int m6 = innerMove + 9;
                int m7 = m6 + 9;

                // Flag names sit one step past the cells they test. isM3Free tests the target,
                // isM4Free tests m3, hasM5 tests m4, and so on up to isM8Free, which tests m7.
                boolean hasM1 = false;
                for (int j = 0; j <= xLast; j++) {
                    if (m1 == xMoves[j]) {
                        hasM1 = true;
                        break;
                    }
                }
                boolean hasM2 = false;
                for (int j = 0; j <= xLast; j++) {
                    if (m2 == xMoves[j]) {
                        hasM2 = true;
                        break;
                    }
                }
                // Free flags look only in oMoves, so a cell holding an X also counts as free. An
                // offset no move holds matches nothing, which makes an X flag false and a free
                // flag true.
                boolean isM3Free = true;
                for (int j = 0; j <= oLast; j++) {
                    if (innerMove == oMoves[j]) {
                        isM3Free = false;
                        break;
                    }
                }
                boolean isM4Free = true;
                for (int j = 0; j <= oLast; j++) {
                    if (m3 == oMoves[j]) {
                        isM4Free = false;
                        break;
                    }
                }
                boolean hasM5 = false;
                for (int j = 0; j <= xLast; j++) {
                    if (m4 == xMoves[j]) {
                        hasM5 = true;
                        break;
                    }
                }
                boolean hasM6 = false;
                for (int j = 0; j <= xLast; j++) {
                    if (m5 == xMoves[j]) {
                        hasM6 = true;
                        break;
                    }
                }
                boolean hasM7 = false;
                for (int j = 0; j <= xLast; j++) {
                    if (m6 == xMoves[j]) {
                        hasM7 = true;
                        break;
                    }
                }
                boolean isM8Free = true;
                for (int j = 0; j <= oLast; j++) {
                    if (m7 == oMoves[j]) {
                        isM8Free = false;
                        break;
                    }
                }
                // Base pattern: X on m1, m2, m4, m5 and m6, and no O on the target, m3 or m7.
                result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                // Each later block runs only while nothing has matched, so the first matching
                // variant wins. Flags are not reset between blocks, so a variant inherits every
                // flag the earlier blocks set and changes only two. Reordering or removing a block
                // changes the patterns tested after it.
                if (!result) {
                    // This variant wants m6 free of O and an X on m7, the reverse of the base
                    // pattern for those two cells.
                    isM8Free = false;
                    hasM7 = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (m6 == oMoves[j]) {
                            hasM7 = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m7 == xMoves[j]) {
                            isM8Free = true;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM6 = true;
                    hasM7 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            hasM7 = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            hasM6 = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM6 = false;
                    hasM5 = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (m4 == oMoves[j]) {
                            hasM5 = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m5 == xMoves[j]) {
                            hasM6 = true;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    isM4Free = false;
                    hasM2 = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (m2 == oMoves[j]) {
                            hasM2 = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m3 == xMoves[j]) {
                            isM4Free = true;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM6 = true;
                    hasM5 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m4 == xMoves[j]) {
                            hasM5 = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            hasM6 = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM7 = true;
                    hasM6 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m5 == xMoves[j]) {
                            hasM6 = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m4 == oMoves[j]) {
                            hasM7 = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    isM8Free = true;
                    hasM7 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            hasM7 = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m7 == oMoves[j]) {
                            isM8Free = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM1 = true;
                    hasM2 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m2 == xMoves[j]) {
                            hasM2 = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m1 == oMoves[j]) {
                            hasM1 = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM7 = true;
                    isM8Free = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m7 == xMoves[j]) {
                            isM8Free = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m6 == oMoves[j]) {
                            hasM7 = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM7 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            hasM7 = true;
                            break;
                        }
                    }
                    // These last two variants use fresh locals instead of the shared flags, so
                    // they leave hasM5 and hasM6 as the earlier blocks set them.
                    boolean m5Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            m5Free = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && m5Free && hasM7 && isM8Free);
                }
                if (!result) {
                    boolean m5Taken = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m5 == xMoves[j]) {
                            m5Taken = true;
                            break;
                        }
                    }
                    boolean m4Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (m4 == oMoves[j]) {
                            m4Free = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && m4Free && m5Taken && hasM7 && isM8Free);
                }
                // Set whether or not a pattern matched, so the result and move pair always belong
                // to the same X move.
                move = innerMove;
            }
            // result and move carry over from the last move that was inside the region
            if (result && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

    // Same pattern search as findDoubleThreat2, over a wider region and with the last diagonal shifted
    public boolean findDoubleThreatWide() {
        boolean result = false;
        int move = 0;

        for (int i = 0; i <= xLast; i++) {
            int x = xMoves[i];
            boolean wide = false;

            // Accepted cells are 31-36, 41-46, 51-56, 61-66 and 71-76. This block starts one lower
            // and reaches one column further than findDoubleThreat2.
            for (int col = 31; col <= 71; col += 10) {
                for (int row = 0; row <= 5; row++) {
                    if (x == col + row) {
                        wide = true;
                        break;
                    }
                } if (wide) {
                    break;
                }
            }
            if (wide) {
                // Worked offsets for an X at 43: m1=33, m2=23, target m3=53, m4=13, m5=44, m6=35,
                // m7=26, m8=62. Unlike findDoubleThreat2, the names here match the cells the flags
                // test.
                int m1 = x - 10;
                int m2 = m1 - 10;
                int m3 = x + 10;
                int m4 = m2 - 10;
                int m5 = m3 - 9;
                int m6 = m5 - 9;
                int m7 = m6 - 9;
                int m8 = m3 + 9;
                // Each counter is 0 or 1. It starts at 0 or 1 and moves once at most, because the
                // scan breaks on the first hit.
                int hasM1 = 0;
                for (int j = 0; j <= xLast; j++) {
                    if (m1 == xMoves[j]) {
                        hasM1++;
                        break;
                    }
                }
                int hasM2 = 0;
                for (int j = 0; j <= xLast; j++) {
                    if (m2 == xMoves[j]) {
                        hasM2++;
                        break;
                    }
                }
                // Free counters look only in oMoves, so a cell holding an X also counts as free.
                int isM3Free = 1;
                for (int j = 0; j <= oLast; j++) {
                    if (m3 == oMoves[j]) {
                        isM3Free--;
                        break;
                    }
                }
                int isM4Free = 1;
                for (int j = 0; j <= oLast; j++) {
                    if (m4 == oMoves[j]) {
                        isM4Free--;
                        break;
                    }
                }
                int hasM5 = 0;
                for (int j = 0; j <= xLast; j++) {
                    if (m5 == xMoves[j]) {
                        hasM5++;
                        break;
                    }
                }
                int hasM6 = 0;
                for (int j = 0; j <= xLast; j++) {
                    if (m6 == xMoves[j]) {
                        hasM6++;
                        break;
                    }
                }
                int hasM7 = 0;
                for (int j = 0; j <= xLast; j++) {
                    if (m7 == xMoves[j]) {
                        hasM7++;
                        break;
                    }
                }
                int isM8Free = 1;
                for (int j = 0; j <= oLast; j++) {
                    if (m8 == oMoves[j]) {
                        isM8Free--;
                        break;
                    }
                }
                // With eight counters of 0 or 1, a sum above 7 means all eight are 1, so this is
                // the same all-conditions test as the boolean form.
                result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;

                // Same variant sequence as findDoubleThreat2, with every cell one name later.
                // Counters carry over between blocks, and the first block whose sum exceeds 7
                // wins.
                if (!result) {
                    // This variant wants m7 free of O and an X on m8.
                    isM8Free = 0;
                    hasM7 = 1;
                    for (int j = 0; j <= oLast; j++) {
                        if (m7 == oMoves[j]) {
                            hasM7--;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m8 == xMoves[j]) {
                            isM8Free++;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM6 = 1;
                    hasM7 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m7 == xMoves[j]) {
                            hasM7++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m6 == oMoves[j]) {
                            hasM6--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM6 = 0;
                    hasM5 = 1;
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            hasM5--;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            hasM6++;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    isM4Free = 0;
                    hasM2 = 1;
                    for (int j = 0; j <= oLast; j++) {
                        if (m2 == oMoves[j]) {
                            hasM2--;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m4 == xMoves[j]) {
                            isM4Free++;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM6 = 1;
                    hasM5 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m5 == xMoves[j]) {
                            hasM5++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m6 == oMoves[j]) {
                            hasM6--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM7 = 1;
                    hasM6 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            hasM6++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            hasM7--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    isM8Free = 1;
                    hasM7 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m7 == xMoves[j]) {
                            hasM7++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m8 == oMoves[j]) {
                            isM8Free--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM1 = 1;
                    hasM2 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m2 == xMoves[j]) {
                            hasM2++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m1 == oMoves[j]) {
                            hasM1--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM7 = 1;
                    isM8Free = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m8 == xMoves[j]) {
                            isM8Free++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m7 == oMoves[j]) {
                            hasM7--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM7 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m7 == xMoves[j]) {
                            hasM7++;
                            break;
                        }
                    }
                    // These last two variants use fresh locals, so hasM5 and hasM6 keep the values
                    // the earlier blocks gave them.
                    int m6Free = 1;
                    for (int j = 0; j <= oLast; j++) {
                        if (m6 == oMoves[j]) {
                            m6Free--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + m6Free + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    int m6Taken = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            m6Taken++;
                            break;
                        }
                    }
                    int m5Free = 1;
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            m5Free--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + m5Free + m6Taken + hasM7 + isM8Free) > 7;
                }
                // Set whether or not a pattern matched, so result and move stay paired.
                move = m3;
            }
            // result and move carry over from the last move that was inside the region
            if (result && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

/**
 * Finds a cell that completes two lines for X at once: a column and a diagonal that both pass
 * through it. Cell numbers are row start plus column, so +10 is one row on and +11 is one diagonal
 * step. Results go in bestMove.
 */

    /**
     * Returns true for the first X move, in array order, whose candidate matches one of twelve
     * patterns and passes isEmpty.
     */
    public boolean findThreatAscending() {
        int candidate = 0;
        boolean threatExists = false;
        for (int i = 0; i <= xLast; i++) {//For each move by X
            int pos = xMoves[i];
            boolean inRange = false;//Ensure X valid
            // Accepts pos in 31-36, 41-46, 51-56, 61-66 or 71-76, so the candidate (pos - 20)
            // falls in 11-16 through 51-56.
            for (int rowStart = 31; rowStart <= 71; rowStart += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (pos == (rowStart + col)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }
            if (inRange) {
                int plus10 = pos + 10;
                int plus20 = pos + 20;
                // Worked example: pos 53 gives candidate 33, minus10 43, plus10 63, plus20 73. The
                // diagonal cells are back1 22, fwd1 44, fwd2 55 and fwd3 66.
                candidate = pos - 20;
                int minus10 = pos - 10;
                int fwd1 = candidate + 11;
                int fwd2 = fwd1 + 11;
                int fwd3 = fwd2 + 11;
                int back1 = candidate - 11;

                // Column window is candidate, minus10, pos, plus10, plus20. Diagonal window is
                // back1, candidate, fwd1, fwd2, fwd3. The candidate must not hold an O.
                boolean plus10Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (plus10 == xMoves[k]) {
                        plus10Ok = true;
                        break;
                    }
                }
                boolean plus20Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (plus20 == xMoves[k]) {
                        plus20Ok = true;
                        break;
                    }
                }
                boolean anchorOk = true;
                for (int k = 0; k <= oLast; k++) {
                    if (candidate == oMoves[k]) {
                        anchorOk = false;
                        break;
                    }
                }
                boolean minus10Ok = true;
                for (int k = 0; k <= oLast; k++) {
                    if (minus10 == oMoves[k]) {
                        minus10Ok = false;
                        break;
                    }
                }
                boolean fwd1Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (fwd1 == xMoves[k]) {
                        fwd1Ok = true;
                        break;
                    }
                }
                boolean fwd2Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (fwd2 == xMoves[k]) {
                        fwd2Ok = true;
                        break;
                    }
                }
                boolean fwd3Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (fwd3 == xMoves[k]) {
                        fwd3Ok = true;
                        break;
                    }
                }
                boolean back1Ok = true;
                for (int k = 0; k <= oLast; k++) {
                    if (back1 == oMoves[k]) {
                        back1Ok = false;
                        break;
                    }
                }
                // First pattern: X at plus10, plus20 and fwd1-fwd3, with minus10 and back1 not
                // held by O.
                threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;

                // Each later block recomputes only two flags and keeps the rest from the block
                // before. Every pattern depends on the blocks above it, so they cannot be
                // reordered or run alone. This block: diagonal gap at fwd3, X at back1.
                if (!threatExists) {
                    back1Ok = false;
                    fwd3Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd3 == oMoves[k]) {
                            fwd3Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (back1 == xMoves[k]) {
                            back1Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Diagonal gap moves to fwd2; fwd3 must now be X.
                if (!threatExists) {
                    fwd2Ok = true;
                    fwd3Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd3 == xMoves[k]) {
                            fwd3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Diagonal gap moves to fwd1; fwd2 must now be X.
                if (!threatExists) {
                    fwd2Ok = false;
                    fwd1Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            fwd1Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Column gap moves from minus10 to plus20; minus10 must now be X. The diagonal
                // keeps the fwd1 gap from the block above.
                if (!threatExists) {
                    minus10Ok = false;
                    plus20Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (plus20 == oMoves[k]) {
                            plus20Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (minus10 == xMoves[k]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Column gap stays at plus20; diagonal gap moves back to fwd2.
                if (!threatExists) {
                    fwd2Ok = true;
                    fwd1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd1 == xMoves[k]) {
                            fwd1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                if (!threatExists) {
                    // here fwd3Ok holds the check that O is not at fwd1
                    fwd3Ok = true;
                    fwd2Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            fwd3Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Diagonal gap moves to back1, with X on fwd1-fwd3.
                if (!threatExists) {
                    back1Ok = true;
                    fwd3Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd3 == xMoves[k]) {
                            fwd3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (back1 == oMoves[k]) {
                            back1Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Column gap moves to plus10; plus20 must now be X. The diagonal keeps the back1
                // gap.
                if (!threatExists) {
                    plus10Ok = true;
                    plus20Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (plus20 == xMoves[k]) {
                            plus20Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (plus10 == oMoves[k]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Diagonal gap moves to fwd3; back1 must now be X.
                if (!threatExists) {
                    fwd3Ok = true;
                    back1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (back1 == xMoves[k]) {
                            back1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd3 == oMoves[k]) {
                            fwd3Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // A new local holds the fwd2 check, so fwd2Ok keeps its earlier value and is not
                // read here. Diagonal gap at fwd2.
                if (!threatExists) {
                    fwd3Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd3 == xMoves[k]) {
                            fwd3Ok = true;
                            break;
                        }
                    }
                    boolean fwd2Free = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Free = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Free && fwd3Ok && back1Ok;
                }
                // New locals again, so fwd1Ok and fwd2Ok stay as they were. Diagonal gap at fwd1,
                // X at fwd2.
                if (!threatExists) {
                    boolean fwd2Taken = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Taken = true;
                            break;
                        }
                    }
                    boolean fwd1Free = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            fwd1Free = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Free && fwd2Taken && fwd3Ok && back1Ok;
                }
            }//end if
            // Reached for every X move. If isEmpty rejects the candidate, the search goes on to
            // the next X move.
            if (threatExists && isEmpty(candidate)) {
                bestMove = candidate;
                return true;
            }
        }
        // No X move gave a playable candidate that matches a pattern.
        return false;
    }//End ASC

    /**
     * Same search as findThreatAscending, but the candidate sits in the middle of the diagonal
     * window: back2, back1, candidate, fwd1, fwd2.
     */
    public boolean findFallbackMove() {
        int candidate = 0;
        boolean threatExists = false;
        for (int i = 0; i <= xLast; i++) {//For each move by X
            int pos = xMoves[i];
            boolean inRange = false;//Ensure X valid
            // Accepts pos in 42-47, 52-57, 62-67 or 72-77, so the candidate falls in 22-27 through
            // 52-57.
            for (int rowStart = 42; rowStart <= 72; rowStart += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (pos == (rowStart + col)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }
            if (inRange) {
                int plus10 = pos + 10;
                int plus20 = pos + 20;
                // Worked example: pos 64 gives candidate 44, minus10 54, plus10 74, plus20 84. The
                // diagonal cells are back2 22, back1 33, fwd1 55 and fwd2 66.
                candidate = pos - 20;
                int minus10 = pos - 10;
                int fwd1 = candidate + 11;
                int fwd2 = fwd1 + 11;
                int back1 = candidate - 11;
                int back2 = back1 - 11;

                boolean plus10Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (plus10 == xMoves[k]) {
                        plus10Ok = true;
                        break;
                    }
                }
                boolean plus20Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (plus20 == xMoves[k]) {
                        plus20Ok = true;
                        break;
                    }
                }
                boolean anchorOk = true;
                for (int k = 0; k <= oLast; k++) {
                    if (candidate == oMoves[k]) {
                        anchorOk = false;
                        break;
                    }
                }
                boolean minus10Ok = true;
                for (int k = 0; k <= oLast; k++) {
                    if (minus10 == oMoves[k]) {
                        minus10Ok = false;
                        break;
                    }
                }
                boolean fwd1Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (fwd1 == xMoves[k]) {
                        fwd1Ok = true;
                        break;
                    }
                }
                boolean fwd2Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (fwd2 == xMoves[k]) {
                        fwd2Ok = true;
                        break;
                    }
                }
                boolean back1Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (back1 == xMoves[k]) {
                        back1Ok = true;
                        break;
                    }
                }
                boolean back2Ok = true;
                for (int k = 0; k <= oLast; k++) {
                    if (back2 == oMoves[k]) {
                        back2Ok = false;
                        break;
                    }
                }
                // First pattern: X at plus10, plus20, back1, fwd1 and fwd2, with minus10 and back2
                // not held by O.
                threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;

                // As in the ascending search, each block changes only two flags and inherits the
                // others, so the order is fixed. Diagonal gap at back1, X at back2.
                if (!threatExists) {
                    back2Ok = false;
                    back1Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (back1 == oMoves[k]) {
                            back1Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (back2 == xMoves[k]) {
                            back2Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Diagonal gap moves to fwd2; back1 must now be X.
                if (!threatExists) {
                    fwd2Ok = true;
                    back1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (back1 == xMoves[k]) {
                            back1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Diagonal gap moves to fwd1; fwd2 must now be X.
                if (!threatExists) {
                    fwd2Ok = false;
                    fwd1Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            fwd1Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Column gap moves to plus20 with minus10 as X; the fwd1 diagonal gap carries
                // over.
                if (!threatExists) {
                    minus10Ok = false;
                    plus20Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (plus20 == oMoves[k]) {
                            plus20Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (minus10 == xMoves[k]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Column gap stays at plus20; diagonal gap moves to fwd2.
                if (!threatExists) {
                    fwd2Ok = true;
                    fwd1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd1 == xMoves[k]) {
                            fwd1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                if (!threatExists) {
                    // here back1Ok holds the check that O is not at fwd1
                    back1Ok = true;
                    fwd2Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            back1Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Diagonal gap moves to back2, with X on back1, fwd1 and fwd2.
                if (!threatExists) {
                    back2Ok = true;
                    back1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (back1 == xMoves[k]) {
                            back1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (back2 == oMoves[k]) {
                            back2Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Column gap moves to plus10; plus20 must now be X. The back2 gap carries over.
                if (!threatExists) {
                    plus10Ok = true;
                    plus20Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (plus20 == xMoves[k]) {
                            plus20Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (plus10 == oMoves[k]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Diagonal gap moves to back1; back2 must now be X.
                if (!threatExists) {
                    back1Ok = true;
                    back2Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (back2 == xMoves[k]) {
                            back2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (back1 == oMoves[k]) {
                            back1Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // fwd2Free replaces fwd2Ok for this pattern; back1 must now be X, and the diagonal
                // gap is at fwd2.
                if (!threatExists) {
                    back1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (back1 == xMoves[k]) {
                            back1Ok = true;
                            break;
                        }
                    }
                    boolean fwd2Free = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Free = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Free && back1Ok && back2Ok;
                }
                // Diagonal gap at fwd1 with X at fwd2. Fresh locals leave fwd1Ok and fwd2Ok
                // untouched.
                if (!threatExists) {
                    boolean fwd2Taken = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Taken = true;
                            break;
                        }
                    }
                    boolean fwd1Free = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            fwd1Free = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Free && fwd2Taken && back1Ok && back2Ok;
                }
            }//end if
            // Reached for every X move. If isEmpty rejects the candidate, the search goes on to
            // the next X move.
            if (threatExists && isEmpty(candidate)) {
                bestMove = candidate;
                return true;
            }
        }
        return false;
    }//End DESC

/**
 * Both searches treat a cell as a plain int, stepping from an X move by 10 or by 11, and only
 * compare cells for equality. Only xMoves[0..xLast] and oMoves[0..oLast] are read. An xLast or
 * oLast of -1 means that side has no moves, and entries past the last index are ignored.
 */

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

/**
 * Move search on a board whose cells are two-digit ints: adding 10 steps along one line of cells
 * and adding 11 steps along another. Each method looks for a cell where those two lines cross and
 * both already hold X marks. It stores that cell in bestMove.
 */

    /**
     * For each X mark p in range, the candidate is p-10. The step-10 line through it is p-20..p+20
     * and the step-11 line is p-32..p+12. Returns true for the first X entry, in xMoves order,
     * whose candidate passes one of the patterns below.
     */
    public boolean findDiagonalMove() {
        boolean foundCan = false;
        boolean foundPut = false;
        int moveToTest = 0;
        int movePlusOne = 0;
        int movePlusTwo = 0;
        int moveMinusTwo = 0;
        int diagPlusOne = 0;
        int diagPlusTwo = 0;
        int diagMinusOne = 0;
        int diagMinusTwo = 0;
        // The first X entry that yields an accepted candidate wins, so the order of xMoves decides
        // which move is chosen.
        for (int loop = 0; loop <= xLast; loop++) {
            // only X marks on 32-37, 42-47, 52-57, 62-67 or 72-77 are checked
            if (xMoves[loop] >= 32 && ((xMoves[loop] <= 37) || (xMoves[loop] >= 42 && xMoves[loop] <= 47) || (xMoves[loop] >= 52 && xMoves[loop] <= 57) || (xMoves[loop] >= 62 && xMoves[loop] <= 67) || (xMoves[loop] >= 72 && xMoves[loop] <= 77))) {
                // The ranges keep every cell derived below between 0 and 97 with no carry or
                // borrow across the units digit. p-32 needs units of at least 2 and tens of at
                // least 3; p+12 needs units of at most 7; p+20 needs tens of at most 7.
                foundCan = true;
            } else {
                foundCan = false;
            }
            if (foundCan) {
                // Worked example, p=44: the step-10 line is 24, 34, 44, 54, 64, the candidate is
                // 34, and the step-11 line is 12, 23, 34, 45, 56.
                movePlusOne = xMoves[loop] + 10;
                movePlusTwo = xMoves[loop] + 20;
                moveToTest = xMoves[loop] - 10;
                moveMinusTwo = xMoves[loop] - 20;
                diagPlusOne = moveToTest + 11;
                diagPlusTwo = diagPlusOne + 11;
                diagMinusOne = moveToTest - 11;
                diagMinusTwo = diagMinusOne - 11;
                // Flag to cell: foundPlus1 p+10, foundPlus2 p+20, foundMinus1 p-10, foundMinus2
                // p-20, foundMinus3 p+1, foundMinus4 p+12, foundMinus5 p-21, foundMinus6 p-32. The
                // names do not follow the offsets.
                boolean foundPlus1 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (movePlusOne == xMoves[loop2]) {
                        foundPlus1 = true;
                        break;
                    }
                }
                boolean foundPlus2 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (movePlusTwo == xMoves[loop2]) {
                        foundPlus2 = true;
                        break;
                    }
                }
                // The candidate must be absent from oMoves in every pattern; this flag is never
                // recomputed below.
                boolean foundMinus1 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (moveToTest == oMoves[loop2]) {
                        foundMinus1 = false;
                        break;
                    }
                }
                boolean foundMinus2 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (moveMinusTwo == oMoves[loop2]) {
                        foundMinus2 = false;
                        break;
                    }
                }
                boolean foundMinus3 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagPlusOne == xMoves[loop2]) {
                        foundMinus3 = true;
                        break;
                    }
                }
                boolean foundMinus4 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagPlusTwo == xMoves[loop2]) {
                        foundMinus4 = true;
                        break;
                    }
                }
                boolean foundMinus5 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagMinusOne == xMoves[loop2]) {
                        foundMinus5 = true;
                        break;
                    }
                }
                boolean foundMinus6 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (diagMinusTwo == oMoves[loop2]) {
                        foundMinus6 = false;
                        break;
                    }
                }

                // First pattern: X on p, p+10, p+20 and on p+1, p+12, p-21, with neither p-20 nor
                // p-32 held by O. For p=44 that is X on 44, 54, 64, 45, 56, 23 and no O on 24 or
                // 12.
                if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                    foundPut = true;
                } else {
                    foundPut = false;
                }
                // Each fallback recomputes only the two flags it resets and keeps every other flag
                // from the step before. A step's pattern is therefore the previous one with two
                // cells changed, and reordering or dropping a step changes what later steps test.
                // Here p-21 only needs to be free of O and p-32 must be X.
                if (!foundPut) {
                    foundMinus6 = false;
                    foundMinus5 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusOne == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusTwo == xMoves[loop2]) {
                            foundMinus6 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // Now p+12 only needs to be free of O and p-21 must be X; p-32 is still required
                // as X from the previous step.
                if (!foundPut) {
                    foundMinus4 = true;
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusTwo == oMoves[loop2]) {
                            foundMinus4 = false;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+1 only needs to be free of O and p+12 must be X; p-21 and p-32 stay required
                // as X.
                if (!foundPut) {
                    foundMinus4 = false;
                    foundMinus3 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            foundMinus3 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagPlusTwo == xMoves[loop2]) {
                            foundMinus4 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // Switches the step-10 line: p+20 only needs to be free of O and p-20 must be X.
                // The step-11 flags carry over unchanged.
                if (!foundPut) {
                    foundMinus2 = false;
                    foundPlus2 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (movePlusTwo == oMoves[loop2]) {
                            foundPlus2 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (moveMinusTwo == xMoves[loop2]) {
                            foundMinus2 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+1 must be X and p+12 only free of O. The step-10 flags keep p+20 free of O and
                // p-20 as X.
                if (!foundPut) {
                    foundMinus4 = true;
                    foundMinus3 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagPlusOne == xMoves[loop2]) {
                            foundMinus3 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusTwo == oMoves[loop2]) {
                            foundMinus4 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // From here foundMinus5 holds whether p+1 is free of O rather than the p-21 test,
                // and foundMinus4 is back to p+12 as X.
                if (!foundPut) {
                    foundMinus5 = true;
                    foundMinus4 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagPlusTwo == xMoves[loop2]) {
                            foundMinus4 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // foundMinus5 returns to p-21 as X and foundMinus6 to p-32 free of O.
                if (!foundPut) {
                    foundMinus6 = true;
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusTwo == oMoves[loop2]) {
                            foundMinus6 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+10 only needs to be free of O and p+20 must be X; foundMinus2 still requires
                // p-20 as X from the step at 166.
                if (!foundPut) {
                    foundPlus1 = true;
                    foundPlus2 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (movePlusTwo == xMoves[loop2]) {
                            foundPlus2 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (movePlusOne == oMoves[loop2]) {
                            foundPlus1 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p-21 only needs to be free of O and p-32 must be X.
                if (!foundPut) {
                    foundMinus5 = true;
                    foundMinus6 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusTwo == xMoves[loop2]) {
                            foundMinus6 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusOne == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p-21 must be X and p+12 free of O. The p+12 test goes through a local, so
                // foundMinus4 is not overwritten.
                if (!foundPut) {
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    boolean diagPlusTwoFree = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusTwo == oMoves[loop2]) {
                            diagPlusTwoFree = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && diagPlusTwoFree && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // Last pattern: p+1 free of O and p+12 as X, both through locals; every remaining
                // flag keeps its value from the step before.
                if (!foundPut) {
                    boolean diagPlusTwoTaken = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagPlusTwo == xMoves[loop2]) {
                            diagPlusTwoTaken = true;
                            break;
                        }
                    }
                    boolean diagPlusOneFree = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            diagPlusOneFree = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && diagPlusOneFree && diagPlusTwoTaken && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
            }

            // Matching a pattern is not enough: the candidate is taken only when
            // isEmpty(moveToTest) also accepts it. Otherwise the scan moves on to the next X
            // entry.
            if (foundPut) {
                if (isEmpty(moveToTest)) {
                    bestMove = moveToTest;
                    return true;
                }
            }
        }
        // No X entry in range produced an accepted candidate, so bestMove is unchanged.
        return false;
    }

    /**
     * Same search as findDiagonalMove with the same candidate p-10 and step-10 line. The step-11
     * line here is p-43..p+1, one cell after the candidate and three before it. Returns true on
     * the first X entry whose candidate passes.
     */
    public boolean findAntiDiagonalMove() {
        boolean foundCan = false;
        boolean foundPut = false;
        int moveToTest = 0;
        int movePlusOne = 0;
        int movePlusTwo = 0;
        int moveMinusTwo = 0;
        int diagPlusOne = 0;
        int diagMinusOne = 0;
        int diagMinusTwo = 0;
        int diagMinusThree = 0;
        for (int loop = 0; loop <= xLast; loop++) {
            // only X marks on 43-48, 53-58, 63-68 or 73-78 are checked
            if (xMoves[loop] >= 43 && ((xMoves[loop] <= 48) || (xMoves[loop] >= 53 && xMoves[loop] <= 58) || (xMoves[loop] >= 63 && xMoves[loop] <= 68) || (xMoves[loop] >= 73 && xMoves[loop] <= 78))) {
                // The ranges keep p-43 at 0 or more (tens of at least 4, units of at least 3), and
                // p+1 and p+20 free of carries (units of at most 8, tens of at most 7).
                foundCan = true;
            } else {
                foundCan = false;
            }
            if (foundCan) {
                // Worked example, p=55: the step-10 line is 35, 45, 55, 65, 75, the candidate is
                // 45, and the step-11 line is 12, 23, 34, 45, 56.
                movePlusOne = xMoves[loop] + 10;
                movePlusTwo = xMoves[loop] + 20;
                moveToTest = xMoves[loop] - 10;
                moveMinusTwo = xMoves[loop] - 20;
                diagPlusOne = moveToTest + 11;
                diagMinusOne = moveToTest - 11;
                diagMinusTwo = diagMinusOne - 11;
                diagMinusThree = diagMinusTwo - 11;
                // Flag to cell: foundMinus3 p+1, foundMinus4 p-21, foundMinus5 p-32, foundMinus6
                // p-43. The step-10 flags match findDiagonalMove.
                boolean foundPlus1 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (movePlusOne == xMoves[loop2]) {
                        foundPlus1 = true;
                        break;
                    }
                }
                boolean foundPlus2 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (movePlusTwo == xMoves[loop2]) {
                        foundPlus2 = true;
                        break;
                    }
                }
                // The candidate must be absent from oMoves in every pattern; this flag is never
                // recomputed.
                boolean foundMinus1 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (moveToTest == oMoves[loop2]) {
                        foundMinus1 = false;
                        break;
                    }
                }
                boolean foundMinus2 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (moveMinusTwo == oMoves[loop2]) {
                        foundMinus2 = false;
                        break;
                    }
                }
                boolean foundMinus3 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagPlusOne == xMoves[loop2]) {
                        foundMinus3 = true;
                        break;
                    }
                }
                boolean foundMinus4 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagMinusOne == xMoves[loop2]) {
                        foundMinus4 = true;
                        break;
                    }
                }
                boolean foundMinus5 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagMinusTwo == xMoves[loop2]) {
                        foundMinus5 = true;
                        break;
                    }
                }
                boolean foundMinus6 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (diagMinusThree == oMoves[loop2]) {
                        foundMinus6 = false;
                        break;
                    }
                }

                // First pattern: X on p, p+10, p+20 and on p+1, p-21, p-32, with neither p-20 nor
                // p-43 held by O. For p=55 that is X on 55, 65, 75, 56, 34, 23 and no O on 35 or
                // 12.
                if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                    foundPut = true;
                } else {
                    foundPut = false;
                }
                // Same carry-forward rule as in findDiagonalMove: each step resets two flags and
                // keeps the rest. Here p-32 only needs to be free of O and p-43 must be X.
                if (!foundPut) {
                    foundMinus6 = false;
                    foundMinus5 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusTwo == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusThree == xMoves[loop2]) {
                            foundMinus6 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p-21 only needs to be free of O and p-32 must be X; p-43 stays required as X.
                if (!foundPut) {
                    foundMinus4 = true;
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusTwo == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusOne == oMoves[loop2]) {
                            foundMinus4 = false;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+1 only needs to be free of O and p-21 must be X.
                if (!foundPut) {
                    foundMinus4 = false;
                    foundMinus3 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            foundMinus3 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            foundMinus4 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // Switches the step-10 line: p+20 only needs to be free of O and p-20 must be X.
                // The step-11 flags carry over unchanged.
                if (!foundPut) {
                    foundMinus2 = false;
                    foundPlus2 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (movePlusTwo == oMoves[loop2]) {
                            foundPlus2 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (moveMinusTwo == xMoves[loop2]) {
                            foundMinus2 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+1 must be X and p-21 only free of O.
                if (!foundPut) {
                    foundMinus4 = true;
                    foundMinus3 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagPlusOne == xMoves[loop2]) {
                            foundMinus3 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusOne == oMoves[loop2]) {
                            foundMinus4 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // From here foundMinus5 holds whether p+1 is free of O, and foundMinus4 is back to
                // p-21 as X.
                if (!foundPut) {
                    foundMinus5 = true;
                    foundMinus4 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            foundMinus4 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // foundMinus5 returns to p-32 as X and foundMinus6 to p-43 free of O.
                if (!foundPut) {
                    foundMinus6 = true;
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusTwo == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusThree == oMoves[loop2]) {
                            foundMinus6 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+10 only needs to be free of O and p+20 must be X; p-20 is still required as X.
                if (!foundPut) {
                    foundPlus1 = true;
                    foundPlus2 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (movePlusTwo == xMoves[loop2]) {
                            foundPlus2 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (movePlusOne == oMoves[loop2]) {
                            foundPlus1 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p-32 only needs to be free of O and p-43 must be X.
                if (!foundPut) {
                    foundMinus5 = true;
                    foundMinus6 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusThree == xMoves[loop2]) {
                            foundMinus6 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusTwo == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p-32 must be X and p-21 free of O. The p-21 test goes through a local, so
                // foundMinus4 is not overwritten.
                if (!foundPut) {
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusTwo == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    boolean diagMinusOneFree = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusOne == oMoves[loop2]) {
                            diagMinusOneFree = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && diagMinusOneFree && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // Last pattern: p+1 free of O and p-21 as X, both through locals; the other flags
                // keep their values from the step before.
                if (!foundPut) {
                    boolean diagMinusOneTaken = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            diagMinusOneTaken = true;
                            break;
                        }
                    }
                    boolean diagPlusOneFree = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            diagPlusOneFree = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && diagPlusOneFree && diagMinusOneTaken && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
            }

            // As above, the candidate is taken only when isEmpty(moveToTest) also accepts it.
            if (foundPut) {
                if (isEmpty(moveToTest)) {
                    bestMove = moveToTest;
                    return true;
                }
            }
        }
        return false;
    }

/**
 * Looks for a move that fits one of a fixed set of X layouts around a single X cell. Cells are
 * ints compared by value, and the method returns the cell one below a matching X. Each layout is a
 * list of cells that must hold X and cells that must not hold O.
 */

    /**
     * Tries each X in xMoves order and stops at the first one whose layout matches and whose move
     * cell passes isEmpty. Returns false if no X qualifies, including when xLast is -1.
     */
    public boolean findFirstThreatMove() {
        int move = 0;
        boolean found = false;

        for (int i = 0; i <= xLast; i++) {
            int pos = xMoves[i];
            boolean onRightEdge = false;
            // Accepts pos only in 2..7, 12..17, ..., 52..57, so the units digit is 2..7 and the
            // tens digit is 0..5. This keeps pos-2 and pos+2 in the same tens group and keeps
            // move+40 at 96 or less. Every derived cell then stays in 0..99.
            for (int c = 2; c <= 52; c += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (pos == (c + j)) {
                        onRightEdge = true;
                        break;
                    }
                }
                if (onRightEdge) {
                    break;
                }
            }
            if (onRightEdge) {
                // Example: pos 23 gives pos1 24, pos2 25, move 22, move2 21, move3 32, move4 42,
                // move5 52, move6 62.
                int pos1 = pos + 1;
                int pos2 = pos1 + 1;
                move = pos - 1;
                int move2 = move - 1;
                int move3 = move + 10;
                int move4 = move3 + 10;
                int move5 = move4 + 10;
                int move6 = move5 + 10;

                // First layout: pos1, pos2, move3, move4 and move5 hold X, while move, move2 and
                // move6 are not held by O.
                boolean pos1Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (pos1 == xMoves[j]) {
                        pos1Ok = true;
                        break;
                    }
                }
                boolean pos2Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (pos2 == xMoves[j]) {
                        pos2Ok = true;
                        break;
                    }
                }
                // For the O checks, "Ok" means only that the cell is not in oMoves. An X on that
                // cell still passes, so these flags do not prove the cell is empty.
                boolean moveOk = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move == oMoves[j]) {
                        moveOk = false;
                        break;
                    }
                }
                boolean move2Ok = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move2 == oMoves[j]) {
                        move2Ok = false;
                        break;
                    }
                }
                boolean move3Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move3 == xMoves[j]) {
                        move3Ok = true;
                        break;
                    }
                }
                boolean move4Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move4 == xMoves[j]) {
                        move4Ok = true;
                        break;
                    }
                }
                boolean move5Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move5 == xMoves[j]) {
                        move5Ok = true;
                        break;
                    }
                }
                boolean move6Ok = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move6 == oMoves[j]) {
                        move6Ok = false;
                        break;
                    }
                }
                // All eight flags must hold. pos itself is already an X because it came from
                // xMoves.
                found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;

                // Each following pattern reuses the flags left by the previous ones
                if (!found) {
                    // Second layout: move5 becomes the cell that must be free of O, and move6 must
                    // now hold X. The remaining six flags are carried over unchanged.
                    move6Ok = false;
                    move5Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move5 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move6 == xMoves[j]) {
                            move6Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    // Each later block flips two flags so that the free cell shifts along the
                    // line. Only the cells rechecked in the block change; the rest keep whatever
                    // the previous block left. Reordering or removing a block therefore changes
                    // the layout tested by every block after it.
                    move4Ok = true;
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move4Ok = false;
                    move3Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move3Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    // From here on, pos2 must be free of O and move2 must hold X. This shifts the
                    // free cell to the pos1 side of move.
                    move2Ok = false;
                    pos2Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (pos2 == oMoves[j]) {
                            pos2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move2 == xMoves[j]) {
                            move2Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move4Ok = true;
                    move3Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move3 == xMoves[j]) {
                            move3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = true;
                    move4Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move6Ok = true;
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move6 == oMoves[j]) {
                            move6Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    // pos1 becomes the cell that must be free of O, while pos2 must hold X again.
                    pos1Ok = true;
                    pos2Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (pos2 == xMoves[j]) {
                            pos2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (pos1 == oMoves[j]) {
                            pos1Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = true;
                    move6Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move6 == xMoves[j]) {
                            move6Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move5 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    // A separate local is used here, so move4Ok keeps its earlier value. The final
                    // block does not read move4Ok.
                    boolean move4Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Free = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Free && move5Ok && move6Ok;
                }
                if (!found) {
                    // Last layout: move4 must hold X and move3 must be free of O. It uses its own
                    // locals, so the shared flags are left as they were. If this also fails, the
                    // loop moves on to the next X.
                    boolean move4Taken = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Taken = true;
                            break;
                        }
                    }
                    boolean move3Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move3Free = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Free && move4Taken && move5Ok && move6Ok;
                }
            }
            // Whichever layout matched, the move played is always pos-1.
            if (found && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        // Reached when no X gave a matching layout with an empty move cell. bestMove is not
        // touched.
        return false;
    }

    /**
     * Same search as findFirstThreatMove with different cells. pos is taken from 12..67, and move6
     * is move-10 rather than move+40. The layout blocks and their order of flag changes are the
     * same.
     */
    public boolean findSecondThreatMove() {
        int move = 0;
        boolean found = false;

        for (int i = 0; i <= xLast; i++) {
            int pos = xMoves[i];
            boolean onRightEdge = false;
            // Accepts pos only in 12..17, ..., 62..67: units digit 2..7 and tens digit 1..6.
            // move-10 then stays at 1 or more, and move+30 stays at 96 or less.
            for (int c = 12; c <= 62; c += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (pos == (c + j)) {
                        onRightEdge = true;
                        break;
                    }
                }
                if (onRightEdge) {
                    break;
                }
            }
            if (onRightEdge) {
                // Example: pos 13 gives pos1 14, pos2 15, move 12, move2 11, move3 22, move4 32,
                // move5 42, move6 2.
                int pos1 = pos + 1;
                int pos2 = pos1 + 1;
                move = pos - 1;
                int move2 = move - 1;
                int move3 = move + 10;
                int move4 = move3 + 10;
                int move5 = move4 + 10;
                // Unlike the first method, move6 lies ten below move, on the opposite side from
                // move3..move5.
                int move6 = move - 10;

                boolean pos1Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (pos1 == xMoves[j]) {
                        pos1Ok = true;
                        break;
                    }
                }
                boolean pos2Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (pos2 == xMoves[j]) {
                        pos2Ok = true;
                        break;
                    }
                }
                boolean moveOk = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move == oMoves[j]) {
                        moveOk = false;
                        break;
                    }
                }
                boolean move2Ok = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move2 == oMoves[j]) {
                        move2Ok = false;
                        break;
                    }
                }
                boolean move3Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move3 == xMoves[j]) {
                        move3Ok = true;
                        break;
                    }
                }
                boolean move4Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move4 == xMoves[j]) {
                        move4Ok = true;
                        break;
                    }
                }
                boolean move5Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move5 == xMoves[j]) {
                        move5Ok = true;
                        break;
                    }
                }
                boolean move6Ok = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move6 == oMoves[j]) {
                        move6Ok = false;
                        break;
                    }
                }
                found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;

                // Each following pattern reuses the flags left by the previous ones
                if (!found) {
                    // Same flag sequence as the first method. Each block rechecks two cells and
                    // carries the other flags forward, so changing the block order changes every
                    // later layout.
                    move6Ok = false;
                    move5Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move5 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move6 == xMoves[j]) {
                            move6Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move4Ok = true;
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move4Ok = false;
                    move3Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move3Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move2Ok = false;
                    pos2Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (pos2 == oMoves[j]) {
                            pos2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move2 == xMoves[j]) {
                            move2Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move4Ok = true;
                    move3Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move3 == xMoves[j]) {
                            move3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = true;
                    move4Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move6Ok = true;
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move6 == oMoves[j]) {
                            move6Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    pos1Ok = true;
                    pos2Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (pos2 == xMoves[j]) {
                            pos2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (pos1 == oMoves[j]) {
                            pos1Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = true;
                    move6Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move6 == xMoves[j]) {
                            move6Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move5 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    boolean move4Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Free = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Free && move5Ok && move6Ok;
                }
                if (!found) {
                    boolean move4Taken = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Taken = true;
                            break;
                        }
                    }
                    boolean move3Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move3Free = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Free && move4Taken && move5Ok && move6Ok;
                }
            }
            // As in the first method, the move is always pos-1, and a match still needs
            // isEmpty(move) before bestMove is set.
            if (found && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

/**
 * Holds the X and O cells of a game and searches for a cell to play. The searches treat +1 as the
 * next cell along a row and +10 as the cell one row up, so each cell is a two-digit int.
 */

    /**
     * Looks at each X move in the rows starting at 22..72 and tests the cells around it against a
     * series of X/O patterns. When a pattern matches and isEmpty accepts the cell just before the
     * move, that cell is stored in bestMove.
     */
    public boolean findLowThreatMove() {
        // The return value is true only when bestMove was just written. With xLast at -1 the loop
        // never runs and the result is false.
        boolean FoundBestMove = false;
        int xM = 0;
        boolean done = false;
        // X moves are tried in array order. The first one whose pattern matches and whose
        // candidate passes isEmpty wins, so earlier entries take priority over later ones.
        for (int z = 0; z <= this.xLast; z++) {
            boolean isMiddle_ = false;
            // Accepts moves in p..p+5 for p = 22, 32, ..., 72, that is 22-27, 32-37 up to 72-77.
            // The while loop stops at the first block holding the move, and a move outside every
            // block is skipped.
            int p = 22;
            while (true) {
                if (p > 72) {
                    break;
                } else {
                    boolean found = false;
                    for (int q = 0; q <= 5; q++) {
                        if (this.xMoves[z] != p + q) {
                            found = false;
                        } else {
                            found = true;
                            isMiddle_ = true;
                            break;
                        }
                    }
                    if (found) {
                        break;
                    }
                    p += 10;
                }
            }
            if (isMiddle_) {
                // Neighbours of the candidate. For move 34: next1 35, next2 36, xM 33, prev 32,
                // above1 43, above2 53, below1 23, below2 13. Above and below are measured from
                // xM, not from the move. Over the accepted range, xM runs 21..76, below2 runs
                // 1..56 and above2 runs 41..96.
                int move = this.xMoves[z];
                int next1 = move + 1;
                int next2 = next1 + 1;
                xM = move - 1;
                int prev = move - 2;
                int above1 = xM + 10;
                int above2 = above1 + 10;
                int below1 = xM - 10;
                int below2 = below1 - 10;
                boolean found = false;
                // Flags ending in Ok mean either "holds an X" or "holds no O", depending on which
                // array the loop searched. An empty cell counts as "no O" but not as "X".
                for (int i = 0; i <= this.xLast; i++) {
                    if (next1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean next1Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (next2 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean next2Ok = found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (xM == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean targetOk = !found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (prev == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean prevOk = !found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (above1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean above1Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (above2 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean above2Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (below1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean below1Ok = found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (below2 == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean below2Ok = !found;
                // Base pattern: X at next1, next2, above1, above2 and below1, and no O at xM, prev
                // or below2.
                done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                // Each fallback below reassigns two flags and keeps every other flag as the
                // previous step left it, so the patterns build on one another. Reordering or
                // removing a step changes which layouts later steps accept.
                if (!done) {
                    // below1 now needs only to be free of O, while below2 must hold an X.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // below1 must hold an X again, and above2 needs only to be free of O. below2
                    // still needs the X set in the step before.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above2Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // above1 needs only to be free of O, and above2 must hold an X.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above1Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (above2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above2Ok = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // next2 needs only to be free of O, and prev must now hold an X instead of
                    // merely lacking an O.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (next2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next2Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (prev == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    prevOk = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // above1 must hold an X again, and above2 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (above1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above2Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (above2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // below1 must hold an X, and below2 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // next2 must hold an X again, while next1 drops to "no O". From here on next1
                    // no longer has to be an X.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (next2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (next1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // below2 must hold an X, and below1 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // The "no O at above2" test is kept in a local, so it applies to this step
                    // only. The next step still sees above2Ok as the earlier steps left it.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean above2Free = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Free && below1Ok && below2Ok;
                }
                if (!done) {
                    // Both tests go into locals, so above1Ok and above2Ok keep their earlier
                    // values. This is the last pattern tried for this move.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (above2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean above2Taken = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean above1Free = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Free && above2Taken && below1Ok && below2Ok;
                }
            }
            // A matched pattern is still dropped when isEmpty rejects xM, since targetOk only
            // rules out an O there. The loop then goes on to the next X move.
            if (done) {
                if (isEmpty(xM)) {
                    bestMove = xM;
                    FoundBestMove = true;
                    // Stops at the first accepted candidate; later X moves are not examined.
                    break;
                }
            }
        }
        return FoundBestMove;
    }

    /**
     * Same search as findLowThreatMove, for X moves in the rows starting at 32..82, with one cell
     * above and three cells below the candidate instead of two on each side.
     */
    public boolean findHighThreatMove() {
        // The return value is true only when bestMove was just written, and false when there are
        // no X moves or nothing matches.
        boolean FoundBestMove = false;
        int xM = 0;
        boolean done = false;
        for (int z = 0; z <= this.xLast; z++) {
            boolean isMiddle_ = false;
            // Accepts moves in p..p+5 for p = 32, 42, ..., 82, that is 32-37 up to 82-87. The
            // bottom block starts one row higher than in findLowThreatMove because the pattern
            // reaches three rows below.
            int p = 32;
            while (true) {
                if (p > 82) {
                    break;
                } else {
                    boolean found = false;
                    for (int q = 0; q <= 5; q++) {
                        if (this.xMoves[z] != p + q) {
                            found = false;
                        } else {
                            found = true;
                            isMiddle_ = true;
                            break;
                        }
                    }
                    if (found) {
                        break;
                    }
                    p += 10;
                }
            }
            if (isMiddle_) {
                // For move 44: next1 45, next2 46, xM 43, prev 42, above1 53, below1 33, below2
                // 23, below3 13. The lowest accepted move, 32, gives xM 31 and below3 1. The
                // highest, 87, gives above1 96 and next2 89.
                int move = this.xMoves[z];
                int next1 = move + 1;
                int next2 = next1 + 1;
                xM = move - 1;
                int prev = move - 2;
                int above1 = xM + 10;
                int below1 = xM - 10;
                int below2 = below1 - 10;
                int below3 = below2 - 10;
                // As in findLowThreatMove, each flag means either "holds an X" or "holds no O",
                // depending on which array was searched.
                boolean found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (next1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean next1Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (next2 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean next2Ok = found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (xM == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean targetOk = !found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (prev == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean prevOk = !found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (above1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean above1Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (below1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean below1Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (below2 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean below2Ok = found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (below3 == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean below3Ok = !found;
                // Base pattern: X at next1, next2, above1, below1 and below2, and no O at xM, prev
                // or below3.
                done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                // Fallbacks reassign two flags each and inherit all the others from the step
                // before, so their order decides which layouts match.
                if (!done) {
                    // below2 needs only to be free of O, and below3 must hold an X.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below3 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below3Ok = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // below2 must hold an X again, and below1 needs only to be free of O. below3
                    // still needs the X from the step before.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // above1 needs only to be free of O, and below1 must hold an X again.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above1Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // next2 needs only to be free of O, and prev must now hold an X.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (next2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next2Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (prev == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    prevOk = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // above1 must hold an X again, and below1 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (above1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // below2 must hold an X, and below3 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below3 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below3Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // next2 must hold an X again, and next1 drops to "no O" for the rest of the
                    // steps.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (next2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (next1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // below3 must hold an X, and below2 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below3 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below3Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // The "no O at below1" result is kept in a local, so it affects this step
                    // only. below2Ok, however, is reassigned and carries forward.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean below1Free = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Free && below2Ok && below3Ok;
                }
                if (!done) {
                    // Both tests go into locals, so above1Ok and below1Ok keep their earlier
                    // values. This is the last pattern tried for this move.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean below1Taken = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean above1Free = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Free && below1Taken && below2Ok && below3Ok;
                }
            }
            // The candidate is stored only when isEmpty accepts it; otherwise the search continues
            // with the next X move.
            if (done) {
                if (isEmpty(xM)) {
                    bestMove = xM;
                    FoundBestMove = true;
                    break;
                }
            }
        }
        return FoundBestMove;
    }

/**
 * Looks for board shapes built from X moves and, when one matches, stores the free cell to play in
 * bestMove. Cells are numbers where +1 is the next column and +10 the next row. Both methods keep
 * every tested cell inside a 0-9 column and row range by limiting which X may anchor a shape.
 */

    /**
     * Tries each X in xMoves order, with the candidate one column left of it. Returns true and
     * sets bestMove for the first X whose shape matches and whose candidate isEmpty accepts.
     * Returns false if there is none, including when xLast is -1.
     */
    public boolean findLateMove() {
        int match = 0;
        boolean matchResult = false;
        for (int i = 0; i <= xLast; i++) {
            int check = xMoves[i];
            boolean alignment1 = false;
            // Accepts only columns 3-8 and rows 0-5, so check-3 and check+1 stay in the same row
            // and match+40 stays within row 9. Without this, a shape near an edge would pick up
            // cells from the neighbouring row.
            for (int j = 3; j <= 53; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (check == j + k) {
                        alignment1 = true;
                        break;
                    }
                }
                if (alignment1) break;
            }
            if (alignment1) {
                // candidate move is the cell left of the X; the other cells are checked around it
                int match1 = check + 1;
                // For check 25: match1 26, match 24, match2 23, match_2 22, then match3 to match6
                // are 34, 44, 54 and 64.
                int match2 = check - 2;
                match = check - 1;
                int match_2 = match2 - 1;
                int match3 = match + 10;
                int match4 = match3 + 10;
                int match5 = match4 + 10;
                int match6 = match5 + 10;

                // each flag is 1 when its cell holds an X or, depending on the variant, has no O
                int x1 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match1 == xMoves[n]) {
                        x1 = 1;
                        break;
                    }
                }

                int x2 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match2 == xMoves[n]) {
                        x2 = 1;
                        break;
                    }
                }

                int o1 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match == oMoves[n]) {
                        o1 = 0;
                        break;
                    }
                }

                int o2 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match_2 == oMoves[n]) {
                        o2 = 0;
                        break;
                    }
                }

                int x3 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match3 == xMoves[n]) {
                        x3 = 1;
                        break;
                    }
                }

                int x4 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match4 == xMoves[n]) {
                        x4 = 1;
                        break;
                    }
                }

                int x5 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match5 == xMoves[n]) {
                        x5 = 1;
                        break;
                    }
                }

                int o3 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match6 == oMoves[n]) {
                        o3 = 0;
                        break;
                    }
                }

                // First variant: X on match1, match2 and the three cells below the candidate.
                // There must be no O on the candidate, on match_2 or on match6.
                matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;

                // Each later block reassigns only two flags, and every other flag keeps the value
                // from the block before it. The condition a block tests therefore depends on all
                // earlier blocks, so reordering, removing or inserting a block changes what every
                // block after it checks.
                if (!matchResult) {
                    o3 = 0;
                    x5 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match5 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match6 == xMoves[n]) {
                            o3 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 1;
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            x4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 0;
                    x3 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            x3 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            x4 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // From here on the row side needs match2 free of O and an X on match_2, instead of
                // an X on match2 and no O on match_2.
                if (!matchResult) {
                    o2 = 0;
                    x2 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match2 == oMoves[n]) {
                            x2 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match_2 == xMoves[n]) {
                            o2 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 1;
                    x3 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match3 == xMoves[n]) {
                            x3 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            x4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x5 = 1;
                    x4 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            x4 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    o3 = 1;
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match6 == oMoves[n]) {
                            o3 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // From here on match1 only needs to be free of O, while match2 again needs an X.
                if (!matchResult) {
                    x1 = 1;
                    x2 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match2 == xMoves[n]) {
                            x2 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match1 == oMoves[n]) {
                            x1 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x5 = 1;
                    o3 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match6 == xMoves[n]) {
                            o3 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match5 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // The free test for match4 goes into a new local, so x4 keeps its earlier value
                // and plays no part in this check.
                if (!matchResult) {
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    int freeAt4 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            freeAt4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && freeAt4 != 0 && x5 != 0 && o3 != 0;
                }

                // Uses fresh locals for match3 and match4, so x3 and x4 are not changed. x5 and o3
                // come from the block above.
                if (!matchResult) {
                    int xAt4 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            xAt4 = 1;
                            break;
                        }
                    }
                    int freeAt3 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            freeAt3 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && freeAt3 != 0 && xAt4 != 0 && x5 != 0 && o3 != 0;
                }
            }
            // A match on an occupied candidate does not end the search, and the next X is tried.
            // If that X fails the column and row range, match and matchResult still hold the
            // previous values, so only that same candidate is tested again.
            if (matchResult && isEmpty(match)) {
                bestMove = match;
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of findLateMove, with the candidate one column right of the X and the row cells
     * reversed. The variant blocks run in the same order and follow the same carry-over rule, so a
     * change to one method's sequence applies to both only if it is made in both.
     */
    public boolean findEndgameMove() {
        int match = 0;
        boolean matchResult = false;
        for (int i = 0; i <= xLast; i++) {
            int check = xMoves[i];
            boolean alignment1 = false;
            // Accepts only columns 2-7 and rows 0-5, so check-2 and check+2 stay in the same row
            // and match+40 stays within row 9.
            for (int j = 2; j <= 52; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (check == j + k) {
                        alignment1 = true;
                        break;
                    }
                }
                if (alignment1) break;
            }
            if (alignment1) {
                // candidate move is the cell right of the X; the other cells are checked around it
                int match1 = check - 1;
                // For check 25: match1 24, match2 23, match 26, match_2 27, then match3 to match6
                // are 36, 46, 56 and 66.
                int match2 = match1 - 1;
                match = check + 1;
                int match_2 = check + 2;
                int match3 = match + 10;
                int match4 = match3 + 10;
                int match5 = match4 + 10;
                int match6 = match5 + 10;

                // each flag is 1 when its cell holds an X or, depending on the variant, has no O
                int x1 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match1 == xMoves[n]) {
                        x1 = 1;
                        break;
                    }
                }

                int x2 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match2 == xMoves[n]) {
                        x2 = 1;
                        break;
                    }
                }

                int o1 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match == oMoves[n]) {
                        o1 = 0;
                        break;
                    }
                }

                int o2 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match_2 == oMoves[n]) {
                        o2 = 0;
                        break;
                    }
                }

                int x3 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match3 == xMoves[n]) {
                        x3 = 1;
                        break;
                    }
                }

                int x4 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match4 == xMoves[n]) {
                        x4 = 1;
                        break;
                    }
                }

                int x5 = 0;
                for (int n = 0; n <= xLast; n++) {
                    if (match5 == xMoves[n]) {
                        x5 = 1;
                        break;
                    }
                }

                int o3 = 1;
                for (int n = 0; n <= oLast; n++) {
                    if (match6 == oMoves[n]) {
                        o3 = 0;
                        break;
                    }
                }

                // First variant: X on match1, match2 and the three cells below the candidate, with
                // no O on the candidate, on match_2 or on match6.
                matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;

                // As in findLateMove, only the two reassigned flags change per block, and the rest
                // carry over from the previous block.
                if (!matchResult) {
                    o3 = 0;
                    x5 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match5 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match6 == xMoves[n]) {
                            o3 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 1;
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            x4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 0;
                    x3 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            x3 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            x4 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // From here the row side needs match2 free of O and an X on match_2.
                if (!matchResult) {
                    o2 = 0;
                    x2 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match2 == oMoves[n]) {
                            x2 = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xLast; n++) {
                        if (match_2 == xMoves[n]) {
                            o2 = 1;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x4 = 1;
                    x3 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match3 == xMoves[n]) {
                            x3 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            x4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x5 = 1;
                    x4 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            x4 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    o3 = 1;
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match6 == oMoves[n]) {
                            o3 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // From here match1 only needs to be free of O, and match2 needs an X.
                if (!matchResult) {
                    x1 = 1;
                    x2 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match2 == xMoves[n]) {
                            x2 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match1 == oMoves[n]) {
                            x1 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                if (!matchResult) {
                    x5 = 1;
                    o3 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match6 == xMoves[n]) {
                            o3 = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oLast; n++) {
                        if (match5 == oMoves[n]) {
                            x5 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && x4 != 0 && x5 != 0 && o3 != 0;
                }

                // freeAt4 replaces x4 in this check only, and x4 keeps its earlier value.
                if (!matchResult) {
                    x5 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match5 == xMoves[n]) {
                            x5 = 1;
                            break;
                        }
                    }
                    int freeAt4 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match4 == oMoves[n]) {
                            freeAt4 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && x3 != 0 && freeAt4 != 0 && x5 != 0 && o3 != 0;
                }

                // x3 and x4 stay unchanged here, and x5 and o3 carry over from the block above.
                if (!matchResult) {
                    int xAt4 = 0;
                    for (int n = 0; n <= xLast; n++) {
                        if (match4 == xMoves[n]) {
                            xAt4 = 1;
                            break;
                        }
                    }
                    int freeAt3 = 1;
                    for (int n = 0; n <= oLast; n++) {
                        if (match3 == oMoves[n]) {
                            freeAt3 = 0;
                            break;
                        }
                    }
                    matchResult = x1 != 0 && x2 != 0 && o1 != 0 && o2 != 0 && freeAt3 != 0 && xAt4 != 0 && x5 != 0 && o3 != 0;
                }
            }
            // Returns for the first X in xMoves order whose candidate is accepted. If the next X
            // fails the range, the stale match and matchResult recheck only the same candidate.
            if (matchResult && isEmpty(match)) {
                bestMove = match;
                return true;
            }
        }
        return false;
    }

/**
 * Searches for a cell to play from the first player's stones. A cell is a two-digit number where a
 * step of 1 moves along a row and a step of 10 moves to the next row. Occupancy is read only from
 * xMoves and oMoves, by linear scans.
 */

    /**
     * Returns true and sets bestMove to the cell right of an X stone when the stones around it
     * match one of twelve X/O patterns. Returns false if none matches. Stones are scanned in
     * xMoves order and the first match wins. With xLast at -1 nothing is scanned and the result is
     * false.
     */
    public boolean findForwardMove() {
        int candidate = 0;
        boolean found = false;
        for (int i = 0; i <= xLast; i++) {
            int x = xMoves[i];
            boolean rowFound = false;
            // Only stones with a units digit of 1 to 6 and a tens digit of 1 to 6 are tried, e.g.
            // 11..16, then 21..26, up to 61..66. The largest offset used is next3 = x + 3, so its
            // units digit stays at 9 or less.
            rowLoop: for (int r = 11; r <= 61; r+=10) {
                for (int c = 0; c <= 5; c++) {
                    if(x == r + c) {
                        rowFound = true;
                        break rowLoop;
                    }
                }
            }
            if(rowFound) {
                // Example with x = 23: prev 22, move 24, next2 25, next3 26, up1 34, up2 44, up3
                // 54, down1 14.
                int prev = x - 1;
                int next2 = x + 2;
                int move = x + 1;
                int next3 = next2 + 1;
                int up1 = move + 10;
                int up2 = up1 + 10;
                int up3 = up2 + 10;
                int down1 = move - 10;

                // A flag tested against xMoves is true only when X holds that cell. A flag tested
                // against oMoves is true only when O does not hold it, so an empty cell passes it
                // too.
                boolean prevOk = false;
                for (int f = 0; f <= xLast; f++) {
                    if (prev == xMoves[f]) {
                        prevOk = true;
                        break;
                    }
                }
                boolean next2Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (next2 == xMoves[f]) {
                        next2Ok = true;
                        break;
                    }
                }
                // Only an O on the move cell is ruled out here. Whether the cell is free also
                // depends on the isEmpty check before it is chosen.
                boolean moveOk = true;
                for (int f = 0; f <= oLast; f++) {
                    if (move == oMoves[f]) {
                        moveOk = false;
                        break;
                    }
                }
                boolean next3Ok = true;
                for (int f = 0; f <= oLast; f++) {
                    if (next3 == oMoves[f]) {
                        next3Ok = false;
                        break;
                    }
                }
                boolean up1Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up1 == xMoves[f]) {
                        up1Ok = true;
                        break;
                    }
                }
                boolean up2Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up2 == xMoves[f]) {
                        up2Ok = true;
                        break;
                    }
                }
                boolean up3Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up3 == xMoves[f]) {
                        up3Ok = true;
                        break;
                    }
                }
                boolean down1Ok = true;
                for (int f = 0; f <= oLast; f++) {
                    if (down1 == oMoves[f]) {
                        down1Ok = false;
                        break;
                    }
                }
                // The base pattern needs X on prev, next2, up1, up2 and up3, with no O on move,
                // next3 and down1. Cells with no number on the grid, such as 10 or 2 for stones in
                // row 11, are never in either list. An X test on them always fails, and a no-O
                // test always passes.
                found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;

                // otherwise try the variants of the pattern one after another
                if (!found) {
                    // Each variant re-tests exactly two cells: one becomes a no-O test and the
                    // other an X test. All other flags keep what the earlier variants left, so
                    // each variant builds on the one before. Every variant still asks for X on
                    // five cells and no O on three, with move always among the three. Reordering
                    // or dropping a block changes every pattern after it.
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up3 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    down1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (down1 == xMoves[f]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up1 == oMoves[f]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    // After this step the pattern is: X on prev, next3, up2, up3 and down1; no O
                    // on move, next2 and up1.
                    next2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (next2 == oMoves[f]) {
                            next2Ok = false;
                            break;
                        }
                    }
                    next3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (next3 == xMoves[f]) {
                            next3Ok = true;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up1 == xMoves[f]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up3 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    down1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (down1 == oMoves[f]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    // From here prev only needs to lack an O. next3 still needs X, as set four
                    // variants earlier.
                    next2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (next2 == xMoves[f]) {
                            next2Ok = true;
                            break;
                        }
                    }
                    prevOk = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (prev == oMoves[f]) {
                            prevOk = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    down1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (down1 == xMoves[f]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up3 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    up1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up1 == oMoves[f]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                // candidate is set for every stone whose row matched, whether or not a pattern was
                // found. found and candidate stay unchanged for stones that fail the row scan.
                candidate = move;
            }
            //choose move
            if(found && isEmpty(candidate)) {
                // bestMove is written only when a move is returned; on false it keeps its earlier
                // value.
                bestMove = candidate;
                return true;
            }
        }
        return false;
    }

    /**
     * Same search with the pattern mirrored: the two X cells to the left (prev and prev2) take the
     * role of next2 in the forward search. The move is again x + 1.
     */
    public boolean findBackwardMove() {
        int candidate = 0;
        boolean found = false;
        for (int i = 0; i <= xLast; i++) {
            int x = xMoves[i];
            boolean rowFound = false;
            // Units digits run from 2 to 7 here, so prev2 = x - 2 stays at units digit 0 or more.
            // Example with x = 23: prev2 21, prev 22, move 24, next 25, up1 34, up2 44, up3 54,
            // down1 14.
            rowLoop: for (int r = 12; r <= 62; r+=10) {
                for (int c = 0; c <= 5; c++) {
                    if(x == r + c) {
                        rowFound = true;
                        break rowLoop;
                    }
                }
            }
            if(rowFound) {
                int prev = x - 1;
                int prev2 = x - 2;
                int move = x + 1;
                // candidate is set as soon as the row matches. It is used only if the checks below
                // set found.
                candidate = move;
                int next = x + 2;
                int up1 = move + 10;
                int up2 = up1 + 10;
                int up3 = up2 + 10;
                int down1 = move - 10;

                boolean prevOk = false;
                for (int f = 0; f <= xLast; f++) {
                    if (prev == xMoves[f]) {
                        prevOk = true;
                        break;
                    }
                }
                boolean prev2Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (prev2 == xMoves[f]) {
                        prev2Ok = true;
                        break;
                    }
                }
                boolean moveOk = true;
                for (int f = 0; f <= oLast; f++) {
                    if (move == oMoves[f]) {
                        moveOk = false;
                        break;
                    }
                }
                boolean nextOk = true;
                for (int f = 0; f <= oLast; f++) {
                    if (next == oMoves[f]) {
                        nextOk = false;
                        break;
                    }
                }
                boolean up1Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up1 == xMoves[f]) {
                        up1Ok = true;
                        break;
                    }
                }
                boolean up2Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up2 == xMoves[f]) {
                        up2Ok = true;
                        break;
                    }
                }
                boolean up3Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up3 == xMoves[f]) {
                        up3Ok = true;
                        break;
                    }
                }
                boolean down1Ok = true;
                for (int f = 0; f <= oLast; f++) {
                    if (down1 == oMoves[f]) {
                        down1Ok = false;
                        break;
                    }
                }
                // The base pattern needs X on prev, prev2, up1, up2 and up3, with no O on move,
                // next and down1.
                found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;

                // otherwise try the variants of the pattern one after another
                if (!found) {
                    // The variants follow the same chained order as in findForwardMove. Each
                    // changes two tests and keeps every other flag from the previous step.
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up3 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    down1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (down1 == xMoves[f]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up1 == oMoves[f]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    // From here prev2 only needs to lack an O, and next must hold X. This holds
                    // for all later variants until prev2 is reset below.
                    prev2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (prev2 == oMoves[f]) {
                            prev2Ok = false;
                            break;
                        }
                    }
                    nextOk = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (next == xMoves[f]) {
                            nextOk = true;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up1 == xMoves[f]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up1 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    down1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (down1 == oMoves[f]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    // prev2 returns to an X test, while prev changes to a no-O test. next keeps
                    // the X test set above.
                    prev2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (prev2 == xMoves[f]) {
                            prev2Ok = true;
                            break;
                        }
                    }
                    prevOk = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (prev == oMoves[f]) {
                            prevOk = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    down1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (down1 == xMoves[f]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up3 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    up1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up1 == oMoves[f]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
            }
            //choose move
            if(found && isEmpty(candidate)) {
                // bestMove is written only when a move is returned.
                bestMove = candidate;
                return true;
            }
        }
        return false;
    }

/**
 * Looks for a cell where a row run and a column run of X cells cross. Cell numbers step by 1 along
 * a row and by 10 between rows. xLast and oLast are inclusive last indexes into xMoves and oMoves,
 * and a value of -1 makes every scan run zero times. bestMove is written only when a finder
 * returns true.
 */

  /**
   * Tests case 1 and its eleven mods for each X cell in array order. Returns true for the first
   * match whose middle passes isEmpty.
   */
  public boolean findForkMove() {
    boolean foundPotentialForkMove = false;
    // X cells outside the tested range are skipped without affecting the result.
    for (int i = 0; i <= xLast; ++i) {
      int cell = xMoves[i];
      // Case 1
      // assign: cell = M, left = M-1, middle = M+1, right = M+2, farRight = M+3,
      // up = M + 11, upup = M + 21, down = M - 9, downdown = M - 19
      // Only cells 21-26, 31-36, ..., 71-76 are tested
      boolean runTests = false;
      // This is the same as requiring a tens digit of 2 to 7 and a units digit of 1 to 6. For cell
      // 21 the offsets reach left 20, farRight 24, downdown 2 and upup 42. For cell 76 they reach
      // 75, 79, 57 and 97, so no derived cell wraps past a units digit of 0 or 9.
      for (int y = 21; y <= 71; y += 10) {
        for (int x = 0; x <= 5; ++x) {
          if (cell == y + x) {
            runTests = true;
            break;
          }
        }
        if (runTests) break;
      }
      if (!runTests) continue;

      // Worked example for cell 34: left 33, middle 35, right 36, farRight 37, up 45, upup 55,
      // down 25, downdown 15. The row run is left, cell, middle, right, farRight, and the column
      // run is downdown, down, middle, up, upup, so middle is where the two runs cross.
      int left = cell - 1, right = cell + 2, farRight = cell + 3;
      int middle = cell + 1, up = middle + 10, upup = up + 10;
      int down = middle - 10, downdown = down - 10;
      boolean leftInX = false, rightInX = false, midNotIn0 = true,
          rightNotIn0;
      boolean upInX = false, upupInX = false, downInX = false,
          downdownIn0 = true;

      for (int y = 0; y <= xLast; ++y) {
        if (left == xMoves[y]) {
          leftInX = true;
          break;
        }
      }
      for (int y = 0; y <= xLast; ++y) {
        if (right == xMoves[y]) {
          rightInX = true;
          break;
        }
      }
      for (int y = 0; y <= oLast; ++y) {
        if (middle == oMoves[y]) {
          midNotIn0 = false;
          break;
        }
      }
      // This flag is declared without a value above, so Java requires this assignment before the
      // condition below can read it.
      rightNotIn0 = true;
      for (int y = 0; y <= oLast; ++y) {
        if (farRight == oMoves[y]) {
          rightNotIn0 = false;
          break;
        }
      }
      for (int y = 0; y <= xLast; ++y) {
        if (up == xMoves[y]) {
          upInX = true;
          break;
        }
      }
      for (int y = 0; y <= xLast; ++y) {
        if (upup == xMoves[y]) {
          upupInX = true;
          break;
        }
      }
      for (int y = 0; y <= xLast; ++y) {
        if (down == xMoves[y]) {
          downInX = true;
          break;
        }
      }
      for (int y = 0; y <= oLast; ++y) {
        if (downdown == oMoves[y]) {
          downdownIn0 = false;
          break;
        }
      }

      // This overwrites the result from the previous X cell, so a match whose middle failed
      // isEmpty does not carry over into this cell.
      if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX && upupInX &&
          downInX && downdownIn0) {
        foundPotentialForkMove = true;
      } else {
        foundPotentialForkMove = false;
      }

      // Each mod below resets only the two flags it names. Every other flag keeps the value the
      // previous mod left, so later mods test a mix of conditions. For example, after mod 1,
      // downdownIn0 means downdown holds an X, and mod 2 keeps that meaning. Reordering or
      // removing a mod changes what every later mod checks.
      if (!foundPotentialForkMove) {
        // mod 1 to case 1
        // down must be free of O, downdown must hold an X
        downInX = true;
        downdownIn0 = false;
        for (int y = 0; y <= oLast; ++y) {
          if (down == oMoves[y]) {
            downInX = false;
            break;
          }
        }
        for (int y = 0; y <= xLast; ++y) {
          if (downdown == xMoves[y]) {
            downdownIn0 = true;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 2 to case 1
        // down must hold an X, upup must be free of O
        downInX = false;
        upupInX = true;
        for (int y = 0; y <= xLast; ++y) {
          if (down == xMoves[y]) {
            downInX = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (upup == oMoves[y]) {
            upupInX = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 3 to case 1
        // up must be free of O, upup must hold an X
        upInX = true;
        upupInX = false;
        for (int y = 0; y <= oLast; ++y) {
          if (up == oMoves[y]) {
            upInX = false;
            break;
          }
        }
        for (int y = 0; y <= xLast; ++y) {
          if (upup == xMoves[y]) {
            upupInX = true;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 4 to case 1
        // right must be free of O, farRight must hold an X
        rightInX = true;
        rightNotIn0 = false;
        for (int y = 0; y <= oLast; ++y) {
          if (right == oMoves[y]) {
            rightInX = false;
            break;
          }
        }
        for (int y = 0; y <= xLast; ++y) {
          if (farRight == xMoves[y]) {
            rightNotIn0 = true;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 5 to case 1
        // up must hold an X, upup must be free of O
        upInX = false;
        upupInX = true;
        for (int y = 0; y <= xLast; ++y) {
          if (up == xMoves[y]) {
            upInX = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (upup == oMoves[y]) {
            upupInX = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      // In this mod downInX means up is free of O. upInX still means up holds an X, as set by mod
      // 5, and both must be true.
      if (!foundPotentialForkMove) {
        // mod 6 to case 1
        // upup must hold an X, up must be free of O (checked in place of down)
        upupInX = false;
        downInX = true;
        for (int y = 0; y <= xLast; ++y) {
          if (upup == xMoves[y]) {
            upupInX = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (up == oMoves[y]) {
            downInX = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 7 to case 1
        // down must hold an X, downdown must be free of O
        downInX = false;
        downdownIn0 = true;
        for (int y = 0; y <= xLast; ++y) {
          if (down == xMoves[y]) {
            downInX = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (downdown == oMoves[y]) {
            downdownIn0 = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 8 to case 1
        // right must hold an X, left must be free of O
        leftInX = true;
        rightInX = false;
        for (int y = 0; y <= xLast; ++y) {
          if (right == xMoves[y]) {
            rightInX = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (left == oMoves[y]) {
            leftInX = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 9 to case 1
        // downdown must hold an X, down must be free of O
        downInX = true;
        downdownIn0 = false;
        for (int y = 0; y <= xLast; ++y) {
          if (downdown == xMoves[y]) {
            downdownIn0 = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (down == oMoves[y]) {
            downInX = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      // The local upupIn0 replaces upupInX in this condition only. upupInX keeps the X-in-upup
      // meaning it has held since mod 6.
      if (!foundPotentialForkMove) {
        // mod 10 to case 1
        // down must hold an X, upup must be free of O
        downInX = false;
        for (int y = 0; y <= xLast; ++y) {
          if (down == xMoves[y]) {
            downInX = true;
            break;
          }
        }
        boolean upupIn0 = true;
        for (int y = 0; y <= oLast; ++y) {
          if (upup == oMoves[y]) {
            upupIn0 = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupIn0 && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      // Both tests use locals that replace upInX and upupInX in the condition. downInX still
      // carries the meaning mod 10 gave it, an X in down.
      if (!foundPotentialForkMove) {
        // mod 11 to case 1
        // upup must hold an X, up must be free of O
        boolean upupHasX = false;
        for (int y = 0; y <= xLast; ++y) {
          if (upup == xMoves[y]) {
            upupHasX = true;
            break;
          }
        }
        boolean upNotIn0 = true;
        for (int y = 0; y <= oLast; ++y) {
          if (up == oMoves[y]) {
            upNotIn0 = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upNotIn0 &&
            upupHasX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      // When isEmpty(middle) is false, the search moves on to the next X cell instead of
      // returning.
      if (foundPotentialForkMove) {
        if (isEmpty(middle)) {
          bestMove = middle;
          return true;
        }
      }
    }
    // This is reached when no X cell matched or every matching middle failed isEmpty. bestMove is
    // left unchanged.
    return false;
  }

  /**
   * Same search as findForkMove, but for case 2, where both right and left lie before cell in the
   * row.
   */
  public boolean findAltForkMove() {
    boolean foundPotentialForkMove = false;
    for (int i = 0; i <= xLast; ++i) {
      int cell = xMoves[i];
      // Case 2
      // assign: cell = M, left = M-1, right = M-2, middle = M+1, farRight = M+2,
      // up = M + 11, upup = M + 21, down = M - 9, downdown = M - 19
      // Only cells 22-27, 32-37, ..., 72-77 are tested
      boolean runTests = false;
      // For cell 22 the offsets reach right 20, farRight 24, downdown 3 and upup 43. For cell 77
      // they reach 75, 79, 58 and 98, so no derived cell wraps past a units digit of 0 or 9.
      for (int y = 22; y <= 72; y += 10) {
        for (int x = 0; x <= 5; ++x) {
          if (cell == y + x) {
            runTests = true;
            break;
          }
        }
        if (runTests) break;
      }
      if (!runTests) continue;

      // Worked example for cell 34: right 32, left 33, middle 35, farRight 36, up 45, upup 55,
      // down 25, downdown 15. Here right and left both lie before cell, so the row run is right,
      // left, cell, middle, farRight.
      int left = cell - 1, right = cell - 2, farRight = cell + 2;
      int middle = cell + 1, up = middle + 10, upup = up + 10;
      int down = middle - 10, downdown = down - 10;
      boolean leftInX = false, rightInX = false, midNotIn0 = true,
          rightNotIn0 = true;
      boolean upInX = false, upupInX = false, downInX = false,
          downdownIn0 = true;

      for (int y = 0; y <= xLast; ++y) {
        if (left == xMoves[y]) {
          leftInX = true;
          break;
        }
      }
      for (int y = 0; y <= xLast; ++y) {
        if (right == xMoves[y]) {
          rightInX = true;
          break;
        }
      }
      for (int y = 0; y <= oLast; ++y) {
        if (middle == oMoves[y]) {
          midNotIn0 = false;
          break;
        }
      }
      rightNotIn0 = true;
      for (int y = 0; y <= oLast; ++y) {
        if (farRight == oMoves[y]) {
          rightNotIn0 = false;
          break;
        }
      }
      for (int y = 0; y <= xLast; ++y) {
        if (up == xMoves[y]) {
          upInX = true;
          break;
        }
      }
      for (int y = 0; y <= xLast; ++y) {
        if (upup == xMoves[y]) {
          upupInX = true;
          break;
        }
      }
      for (int y = 0; y <= xLast; ++y) {
        if (down == xMoves[y]) {
          downInX = true;
          break;
        }
      }
      for (int y = 0; y <= oLast; ++y) {
        if (downdown == oMoves[y]) {
          downdownIn0 = false;
          break;
        }
      }

      if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
          upupInX && downInX && downdownIn0) {
        foundPotentialForkMove = true;
      }
      else {
        foundPotentialForkMove = false;
      }

      // As in findForkMove, each mod resets only its two named flags and inherits the rest from
      // the mod before it, so the order of the mods matters.
      if (!foundPotentialForkMove) {
        // mod 1 to case 2
        // down must be free of O, downdown must hold an X
        downInX = true;
        downdownIn0 = false;
        for (int y = 0; y <= oLast; ++y) {
          if (down == oMoves[y]) {
            downInX = false;
            break;
          }
        }
        for (int y = 0; y <= xLast; ++y) {
          if (downdown == xMoves[y]) {
            downdownIn0 = true;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 2 to case 2
        // down must hold an X, upup must be free of O
        downInX = false;
        upupInX = true;
        for (int y = 0; y <= xLast; ++y) {
          if (down == xMoves[y]) {
            downInX = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (upup == oMoves[y]) {
            upupInX = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 3 to case 2
        // up must be free of O, upup must hold an X
        upInX = true;
        upupInX = false;
        for (int y = 0; y <= oLast; ++y) {
          if (up == oMoves[y]) {
            upInX = false;
            break;
          }
        }
        for (int y = 0; y <= xLast; ++y) {
          if (upup == xMoves[y]) {
            upupInX = true;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 4 to case 2
        // right must be free of O, farRight must hold an X
        rightInX = true;
        rightNotIn0 = false;
        for (int y = 0; y <= oLast; ++y) {
          if (right == oMoves[y]) {
            rightInX = false;
            break;
          }
        }
        for (int y = 0; y <= xLast; ++y) {
          if (farRight == xMoves[y]) {
            rightNotIn0 = true;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 5 to case 2
        // up must hold an X, upup must be free of O
        upInX = false;
        upupInX = true;
        for (int y = 0; y <= xLast; ++y) {
          if (up == xMoves[y]) {
            upInX = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (upup == oMoves[y]) {
            upupInX = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 6 to case 2
        // upup must hold an X, up must be free of O (checked in place of down)
        upupInX = false;
        downInX = true;
        for (int y = 0; y <= xLast; ++y) {
          if (upup == xMoves[y]) {
            upupInX = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (up == oMoves[y]) {
            downInX = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 7 to case 2
        // down must hold an X, downdown must be free of O
        downInX = false;
        downdownIn0 = true;
        for (int y = 0; y <= xLast; ++y) {
          if (down == xMoves[y]) {
            downInX = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (downdown == oMoves[y]) {
            downdownIn0 = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 8 to case 2
        // right must hold an X, left must be free of O
        leftInX = true;
        rightInX = false;
        for (int y = 0; y <= xLast; ++y) {
          if (right == xMoves[y]) {
            rightInX = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (left == oMoves[y]) {
            leftInX = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 9 to case 2
        // downdown must hold an X, down must be free of O
        downInX = true;
        downdownIn0 = false;
        for (int y = 0; y <= xLast; ++y) {
          if (downdown == xMoves[y]) {
            downdownIn0 = true;
            break;
          }
        }
        for (int y = 0; y <= oLast; ++y) {
          if (down == oMoves[y]) {
            downInX = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupInX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 10 to case 2
        // down must hold an X, upup must be free of O
        downInX = false;
        for (int y = 0; y <= xLast; ++y) {
          if (down == xMoves[y]) {
            downInX = true;
            break;
          }
        }
        boolean upupIn0 = true;
        for (int y = 0; y <= oLast; ++y) {
          if (upup == oMoves[y]) {
            upupIn0 = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upInX &&
            upupIn0 && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      if (!foundPotentialForkMove) {
        // mod 11 to case 2
        // upup must hold an X, up must be free of O
        boolean upupHasX = false;
        for (int y = 0; y <= xLast; ++y) {
          if (upup == xMoves[y]) {
            upupHasX = true;
            break;
          }
        }
        boolean upNotIn0 = true;
        for (int y = 0; y <= oLast; ++y) {
          if (up == oMoves[y]) {
            upNotIn0 = false;
            break;
          }
        }
        if (leftInX && rightInX && midNotIn0 && rightNotIn0 && upNotIn0 &&
            upupHasX && downInX && downdownIn0) {
          foundPotentialForkMove = true;
        }
        else {
          foundPotentialForkMove = false;
        }
      }

      // When isEmpty(middle) is false, the search moves on to the next X cell instead of
      // returning.
      if (foundPotentialForkMove) {
        if (isEmpty(middle)) {
          bestMove = middle;
          return true;
        }
      }
    }
    // This is reached when no X cell matched or every matching middle failed isEmpty. bestMove is
    // left unchanged.
    return false;
  }

/**
 * Looks for fork patterns of X on a board of 9 rows by 10 columns, with cells numbered 1 to 90 row
 * by row as in the grids below, so adding 10 moves one row down. Both finders read xMoves and
 * oMoves and report a found cell through bestMove.
 */

/*
  01 02 03 04 05 06 07 08 09 10 <-
  11 12 13 14 15 16 17 18 19 20 <8-
  21 22 23 24 25 26 27 28 29 30 <7-
  31 32 33 34 35 36 37 38 39 40 <6-
  41 42 43 44 45 46 47 48 49 50 <5-
  51 52 53 54 55 56 57 58 59 60 <4-
  61 62 63 64 65 66 67 68 69 70 <3-
  71 72 73 74 75 76 77 78 79 80 <2-
  81 82 83 84 85 86 87 88 89 90 <1-
                                */
    public boolean findForkLeft() {
        // Tries each X move as the anchor of a pattern around hotSpot, the cell just right of it,
        // and returns true at the first anchor whose hot spot passes isEmpty.
        boolean foundIt = false;
        int move = 0, mostLeft = 0, nextRight = 0, hotSpot = 0;
        boolean trigger1 = false, trigger2 = false, trigger3 = false, trigger4 = false;
        boolean trigger5 = false, trigger6 = false, trigger7 = false, trigger8 = false;
        // With xLast at -1 nothing is scanned and false is returned.
        for (int i=0; i<=xLast; i++) {
            move = xMoves[i];
            // only X moves inside the area this fork starts from are checked
            boolean inZone = false;
            // The zone is columns 1 to 6 of the bottom six rows: 31-36, 41-46 and so on down to
            // 81-86. The break leaves only the inner loop, and no other r can match the same cell.
            for (int r = 31; r<=81; r+=10)
                for (int c=0; c<=5; c++)
                    if (move == (r + c)) {
                        inZone = true;
                        break;
                    }
            if (inZone)	{
                // For an X at 54: mostLeft 53, nextRight 56, hotSpot 55, move becomes 57, spot1 65
                // (row below), spot2 45, spot3 35 and spot4 25 (rows above).
                mostLeft = move - 1;
                nextRight = move + 2;
                hotSpot = move + 1;
                // From here on, move is the cell three right of the anchor, not the anchor itself.
                move += 3;
                int spot1 = hotSpot + 10;
                int spot2 = hotSpot - 10;
                int spot3 = spot2 - 10;
                int spot4 = spot3 - 10;
                // trap

                trigger1 = false;
                // trigger1, 2, 5, 6 and 7 start by requiring an X on their cell. trigger3, 4 and 8
                // only require that O does not hold it, so an empty cell or an X passes.
                for (int j=0; j<=xLast; j++)
                    if (mostLeft == xMoves[j]) {
                        trigger1 = true;
                        break;
                    }

                trigger2 = false;
                for (int j=0; j<=xLast; j++)
                    if (nextRight == xMoves[j]) {
                        trigger2 = true;
                        break;
                    }

                trigger3 = true;
                for (int j=0; j<=oLast; j++)
                    if (hotSpot == oMoves[j]) {
                        trigger3 = false;
                        break;
                    }

                trigger4 = true;
                for (int j=0; j<=oLast; j++)
                    if (move == oMoves[j]) {
                        trigger4 = false;
                        break;
                    }

                trigger5 = false;
                for (int j=0; j<=xLast; j++)
                    if (spot1 == xMoves[j]) {
                        trigger5 = true;
                        break;
                    }

                trigger6 = false;
                for (int j=0; j<=xLast; j++)
                    if (spot2 == xMoves[j]) {
                        trigger6 = true;
                        break;
                    }

                trigger7 = false;
                for (int j=0; j<=xLast; j++)
                    if (spot3 == xMoves[j]) {
                        trigger7 = true;
                        break;
                    }

                trigger8 = true;
                for (int j=0; j<=oLast; j++)
                    if (spot4 == oMoves[j]) {
                        trigger8 = false;
                        break;
                    }

                // Base pattern, for anchor 54: X on 53, 56, 65, 45 and 35, and no O on 55, 57 or
                // 25.
                if (trigger1 && trigger2 && trigger3 && trigger4 &&
                        trigger5 && trigger6 && trigger7 && trigger8)
                    foundIt = true;
                else
                    foundIt = false;

                // alt triggers

                if (!foundIt)	{
                    // Each alternative block below rewrites only two triggers and keeps the other
                    // six as the previous block left them. The blocks therefore test cumulative
                    // variants, not variants of the base, and moving or dropping one changes every
                    // pattern after it. Here spot3 only has to be free of O, and spot4 must hold
                    // X.
                    trigger8 = false;
                    trigger7 = true;
                    for (int j=0; j<=oLast; j++)
                        if (spot3 == oMoves[j]) {
                            trigger7 = false;
                            break;
                        }

                    for (int j=0; j<=xLast; j++)
                        if (spot4 == xMoves[j]) {
                            trigger8 = true;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    // Now spot2 only has to be free of O, and spot3 and spot4 must hold X.
                    trigger6 = true;
                    trigger7 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot3 == xMoves[j]) {
                            trigger7 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (spot2 == oMoves[j]) {
                            trigger6 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    // Now spot1 only has to be free of O, and spot2 to spot4 must hold X.
                    trigger6 = false;
                    trigger5 = true;
                    for (int j=0; j<=oLast; j++)
                        if (spot1 == oMoves[j]) {
                            trigger5 = false;
                            break;
                        }

                    for (int j=0; j<=xLast; j++)
                        if (spot2 == xMoves[j]) {
                            trigger6 = true;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    // From here nextRight only has to be free of O, and move, three right of the
                    // anchor, must hold X. The vertical triggers keep the state of the block
                    // before: spot1 free of O and spot2 to spot4 held by X.
                    trigger4 = false;
                    trigger2 = true;
                    for (int j=0; j<=oLast; j++)
                        if (nextRight == oMoves[j]) {
                            trigger2 = false;
                            break;
                        }

                    for (int j=0; j<=xLast; j++)
                        if (move == xMoves[j]) {
                            trigger4 = true;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger6 = true;
                    trigger5 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot1 == xMoves[j]) {
                            trigger5 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (spot2 == oMoves[j]) {
                            trigger6 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger7 = true;
                    trigger6 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot2 == xMoves[j]) {
                            trigger6 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (spot1 == oMoves[j]) {
                            trigger7 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger8 = true;
                    trigger7 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot3 == xMoves[j]) {
                            trigger7 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (spot4 == oMoves[j]) {
                            trigger8 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    // From here mostLeft only has to be free of O, while nextRight and move hold
                    // X. No later block touches trigger1, 2 or 4, so this horizontal requirement
                    // holds for the rest.
                    trigger1 = true;
                    trigger2 = false;
                    for (int j=0; j<=xLast; j++)
                        if (nextRight == xMoves[j]) {
                            trigger2 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (mostLeft == oMoves[j]) {
                            trigger1 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger7 = true;
                    trigger8 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot4 == xMoves[j]) {
                            trigger8 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (spot3 == oMoves[j]) {
                            trigger7 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger7 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot3 == xMoves[j]) {
                            trigger7 = true;
                            break;
                        }

                    trigger6 = true;
                    for (int j=0; j<=oLast; j++)
                        if (spot2 == oMoves[j]) {
                            trigger6 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger6 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot2 == xMoves[j]) {
                            trigger6 = true;
                            break;
                        }

                    trigger5 = true;
                    for (int j=0; j<=oLast; j++)
                        if (spot1 == oMoves[j]) {
                            trigger5 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }
            }
            // foundIt and hotSpot are recomputed only for in-zone anchors, so for other moves this
            // repeats the last test. A match counts only when isEmpty accepts the hot spot.
            // Otherwise the scan goes on with the next X move.
            if (foundIt && isEmpty(hotSpot))	{
                bestMove = hotSpot;
                return true;
            }
        }
        // No anchor matched with an accepted hot spot, and bestMove is left unchanged.
        return false;
    }

/*
01 02 03 04 05 06 07 08 09 10 <-
11 12 13 14 15 16 17 18 19 20 <8-
21 22 23 24 25 26 27 28 29 30 <7-
31 32 33 34 35 36 37 38 39 40 <6-
41 42 43 44 45 46 47 48 49 50 <5-
51 52 53 54 55 56 57 58 59 60 <4-
61 62 63 64 65 66 67 68 69 70 <3-
71 72 73 74 75 76 77 78 79 80 <2-
81 82 83 84 85 86 87 88 89 90 <1-
*/
    public boolean findForkRight() {
        // Same scan as findForkLeft, but the anchor has two X cells to its left instead of one
        // left and one two to the right.
        boolean foundIt = false;
        int move = 0, mostRight = 0, mostLeft = 0, hotSpot = 0;
        boolean trigger1 = false, trigger2 = false, trigger3 = false, trigger4 = false;
        boolean trigger5 = false, trigger6 = false, trigger7 = false, trigger8 = false;
        // With xLast at -1 nothing is scanned and false is returned.
        for (int i=0; i<=xLast; i++) {
            move = xMoves[i];
            // only X moves inside the area this fork starts from are checked
            boolean inZone = false;
            // The zone is columns 2 to 7 of the bottom six rows: 32-37 down to 82-87, one column
            // right of the zone in findForkLeft.
            for (int r = 32; r<=82; r+=10)
                for (int c=0; c<=5; c++)
                    if (move == (r + c)) {
                        inZone = true;
                        break;
                    }
            if (inZone)	{
                // For an X at 54: mostRight 53, mostLeft 52, hotSpot 55, move becomes 56, spot1
                // 65, spot2 45, spot3 35 and spot4 25. The base pattern then needs X on 52, 53,
                // 65, 45 and 35, and no O on 55, 56 or 25.
                mostRight = move - 1;
                mostLeft = move - 2;
                hotSpot = move + 1;
                // From here on, move is the cell two right of the anchor, just past hotSpot.
                move += 2;
                int spot1 = hotSpot + 10;
                int spot2 = hotSpot - 10;
                int spot3 = spot2 - 10;
                int spot4 = spot3 - 10;
                // trap

                trigger1 = false;
                // trigger1, 2, 5, 6 and 7 start by requiring an X. trigger3, 4 and 8 only require
                // that O does not hold the cell.
                for (int j=0; j<=xLast; j++)
                    if (mostRight == xMoves[j]) {
                        trigger1 = true;
                        break;
                    }

                trigger2 = false;
                for (int j=0; j<=xLast; j++)
                    if (mostLeft == xMoves[j]) {
                        trigger2 = true;
                        break;
                    }

                trigger3 = true;
                for (int j=0; j<=oLast; j++)
                    if (hotSpot == oMoves[j]) {
                        trigger3 = false;
                        break;
                    }

                trigger4 = true;
                for (int j=0; j<=oLast; j++)
                    if (move == oMoves[j]) {
                        trigger4 = false;
                        break;
                    }

                trigger5 = false;
                for (int j=0; j<=xLast; j++)
                    if (spot1 == xMoves[j]) {
                        trigger5 = true;
                        break;
                    }

                trigger6 = false;
                for (int j=0; j<=xLast; j++)
                    if (spot2 == xMoves[j]) {
                        trigger6 = true;
                        break;
                    }

                trigger7 = false;
                for (int j=0; j<=xLast; j++)
                    if (spot3 == xMoves[j]) {
                        trigger7 = true;
                        break;
                    }

                trigger8 = true;
                for (int j=0; j<=oLast; j++)
                    if (spot4 == oMoves[j]) {
                        trigger8 = false;
                        break;
                    }

                if (trigger1 && trigger2 && trigger3 && trigger4 &&
                        trigger5 && trigger6 && trigger7 && trigger8)
                    foundIt = true;
                else
                    foundIt = false;

                // alt triggers

                if (!foundIt)	{
                    // As in findForkLeft, each block changes two triggers and keeps the rest from
                    // the block before, so their order decides which patterns are tested. Here
                    // spot3 only has to be free of O, and spot4 must hold X.
                    trigger8 = false;
                    trigger7 = true;
                    for (int j=0; j<=oLast; j++)
                        if (spot3 == oMoves[j]) {
                            trigger7 = false;
                            break;
                        }

                    for (int j=0; j<=xLast; j++)
                        if (spot4 == xMoves[j]) {
                            trigger8 = true;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger6 = true;
                    trigger7 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot3 == xMoves[j]) {
                            trigger7 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (spot2 == oMoves[j]) {
                            trigger6 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger6 = false;
                    trigger5 = true;
                    for (int j=0; j<=oLast; j++)
                        if (spot1 == oMoves[j]) {
                            trigger5 = false;
                            break;
                        }

                    for (int j=0; j<=xLast; j++)
                        if (spot2 == xMoves[j]) {
                            trigger6 = true;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    // From here mostLeft only has to be free of O, and move must hold X. The
                    // vertical triggers carry over: spot1 free of O and spot2 to spot4 held by X.
                    trigger4 = false;
                    trigger2 = true;
                    for (int j=0; j<=oLast; j++)
                        if (mostLeft == oMoves[j]) {
                            trigger2 = false;
                            break;
                        }

                    for (int j=0; j<=xLast; j++)
                        if (move == xMoves[j]) {
                            trigger4 = true;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger6 = true;
                    trigger5 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot1 == xMoves[j]) {
                            trigger5 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (spot2 == oMoves[j]) {
                            trigger6 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger7 = true;
                    trigger6 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot2 == xMoves[j]) {
                            trigger6 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (spot1 == oMoves[j]) {
                            trigger7 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger8 = true;
                    trigger7 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot3 == xMoves[j]) {
                            trigger7 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (spot4 == oMoves[j]) {
                            trigger8 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    // From here mostRight only has to be free of O, while mostLeft and move hold
                    // X, for all remaining blocks.
                    trigger1 = true;
                    trigger2 = false;
                    for (int j=0; j<=xLast; j++)
                        if (mostLeft == xMoves[j]) {
                            trigger2 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (mostRight == oMoves[j]) {
                            trigger1 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger7 = true;
                    trigger8 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot4 == xMoves[j]) {
                            trigger8 = true;
                            break;
                        }

                    for (int j=0; j<=oLast; j++)
                        if (spot3 == oMoves[j]) {
                            trigger7 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger7 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot3 == xMoves[j]) {
                            trigger7 = true;
                            break;
                        }

                    trigger6 = true;
                    for (int j=0; j<=oLast; j++)
                        if (spot2 == oMoves[j]) {
                            trigger6 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }

                if (!foundIt)	{
                    trigger6 = false;
                    for (int j=0; j<=xLast; j++)
                        if (spot2 == xMoves[j]) {
                            trigger6 = true;
                            break;
                        }

                    trigger5 = true;
                    for (int j=0; j<=oLast; j++)
                        if (spot1 == oMoves[j]) {
                            trigger5 = false;
                            break;
                        }

                    if (trigger1 && trigger2 && trigger3 && trigger4 &&
                            trigger5 && trigger6 && trigger7 && trigger8)
                        foundIt = true;
                    else
                        foundIt = false;
                }
            }
            // The hot spot must also pass isEmpty. Out-of-zone anchors keep the previous foundIt
            // and hotSpot.
            if (foundIt && isEmpty(hotSpot))	{
                bestMove = hotSpot;
                return true;
            }
        }
        // No anchor matched, and bestMove is left unchanged.
        return false;
    }

/**
 * Squares are two-digit numbers in which a step of 10 moves one row and a step of 1 one column, as
 * the offsets below use them. The searches read both players' squares and report the chosen square
 * in bestMove.
 */

    //  Looks for a fork built from the two X squares left of an X square and the
    //  X squares in the column above the square to its right.
    public boolean findForkMove2()
    {
        // found and row are declared outside the loop over X squares. When a square fails the
        // range test, both keep the previous square's values, and the check at the bottom runs
        // again on that earlier row.
        boolean found = false;
        int row = 0;
        int rc, rb;

        for (int i = 0; i <= xLast; i += 1)
        {
            int sc = xMoves[i];
            boolean found2 = false;

            //  Only X squares in 42..47, 52..57, ..., 92..97 are considered
            search:
            for (rc = 42; rc <= 92; rc += 10)
            {
                // The range keeps every derived square on two digits: sc = 42 puts clm2 at 40 and
                // clm8 at 3, and sc = 97 puts clm4 at 99.
                for (rb = 0; rb <= 5; rb += 1)
                {
                    if (sc == rc + rb)
                    {
                        found2 = true;
                        break search;
                    }
                }
            }

            if (found2)
            {
                int clm1, clm2, clm4, clm5, clm6, clm7, clm8;
                int lec, lwc, lsc, lrc, lrec, csc, msc, bme;

                // Worked numbers: sc = 42 gives clm1 41, clm2 40, row 43, clm4 44, clm5 33, clm6
                // 23, clm7 13, clm8 3. Squares sc-2..sc+2 form the horizontal run through row, and
                // row-40..row the vertical run; row is the one square both runs share.
                clm1 = sc - 1;
                clm2 = sc - 2;
                row = sc + 1;
                clm4 = sc + 2;
                clm5 = row - 10;
                clm6 = clm5 - 10;
                clm7 = clm6 - 10;
                clm8 = clm7 - 10;

                // Each flag is 1 when its test holds. lec, lwc, lrec, csc and msc start as "X
                // holds that square". lsc, lrc and bme start as "no O holds it", so both an empty
                // square and an X square pass those three.
                lec = 0;
                for (rc = 0; rc <= xLast; rc += 1)
                {
                    if (clm1 == xMoves[rc])
                    {
                        lec = 1;
                        break;
                    }
                }

                lwc = 0;
                for (rc = 0; rc <= xLast; rc += 1)
                {
                    if (clm2 == xMoves[rc])
                    {
                        lwc = 1;
                        break;
                    }
                }

                lsc = 1;
                for (rc = 0; rc <= oLast; rc += 1)
                {
                    if (row == oMoves[rc])
                    {
                        lsc = 0;
                        break;
                    }
                }

                lrc = 1;
                for (rc = 0; rc <= oLast; rc += 1)
                {
                    if (clm4 == oMoves[rc])
                    {
                        lrc = 0;
                        break;
                    }
                }

                lrec = 0;
                for (rc = 0; rc <= xLast; rc += 1)
                {
                    if (clm5 == xMoves[rc])
                    {
                        lrec = 1;
                        break;
                    }
                }

                csc = 0;
                for (rc = 0; rc <= xLast; rc += 1)
                {
                    if (clm6 == xMoves[rc])
                    {
                        csc = 1;
                        break;
                    }
                }

                msc = 0;
                for (rc = 0; rc <= xLast; rc += 1)
                {
                    if (clm7 == xMoves[rc])
                    {
                        msc = 1;
                        break;
                    }
                }

                bme = 1;
                for (rc = 0; rc <= oLast; rc += 1)
                {
                    if (clm8 == oMoves[rc])
                    {
                        bme = 0;
                        break;
                    }
                }

                // First pattern: X on clm1 and clm2, no O on clm4, X on clm5, clm6 and clm7, no O
                // on clm8. Each run then has one square that only needs to be free of O.
                if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                {
                    found = true;
                }
                else
                {
                    found = false;
                }

                //  Try the variants of the pattern in turn; each one changes the flags left by the one before
                if (!found)
                {
                    // Variant 1: the column's free square moves from clm8 to clm7; clm7 must now
                    // lack an O and clm8 must be X.
                    bme = 0;
                    msc = 1;
                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm7 == oMoves[rc])
                        {
                            msc = 0;
                            break;
                        }
                    }

                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm8 == xMoves[rc])
                        {
                            bme = 1;
                            break;
                        }
                    }

                    found = (lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0);
                }

                if (!found)
                {
                    // Variant 2: the free square moves up to clm6, and clm7 must be X again, with
                    // clm8 still X.
                    csc = 1;
                    msc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm7 == xMoves[rc])
                        {
                            msc = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm6 == oMoves[rc])
                        {
                            csc = 0;
                            break;
                        }
                    }

                    found = (lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0);
                }

                if (!found)
                {
                    // Variant 3: the free square moves to clm5, so the column needs X on clm6,
                    // clm7 and clm8.
                    csc = 0;
                    lrec = 1;
                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm5 == oMoves[rc])
                        {
                            lrec = 0;
                            break;
                        }
                    }

                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm6 == xMoves[rc])
                        {
                            csc = 1;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }

                if (!found)
                {
                    // Variant 4: the row's free square moves from clm4 to clm2, which must lack an
                    // O while clm4 must be X. The column keeps the state left by variant 3.
                    lrc = 0;
                    lwc = 1;
                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm2 == oMoves[rc])
                        {
                            lwc = 0;
                            break;
                        }
                    }

                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm4 == xMoves[rc])
                        {
                            lrc = 1;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }

                if (!found)
                {
                    // Variant 5: with the row as in variant 4, the column's free square goes back
                    // to clm6 and clm5 must be X.
                    csc = 1;
                    lrec = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm5 == xMoves[rc])
                        {
                            lrec = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm6 == oMoves[rc])
                        {
                            csc = 0;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }

                if (!found)
                {
                    msc = 1;
                    csc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm6 == xMoves[rc])
                        {
                            csc = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm5 == oMoves[rc])
                        {
                            msc = 0;
                            break;
                        }
                    }

                    found = (lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0);
                }

                if (!found)
                {
                    // Variant 7: the column's free square is clm8, with X needed on clm5, clm6 and
                    // clm7. The row still needs X on clm1 and clm4 and no O on clm2.
                    bme = 1;
                    msc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm7 == xMoves[rc])
                        {
                            msc = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm8 == oMoves[rc])
                        {
                            bme = 0;
                            break;
                        }
                    }

                    found = (lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0);
                }

                if (!found)
                {
                    // Variant 8: the row's free square moves to clm1, so clm2 must be X; clm4
                    // stays X from variant 4.
                    lec = 1;
                    lwc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm2 == xMoves[rc])
                        {
                            lwc = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm1 == oMoves[rc])
                        {
                            lec = 0;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }

                if (!found)
                {
                    // Variant 9: the column's free square is clm7, and clm8 must be X.
                    msc = 1;
                    bme = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm8 == xMoves[rc])
                        {
                            bme = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm7 == oMoves[rc])
                        {
                            msc = 0;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }

                if (!found)
                {
                    // altCsc stands in for csc, so csc still means X on clm6 when the last variant
                    // runs. Here the column needs X on clm5, clm7 and clm8, and no O on clm6.
                    msc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm7 == xMoves[rc])
                        {
                            msc = 1;
                            break;
                        }
                    }

                    int altCsc = 1;
                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm6 == oMoves[rc])
                        {
                            altCsc = 0;
                            break;
                        }
                    }

                    found = (lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (altCsc != 0) && (msc != 0) && (bme != 0);
                }

                if (!found)
                {
                    // Last variant: the column needs no O on clm5 and X on clm6, clm7 and clm8.
                    // The alt flags end with this block, so lrec and csc are never changed by it.
                    int altCsc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm6 == xMoves[rc])
                        {
                            altCsc = 1;
                            break;
                        }
                    }

                    int altLrec = 1;
                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm5 == oMoves[rc])
                        {
                            altLrec = 0;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (altLrec != 0) && (altCsc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }
            }

            //  Can we find a two part fork with space to win
            if (found && isEmpty(row))
            {
                // The pattern flags only rule out an O on row, so a square X already holds still
                // passes them. bestMove is set only once isEmpty(row) also holds. X squares
                // are tried in xMoves order and the first that qualifies returns, so that order
                // decides which square is chosen.
                bestMove = row;
                return true;
            }
        }

        return false;
    }

    //  Same search as findForkMove2 with the left X squares at -1 and +2 and
    //  the open square at +3.
    public boolean findAlternateForkMove()
    {
        // As in findForkMove2, found and row carry over from the previous X square when the
        // current one fails the range test.
        boolean found = false;
        int row = 0;
        int rc, rb;

        for (int i = 0; i <= xLast; i += 1)
        {
            int sc = xMoves[i];
            boolean found2 = false;

            //  Only X squares in 41..46, 51..56, ..., 91..96 are considered
            search:
            for (rc = 41; rc <= 91; rc += 10)
            {
                // The range keeps every derived square on two digits: sc = 41 puts clm1 at 40 and
                // clm8 at 2, and sc = 96 puts clm4 at 99.
                for (rb = 0; rb <= 5; rb += 1)
                {
                    if (sc == rc + rb)
                    {
                        found2 = true;
                        break search;
                    }
                }
            }

            if (found2)
            {
                int clm1, clm2, clm4, clm5, clm6, clm7, clm8;
                int lec, lwc, lsc, lrc, lrec, csc, msc, bme;

                // Worked numbers: sc = 41 gives clm1 40, row 42, clm2 43, clm4 44, clm5 32, clm6
                // 22, clm7 12, clm8 2. The horizontal run is sc-1..sc+3, so clm2 lies right of row
                // here instead of left of sc.
                clm1 = sc - 1;
                clm2 = sc + 2;
                row = sc + 1;
                clm4 = sc + 3;
                clm5 = row - 10;
                clm6 = clm5 - 10;
                clm7 = clm6 - 10;
                clm8 = clm7 - 10;

                lec = 0;
                for (rc = 0; rc <= xLast; rc += 1)
                {
                    if (clm1 == xMoves[rc])
                    {
                        lec = 1;
                        break;
                    }
                }

                lwc = 0;
                for (rc = 0; rc <= xLast; rc += 1)
                {
                    if (clm2 == xMoves[rc])
                    {
                        lwc = 1;
                        break;
                    }
                }

                lsc = 1;
                for (rc = 0; rc <= oLast; rc += 1)
                {
                    if (row == oMoves[rc])
                    {
                        lsc = 0;
                        break;
                    }
                }

                lrc = 1;
                for (rc = 0; rc <= oLast; rc += 1)
                {
                    if (clm4 == oMoves[rc])
                    {
                        lrc = 0;
                        break;
                    }
                }

                // The column flags are built exactly as in findForkMove2; only the horizontal
                // squares differ.
                lrec = 0;
                for (rc = 0; rc <= xLast; rc += 1)
                {
                    if (clm5 == xMoves[rc])
                    {
                        lrec = 1;
                        break;
                    }
                }

                csc = 0;
                for (rc = 0; rc <= xLast; rc += 1)
                {
                    if (clm6 == xMoves[rc])
                    {
                        csc = 1;
                        break;
                    }
                }

                msc = 0;
                for (rc = 0; rc <= xLast; rc += 1)
                {
                    if (clm7 == xMoves[rc])
                    {
                        msc = 1;
                        break;
                    }
                }

                bme = 1;
                for (rc = 0; rc <= oLast; rc += 1)
                {
                    if (clm8 == oMoves[rc])
                    {
                        bme = 0;
                        break;
                    }
                }

                if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                {
                    found = true;
                }
                else
                {
                    found = false;
                }

                //  Try the variants of the pattern in turn; each one changes the flags left by the one before
                if (!found)
                {
                    // The variants follow the same order and make the same flag changes as in
                    // findForkMove2, so the same chain of state applies.
                    bme = 0;
                    msc = 1;
                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm7 == oMoves[rc])
                        {
                            msc = 0;
                            break;
                        }
                    }

                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm8 == xMoves[rc])
                        {
                            bme = 1;
                            break;
                        }
                    }

                    found = (lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0);
                }

                if (!found)
                {
                    csc = 1;
                    msc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm7 == xMoves[rc])
                        {
                            msc = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm6 == oMoves[rc])
                        {
                            csc = 0;
                            break;
                        }
                    }

                    found = (lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0);
                }

                if (!found)
                {
                    csc = 0;
                    lrec = 1;
                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm5 == oMoves[rc])
                        {
                            lrec = 0;
                            break;
                        }
                    }

                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm6 == xMoves[rc])
                        {
                            csc = 1;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }

                if (!found)
                {
                    // Here the row's free square moves to clm2 = sc+2, between row and clm4, which
                    // must now be X.
                    lrc = 0;
                    lwc = 1;
                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm2 == oMoves[rc])
                        {
                            lwc = 0;
                            break;
                        }
                    }

                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm4 == xMoves[rc])
                        {
                            lrc = 1;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }

                if (!found)
                {
                    csc = 1;
                    lrec = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm5 == xMoves[rc])
                        {
                            lrec = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm6 == oMoves[rc])
                        {
                            csc = 0;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }

                if (!found)
                {
                    msc = 1;
                    csc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm6 == xMoves[rc])
                        {
                            csc = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm5 == oMoves[rc])
                        {
                            msc = 0;
                            break;
                        }
                    }

                    found = (lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0);
                }

                if (!found)
                {
                    bme = 1;
                    msc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm7 == xMoves[rc])
                        {
                            msc = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm8 == oMoves[rc])
                        {
                            bme = 0;
                            break;
                        }
                    }

                    found = (lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0);
                }

                if (!found)
                {
                    // The row's free square moves to clm1 = sc-1, the leftmost square of the run,
                    // and clm2 must be X again.
                    lec = 1;
                    lwc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm2 == xMoves[rc])
                        {
                            lwc = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm1 == oMoves[rc])
                        {
                            lec = 0;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }

                if (!found)
                {
                    msc = 1;
                    bme = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm8 == xMoves[rc])
                        {
                            bme = 1;
                            break;
                        }
                    }

                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm7 == oMoves[rc])
                        {
                            msc = 0;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (csc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }

                if (!found)
                {
                    msc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm7 == xMoves[rc])
                        {
                            msc = 1;
                            break;
                        }
                    }

                    int altCsc = 1;
                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm6 == oMoves[rc])
                        {
                            altCsc = 0;
                            break;
                        }
                    }

                    found = (lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (lrec != 0) && (altCsc != 0) && (msc != 0) && (bme != 0);
                }

                if (!found)
                {
                    int altCsc = 0;
                    for (rc = 0; rc <= xLast; rc += 1)
                    {
                        if (clm6 == xMoves[rc])
                        {
                            altCsc = 1;
                            break;
                        }
                    }

                    int altLrec = 1;
                    for (rc = 0; rc <= oLast; rc += 1)
                    {
                        if (clm5 == oMoves[rc])
                        {
                            altLrec = 0;
                            break;
                        }
                    }

                    if ((lec != 0) && (lwc != 0) && (lsc != 0) && (lrc != 0) && (altLrec != 0) && (altCsc != 0) && (msc != 0) && (bme != 0))
                    {
                        found = true;
                    }
                    else
                    {
                        found = false;
                    }
                }
            }

            //  Can we find a two part fork with space to win
            if (found && isEmpty(row))
            {
                // The flags only rule out an O on row, so isEmpty(row) gates the move. The
                // first X square in xMoves order that qualifies wins.
                bestMove = row;
                return true;
            }
        }

        return false;
    }

/**
 * The search treats cells as two-digit numbers. Adding 1 moves to the next cell with the same tens
 * digit. Adding or subtracting 10 moves to the cell with the same units digit in the neighbouring
 * tens block.
 */

    /**
     * Scans X moves in array order and stops at the first one whose surroundings match a pattern
     * below. bestMove is written only when true is returned. With xLast of -1 the loop never runs
     * and the result is false; with oLast of -1 every "not held by O" check passes. Each array's
     * length must exceed its last index, or the scans throw ArrayIndexOutOfBoundsException.
     */
    public boolean findLineMoveAscending() {
        int found = 0;
        boolean valid = false;
        for (int i = 0; i <= xLast; i++) {
            int move = xMoves[i];
            boolean inRange = false;
            // Accepts only moves with tens digit 4 to 9 and units digit 0 to 5. The units limit
            // keeps move + 4 from carrying into the next tens block (45 + 4 = 49). The tens limit
            // keeps move - 39 at 1 or above (40 - 39 = 1).
            for (int k = 40; k <= 90; k += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (move == (k + j)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // For move 42: bm1 43, bm2 44, bm3 45 and bm0 46 share its tens digit. a1 33, a2
                // 23, a3 13 and a4 3 step down by 10 from bm1, so bm1 is the cell where both runs
                // meet.
                int bm2 = move + 2;
                int bm3 = bm2 + 1;
                int bm1 = move + 1;
                int bm0 = bm3 + 1;
                int a1 = bm1 - 10;
                int a2 = a1 - 10;
                int a3 = a2 - 10;
                int a4 = a3 - 10;

                // one flag per cell; each pattern below re-evaluates some of them
                boolean bm2Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (bm2 == xMoves[s]) {
                        bm2Ok = true;
                        break;
                    }
                }
                boolean bm3Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (bm3 == xMoves[s]) {
                        bm3Ok = true;
                        break;
                    }
                }
                // The flags mix two tests. bm2, bm3 and a1 to a3 must appear in xMoves, while bm1,
                // bm0 and a4 need only be absent from oMoves, so a cell X already holds also
                // passes.
                boolean bm1Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (bm1 == oMoves[s]) {
                        bm1Ok = false;
                        break;
                    }
                }
                boolean bm0Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (bm0 == oMoves[s]) {
                        bm0Ok = false;
                        break;
                    }
                }
                boolean a1Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (a1 == xMoves[s]) {
                        a1Ok = true;
                        break;
                    }
                }
                boolean a2Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (a2 == xMoves[s]) {
                        a2Ok = true;
                        break;
                    }
                }
                boolean a3Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (a3 == xMoves[s]) {
                        a3Ok = true;
                        break;
                    }
                }
                boolean a4Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (a4 == oMoves[s]) {
                        a4Ok = false;
                        break;
                    }
                }
                // Base pattern: X on move, bm2, bm3, a1, a2 and a3, with O on none of bm1, bm0 and
                // a4.
                valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;

                // a3 free, a4 taken by X
                if (!valid) {
                    // Each fallback block rewrites only two of the flags; the other six keep
                    // whatever the most recent block left. A pattern is therefore judged together
                    // with earlier blocks' results, and reordering the blocks changes which boards
                    // match.
                    a4Ok = false;
                    a3Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (a3 == oMoves[s]) {
                            a3Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (a4 == xMoves[s]) {
                            a4Ok = true;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a3 taken by X, a2 free
                if (!valid) {
                    a2Ok = true;
                    a3Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a3 == xMoves[s]) {
                            a3Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (a2 == oMoves[s]) {
                            a2Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a1 free, a2 taken by X
                if (!valid) {
                    a2Ok = false;
                    a1Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (a1 == oMoves[s]) {
                            a1Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (a2 == xMoves[s]) {
                            a2Ok = true;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // bm3 free, bm0 taken by X
                if (!valid) {
                    bm0Ok = false;
                    bm3Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (bm3 == oMoves[s]) {
                            bm3Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (bm0 == xMoves[s]) {
                            bm0Ok = true;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a1 taken by X, a2 free
                if (!valid) {
                    a2Ok = true;
                    a1Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a1 == xMoves[s]) {
                            a1Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (a2 == oMoves[s]) {
                            a2Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a2 taken by X, a1 free
                if (!valid) {
                    a3Ok = true;
                    a2Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a2 == xMoves[s]) {
                            a2Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (a1 == oMoves[s]) {
                            a3Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a3 taken by X, a4 free
                if (!valid) {
                    a4Ok = true;
                    a3Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a3 == xMoves[s]) {
                            a3Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (a4 == oMoves[s]) {
                            a4Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // bm3 taken by X, bm2 free
                if (!valid) {
                    bm2Ok = true;
                    bm3Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (bm3 == xMoves[s]) {
                            bm3Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (bm2 == oMoves[s]) {
                            bm2Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a4 taken by X, a3 free
                if (!valid) {
                    a3Ok = true;
                    a4Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a4 == xMoves[s]) {
                            a4Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (a3 == oMoves[s]) {
                            a3Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a3 taken by X, a2 free
                if (!valid) {
                    a3Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a3 == xMoves[s]) {
                            a3Ok = true;
                            break;
                        }
                    }
                    // a2's test goes into a local, so a2Ok keeps the value an earlier block gave
                    // it.
                    boolean a2Free = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (a2 == oMoves[s]) {
                            a2Free = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Free && a3Ok && a4Ok;
                }

                // a2 taken by X, a1 free
                if (!valid) {
                    // This last block uses only locals and changes no shared flag.
                    boolean a2Taken = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a2 == xMoves[s]) {
                            a2Taken = true;
                            break;
                        }
                    }
                    boolean a1Free = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (a1 == oMoves[s]) {
                            a1Free = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Free && a2Taken && a3Ok && a4Ok;
                }
                // found is set for every in-range move whether or not a pattern matched. Only the
                // valid test below decides whether it is used.
                found = bm1;
            }

            // valid and found live outside the loop, so an out-of-range move leaves the previous
            // in-range move's values and this test runs on them again. The cell is taken only if
            // isEmpty accepts it, since the checks above let X-held cells through.
            if (valid && isEmpty(found)) {
                bestMove = found;
                return true;
            }
        }

        // Reached when no X move matched or every matched cell failed isEmpty; bestMove is left
        // unchanged.
        return false;
    }

    /**
     * Same scan order, empty-list handling and return rule as findLineMoveAscending. Here move
     * sits inside the run, and the column runs through move - 1 in both directions.
     */
    public boolean findLineMoveDescending() {
        int found = 0;
        boolean valid = false;
        for (int i = 0; i <= xLast; i++) {
            int move = xMoves[i];
            boolean inRange = false;
            // Accepts only tens digit 1 to 6 and units digit 1 to 6. Units of at least 1 keep move
            // - 1 in the same tens block, and units of at most 6 keep move + 3 there (66 + 3 =
            // 69). Tens of at least 1 keep move - 11 at 0 or above, and tens of at most 6 keep
            // move + 29 below 100 (66 + 29 = 95).
            for (int k = 11; k <= 61; k += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (move == (k + j)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // For move 23: bp3 22, bp0 24, bp1 25 and bp2 26 form a run with move between bp3
                // and bp0. ap3 12, ap0 32, ap1 42 and ap2 52 share bp3's units digit, so bp3 is
                // where both runs meet.
                int bp0 = move + 1;
                int bp1 = move + 2;
                int bp2 = move + 3;
                int bp3 = move - 1;
                int ap0 = bp3 + 10;
                int ap1 = ap0 + 10;
                int ap2 = ap1 + 10;
                int ap3 = bp3 - 10;

                // one flag per cell; each pattern below re-evaluates some of them
                boolean bp0Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (bp0 == xMoves[s]) {
                        bp0Ok = true;
                        break;
                    }
                }
                boolean bp1Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (bp1 == xMoves[s]) {
                        bp1Ok = true;
                        break;
                    }
                }
                // bp0, bp1 and ap0 to ap2 must appear in xMoves. bp3, bp2 and ap3 need only be
                // absent from oMoves, so a cell X already holds also passes.
                boolean bp3Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (bp3 == oMoves[s]) {
                        bp3Ok = false;
                        break;
                    }
                }
                boolean bp2Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (bp2 == oMoves[s]) {
                        bp2Ok = false;
                        break;
                    }
                }
                boolean ap0Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (ap0 == xMoves[s]) {
                        ap0Ok = true;
                        break;
                    }
                }
                boolean ap1Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (ap1 == xMoves[s]) {
                        ap1Ok = true;
                        break;
                    }
                }
                boolean ap2Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (ap2 == xMoves[s]) {
                        ap2Ok = true;
                        break;
                    }
                }
                boolean ap3Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (ap3 == oMoves[s]) {
                        ap3Ok = false;
                        break;
                    }
                }
                // Base pattern: X on move, bp0, bp1, ap0, ap1 and ap2, with O on none of bp3, bp2
                // and ap3.
                valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;

                // ap2 free, ap3 taken by X
                if (!valid) {
                    // As in the ascending search, each block rewrites two flags and the rest carry
                    // over from earlier blocks, so block order decides which boards match.
                    ap3Ok = false;
                    ap2Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (ap2 == oMoves[s]) {
                            ap2Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (ap3 == xMoves[s]) {
                            ap3Ok = true;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap2 taken by X, ap1 free
                if (!valid) {
                    ap1Ok = true;
                    ap2Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap2 == xMoves[s]) {
                            ap2Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (ap1 == oMoves[s]) {
                            ap1Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap0 free, ap1 taken by X
                if (!valid) {
                    ap1Ok = false;
                    ap0Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (ap0 == oMoves[s]) {
                            ap0Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (ap1 == xMoves[s]) {
                            ap1Ok = true;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // bp1 free, bp2 taken by X
                if (!valid) {
                    bp2Ok = false;
                    bp1Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (bp1 == oMoves[s]) {
                            bp1Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (bp2 == xMoves[s]) {
                            bp2Ok = true;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap0 taken by X, ap1 free
                if (!valid) {
                    ap1Ok = true;
                    ap0Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap0 == xMoves[s]) {
                            ap0Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (ap1 == oMoves[s]) {
                            ap1Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap1 taken by X, ap0 free
                if (!valid) {
                    ap2Ok = true;
                    ap1Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap1 == xMoves[s]) {
                            ap1Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (ap0 == oMoves[s]) {
                            ap2Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap2 taken by X, ap3 free
                if (!valid) {
                    ap3Ok = true;
                    ap2Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap2 == xMoves[s]) {
                            ap2Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (ap3 == oMoves[s]) {
                            ap3Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // bp1 taken by X, bp0 free
                if (!valid) {
                    bp0Ok = true;
                    bp1Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (bp1 == xMoves[s]) {
                            bp1Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (bp0 == oMoves[s]) {
                            bp0Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap3 taken by X, ap2 free
                if (!valid) {
                    ap2Ok = true;
                    ap3Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap3 == xMoves[s]) {
                            ap3Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (ap2 == oMoves[s]) {
                            ap2Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap2 taken by X, ap1 free
                if (!valid) {
                    ap2Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap2 == xMoves[s]) {
                            ap2Ok = true;
                            break;
                        }
                    }
                    // ap1's test goes into a local, so ap1Ok keeps the value an earlier block gave
                    // it.
                    boolean ap1Free = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (ap1 == oMoves[s]) {
                            ap1Free = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Free && ap2Ok && ap3Ok;
                }

                // ap1 taken by X, ap0 free
                if (!valid) {
                    // This last block uses only locals and changes no shared flag.
                    boolean ap1Taken = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap1 == xMoves[s]) {
                            ap1Taken = true;
                            break;
                        }
                    }
                    boolean ap0Free = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (ap0 == oMoves[s]) {
                            ap0Free = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Free && ap1Taken && ap2Ok && ap3Ok;
                }
                // Set for every in-range move; only valid decides whether it is used.
                found = bp3;
            }

            // An out-of-range move leaves valid and found from the previous in-range move, so this
            // repeats that test. isEmpty is the only check that rejects an X-held cell.
            if (valid && isEmpty(found)) {
                bestMove = found;
                return true;
            }
        }

        // No X move produced an accepted cell; bestMove is unchanged.
        return false;
    }

/**
 * Squares are coded as row * 10 + col, so a step of 1 moves along a row and a step of 10 moves
 * along a column. Both find methods report their result through bestMove.
 */

    // Looks for the square k - 1 beside X pieces at k, k + 1 and k + 2 that also lines up with
    // X pieces in its column; the checks below try several layouts of X pieces and squares free of O.
    public boolean findThreatLow() {
        // Each flag is 1 when its square passes its test. Depending on which block last set it,
        // the test is either "an X is on it" or "no O is on it".
        int a = 0, b = 0, c = 0, d = 0, e = 0, f = 0, g = 0, h = 0, k, m, l, n, p, q, r, s, t, move;
        // X pieces are tried in array order, and the first one that qualifies decides bestMove.
        for (int j = 0; j <= xLast; j++) {
            a = 0;
            k = xMoves[j];
            // Accepts k only in rows 2 to 7 and columns 1 to 6, which keeps every derived square
            // in rows 0 to 9: k = 21 gives m = 0, and k = 76 gives g = 95. The flag a is reused
            // afterwards for square b.
            loop:
            for (int row = 2; row < 8; row++) {
                for (int col = 1; col < 7; col++) {
                    if (k == (row * 10) + col) {
                        a = 1;
                        break loop; // get out of loops from here
                    }
                }
            }
            if (a == 0) {
                continue;
            }
            // For k = 34: b = 35, c = 36, d = 33 and e = 37 lie along the row; m = 13, h = 23, f =
            // 43 and g = 53 lie along d's column.
            b = k + 1;
            c = k + 2;
            d = k - 1;
            e = c + 1;
            f = d + 10;
            g = f + 10;
            h = d - 10;
            m = h - 10;
            a = 0;
            for (int i = 0; i <= xLast; i++) {
                if (b == xMoves[i]) {
                    a = 1;
                    break;
                }
            }
            l = 0;
            for (int i = 0; i <= xLast; i++) {
                if (c == xMoves[i]) {
                    l = 1;
                    break;
                }
            }
            n = 1;
            for (int i = 0; i <= oLast; i++) {
                if (d == oMoves[i]) {
                    n = 0;
                    break;
                }
            }
            p = 1;
            for (int i = 0; i <= oLast; i++) {
                if (e == oMoves[i]) {
                    p = 0;
                    break;
                }
            }
            q = 0;
            for (int i = 0; i <= xLast; i++) {
                if (f == xMoves[i]) {
                    q = 1;
                    break;
                }
            }
            r = 0;
            for (int i = 0; i <= xLast; i++) {
                if (g == xMoves[i]) {
                    r = 1;
                    break;
                }
            }
            s = 0;
            for (int i = 0; i <= xLast; i++) {
                if (h == xMoves[i]) {
                    s = 1;
                    break;
                }
            }
            t = 1;
            for (int i = 0; i <= oLast; i++) {
                if (m == oMoves[i]) {
                    t = 0;
                    break;
                }
            }

            // First layout: X on b, c, f, g and h, with no O on d, e or m.
            if ((a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0))
                move = 1;
            else
                move = 0;

            // Each later block re-tests only two flags and keeps the rest as earlier blocks left
            // them, so reordering the blocks changes which layouts are tried. Together they try X
            // on two of b, c and e with the third free of O, combined with X on three of m, h, f
            // and g with the fourth free of O. That gives twelve layouts. In each, an X on d would
            // give four X pieces in the five-square row span d to e and four in the five-square
            // column span.
            if (move == 0) {
                t = 0;
                s = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (h == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (m == xMoves[i]) {
                        t = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                r = 1;
                s = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        r = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                r = 0;
                q = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        q = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }
            // From here the row part needs X on b and e with c free of O.
            if (move == 0) {
                p = 0;
                l = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (c == oMoves[i]) {
                        l = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (e == xMoves[i]) {
                        p = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                r = 1;
                q = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (f == xMoves[i]) {
                        q = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        r = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            // s now tests f for an O, the same square q already needs an X on, so h goes unchecked
            // in this layout.
            if (move == 0) {
                s = 1;
                r = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                t = 1;
                s = 0;
                for (int i = 0; i <= oLast; i++) {
                    if (m == oMoves[i]) {
                        t = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            // From here the row part needs X on c and e with b free of O. p still holds the X-on-e
            // test set when l and p were last changed.
            if (move == 0) {
                a = 1;
                l = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (c == xMoves[i]) {
                        l = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (b == oMoves[i]) {
                        a = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                s = 1;
                t = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (m == xMoves[i]) {
                        t = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (h == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            // The O-free test on g goes into move2, leaving r as the X-on-g test. This layout
            // needs X on c, e, f, h and m, with b, d and g free of O.
            if (move == 0) {
                s = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }

                int move2 = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        move2 = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (move2 != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            // Here move2 carries the O-free test on f in place of q. This layout needs X on c, e,
            // g, h and m, with b, d and f free of O.
            if (move == 0) {
                r = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }

                int move2 = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        move2 = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (move2 != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }
            // n only rules out an O on d, so isEmpty(d) must also hold before d is reported. When
            // it fails, the scan moves on to the next X piece.
            if ((move != 0)) {
                if (isEmpty(d)) {
                    bestMove = d;
                    return true;
                }

            }
        }
        // Also reached at once when xLast is -1, with bestMove untouched.
        return false;
    }

    // Same search as findThreatLow with the column shifted by one row.
    public boolean findThreatHigh() {
        // Flags work as in findThreatLow; only the column squares differ.
        int a = 0, b = 0, c = 0, d = 0, e = 0, f = 0, g = 0, h = 0, m, k, l, n, p, q, r, s, t, move;
        for (int j = 0; j <= xLast; j++) {
            a = 0;
            k = xMoves[j];
            // Rows 3 to 8 are accepted here because three column squares lie at lower numbers than
            // d: k = 31 gives m = 0, and k = 86 gives f = 95.
            loop:
            for (int row = 3; row < 9; row++) {
                for (int col = 1; col < 7; col++) {
                    if (k == ((row * 10) + col)) {
                        a = 1;
                        break loop; // get out of loops from here
                    }
                }
            }
            if (a == 0)
                continue;

            // For k = 44: d = 43, f = 53, g = 33, h = 23 and m = 13, so the column span runs m, h,
            // g, d, f.
            b = k + 1;
            c = k + 2;
            d = k - 1;
            e = c + 1;
            f = d + 10;
            g = d - 10;
            h = g - 10;
            m = h - 10;
            a = 0;
            for (int i = 0; i <= xLast; i++) {
                if (b == xMoves[i]) {
                    a = 1;
                    break;
                }
            }
            l = 0;
            for (int i = 0; i <= xLast; i++) {
                if (c == xMoves[i]) {
                    l = 1;
                    break;
                }
            }
            n = 1;
            for (int i = 0; i <= oLast; i++) {
                if (d == oMoves[i]) {
                    n = 0;
                    break;
                }
            }
            p = 1;
            for (int i = 0; i <= oLast; i++) {
                if (e == oMoves[i]) {
                    p = 0;
                    break;
                }
            }
            q = 0;
            for (int i = 0; i <= xLast; i++) {
                if (f == xMoves[i]) {
                    q = 1;
                    break;
                }
            }
            r = 0;
            for (int i = 0; i <= xLast; i++) {
                if (g == xMoves[i]) {
                    r = 1;
                    break;
                }
            }
            s = 0;
            for (int i = 0; i <= xLast; i++) {
                if (h == xMoves[i]) {
                    s = 1;
                    break;
                }
            }
            t = 1;
            for (int i = 0; i <= oLast; i++) {
                if (m == oMoves[i]) {
                    t = 0;
                    break;
                }
            }

            // The twelve layouts match findThreatLow letter for letter, including the one where h
            // goes unchecked.
            move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;

            if (move == 0) {
                t = 0;
                s = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (h == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (m == xMoves[i]) {
                        t = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }
            if (move == 0) {
                r = 1;
                s = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        r = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                r = 0;
                q = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        q = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }
                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                p = 0;
                l = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (c == oMoves[i]) {
                        l = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (e == xMoves[i]) {
                        p = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                r = 1;
                q = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (f == xMoves[i]) {
                        q = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        r = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                s = 1;
                r = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                t = 1;
                s = 0;
                for (int i = 0; i <= oLast; i++) {
                    if (m == oMoves[i]) {
                        t = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                a = 1;
                l = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (c == xMoves[i]) {
                        l = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (b == oMoves[i]) {
                        a = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                s = 1;
                t = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (m == xMoves[i]) {
                        t = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (h == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                s = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }

                int move2 = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        move2 = 0;
                        break;
                    }
                }
                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (move2 != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                r = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }

                int move2 = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        move2 = 0;
                        break;
                    }
                }
                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (move2 != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }
            // Same gate as in findThreatLow: no report unless isEmpty(d) holds.
            if( (move != 0))
                    {
                if (isEmpty(d))
                    {
                    bestMove = d;
                    return true;
                }
            }
        }
        return false;
    }

// Move searches that look for patterns of X and O marks along a row and the columns beside it.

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

// Searches X's moves for a square next to them that completes one of several
// patterns of X and O pieces, and stores that square in bestMove.

    // runs against the entire board
    // if true, bestMove is set
    // with the move that was found
    public boolean findMove()
    {
        boolean found = false;

        for(int i=0;i<=xLast;i++)
        {
            int move = xMoves[i];
            
            // only squares 13-18, 23-28, ..., 63-68 are considered
            boolean validMove = false;
            for(int j=13;j<=63;j+=10)
            {
                for(int k=0;k<=5;k++)
                {
                    if(move==j+k)
                    {
                        validMove = true;
                        break;
                    }
                }

                if(validMove){ break; }
            }

            if(!validMove){ continue; }

            // These are the neighbours of move, with rows ten apart. For move 25: alphaOne 24,
            // alphaTwo 23, alphaThree 26, alphaFour 22, beta 36, beta2 46, beta3 56, gamma 16.
            // None is range-checked, so a square off the board simply matches no listed move.
            int alphaOne = move-1;
            int alphaTwo = move-2;
            int alphaThree = move+1;
            int alphaFour = alphaTwo-1;
            int beta = alphaThree+10;
            int beta2 = beta+10;
            int beta3 = beta2+10;
            int gamma = alphaThree-10;

            // First pattern: alphaOne, alphaTwo, beta, beta2 and beta3 held by X, and alphaThree,
            // alphaFour and gamma not held by O.
            boolean a1 = false;
            for(int j=0;j<=xLast;j++)
            {
                if(alphaOne == xMoves[j])
                {
                    a1 = true;
                    break;
                }
            }
            boolean a2 = false;
            for(int j=0;j<=xLast;j++)
            {
                if(alphaTwo == xMoves[j])
                {
                    a2 = true;
                    break;
                }
            }

            boolean a3 = true;
            for(int j=0;j<=oLast;j++)
            {
                if(alphaThree == oMoves[j])
                {
                    a3 = false;
                    break;
                }
            }
            boolean a4 = true;
            for(int j=0;j<=oLast;j++)
            {
                if(alphaFour == oMoves[j])
                {
                    a4 = false;
                    break;
                }
            }

            boolean b1 = false;
            for(int j=0;j<=xLast;j++)
            {
                if(beta == xMoves[j])
                {
                    b1 = true;
                    break;
                }
            }
            boolean b2 = false;
            for(int j=0;j<=xLast;j++)
            {
                if(beta2 == xMoves[j])
                {
                    b2 = true;
                    break;
                }
            }
            boolean b3 = false;
            for(int j=0;j<=xLast;j++)
            {
                if(beta3 == xMoves[j])
                {
                    b3 = true;
                    break;
                }
            }

            boolean g = true;
            for(int j=0;j<=oLast;j++)
            {
                if(gamma == oMoves[j])
                {
                    g = false;
                    break;
                }
            }

            // found is assigned on both branches, so a match from an earlier X move cannot carry
            // over into this one.
            if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
            {
                found = true;
            }
            else
            {
                found = false;
            }

            // Each later block changes only a few flags and keeps the rest from the blocks before
            // it. The patterns are therefore cumulative, and reordering or removing a block
            // changes what every later block tests.
            if(!found)
            {
                g = false;
                b3 = true;
                for(int j=0;j<=oLast;j++)
                {
                    if(beta3 == oMoves[j])
                    {
                        b3 = false;
                        break;
                    }
                }

                for(int j=0;j<=xLast;j++)
                {
                    if(gamma == xMoves[j])
                    {
                        g = true;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                b2 = true;
                b3 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta3 == xMoves[j])
                    {
                        b3 = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(beta2 == oMoves[j])
                    {
                        b2 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                b2 = false;
                b1 = true;
                for(int j=0;j<=oLast;j++)
                {
                    if(beta == oMoves[j])
                    {
                        b1 = false;
                        break;
                    }
                }

                for(int j=0;j<=xLast;j++)
                {
                    if(beta2 == xMoves[j])
                    {
                        b2 = true;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            // alphaTwo now must not be O and alphaFour must be X, the reverse of the first
            // pattern. This holds until alphaTwo is re-tested further down.
            if(!found)
            {
                a4 = false;
                a2 = true;
                for(int j=0;j<=oLast;j++)
                {
                    if(alphaTwo == oMoves[j])
                    {
                        a2 = false;
                        break;
                    }
                }

                for(int j=0;j<=xLast;j++)
                {
                    if(alphaFour == xMoves[j])
                    {
                        a4 = true;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                b2 = true;
                b1 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta == xMoves[j])
                    {
                        b1 = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(beta2 == oMoves[j])
                    {
                        b2 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                b3 = true;
                b2 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta2 == xMoves[j])
                    {
                        b2 = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(beta == oMoves[j])
                    {
                        b3 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                g = true;
                b3 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta3 == xMoves[j])
                    {
                        b3 = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(gamma == oMoves[j])
                    {
                        g = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            // alphaOne now must not be O, and alphaTwo must be X again. a3 is never re-tested, so
            // every pattern requires alphaThree not to be O.
            if(!found)
            {
                a1 = true;
                a2 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(alphaTwo == xMoves[j])
                    {
                        a2 = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(alphaOne == oMoves[j])
                    {
                        a1 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                b3 = true;
                g = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(gamma == xMoves[j])
                    {
                        g = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(beta3 == oMoves[j])
                    {
                        b3 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            // s2 is used in place of b2 so the shared flags stay as they were. These last two
            // blocks leave every flag they don't replace untouched.
            if(!found)
            {
                b3 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta3 == xMoves[j])
                    {
                        b3 = true;
                        break;
                    }
                }

                boolean s2 = true;
                for(int j=0;j<=oLast;j++)
                {
                    if(beta2 == oMoves[j])
                    {
                        s2 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&s2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                boolean s1 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta2 == xMoves[j])
                    {
                        s1 = true;
                        break;
                    }
                }

                boolean s2 = true;
                for(int j=0;j<=oLast;j++)
                {
                    if(beta == oMoves[j])
                    {
                        s2 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&s2&&s1&&b3&&g)
                {
                    found = true;
                }
            }

            // A match whose alphaThree fails isEmpty does not end the search; the scan goes on
            // with the next X move. The earliest qualifying entry in xMoves wins.
            if(found && isEmpty(alphaThree))
            {
                bestMove = alphaThree;
                return true;
            }
        }

        return false;
    }
}
