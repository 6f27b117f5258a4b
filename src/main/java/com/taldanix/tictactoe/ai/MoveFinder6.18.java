package com.taldanix.tictactoe.ai;

/**
 * Squares are two-digit numbers in which a step of 10 moves one row and a step of 1 one column, as
 * the offsets below use them. The searches read both players' squares and report the chosen square
 * in bestMove.
 */
public class MoveFinder6
{
    /**
     * Index of the last X entry. Every scan reads xMoves[0..xLast] inclusive and ignores any later
     * entries.
     */
    int xLast;
    /**
     * Index of the last O entry. Every scan reads oMoves[0..oLast] inclusive.
     */
    int oLast;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a search returns true, so it keeps its old value after a false return.
     */
    int bestMove;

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
            if (found && isSquareEmpty(row))
            {
                // The pattern flags only rule out an O on row, so a square X already holds still
                // passes them. bestMove is set only once isSquareEmpty(row) also holds. X squares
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
            if (found && isSquareEmpty(row))
            {
                // The flags only rule out an O on row, so isSquareEmpty(row) gates the move. The
                // first X square in xMoves order that qualifies wins.
                bestMove = row;
                return true;
            }
        }

        return false;
    }
}
