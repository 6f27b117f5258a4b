package com.taldanix.tictactoe.ai;

/**
 * Finds a fork cell from the X and O move lists. The caller fills xMoves up to lastXIndex and
 * oMoves up to lastOIndex, both inclusive, and reads chosenMove only after a finder returns true.
 * A negative last index means that list is empty.
 */
public class MoveFinder3
{
  int[] xMoves;
  int[] oMoves;
  int lastXIndex;
  int lastOIndex;
  int chosenMove;

  /**
   * Looks for a fork anchored on an X move in the low band. The first X move in array order that
   * forms a pattern wins. It returns false and leaves chosenMove untouched if no X moves exist or
   * no pattern fits.
   */
  public boolean findLowFork()
  {
    boolean fork = false;
    int move = 0;

    for(int i=0; i<=lastXIndex; i++)
    {
      boolean lowLine = false;

      /*
       * Within a "low" line
       */
      int xMove = xMoves[i];
      // Band test: line takes 42, 52, 62, 72 and sub adds 0 to 2, so the anchors are 42-44, 52-54,
      // 62-64 and 72-74. Both loops must break, or a later line could not clear lowLine anyway,
      // but the scan would run on.
      for(int line=42; line<=72; line+=10)
      {
        for(int sub=0; sub<=2; sub++)
        {
          if(xMove==line+sub)
          {
            lowLine = true;
            break;
          }
        }

        if(lowLine)
        {
          break;
        }
      }

      if(lowLine)
      {
        // All cells are fixed offsets from the anchor. For xMove 53: xMove2 62, xMove3 71, oMove2
        // 35, xMove4 44, xMove5 46, xMove6 57, oMove3 24, oMove4 68, oMove5 13.
        int xMove2 = xMove + 9;
        int xMove3 = xMove2 + 9;
        int oMove2= xMove - 18;
        // candidate cell that is played when a fork is found
        move = oMove2;

        int xMove4 = xMove - 9;
        int xMove5 = oMove2+11;
        int xMove6 = xMove5 + 11;
        int oMove3 = oMove2 - 11;
        int oMove4 = xMove6 + 11;
        int oMove5 = oMove3 - 11;

        // Flags that start false become true when the cell is in xMoves, meaning X holds it. Flags
        // that start true become false when the cell is in oMoves, meaning O does not hold it. The
        // same flag can switch meaning in later patterns.
        boolean xMove2Found = false;
        for(int j=0; j<=lastXIndex; j++)
        {
          if(xMove2 == xMoves[j])
          {
            xMove2Found = true;
            break;
          }
        }

        boolean xMove3Found = false;
        for(int j=0; j<=lastXIndex; j++)
        {
          if(xMove3 == xMoves[j])
          {
            xMove3Found = true;
            break;
          }
        }

        boolean oMove2Found = true;
        for(int j=0; j<=lastOIndex; j++)
        {
          if(oMove2 == oMoves[j])
          {
            oMove2Found = false;
            break;
          }
        }

        boolean xMove4Found = true;
        for(int j=0; j<=lastOIndex; j++)
        {
          if(xMove4 == oMoves[j])
          {
            xMove4Found = false;
            break;
          }
        }

        boolean xMove5Found = false;
        for(int j=0; j<=lastXIndex; j++)
        {
          if(xMove5 == xMoves[j])
          {
            xMove5Found = true;
            break;
          }
        }

        boolean xMove6Found = false;
        for(int j=0; j<=lastXIndex; j++)
        {
          if(xMove6 == xMoves[j])
          {
            xMove6Found = true;
            break;
          }
        }

        boolean oMove3Found = true;
        for(int j=0; j<=lastOIndex; j++)
        {
          if(oMove3 == oMoves[j])
          {
            oMove3Found = false;
            break;
          }
        }

        boolean oMove4Found = true;
        for(int j=0; j<=lastOIndex; j++)
        {
          if(oMove4 == oMoves[j])
          {
            oMove4Found = false;
            break;
          }
        }

        boolean oMove5Found = true;
        for(int j=0; j<=lastOIndex; j++)
        {
          if(oMove5 == oMoves[j])
          {
            oMove5Found = false;
            break;
          }
        }

        // First pattern: X holds xMove2, xMove3, xMove5 and xMove6. O holds none of oMove2,
        // xMove4, oMove3, oMove4 or oMove5.
        fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
            xMove6Found && oMove3Found && oMove4Found && oMove5Found) ? true : false;

        /*
         * Try the alternative fork patterns in turn; each one updates
         * some of the flags above and re-evaluates the fork
         */
        if(!fork)
        {
          xMove6Found = true;
          // oMove3Found switches from "O does not hold" to "X holds" here.
          oMove3Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(oMove3 == xMoves[j])
            {
              oMove3Found = true;
              break;
            }
          }

          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove6 == oMoves[j])
            {
              xMove2Found = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              oMove3Found && oMove4Found && oMove5Found) ? true : false;
        }

        if(!fork)
        {
          xMove5Found = true;
          xMove6Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove6 == xMoves[j])
            {
              xMove6Found = true;
              break;
            }
          }

          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove5 == oMoves[j])
            {
              xMove5Found = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              xMove6Found && oMove3Found && oMove4Found && oMove5Found) ? true : false;
        }

        if(!fork)
        {
          oMove3Found = true;
          xMove3Found = true;
          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove3 == oMoves[j])
            {
              xMove3Found = false;
              break;
            }
          }

          // xMove4Found switches to "X holds" from this pattern on.
          xMove4Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove4 == xMoves[j])
            {
              xMove4Found = true;
              break;
            }
          }

          xMove5Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove5 == xMoves[j])
            {
              xMove5Found = true;
              break;
            }
          }

          for(int j=0; j<=lastOIndex; j++)
          {
            if(oMove3 == oMoves[j])
            {
              oMove3Found = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              xMove6Found && oMove3Found && oMove4Found && oMove5Found) ? true : false;
        }

        if(!fork)
        {
          oMove3Found = false;
          xMove6Found = true;
          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove6 == oMoves[j])
            {
              xMove6Found = false;
              break;
            }
          }

          for(int j=0; j<=lastXIndex; j++)
          {
            if(oMove3 == xMoves[j])
            {
              oMove3Found = true;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              xMove6Found && oMove3Found && oMove4Found && oMove5Found) ? true : false;
        }

        if(!fork)
        {
          xMove5Found = true;
          xMove6Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove6 == xMoves[j])
            {
              xMove6Found = true;
              break;
            }
          }

          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove5 == oMoves[j])
            {
              xMove5Found = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              xMove6Found && oMove3Found && oMove4Found && oMove5Found) ? true : false;
        }

        if(!fork)
        {
          xMove2Found = true;
          xMove5Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove5 == xMoves[j])
            {
              xMove5Found = true;
              break;
            }
          }

          xMove3Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove5 == xMoves[j])
            {
              xMove3Found = true;
              break;
            }
          }

          oMove3Found = true;
          for(int j=0; j<=lastOIndex; j++)
          {
            if(oMove3 == oMoves[j])
            {
              oMove3Found = false;
              break;
            }
          }

          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove2 == oMoves[j])
            {
              xMove2Found = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              xMove6Found && oMove3Found && oMove4Found && oMove5Found) ? true : false;
        }

        if(!fork)
        {
          oMove3Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(oMove3 == xMoves[j])
            {
              oMove3Found = true;
              break;
            }
          }

          // A new local, so xMove6Found keeps the value the earlier patterns gave it for the last
          // pattern below.
          boolean xMove6Free = true;
          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove6 == oMoves[j])
            {
              xMove6Free = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              xMove6Free && oMove3Found && oMove4Found && oMove5Found) ? true : false;
        }

        if(!fork)
        {
          // The last pattern reads xMove6 and xMove5 into fresh locals and reuses every other flag
          // as the previous block left it.
          boolean xMove6Found2 = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove6 == xMoves[j])
            {
              xMove6Found2 = true;
              break;
            }
          }

          boolean xMove5Free = true;
          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove5 == oMoves[j])
            {
              xMove5Free = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Free &&
              xMove6Found2 && oMove3Found && oMove4Found && oMove5Found) ? true : false;
        }

      } //end low line flags

      // A fork only counts if isFree(move) accepts oMove2. If it does not, the scan goes on to the
      // next X move instead of returning.
      if(fork)
      {
        if(isFree(move))
        {
          chosenMove = move;
          return true;
        }
      } //end fork flag test
    } //end x main loop

    return false;
  }

  /**
   * Same search as findLowFork, anchored on the high band. Here oMove4 lies below the anchor
   * rather than above it, and oMove3 starts as an "X holds" check.
   */
  public boolean findHighFork()
  {
    boolean fork = false;
    int move = 0;

    for(int i=0; i<=lastXIndex; i++)
    {
      boolean highLine = false;

      /*
       * Within a "high" line
       */
      int xMove = xMoves[i];
      // Band test: line takes 52, 62, 72 and sub adds 0 to 3, so the anchors are 52-55, 62-65 and
      // 72-75. 42-45 is never an anchor here.
      for(int line=52; line<=72; line+=10)
      {
        for(int sub=0; sub<=3; sub++)
        {
          if(xMove==line+sub)
          {
            highLine = true;
            break;
          }
        }

        if(highLine)
        {
          break;
        }
      }

      if(highLine)
      {
        // For xMove 55: xMove2 64, xMove3 73, oMove2 37, xMove4 46, xMove5 48, oMove3 26, oMove5
        // 15, xMove6 59, oMove4 4. The smallest anchor, 52, gives oMove4 1, so no derived cell
        // goes below 1.
        int xMove2 = xMove + 9;
        int xMove3 = xMove2 + 9;
        int oMove2= xMove - 18;
        // candidate cell that is played when a fork is found
        move = oMove2;

        int xMove4 = xMove - 9;
        int xMove5 = oMove2+11;
        int oMove3 = oMove2 - 11;
        int oMove5 = oMove3 - 11;
        int xMove6 = xMove5 + 11;
        int oMove4 = oMove5 - 11;

        boolean xMove2Found = false;
        for(int j=0; j<=lastXIndex; j++)
        {
          if(xMove2 == xMoves[j])
          {
            xMove2Found = true;
            break;
          }
        }

        boolean xMove3Found = false;
        for(int j=0; j<=lastXIndex; j++)
        {
          if(xMove3 == xMoves[j])
          {
            xMove3Found = true;
            break;
          }
        }

        boolean oMove2Found = true;
        for(int j=0; j<=lastOIndex; j++)
        {
          if(oMove2 == oMoves[j])
          {
            oMove2Found = false;
            break;
          }
        }

        boolean xMove4Found = true;
        for(int j=0; j<=lastOIndex; j++)
        {
          if(xMove4 == oMoves[j])
          {
            xMove4Found = false;
            break;
          }
        }

        boolean xMove5Found = false;
        for(int j=0; j<=lastXIndex; j++)
        {
          if(xMove5 == xMoves[j])
          {
            xMove5Found = true;
            break;
          }
        }

        // Unlike the low search, oMove3Found starts as "X holds oMove3" and oMove5Found as "O does
        // not hold oMove5".
        boolean oMove3Found = false;
        for(int j=0; j<=lastXIndex; j++)
        {
          if(oMove3 == xMoves[j])
          {
            oMove3Found = true;
            break;
          }
        }

        boolean oMove5Found = true;
        for(int j=0; j<=lastOIndex; j++)
        {
          if(oMove5 == oMoves[j])
          {
            oMove5Found = false;
            break;
          }
        }

        boolean xMove6Found = true;
        for(int j=0; j<=lastOIndex; j++)
        {
          if(xMove6 == oMoves[j])
          {
            xMove6Found = false;
            break;
          }
        }

        boolean oMove4Found = true;
        for(int j=0; j<=lastOIndex; j++)
        {
          if(oMove4 == oMoves[j])
          {
            oMove4Found = false;
            break;
          }
        }

        // First pattern: X holds xMove2, xMove3, xMove5 and oMove3. O holds none of oMove2,
        // xMove4, oMove5, xMove6 or oMove4.
        fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
            oMove3Found && oMove5Found && xMove6Found && oMove4Found) ? true : false;

        /*
         * Try the alternative fork patterns in turn; each one updates
         * some of the flags above and re-evaluates the fork
         */
        if(!fork)
        {
          oMove3Found = true;
          // oMove5Found now means "X holds oMove5" until a later block resets it.
          oMove5Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(oMove5 == xMoves[j])
            {
              oMove5Found = true;
              break;
            }
          }

          for(int j=0; j<=lastOIndex; j++)
          {
            if(oMove3 == oMoves[j])
            {
              xMove2Found = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              oMove5Found && xMove6Found && oMove4Found) ? true : false;
        }

        if(!fork)
        {
          xMove5Found = true;
          oMove3Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(oMove3 == xMoves[j])
            {
              oMove3Found = true;
              break;
            }
          }

          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove5 == oMoves[j])
            {
              xMove5Found = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              oMove3Found && oMove5Found && xMove6Found && oMove4Found) ? true : false;
        }

        if(!fork)
        {
          oMove5Found = true;
          xMove3Found = true;
          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove3 == oMoves[j])
            {
              xMove3Found = false;
              break;
            }
          }

          xMove4Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove4 == xMoves[j])
            {
              xMove4Found = true;
              break;
            }
          }

          xMove5Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove5 == xMoves[j])
            {
              xMove5Found = true;
              break;
            }
          }

          for(int j=0; j<=lastOIndex; j++)
          {
            if(oMove5 == oMoves[j])
            {
              oMove5Found = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              oMove3Found && oMove5Found && xMove6Found && oMove4Found) ? true : false;
        }

        if(!fork)
        {
          oMove5Found = false;
          oMove3Found = true;
          for(int j=0; j<=lastOIndex; j++)
          {
            if(oMove3 == oMoves[j])
            {
              oMove3Found = false;
              break;
            }
          }

          for(int j=0; j<=lastXIndex; j++)
          {
            if(oMove5 == xMoves[j])
            {
              oMove5Found = true;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              oMove3Found && oMove5Found && xMove6Found && oMove4Found) ? true : false;
        }

        if(!fork)
        {
          xMove5Found = true;
          oMove3Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(oMove3 == xMoves[j])
            {
              oMove3Found = true;
              break;
            }
          }

          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove5 == oMoves[j])
            {
              xMove5Found = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              oMove3Found && oMove5Found && xMove6Found && oMove4Found) ? true : false;
        }

        if(!fork)
        {
          xMove2Found = true;
          xMove5Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove5 == xMoves[j])
            {
              xMove5Found = true;
              break;
            }
          }

          xMove3Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(xMove5 == xMoves[j])
            {
              xMove3Found = true;
              break;
            }
          }

          oMove5Found = true;
          for(int j=0; j<=lastOIndex; j++)
          {
            if(oMove5 == oMoves[j])
            {
              oMove5Found = false;
              break;
            }
          }

          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove2 == oMoves[j])
            {
              xMove2Found = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              oMove3Found && oMove5Found && xMove6Found && oMove4Found) ? true : false;
        }

        if(!fork)
        {
          oMove5Found = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(oMove5 == xMoves[j])
            {
              oMove5Found = true;
              break;
            }
          }

          // A new local, so oMove3Found keeps its earlier value for the final pattern.
          boolean oMove3Free = true;
          for(int j=0; j<=lastOIndex; j++)
          {
            if(oMove3 == oMoves[j])
            {
              oMove3Free = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Found &&
              oMove3Free && oMove5Found && xMove6Found && oMove4Found) ? true : false;
        }

        if(!fork)
        {
          // The last pattern reads oMove3 and xMove5 into fresh locals and reuses all other flags
          // unchanged.
          boolean oMove3Found2 = false;
          for(int j=0; j<=lastXIndex; j++)
          {
            if(oMove3 == xMoves[j])
            {
              oMove3Found2 = true;
              break;
            }
          }

          boolean xMove5Free = true;
          for(int j=0; j<=lastOIndex; j++)
          {
            if(xMove5 == oMoves[j])
            {
              xMove5Free = false;
              break;
            }
          }

          fork = (xMove2Found && xMove3Found && oMove2Found && xMove4Found && xMove5Free &&
              oMove3Found2 && oMove5Found && xMove6Found && oMove4Found) ? true : false;
        }
      } //end high line flag

      // As in the low search, an occupied candidate does not end the search; the next X move is
      // tried.
      if(fork)
      {
        if(isFree(move))
        {
          chosenMove = move;
          return true;
        }
      }
    } //end mainloop

    return false;
  }
}
