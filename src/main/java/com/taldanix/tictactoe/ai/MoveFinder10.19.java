package com.taldanix.tictactoe.ai;

// Rule-based finder for double-threat moves on the board
public class MoveFinder10
{
    /**
     * firstCount and secondCount are last valid indexes, not lengths: every scan runs from 0 to
     * the count inclusive. So opponentMoves needs at least firstCount+1 entries and secondMoves at
     * least secondCount+1. firstCount always indexes opponentMoves and secondCount always indexes
     * secondMoves. A count of -1 means no moves and that scan runs zero times.
     */
    int firstCount;
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;

    /**
     * chosenMove is written only when a finder returns true; after a false return it keeps its
     * earlier value.
     */
    int chosenMove;

    /**
     * Looks for one of our moves (from secondMoves) that anchors a diagonal pattern and returns
     * true with chosenMove set to that pattern's key move. The key move lies 18 indexes on. Its
     * row is checked from key-1 to key+4. With secondCount of -1 the loop never runs and the
     * result is false.
     */
    public boolean findDoubleThreatLeft()
    {
        boolean answer=false;
        int myPotentialKeyMove=0;
        // Moves are tried in array order, so the first qualifying move in secondMoves is taken,
        // not a ranked one.
        for (int k=0; k<=secondCount; k++)
        {
            int potentialThreatMove=secondMoves[k];

            // only moves inside the allowed block of the board can start this pattern
            boolean threatMoveOK=false;
            // Accepted threat moves are 23-27, 33-37, ..., 73-77 (offsets 3 to 7 in rows of 10).
            // This keeps every derived square within 0..99 and inside its own row: threat 23 gives
            // v2 = 5 and v8 = 40; threat 77 gives key 95 and v7 = 99. A wider range would let v2,
            // v7 or v8 wrap onto a neighbouring row, e.g. threat 28 gives v2 = 10.
            for (int rowStart=23; rowStart<=73; rowStart+=10)
            {
                for (int n=0; n<=4; n++)
                {
                    if (potentialThreatMove==rowStart+n)
                    {
                        threatMoveOK=true;
                        break;
                    }
                }
                if (threatMoveOK)
                {
                    break;
                }
            }

            if (threatMoveOK)
            {
                // two squares along the diagonal on one side of the threat move
                int v1=potentialThreatMove-9;
                // A step of -9 moves one row of 10 back and one column forward. Example: threat 35
                // gives v1 = 26, v2 = 17.
                int v2=v1-9;
                // the key move is two diagonal steps the other way
                myPotentialKeyMove=potentialThreatMove+18;
                // v3 lies between the threat move and the key move on the same diagonal. Example:
                // threat 35 gives v3 = 44 and key 53.
                int v3=potentialThreatMove+9;
                // squares in the key move's row
                int v4=myPotentialKeyMove+1;
                // The row window runs key-1 (v8) through key+4 (v7) in the order v8, key, v4, v5,
                // v6, v7. Threat 35 gives 52, 53, 54, 55, 56, 57.
                int v5=v4+1;
                int v6=v5+1;
                int v7=v6+1;
                int v8=myPotentialKeyMove-1;

                // store the results of each check
                // 1 means the square is as the pattern needs it
                // (ours where we need a move, not the opponent's elsewhere)
                int freeV1 = 0;
                // Checks of the "ours" kind start at 0 and become 1 only on a match in
                // secondMoves. "Open" checks start at 1 and become 0 only on a match in
                // opponentMoves, so an open check also passes when we already hold the square.
                for (int j=0; j<=secondCount; j++)
                {
                    if (v1==secondMoves[j])
                    {
                        freeV1=1;
                        break;
                    }
                }
                int freeV2 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v2==secondMoves[j])
                    {
                        freeV2=1;
                        break;
                    }
                }
                int freeKeyMove = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (myPotentialKeyMove==opponentMoves[j])
                    {
                        freeKeyMove=0;
                        break;
                    }
                }
                int freeV3 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v3==opponentMoves[j])
                    {
                        freeV3=0;
                        break;
                    }
                }
                int freeV4 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v4==secondMoves[j])
                    {
                        freeV4=1;
                        break;
                    }
                }
                int freeV5 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v5==secondMoves[j])
                    {
                        freeV5=1;
                        break;
                    }
                }
                int freeV6 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v6==opponentMoves[j])
                    {
                        freeV6=0;
                        break;
                    }
                }
                int freeV7 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v7==opponentMoves[j])
                    {
                        freeV7=0;
                        break;
                    }
                }
                int freeV8 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v8==opponentMoves[j])
                    {
                        freeV8=0;
                        break;
                    }
                }

                // basic template
                if ((freeV1!=0) &&
                    (freeV2!=0) &&
                    (freeKeyMove!=0) &&
                    (freeV3!=0) &&
                    (freeV4!=0) &&
                    (freeV5!=0) &&
                    (freeV6!=0) &&
                    (freeV7!=0) &&
                    (freeV8!=0))
                {
                    // The basic template needs ours at v1, v2, v4, v5 and no opponent at key, v3,
                    // v6, v7, v8. The threat move itself is ours because it came from secondMoves.
                    answer=true;
                }
                else
                {
                    answer=false;
                }

                // variant: v5 open, v6 ours
                if (answer==false)
                {
                    // Each variant runs only if every earlier one failed, and it rewrites only the
                    // flags it names; all other flags keep what the previous variant left. The
                    // variant order therefore decides what each one really tests, and reordering
                    // them or resetting flags changes which boards match. freeKeyMove, freeV7 and
                    // freeV8 are never rewritten, so key, v7 and v8 must be free of the opponent
                    // in every variant.
                    freeV5=1;
                    freeV6=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v4 open, v5 ours
                if (answer==false)
                {
                    // freeV6 still holds "ours" from the previous variant, so this one requires v4
                    // open, v5 ours and v6 ours, with v1, v2 ours.
                    freeV4=1;
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v2 open, v3 and v4 ours, v6 open
                if (answer==false)
                {
                    // freeV5 still holds "ours" from the previous variant and freeV1 "ours" from
                    // the start. The combined requirement is v1, v3, v4, v5 ours and v2, v6 open.
                    freeV6=1;
                    freeV2=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v2==opponentMoves[j])
                        {
                            freeV2=0;
                            break;
                        }
                    }
                    freeV3=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v3==secondMoves[j])
                        {
                            freeV3=1;
                            break;
                        }
                    }
                    freeV4=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v4==secondMoves[j])
                        {
                            freeV4=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v6==opponentMoves[j])
                        {
                            freeV6=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v5 open, v6 ours
                if (answer==false)
                {
                    // Same rewrites as an earlier variant, but v2 is now "open" and v3 "ours" from
                    // the previous one. The combined requirement is v1, v3, v4, v6 ours and v2, v5
                    // open.
                    freeV6=0;
                    freeV5=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v4 open, v5 ours
                if (answer==false)
                {
                    // Combined requirement here: v1, v3, v5, v6 ours; v2, v4 open.
                    freeV4=1;
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v1 open, v2 and v4 ours, v6 open
                if (answer==false)
                {
                    // v3 and v5 keep "ours" from earlier variants, so this requires v2, v3, v4, v5
                    // ours and v1, v6 open.
                    freeV1=1;
                    freeV4=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v4==secondMoves[j])
                        {
                            freeV4=1;
                            break;
                        }
                    }
                    freeV2=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v2==secondMoves[j])
                        {
                            freeV2=1;
                            break;
                        }
                    }
                    freeV6=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v6==opponentMoves[j])
                        {
                            freeV6=0;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v1==opponentMoves[j])
                        {
                            freeV1=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v6 ours, v5 open
                if (answer==false)
                {
                    // Combined requirement here: v2, v3, v4, v6 ours; v1, v5 open.
                    freeV6=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }
                    freeV5=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v5 ours, v4 open
                if (answer==false)
                {
                    // Combined requirement here: v2, v3, v5, v6 ours; v1, v4 open.
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    freeV4=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }
            }

            // A pattern match alone does not choose the move; the key move must also pass isFree,
            // otherwise the search goes on to the next of our moves. answer and myPotentialKeyMove
            // are declared outside the loop and are not reset for a move outside the accepted
            // block.
            if (answer && isFree(myPotentialKeyMove))
            {
                chosenMove=myPotentialKeyMove;
                return true;
            }
        }

        // No move both matched a variant and had a key move passing isFree; chosenMove is left as
        // it was.
        return false;
    }

    /**
     * Same diagonal, flag checks and variant sequence as findDoubleThreatLeft. Only the accepted
     * block and the row window around the key move differ.
     */
    public boolean findDoubleThreatRight()
    {
        boolean answer=false;
        int myPotentialKeyMove=0;
        for (int k=0; k<=secondCount; k++)
        {
            int potentialThreatMove=secondMoves[k];

            // only moves inside the allowed block of the board can start this pattern
            boolean threatMoveOK=false;
            // Accepted threat moves are 24-27, 34-37, ..., 74-77 (offsets 4 to 7). The row window
            // reaches two squares before the key move, so offset 3 is left out: threat 24 gives
            // key 42 and v8 = 40, while threat 23 would give v8 = 39 on the row above. Threat 77
            // gives key 95, v7 = 98 and v2 = 59.
            for (int rowStart=24; rowStart<=74; rowStart+=10)
            {
                for (int n=0; n<=3; n++)
                {
                    if (potentialThreatMove==rowStart+n)
                    {
                        threatMoveOK=true;
                        break;
                    }
                }
                if (threatMoveOK)
                {
                    break;
                }
            }

            if (threatMoveOK)
            {
                // two squares along the diagonal on one side of the threat move
                int v1=potentialThreatMove-9;
                int v2=v1-9;
                // the key move is two diagonal steps the other way
                myPotentialKeyMove=potentialThreatMove+18;
                int v3=potentialThreatMove+9;
                // squares in the key move's row
                int v4=myPotentialKeyMove+1;
                // The row window runs key-2 (v8) through key+3 (v7) in the order v8, v6, key, v4,
                // v5, v7. Threat 35 gives 51, 52, 53, 54, 55, 56. v6 now sits before the key move,
                // so variants that want v6 as ours refer to a different square than in
                // findDoubleThreatLeft.
                int v5=v4+1;
                int v6=myPotentialKeyMove-1;
                int v7=v5+1;
                int v8=v6-1;

                // store the results of each check
                // 1 means the square is as the pattern needs it
                // (ours where we need a move, not the opponent's elsewhere)
                int freeV1 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v1==secondMoves[j])
                    {
                        freeV1=1;
                        break;
                    }
                }
                int freeV2 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v2==secondMoves[j])
                    {
                        freeV2=1;
                        break;
                    }
                }
                int freeKeyMove = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (myPotentialKeyMove==opponentMoves[j])
                    {
                        freeKeyMove=0;
                        break;
                    }
                }
                int freeV3 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v3==opponentMoves[j])
                    {
                        freeV3=0;
                        break;
                    }
                }
                int freeV4 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v4==secondMoves[j])
                    {
                        freeV4=1;
                        break;
                    }
                }
                int freeV5 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v5==secondMoves[j])
                    {
                        freeV5=1;
                        break;
                    }
                }
                int freeV6 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v6==opponentMoves[j])
                    {
                        freeV6=0;
                        break;
                    }
                }
                int freeV7 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v7==opponentMoves[j])
                    {
                        freeV7=0;
                        break;
                    }
                }
                int freeV8 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v8==opponentMoves[j])
                    {
                        freeV8=0;
                        break;
                    }
                }

                // basic template
                if ((freeV1!=0) &&
                    (freeV2!=0) &&
                    (freeKeyMove!=0) &&
                    (freeV3!=0) &&
                    (freeV4!=0) &&
                    (freeV5!=0) &&
                    (freeV6!=0) &&
                    (freeV7!=0) &&
                    (freeV8!=0))
                {
                    answer=true;
                }
                else
                {
                    answer=false;
                }

                // variant: v5 open, v6 ours
                if (answer==false)
                {
                    // Flags carry over between variants exactly as in findDoubleThreatLeft. The
                    // combined requirements listed there apply here, with v6 at key-1 and v8 at
                    // key-2.
                    freeV5=1;
                    freeV6=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v4 open, v5 ours
                if (answer==false)
                {
                    freeV4=1;
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v2 open, v3 and v4 ours, v6 open
                if (answer==false)
                {
                    freeV6=1;
                    freeV2=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v2==opponentMoves[j])
                        {
                            freeV2=0;
                            break;
                        }
                    }
                    freeV3=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v3==secondMoves[j])
                        {
                            freeV3=1;
                            break;
                        }
                    }
                    freeV4=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v4==secondMoves[j])
                        {
                            freeV4=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v6==opponentMoves[j])
                        {
                            freeV6=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v5 open, v6 ours
                if (answer==false)
                {
                    freeV6=0;
                    freeV5=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v4 open, v5 ours
                if (answer==false)
                {
                    freeV4=1;
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v1 open, v2 and v4 ours, v6 open
                if (answer==false)
                {
                    freeV1=1;
                    freeV4=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v4==secondMoves[j])
                        {
                            freeV4=1;
                            break;
                        }
                    }
                    freeV2=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v2==secondMoves[j])
                        {
                            freeV2=1;
                            break;
                        }
                    }
                    freeV6=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v6==opponentMoves[j])
                        {
                            freeV6=0;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v1==opponentMoves[j])
                        {
                            freeV1=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v6 ours, v5 open
                if (answer==false)
                {
                    freeV6=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }
                    freeV5=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v5 ours, v4 open
                if (answer==false)
                {
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    freeV4=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }
            }

            // As on the left side, a matched key move must also pass isFree before it is chosen.
            // Otherwise the next of our moves is tried.
            if (answer && isFree(myPotentialKeyMove))
            {
                chosenMove=myPotentialKeyMove;
                return true;
            }
        }

        return false;
    }
}
