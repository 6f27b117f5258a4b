package com.taldanix.tictactoe.ai;

/**
 * Looks for fork patterns of X on a board of 9 rows by 10 columns, with cells numbered 1 to 90 row
 * by row as in the grids below, so adding 10 moves one row down. Both finders read xMoves and
 * oMoves and report a found cell through bestMove.
 */
public class MoveFinder6 {

    /**
     * Entries are cell numbers. xLast and oLast are the indexes of the last filled entry, not
     * counts, because every loop runs up to them inclusive.
     */
    int[] xMoves;
    int[] oMoves;
    int xLast;
    int oLast;
    /**
     * Written only when a finder returns true.
     */
    int bestMove;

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


}
