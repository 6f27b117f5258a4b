package com.taldanix.tictactoe.ai;

/**
 * Move search for the Tic-Tac-Toe board.
 */
public class MoveFinder4
{
  /**
   * Index of the last filled entry, not a count. Every scan runs k up to and including it, so -1
   * means an empty list, and with no X moves both searches return false.
   */
  int xLastIndex;
  int oLastIndex;
  
  /**
   * Must hold at least xLastIndex+1 entries, and oMoves at least oLastIndex+1, or the scans throw
   * ArrayIndexOutOfBoundsException. Duplicate entries do no harm because scans only test whether a
   * cell is present.
   */
  int[] xMoves;
  int[] oMoves;

  /**
   * Written only when a search returns true; otherwise it keeps its previous value.
   */
  int move;

  // Checks the cells around each X move for a double-threat pattern;
  // on success the cell right of that X move is stored in move.
  public boolean findDoubleThreat()
  {
    // Declared outside the loop so emptyPos and threat carry over from one candidate to the next.
    int emptyPos=0;
    boolean threat = false;
    // Candidates are tried in array order, and the first one that yields a free cell wins.
    for(int x=0; x<=xLastIndex; x++)
    {
      boolean valid = false;
      
      int center = xMoves[x];
      
      // Accepts only 32-36, 42-46, 52-56, 62-66 and 72-76. The flag is needed to leave both loops
      // once a match is found.
      for(int row = 32; row<=72; row+=10) 
      {
        for(int col = 0; col<=4; col++) 
        {
          if(center==row+col) //On the board
          {
            valid = true;
            break;
          }
        }
        if(valid) break;
      }
      
      if(valid)
      {
        // left and right are taken before center is moved one to the right. Example: an X at 43
        // gives left 42, right 45, center 44, farRight 46, up 55, down 33, down2 22, up2 66 and
        // down3 11.
        int left = center-1;
        int right = center+2;
        center++;
        int farRight = right+1;
        int up = center+11;
        int down = center-11;
        int down2 = down-11;
        int up2 = up+11;
        int down3 = down2-11;

        // Flags for cells that must hold an X start false and are set on a match. Flags for cells
        // that must be free of O start true and are cleared on a match.
        boolean leftOk = false;
        boolean rightOk = false;
        boolean centerOk = true;
        boolean farRightOk = true;
        boolean upOk = false;
        boolean downOk = false;
        boolean down2Ok = true;
        boolean up2Ok = true;
        boolean down3Ok = true;

        for(int k=0; k<=xLastIndex; k++) { if(left==xMoves[k])     { leftOk=true; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(right==xMoves[k])    { rightOk=true; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(center==oMoves[k])   { centerOk=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(farRight==oMoves[k]) { farRightOk=false; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(up==xMoves[k])       { upOk=true; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(down==xMoves[k])     { downOk=true; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(down2==oMoves[k])    { down2Ok=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(up2==oMoves[k])      { up2Ok=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(down3==oMoves[k])    { down3Ok=false; break; } }

        // All nine conditions must hold. This is the first of nine patterns tried for the
        // candidate.
        threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                && downOk && down2Ok && up2Ok && down3Ok);

        // Each following step resets only some flags and keeps the rest from the step before it.
        // Moving or removing a step therefore changes what every later step tests.
        if(!threat)
        {
          downOk = true;
          down2Ok = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down2==xMoves[k])
            {
              down2Ok = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(down==oMoves[k])
            {
              leftOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          upOk = true;
          downOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downOk = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          down2Ok = true;
          rightOk = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(right==oMoves[k])
            {
              rightOk = false;
              break;
            }
          }

          farRightOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(farRight==xMoves[k])
            {
              farRightOk = true;
              break;
            }
          }

          upOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              upOk = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(down2==oMoves[k])
            {
              down2Ok = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          down2Ok = false;
          downOk = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(down==oMoves[k])
            {
              downOk = false;
              break;
            }
          }

          for(int k=0; k<=xLastIndex; k++)
          {
            if(down2==xMoves[k])
            {
              down2Ok = true;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          upOk = true;
          downOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downOk = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          leftOk = true;
          upOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              upOk = true;
              break;
            }
          }

          rightOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              rightOk = true;
              break;
            }
          }

          down2Ok = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(down2==oMoves[k])
            {
              down2Ok = false;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(left==oMoves[k])
            {
              leftOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          down2Ok = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down2==xMoves[k])
            {
              down2Ok = true;
              break;
            }
          }

          boolean downFree = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(down==oMoves[k])
            {
              downFree = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downFree && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          boolean downIsX = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downIsX = true;
              break;
            }
          }

          boolean upFree = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upFree = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upFree
                  && downIsX && down2Ok && up2Ok && down3Ok);
        }

        // Set whether or not a pattern matched; the check below uses it only when threat is true.
        emptyPos = center;
      }

      // A result from an earlier candidate is checked again when this one is off the area
      if(threat && isCellFree(emptyPos))
      {
        move = emptyPos;
        return true;
      }
    }
    
    return false;
  }
  
  // Same search as findDoubleThreat, over the area starting at 21 and with the
  // second vertical cell taken above instead of below.
  public boolean findDoubleThreatAlt()
  {
    // Carries over between candidates the same way as in findDoubleThreat.
    int emptyPos=0;
    boolean threat = false;
    for(int x=0; x<=xLastIndex; x++)
    {
      boolean valid = false;
      
      int center = xMoves[x];
      
      // Accepts only 21-25, 31-35, 41-45, 51-55 and 61-65.
      for(int row = 21; row<=61; row+=10) 
      {
        for(int col = 0; col<=4; col++) 
        {
          if(center==row+col)
          {
            valid = true;
            break;
          }
        }
        if(valid) break;
      }

      if(valid)
      {
        // Example: an X at 32 gives left 31, right 34, center 33, farRight 35, up 44, up2 55, down
        // 22, up3 66 and down2 11.
        int left = center-1;
        int right = center+2;
        center++;
        int farRight = right+1;
        int up = center+11;
        int up2 = up+11;
        int down = center-11;
        int up3 = up2+11;
        int down2 = down-11;

        // Uses the same convention: flags for X cells start false, and flags for cells that must
        // be free of O start true.
        boolean leftOk = false;
        boolean rightOk = false;
        boolean centerOk = true;
        boolean farRightOk = true;
        boolean upOk = false;
        boolean up2Ok = false;
        boolean downOk = true;
        boolean up3Ok = true;
        boolean down2Ok = true;

        for(int k=0; k<=xLastIndex; k++) { if(left==xMoves[k])     { leftOk=true; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(right==xMoves[k])    { rightOk=true; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(center==oMoves[k])   { centerOk=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(farRight==oMoves[k]) { farRightOk=false; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(up==xMoves[k])       { upOk=true; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(up2==xMoves[k])      { up2Ok=true; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(down==oMoves[k])     { downOk=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(up3==oMoves[k])      { up3Ok=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(down2==oMoves[k])    { down2Ok=false; break; } }

        threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                && up2Ok && downOk && up3Ok && down2Ok);

        // As in findDoubleThreat, each step keeps every flag it does not reset here, so the order
        // of the steps matters.
        if(!threat)
        {
          up2Ok = true;
          downOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downOk = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(up2==oMoves[k])
            {
              leftOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          upOk = true;
          up2Ok = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up2==xMoves[k])
            {
              up2Ok = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Ok && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          downOk = true;
          rightOk = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(right==oMoves[k])
            {
              rightOk = false;
              break;
            }
          }

          farRightOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(farRight==xMoves[k])
            {
              farRightOk = true;
              break;
            }
          }

          upOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              upOk = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(down==oMoves[k])
            {
              downOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Ok && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          downOk = false;
          up2Ok = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(up2==oMoves[k])
            {
              up2Ok = false;
              break;
            }
          }

          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downOk = true;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Ok && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          upOk = true;
          up2Ok = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up2==xMoves[k])
            {
              up2Ok = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Ok && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          leftOk = true;
          upOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              upOk = true;
              break;
            }
          }

          rightOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              rightOk = true;
              break;
            }
          }

          downOk = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(down==oMoves[k])
            {
              downOk = false;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(left==oMoves[k])
            {
              leftOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Ok && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          downOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downOk = true;
              break;
            }
          }

          boolean up2Free = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(up2==oMoves[k])
            {
              up2Free = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Free && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          boolean up2IsX = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up2==xMoves[k])
            {
              up2IsX = true;
              break;
            }
          }

          boolean upFree = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upFree = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upFree
                  && up2IsX && downOk && up3Ok && down2Ok);
        }

        // Set whether or not a pattern matched; it is returned only together with threat.
        emptyPos = center;
      }

      // A result from an earlier candidate is checked again when this one is off the area
      if(threat && isCellFree(emptyPos))
      {
        move = emptyPos;
        return true;
      }
    }

    return false;
  }
}
