package com.taldanix.tictactoe.ai;

/**
 * Picks a move for X from two lists of occupied cells by trying a fixed sequence of pattern
 * finders. Board state lives in fields set by chooseMove, so one instance must not serve two calls
 * at the same time.
 */
public class MoveFinder3 {

    /**
     * These are counts of X and O entries. isFree reads only the first lastXIndex or lastOIndex
     * entries, but the searches also read index lastXIndex and lastOIndex. Each array therefore
     * needs at least count + 1 slots, or ArrayIndexOutOfBoundsException is thrown.
     */
    int lastXIndex;
    int lastOIndex;
    int[] xMoves;
    int[] oMoves;
    /**
     * A search writes this only together with returning true.
     */
    int chosenMove;

    /**
     * A cell is free when neither list holds it. Both lists are searched by value, so X and O must
     * use the same cell numbering. Entries past the counts are ignored, and a count of 0 skips
     * that list entirely.
     */
    public boolean isFree(int candidate) {
        boolean free = true;
        for (int i = 0; i < lastXIndex; i++) {
            if (candidate == xMoves[i]) {
                free = false;
                break;
            }
        }
        for (int i = 0; i < lastOIndex; i++) {
            if (candidate == oMoves[i]) {
                free = false;
                return free;
            }
        }
        return free;
    }

    /**
     * The arrays are stored by reference, not copied, so the finders see the caller's arrays as
     * they are at call time. Returns true when some finder picked a move.
     */
    public boolean chooseMove(int xNextIndex, int oNextIndex, int[] xb, int[] ob) {

        this.lastXIndex = xNextIndex;
        this.lastOIndex = oNextIndex;
        this.xMoves = xb;
        this.oMoves = ob;

        // try each pattern in turn until one of them yields a move
        boolean found = findLineMove();

        // Finders run in this order and the first to return true wins. Moving one earlier gives
        // its pattern priority over every finder after it.
        if (!found) {
            found = findForkMove3();
        }

        if (!found) {
            found = findTrapMove2();
        }

        if (!found) {
            found = findForkMove4();
        }

        if (!found) {
            found = findThreatMove3();
        }

        if (!found) {
            found = findLowFork();
        }

        if (!found) {
            found = findHighFork();
        }

        if (!found) {
            found = findForkMove5();
        }

        if (!found) {
            found = findDiagonalForkMove();
        }

        if (!found) {
            found = hasWinningMove();
        }

        if (!found) {
            found = hasForkMove();
        }

        if (!found) {
            found = findForkMove6();
        }

        if (!found) {
            found = findAlternateForkMove();
        }

        if (!found) {
            found = findForkMove7();
        }

        if (!found) {
            found = findForkMoveAlt2();
        }

        if (!found) {
            found = searchPrimaryMove();
        }

        if (!found) {
            found = searchSecondaryMove();
        }

        if (!found) {
            found = findWinningMove();
        }

        if (!found) {
            found = findForkingMove();
        }

        if (!found) {
            found = findSecondaryMove2();
        }

        if (!found) {
            found = findAlternateMove();
        }

        if (!found) {
            found = findForkLeft();
        }

        if (!found) {
            found = findForkRight();
        }

        if (!found) {
            found = findForkMove8();
        }

        if (!found) {
            found = findForkMoveWide();
        }

        if (!found) {
            found = findNextMove();
        }

        if (!found) {
            found = findNextMoveWide();
        }

        if (!found) {
            found = findDoubleThreat();
        }

        if (!found) {
            found = findDoubleThreatAlt();
        }

        if (!found) {
            found = findThreatAscending();
        }

        if (!found) {
            found = findThreatDescending();
        }

        if (!found) {
            found = findTrapMove();
        }

        if (!found) {
            found = findAltTrapMove();
        }

        if (!found) {
            found = findForkRightward();
        }

        if (!found) {
            found = findForkLeftward();
        }

        if (!found) {
            found = findThreatMove();
        }

        if (!found) {
            found = findAltThreatMove();
        }

        if (!found) {
            found = findForkLow();
        }

        if (!found) {
            found = findForkHigh();
        }

        if (!found) {
            found = findDoubleThreat2();
        }
        if (!found) {
            found = findSecondThreat();
        }

        if (!found) {
            found = findMoveByPattern();
        }

        if (!found) {
            found = findMoveByAltPattern();
        }

        if (!found) {
            found = findRemainingMove();
        }

        if (!found) {
            found = findBlockingMove();
        }

        if (!found) {
            found = findForkMove();
        }

        if (!found) {
            found = findSecondForkMove();
        }

        if (!found) {
            found = findDoubleThreatA();
        }

        if (!found) {
            found = findDoubleThreatB();
        }

        if (!found) {
            found = chooseFirstMove();
        }

        if (!found) {
            found = chooseSecondMove();
        }

        if (!found) {
            found = findPrimaryMove();
        }

        if (!found) {
            found = findSecondaryMove();
        }

        if (!found) {
            found = findForkMove2();
        }

        if (!found) {
            found = findForkMoveAlt();
        }

        if (!found) {
            found = findForkNarrow();
        }

        if (!found) {
            found = findForkWide();
        }

        if (!found) {
            found = findThreatMove2();
        }

        if (!found) {
            found = findThreatMoveReversed();
        }
        // This is copied even when found is false, so MoveSelector.bestMove alone does not show
        // whether this call chose a move. Check the return value.
        MoveSelector.bestMove = chosenMove;
        return found;
    }

    /**
     * For each X cell in the 15-cell block, this builds nine related cells and tests each for X
     * presence or O absence. It proposes cell - 9 if any pattern matches and that cell is free,
     * and on the first match it sets chosenMove and returns true.
     */
    public boolean findLineMove() {
        // found and candidate are declared outside the loop. For a cell outside the range, both
        // keep the previous cell's values, and the isFree test at the bottom runs again on that
        // earlier candidate.
        int candidate = 0;
        int found = 0;
        // The bound is inclusive, so xMoves[lastXIndex] is read as well.
        for (int p = 0; p <= lastXIndex; p++) {
            int cell = xMoves[p];
            // only cells 22-24, 32-34, ..., 62-64 are examined
            int inRange = 0;
            // Rows 22 to 62 in steps of 10, with column offsets 0 to 2, give 5 × 3 = 15 cells.
            for (int row = 22; row <= 62; row += 10) {
                for (int col = 0; col <= 2; col++) {
                    if (cell == row + col) {
                        inRange = 1;
                        break;
                    }
                }
                if (inRange != 0) {
                    break;
                }
            }
            if (inRange != 0) {
                // cells on the +9 line through this cell and on the +11 line through the cell 9 below it
                int down1 = cell + 9;
                int down2 = down1 + 9;
                int up1 = cell - 9;
                int up2 = up1 - 9;
                int diag1 = up1 + 11;
                int diag2 = diag1 + 11;
                int diag3 = diag2 + 11;
                int diag4 = diag3 + 11;
                int diagBack = up1 - 11;

                // An "Ok" flag means held by X for down1, down2, diag1 and diag2. It means not
                // held by O for up1, up2, diag3, diag4 and diagBack.
                int down1Ok = 0;
                for (int n = 0; n <= lastXIndex; n++) {
                    if (down1 == xMoves[n]) {
                        down1Ok = 1;
                        break;
                    }
                }
                int down2Ok = 0;
                for (int n = 0; n <= lastXIndex; n++) {
                    if (down2 == xMoves[n]) {
                        down2Ok = 1;
                        break;
                    }
                }
                int up1Ok = 1;
                for (int n = 0; n <= lastOIndex; n++) {
                    if (up1 == oMoves[n]) {
                        up1Ok = 0;
                        break;
                    }
                }
                int up2Ok = 1;
                for (int n = 0; n <= lastOIndex; n++) {
                    if (up2 == oMoves[n]) {
                        up2Ok = 0;
                        break;
                    }
                }
                int diag1Ok = 0;
                for (int n = 0; n <= lastXIndex; n++) {
                    if (diag1 == xMoves[n]) {
                        diag1Ok = 1;
                        break;
                    }
                }
                int diag2Ok = 0;
                for (int n = 0; n <= lastXIndex; n++) {
                    if (diag2 == xMoves[n]) {
                        diag2Ok = 1;
                        break;
                    }
                }
                int diag3Ok = 1;
                for (int n = 0; n <= lastOIndex; n++) {
                    if (diag3 == oMoves[n]) {
                        diag3Ok = 0;
                        break;
                    }
                }
                int diag4Ok = 1;
                for (int n = 0; n <= lastOIndex; n++) {
                    if (diag4 == oMoves[n]) {
                        diag4Ok = 0;
                        break;
                    }
                }
                int diagBackOk = 1;
                for (int n = 0; n <= lastOIndex; n++) {
                    if (diagBack == oMoves[n]) {
                        diagBackOk = 0;
                        break;
                    }
                }
                // The first pattern requires all nine conditions at once.
                if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                        && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                    found = 1;
                } else {
                    found = 0;
                }
                // Each fallback pattern changes only some flags and reuses the rest, including
                // changes made by the fallbacks before it. Reordering or removing one therefore
                // alters the conditions of every pattern below it.
                if (found == 0) {
                    diag2Ok = 1;
                    diag3Ok = 0;
                    for (int n = 0; n <= lastXIndex; n++) {
                        if (diag3 == xMoves[n]) {
                            diag3Ok = 1;
                            break;
                        }
                    }
                    // An O on diag2 clears down1Ok, and it stays cleared for every later pattern.
                    for (int n = 0; n <= lastOIndex; n++) {
                        if (diag2 == oMoves[n]) {
                            down1Ok = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag3Ok != 0
                            && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    diag1Ok = 1;
                    diag2Ok = 0;
                    for (int n = 0; n <= lastXIndex; n++) {
                        if (diag2 == xMoves[n]) {
                            diag2Ok = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= lastOIndex; n++) {
                        if (diag1 == oMoves[n]) {
                            diag1Ok = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    diag3Ok = 1;
                    down2Ok = 1;
                    for (int n = 0; n <= lastOIndex; n++) {
                        if (down2 == oMoves[n]) {
                            down2Ok = 0;
                            break;
                        }
                    }
                    up2Ok = 0;
                    for (int n = 0; n <= lastXIndex; n++) {
                        if (up2 == xMoves[n]) {
                            up2Ok = 1;
                            break;
                        }
                    }
                    diag1Ok = 0;
                    for (int n = 0; n <= lastXIndex; n++) {
                        if (diag1 == xMoves[n]) {
                            diag1Ok = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= lastOIndex; n++) {
                        if (diag3 == oMoves[n]) {
                            diag3Ok = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    diag3Ok = 0;
                    diag2Ok = 1;
                    for (int n = 0; n <= lastOIndex; n++) {
                        if (diag2 == oMoves[n]) {
                            diag2Ok = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= lastXIndex; n++) {
                        if (diag3 == xMoves[n]) {
                            diag3Ok = 1;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    diag1Ok = 1;
                    diag2Ok = 0;
                    for (int n = 0; n <= lastXIndex; n++) {
                        if (diag2 == xMoves[n]) {
                            diag2Ok = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= lastOIndex; n++) {
                        if (diag1 == oMoves[n]) {
                            diag1Ok = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    down1Ok = 1;
                    diag1Ok = 0;
                    for (int n = 0; n <= lastXIndex; n++) {
                        if (diag1 == xMoves[n]) {
                            diag1Ok = 1;
                            break;
                        }
                    }
                    down2Ok = 0;
                    for (int n = 0; n <= lastXIndex; n++) {
                        if (diag1 == xMoves[n]) {
                            down2Ok = 1;
                            break;
                        }
                    }
                    diag3Ok = 1;
                    for (int n = 0; n <= lastOIndex; n++) {
                        if (diag3 == oMoves[n]) {
                            diag3Ok = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= lastOIndex; n++) {
                        if (down1 == oMoves[n]) {
                            down1Ok = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    diag3Ok = 0;
                    for (int n = 0; n <= lastXIndex; n++) {
                        if (diag3 == xMoves[n]) {
                            diag3Ok = 1;
                            break;
                        }
                    }
                    // diag2Open is local to this pattern, so diag2Ok keeps the value the earlier
                    // patterns left.
                    int diag2Open = 1;
                    for (int n = 0; n <= lastOIndex; n++) {
                        if (diag2 == oMoves[n]) {
                            diag2Open = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Open != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    int diag2Taken = 0;
                    for (int n = 0; n <= lastXIndex; n++) {
                        if (diag2 == xMoves[n]) {
                            diag2Taken = 1;
                            break;
                        }
                    }
                    int diag1Open = 1;
                    for (int n = 0; n <= lastOIndex; n++) {
                        if (diag1 == oMoves[n]) {
                            diag1Open = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Open != 0 && diag2Taken != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                // The proposed move is always cell - 9, the same cell up1Ok requires to be free of
                // O. It is set even when no pattern matched, but it is used only when found is 1.
                candidate = up1;
            }
            // isFree uses exclusive bounds, so it ignores xMoves[lastXIndex] and oMoves[lastOIndex], which
            // the pattern checks above do read.
            if (found != 0 && isFree(candidate)) {
                chosenMove = candidate;
                return true;
            }
        }
        return false;
    }

 /*
 Checks each X move on squares 32-35 .. 72-75 against a series of
 patterns of X and O squares around it; on a match the square 9 below
 that move becomes chosenMove, if it is free.
  */

 public boolean findForkMove3() {   
  
  int num;
  int move = 0;
  boolean inRow;
  boolean found = false;
  
  // The first X move that matches and leaves a free target wins, so the order of xMoves decides
  // which fork is chosen.
  for (int i = 0; i <= lastXIndex; i++) {
    
     num = xMoves[i];
    
     inRow = false; 
    
     // The label lets a match leave both loops at once; a plain break would only end the inner
     // loop over k.
     outer:
     for (int j = 32; j <= 72; j += 10)
      for (int k = 0; k <= 3; k++)
        if (num == (j + k)) { 
          inRow = true; 
          break outer;
        }
    
        if (inRow) {
    
         // For num 42 these give right1 51, right2 60, left1 33, left2 24, up1Right 44, up2Right
         // 55, up3Right 66, down1Right 22 and down2Right 11.
         int right1 = num + 9;
         int right2 = right1 + 9;
         int left1 = num - 9;
         int left2 = left1 - 9;
         int up1Right = left1 + 11;
         int up2Right = up1Right + 11;
         int down1Right = left1 - 11;
         int up3Right = up2Right + 11;
         int down2Right = down1Right - 11;
    
         // Flags a, b, e and f start false and become true only when their square holds an X.
         // Flags c, d, g, h and j start true and become false when their square holds an O.
         boolean a = false, b = false, c = true, d = true;
         boolean e = false, f = false, g = true, h = true, j = true;
    
         for (int z = 0; z <= lastXIndex; z++) 
            if (right1 == xMoves[z]) {
               a = true;
               break;
             }
            
         for (int z = 0; z <= lastXIndex; z++) 
            if (right2 == xMoves[z]) {
               b = true;
               break; 
             }
            
         for (int z = 0; z <= lastOIndex; z++)
            if (left1 == oMoves[z]) {
               c = false;
               break;
             }
                 
         for (int z = 0; z <= lastOIndex; z++) 
            if (left2 == oMoves[z]) {
               d = false;
               break;
             }
          
         for (int z = 0; z <= lastXIndex; z++) 
            if (up1Right == xMoves[z]) {
               e = true;
               break;
             }
         
         for (int z = 0; z <= lastXIndex; z++) 
            if (up2Right == xMoves[z]) {
               f = true;
               break;
             }
            
        for (int z = 0; z <= lastOIndex; z++) 
            if (down1Right == oMoves[z]) {
               g = false;
               break;
             }
            
        for (int z = 0; z <= lastOIndex; z++) 
            if (up3Right == oMoves[z]) {
               h = false;
               break;
             }
            
        for (int z = 0; z <= lastOIndex; z++) 
            if (down2Right == oMoves[z]) {
               j = false;
               break;
             }
            
         // A pattern matches only when all nine flags hold at once.
         if (a && b && c && d && e && f && g && h && j)
           found = true;
         else found = false;
                      
           // Each fallback block changes a few flags and keeps the rest from the block before. The
           // patterns build on each other, so reordering the blocks changes which boards match.
           if (!found) {
        
          // The up2Right X requirement is dropped here, and down1Right must now hold an X instead.
          f = true;
        
          g = false;
          for (int z = 0; z <= lastXIndex; z++) 
            if (down1Right == xMoves[z]) {
                g = true;
                break;
             }
            
         // The flag a is cleared here and is not set true again until the block at 241, so an O on
         // up2Right rules out every pattern up to that block.
         for (int z = 0; z <= lastOIndex; z++) 
            if (up2Right == oMoves[z]) {
               a = false;
               break;
             }
            
            if (a && b && c && d && e && f && g && h && j)
              found = true;
            else found = false;
      }
        
      if (!found) {
                
        e = true;
        
        f = false;
        for (int z = 0; z <= lastXIndex; z++) 
            if (up2Right == xMoves[z]) {
                f = true;
                break;
             }
            
         for (int z = 0; z <= lastOIndex; z++) 
            if (up1Right == oMoves[z]) {
               e = false;
               break;
             }
            
         if (a && b && c && d && e && f && g && h && j)
           found = true;
         else found = false;
      }
      
      if (!found) {
        
         g = true;
        
         // Here right2 only has to be free of O, while left2 must hold an X.
         b = true;
         for (int z = 0; z <= lastOIndex; z++) 
            if (right2 == oMoves[z]) {
                b = false;
                break;
             }
                
         d = false;
         for (int z = 0; z <= lastXIndex; z++) 
            if (left2 == xMoves[z]) {
                d = true;
                break;
             }
            
         e = false;
         for (int z = 0; z <= lastXIndex; z++) 
            if (up1Right == xMoves[z]) {
               e = true;
               break;
             }
            
        for (int z = 0; z <= lastOIndex; z++) 
            if (down1Right == oMoves[z]) {
               g = false;
               break;
             }
            
         if (a && b && c && d && e && f && g && h && j)
           found = true;
         else found = false;
         
     }
      
       if (!found) {
        
           g = false;
        
           f = true;
           for (int z = 0; z <= lastOIndex; z++) 
            if (up2Right == oMoves[z]) {
                f = false;
                break;
             }
                
         for (int z = 0; z <= lastXIndex; z++) 
            if (down1Right == xMoves[z]) {
                g = true;
                break;
             }
           
         if (a && b && c && d && e && f && g && h && j)
           found = true;
         else found = false;
   
       }
        
        if (!found) {
            
           e = true;
          
           f = false;
           for (int z = 0; z <= lastXIndex; z++) 
            if (up2Right == xMoves[z]) {
                f = true;
                break;
            }
             
           for (int z = 0; z <= lastOIndex; z++) 
               if (up1Right == oMoves[z]) {
                  e = false;
                  break;
                }
              
            if (a && b && c && d && e && f && g && h && j)
           found = true;
            else found = false;
            
         }
            
        if (!found) {
          
           // This block checks right1 for O again and rebuilds e, b and g from the board, so it
           // does not depend on earlier clearing of a.
           a = true;
          
           e = false;
           for (int z = 0; z <= lastXIndex; z++) 
            if (up1Right == xMoves[z]) {
                e = true;
                break;
            }
              
           b = false;
           for (int z = 0; z <= lastXIndex; z++) 
            if (up1Right == xMoves[z]) {
                b = true;
                break;
            }
              
           g = true;
           for (int z = 0; z <= lastOIndex; z++) 
            if (down1Right == oMoves[z]) {
                g = false;
                break;
            }
              
          for (int z = 0; z <= lastOIndex; z++) 
            if (right1 == oMoves[z]) {
                  a = false;
                  break;
              }
            
         if (a && b && c && d && e && f && g && h && j)
           found = true;
         else found = false;
         
        }
            
        if (!found) {
          
           g = false;
           for (int z = 0; z <= lastXIndex; z++) 
            if (down1Right == xMoves[z]) {
                  g = true;
                  break;
              }
              
           f = true;
           for (int z = 0; z <= lastOIndex; z++) 
            if (up2Right == oMoves[z]) {
                 f = false;
                 break;
             }
            
            if (a && b && c && d && e && f && g && h && j)
           found = true;
            else found = false;
            
        }

        if (!found) {
          
           f = false;
           for (int z = 0; z <= lastXIndex; z++) 
            if (up2Right == xMoves[z]) {
                  f = true;
                  break;
              }
              
           e = true;
           for (int z = 0; z <= lastOIndex; z++) 
            if (up1Right == oMoves[z]) {
                 e = false;
                 break;
             }
            
            if (a && b && c && d && e && f && g && h && j)
           found = true;
            else found = false;
            
        }

        // The target is always the square 9 below num, whichever pattern matched.
        move = left1;

       }
     
     // found and move are reassigned only for X moves inside the rows. For any other move this
     // check sees the values from the previous iteration.
     if (found && isFree(move)) {
     
        chosenMove = move;
        return true;
        
    }
   }
   
  return false;
 }

 /*
 Same scan as findForkMove3 over X moves on squares 42-46 .. 72-76,
 with patterns along the other diagonal.
  */
 public boolean findTrapMove2() {
  
  int num;
  int move = 0;
  boolean inRow;
  boolean found = false;
  
  // The first X move that matches and leaves a free target wins, so the order of xMoves decides
  // the result.
  for (int i = 0; i <= lastXIndex; i++) {
    
    num = xMoves[i];
    
    inRow = false; 
    
     // The label ends both loops on the first match; the rows here span five squares, for example
     // 42-46.
     outer:
     for (int j = 42; j <= 72; j += 10)
       for (int k = 0; k <= 4; k++)
       if (num == (j + k)) { 
         inRow = true;
         break outer;
       }
    
    if (inRow) {
    
       // For num 52 these give right1 61, right2 70, left1 43, left2 34, up1Right 54, down1Right
       // 32, down2Right 21, up2Right 65 and down3Right 10.
       int right1 = num + 9;
       int right2 = right1 + 9;

     int left1 = num - 9;
       int left2 = left1 - 9;

       int up1Right = left1 + 11;
       int down1Right = left1 - 11;
      int down2Right = down1Right - 11;
      int up2Right = up1Right + 11;
      int down3Right = down2Right - 11;
 
      // Same flag rule as in findForkMove3: X-required flags start false and O-excluded flags
      // start true.
      boolean a = false, b = false, c = true, d = true, e = false; 
      boolean f = false, g = true, h = true, j = true;
    
      for (int z = 0; z <= lastXIndex; z++) 
         if (right1 == xMoves[z]) {
            a = true;
            break;
          }
         
      for (int z = 0; z <= lastXIndex; z++) 
         if (right2 == xMoves[z]) {
            b = true;
            break; 
          }
         
      for (int z = 0; z <= lastOIndex; z++)
         if (left1 == oMoves[z]) {
            c = false;
            break;
          }
              
      for (int z = 0; z <= lastOIndex; z++) 
         if (left2 == oMoves[z]) {
            d = false;
            break;
          }
       
      for (int z = 0; z <= lastXIndex; z++) 
         if (up1Right == xMoves[z]) {
            e = true;
            break;
          }
      
      for (int z = 0; z <= lastXIndex; z++) 
         if (down1Right == xMoves[z]) {
            f = true;
            break;
          }
         
     for (int z = 0; z <= lastOIndex; z++) 
         if (down2Right == oMoves[z]) {
            g = false;
            break;
          }
         
     for (int z = 0; z <= lastOIndex; z++) 
         if (up2Right == oMoves[z]) {
            h = false;
            break;
          }
         
     for (int z = 0; z <= lastOIndex; z++) 
         if (down3Right == oMoves[z]) {
            j = false;
            break;
          }
         
        // A pattern matches only when all nine flags hold at once.
        if (a && b && c && d && e && f && g && h && j)
        found = true;
      else found = false;
               
        // Flags carry over from block to block, so each pattern depends on the ones checked before
        // it.
        if (!found) {
     
       f = true;
     
       // down2Right must now hold an X, and the earlier down1Right X requirement is dropped.
       g = false;
       for (int z = 0; z <= lastXIndex; z++) 
         if (down2Right == xMoves[z]) {
              g = true;
              break;
          }
         
      // An O on down1Right clears a, which blocks every pattern until the block at 563 resets it.
      for (int z = 0; z <= lastOIndex; z++) 
         if (down1Right == oMoves[z]) {
            a = false;
            break;
          }
         
         if (a && b && c && d && e && f && g && h && j)
           found = true;
         else found = false;
    }
     
   if (!found) {
             
     e = true;
     
     f = false;
     for (int z = 0; z <= lastXIndex; z++) 
         if (down1Right == xMoves[z]) {
             f = true;
             break;
          }
         
      for (int z = 0; z <= lastOIndex; z++) 
         if (up1Right == oMoves[z]) {
            e = false;
            break;
          }
         
      if (a && b && c && d && e && f && g && h && j)
        found = true;
      else found = false;
   }
   
   if (!found) {
     
      g = true;
     
      b = true;
      for (int z = 0; z <= lastOIndex; z++) 
         if (right2 == oMoves[z]) {
              b = false;
              break;
          }
             
      d = false;
      for (int z = 0; z <= lastXIndex; z++) 
         if (left2 == xMoves[z]) {
             d = true;
             break;
          }
         
      e = false;
      for (int z = 0; z <= lastXIndex; z++) 
         if (up1Right == xMoves[z]) {
            e = true;
            break;
          }
         
     for (int z = 0; z <= lastOIndex; z++) 
         if (down2Right == oMoves[z]) {
            g = false;
            break;
          }
         
      if (a && b && c && d && e && f && g && h && j)
        found = true;
      else found = false;
     
    }
     
    if (!found) {
       
              g = false;
       
              f = true;
              for (int z = 0; z <= lastOIndex; z++) 
         if (down1Right == oMoves[z]) {
                 f = false;
                 break;
              }
             
      for (int z = 0; z <= lastXIndex; z++) 
         if (down2Right == xMoves[z]) {
             g = true;
             break;
          }
        
      if (a && b && c && d && e && f && g && h && j)
        found = true;
      else found = false;
   
      }
       
     if (!found) {
         
      e = true;
       
        f = false;
        for (int z = 0; z <= lastXIndex; z++)
         if (down1Right == xMoves[z]) {
             f = true;
             break;
         }
          
         for (int z = 0; z <= lastOIndex; z++) 
            if (up1Right == oMoves[z]) {
               e = false;
               break;
             }
           
         if (a && b && c && d && e && f && g && h && j)
            found = true;
         else found = false;
      }
         
     // This block rechecks right1 for O and rebuilds e, b and g, so it is independent of earlier
     // clearing of a.
     if (!found) {
       
      a = true;
       
      e = false;
      for (int z = 0; z <= lastXIndex; z++) 
         if (up1Right == xMoves[z]) {
             e = true;
             break;
         }
           
      b = false;
      for (int z = 0; z <= lastXIndex; z++) 
         if (up1Right == xMoves[z]) {
             b = true;
             break;
         }
           
      g = true;
      for (int z = 0; z <= lastOIndex; z++) 
         if (down2Right == oMoves[z]) {
             g = false;
             break;
         }
           
         for (int z = 0; z <= lastOIndex; z++) 
            if (right1 == oMoves[z]) {
               a = false;
               break;
           }
         
      if (a && b && c && d && e && f && g && h && j)
        found = true;
      else found = false;
      
     }
         
     if (!found) {
       
        g = false;
        for (int z = 0; z <= lastXIndex; z++) 
         if (down2Right == xMoves[z]) {
             g = true;
               break;
           }
           
        f = true;
        for (int z = 0; z <= lastOIndex; z++) 
         if (down1Right == oMoves[z]) {
              f = false;
              break;
          }
         
         if (a && b && c && d && e && f && g && h && j)
           found = true;
         else found = false;
         
     }

     if (!found) {
       
        f = false;
        for (int z = 0; z <= lastXIndex; z++) 
         if (down1Right == xMoves[z]) {
             f = true;
               break;
           }
           
        e = true;
        for (int z = 0; z <= lastOIndex; z++) 
         if (up1Right == oMoves[z]) {
              e = false;
              break;
          }
         
         if (a && b && c && d && e && f && g && h && j)
           found = true;
         else found = false;
         
     }

     // The target is always left1, the square 9 below num, whichever pattern matched.
     move = left1;
 
   }
  
  if (found && isFree(move)) {
  
     chosenMove = move;
     return true;
     
 }
  
  }
  
  return false;
 }

    /**
     * Tries each X cell, in xMoves order, as an anchor. Returns true for the first anchor whose
     * pattern matches and whose target cell passes isFree. The "open" flags only look in oMoves,
     * so "open" here means not held by O, not empty.
     */
    public boolean  findForkMove4() {
        boolean moveFound = false;
        // Declared outside the loop, so an anchor that fails the border test keeps move and
        // moveFound from the previous anchor. The isFree check below then repeats on that same
        // cell.
        int move = 0;
        int testMove = 0;

        for(int i = 0; i<=lastXIndex; i++)	{
            testMove = xMoves[i];

            // borders
            boolean moveSafe = false;
            // Anchors are limited to 53-57, 63-67 and 73-77. This keeps every offset below inside
            // 0 to 95 (53-53 = 0, 77+18 = 95).
            for(int j=53; j<=73; j+=10) {
                for(int k=0; k<=4; k++) {
                    if(testMove == j+k) {moveSafe = true; break;}
                }
                if(moveSafe) break;
            }

            if(moveSafe)
            {
                boolean hasMoveA = false;
                boolean hasMoveB = false;
                boolean openSpotC = true;
                boolean openSpotD = true;
                boolean hasMoveG = false;
                boolean hasMoveH = false;
                boolean openSpotI = true;
                boolean openSpotK = true;
                boolean openSpotL = true;

                // Worked example for anchor 63: A=72, B=81, C=54, D=45, G=43, H=32, I=21, K=65,
                // L=10.
                move = testMove + 9;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveA = true;break;}
                }
                move = testMove + 18;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveB = true;break;}
                }
                move = testMove - 9;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotC = false;break;}
                }
                move = testMove - 18;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotD =false;break;}
                }
                move = testMove - 20;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveG = true;break;}
                }
                move = testMove - 31;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveH = true;break;}
                }
                move = testMove - 42;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]){openSpotI = false;break;}
                }
                move = testMove + 2;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotK = false; break;}
                }
                move = testMove - 53;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotL = false; break;}
                }

                // Base pattern: X at A, B, G and H, and no O at C, D, I, K or L.
                if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                    moveFound = true;
                else  moveFound = false;

                // try alternative patterns until one matches
                if(!moveFound) { // option 1
                    hasMoveH = true;
                    openSpotI = false;
                    move = testMove - 42;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }
                    move = testMove - 31;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveA =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;
                }

                // Option 2: G starts true and fails only on an O at -20, while H is rechecked as
                // an X.
                if(!moveFound) { // option 2
                    hasMoveG = true;
                    hasMoveH = false;
                    move = testMove - 31;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveH = true;break;}
                    }
                    move = testMove - 20;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveG =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;
                }

                if(!moveFound) { //option 3
                    openSpotI = true;
                    hasMoveB = true;
                    move = testMove + 18;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveB = false;break;}
                    }
                    openSpotD = false;
                    move = testMove - 18;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotD = true;break;}
                    }
                    hasMoveG = false;
                    move = testMove - 20;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveG = true;break;}
                    }
                    move = testMove - 42;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotI = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }


                if(!moveFound) { //option 4
                    openSpotI = false;
                    hasMoveH = true;
                    move = testMove - 31;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveH = false;break;}
                    }
                    move = testMove - 42;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) { //option 5
                    hasMoveG = true;
                    hasMoveH = false;
                    move = testMove - 31;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveH = true;break;}
                    }
                    move = testMove - 20;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveG = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) { // option 6
                    // Option 6: A now fails only on an O at +9 instead of requiring an X there.
                    hasMoveA = true;
                    hasMoveG = false;
                    move = testMove - 20;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveG =true;break;}
                    }
                    hasMoveB = false;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveB =true;break;}
                    }
                    openSpotI = true;
                    move = testMove - 42;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotI =false;break;}
                    }
                    move = testMove + 9;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveA =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) {   //option 7
                    openSpotI = false;
                    move = testMove - 42;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }
                    boolean openSpotH = true;
                    move = testMove - 31;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotH = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && openSpotH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) {   //option 8
                    // Option 8 replaces the G and H checks with its own flags: an X at H and no O
                    // at G. The other flags carry over from option 7.
                    boolean hasMoveAtH = false;
                    move = testMove - 31;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveAtH = true;break;}
                    }
                    boolean openSpotG = true;
                    move = testMove - 20;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotG = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && openSpotG && hasMoveAtH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }

                // cell to play when a pattern matches
                move = testMove - 9;
            }

            // The target is anchor-9, the same cell flag C requires to be free of O; anchor 63
            // gives 54. A matching pattern whose target is not free does not end the search, and
            // the next anchor is tried.
            if(moveFound) if(isFree(move)) {chosenMove = move;return true;}

        }

        // Reached when no anchor matched with a free target; chosenMove is not touched.
        return false;
    }

    /**
     * Same search as findForkMove4 with a different offset set, and the target is anchor-18.
     */
    public boolean  findThreatMove3() {
        boolean moveFound = false;
        int move = 0;
        int testMove = 0;



        for(int i = 0; i<=lastXIndex; i++)	{
            testMove = xMoves[i];

            // borders
            boolean moveSafe = false;
            // Anchors are limited to 32, 33, 42, 43, 52, 53, 62, 63, 72 and 73. Offsets then span
            // 3 (32-29) to 99 (73+26).
            for(int j=32; j<=72; j+=10) {
                for(int k=0; k<=1; k++) {
                    if(testMove == j+k) {moveSafe = true; break;}
                }
                if(moveSafe) break;
            }

            if(moveSafe) {
                boolean hasMoveA = false;
                boolean hasMoveB = false;
                boolean openSpotC = true;
                boolean openSpotD = true;
                boolean hasMoveG = false;
                boolean hasMoveH = false;
                boolean openSpotI = true;
                boolean openSpotK = true;
                boolean openSpotL = true;

                // Worked example for anchor 42: A=51, B=60, C=24, D=33, G=35, H=46, I=57, K=68,
                // L=13. Unlike findForkMove4, C is at -18 and D at -9.
                move = testMove + 9;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveA = true;break;}
                }
                move = testMove + 18;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveB = true;break;}
                }
                move = testMove - 18;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotC = false;break;}
                }
                move = testMove - 9;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotD =false;break;}
                }
                move = testMove - 7;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveG = true;break;}
                }
                move = testMove + 4;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveH = true;break;}
                }
                move = testMove + 15;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]){openSpotI = false;break;}
                }
                move = testMove + 26;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotK = false; break;}
                }
                move = testMove - 29;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotL = false; break;}
                }

                // Base pattern: X at A, B, G and H, and no O at C, D, I, K or L.
                if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                    moveFound = true;
                else  moveFound = false;

                // try alternative patterns until one matches
                if(!moveFound) { // option 1
                    // The option chain mirrors findForkMove4 with this method's offsets. Flags
                    // still carry over from one option to the next, so order matters here too.
                    hasMoveH = true;
                    openSpotI = false;
                    move = testMove + 15;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }
                    move = testMove + 4;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveA =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;
                }

                if(!moveFound) { // option 2
                    hasMoveG = true;
                    hasMoveH = false;
                    move = testMove + 4;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveH = true;break;}
                    }
                    move = testMove - 7;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveG =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;
                }

                if(!moveFound) { //option 3
                    openSpotI = true;
                    hasMoveB = true;
                    move = testMove + 18;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveB = false;break;}
                    }
                    openSpotD = false;
                    move = testMove - 9;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotD = true;break;}
                    }
                    hasMoveG = false;
                    move = testMove - 7;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveG = true;break;}
                    }
                    move = testMove + 15;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotI = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }


                if(!moveFound) { //option 4
                    openSpotI = false;
                    hasMoveH = true;
                    move = testMove + 4;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveH = false;break;}
                    }
                    move = testMove + 15;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) { //option 5
                    hasMoveG = true;
                    hasMoveH = false;
                    move = testMove + 4;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveH = true;break;}
                    }
                    move = testMove - 7;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveG = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) { // option 6
                    // Option 6: A now fails only on an O at +9 instead of requiring an X there.
                    hasMoveA = true;
                    hasMoveG = false;
                    move = testMove - 7;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveG =true;break;}
                    }
                    hasMoveB = false;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveB =true;break;}
                    }
                    openSpotI = true;
                    move = testMove + 15;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotI =false;break;}
                    }
                    move = testMove + 9;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveA =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) {   //option 7
                    openSpotI = false;
                    move = testMove + 15;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }
                    // Option 7: H (+4) only needs to be free of O, while I (+15) must hold an X.
                    boolean openSpotH = true;
                    move = testMove + 4;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotH = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && openSpotH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) {   //option 8
                    // Option 8: an X at +4 and no O at -7 replace the G and H checks. The other
                    // flags carry over from option 7.
                    boolean hasMoveAtH = false;
                    move = testMove + 4;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveAtH = true;break;}
                    }
                    boolean openSpotG = true;
                    move = testMove - 7;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotG = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && openSpotG && hasMoveAtH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }

                // cell to play when a pattern matches
                move = testMove - 18;
            }

            // The target is anchor-18, the cell flag C requires to be free of O; anchor 42 gives
            // 24. If it is not free, the next anchor is tried.
            if(moveFound) if(isFree(move)) {chosenMove = move;return true;}

        }

        // Reached when no anchor matched with a free target; chosenMove is not touched.
        return false;
    }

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

    /**
     * Looks for a fork built on an X anchor in the 62..76 band. X anchors are tried in xMoves
     * order, and up to nine cell patterns are tested around each one. The first anchor whose
     * pattern holds and whose candidate isFree accepts wins. Only then does this return true
     * and set chosenMove; otherwise chosenMove is left as it was.
     */
    public boolean findForkMove5() {
        boolean result = false;
        int candidate = 0;
        boolean fork = false;
        for (int x = 0; x <= lastXIndex; x++) {
            // moveEdge is the anchor; all cells tested below are fixed offsets from it.
            int moveEdge = xMoves[x];
            // Only anchors in cells 62..66 and 72..76 are considered
            boolean wallTest = false;
            for (
                    int i = 62;
                    i <= 72;
                    i += 10
                    ) {
                for (
                        int j = 0;
                        j <= 4;
                        j++
                        ) {
                    if (moveEdge == i + j) {
                        wallTest = true;
                        break;
                    }
                }
                if (wallTest) break;
            }
            if (wallTest) {
                // All offsets are from the anchor: m1 -18, m2 -9, q1 +9, q2 +18, p3 -29, z3 -7, c1
                // -40, c2 -51, c3 -62. Anchor 62 gives m1 44, m2 53, q1 71, q2 80, p3 33, z3 51,
                // c1 22, c2 11, c3 0. Anchor 76 gives c3 14, so within the accepted band no
                // derived cell goes below 0.
                int m1 = moveEdge - 18;
                int m2 = moveEdge - 9;
                int q1 = moveEdge + 9;
                int q2 = q1 + 9;
                int p3 = m1 - 11;
                int z3 = m1 + 11;
                int c1 = p3 - 11;
                int c2 = c1 - 11;
                int c3 = c2 - 11;
                boolean EW = true;
                // This is an X-presence check. The flag is cleared on every miss and set only on a
                // hit, so it ends true only if q1 is in xMoves. The anchor came from xMoves, so
                // lastXIndex is at least 0 here and the loop always runs.
                for (int i = 0; i <= lastXIndex; i++) {
                    if (q1 == xMoves[i]) {
                        EW = true;
                        break;
                    }
                    EW = false;
                }
                boolean EW2 = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (q2 == xMoves[i]) {
                        EW2 = true;
                        break;
                    }
                    EW2 = false;
                }
                boolean NW1 = true;
                // This is an O-absence check. It starts true and only a matching O cell clears it,
                // so with no O moves recorded m1 counts as free.
                for (int i = 0; i <= lastOIndex; i++) {
                    if (m1 == oMoves[i]) {
                        NW1 = false;
                        break;
                    }
                }
                boolean NW2 = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (m2 == oMoves[i]) {
                        NW2 = false;
                        break;
                    }
                }
                boolean NW = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (p3 == xMoves[i]) {
                        NW = true;
                        break;
                    }
                    NW = false;
                }
                boolean NWNE = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (c1 == xMoves[i]) {
                        NWNE = true;
                        break;
                    }
                    NWNE = false;
                }
                boolean NWNWNW = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (c2 == oMoves[i]) {
                        NWNWNW = false;
                        break;
                    }
                }
                boolean NE = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (z3 == oMoves[i]) {
                        NE = false;
                        break;
                    }
                }
                boolean farSE = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (c3 == oMoves[i]) {
                        farSE = false;
                        break;
                    }
                }
                // First pattern: q1, q2, p3 and c1 must hold an X, and m1, m2, c2, z3 and c3 must
                // be free of O. NW1, NE and farSE are never changed afterwards, so an O on m1, z3
                // or c3 rules the anchor out for every pattern.
                fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                // Try the alternative patterns around the same anchor; earlier changes carry over
                if (!fork) {
                    // NWNE is dropped as a requirement, and c2 must now hold an X instead of being
                    // free of O. EW can only be cleared here, when c1 holds an O; otherwise it
                    // keeps the q1 result.
                    NWNE = true;
                    NWNWNW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                        NWNWNW = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            EW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    // NW now means p3 is free of O rather than held by X, and NWNE is recomputed
                    // as X on c1.
                    NW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            NWNE = true;
                            break;
                        }
                        NWNE = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            NW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                // EW2 becomes q2 free of O, NW2 becomes X on m2, NW returns to X on p3, and c2
                // goes back to free of O.
                if (!fork) {
                    NWNWNW = true;
                    EW2 = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (q2 == oMoves[i]) {
                            EW2 = false;
                            break;
                        }
                    }
                    NW2 = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (m2 == xMoves[i]) {
                            NW2 = true;
                            break;
                        }
                    }
                    NW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            NW = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c2 == oMoves[i]) {
                            NWNWNW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                // In this pattern c2 must hold an X and c1 must be free of O.
                if (!fork) {
                    NWNWNW = false;
                    NWNE = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            NWNE = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                // NW again means p3 is free of O and NWNE again means X on c1, on top of the flags
                // left by the previous pattern.
                if (!fork) {
                    NW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            NWNE = true;
                            break;
                        }
                        NWNE = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            NW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                // EW switches to q1 free of O. NW and EW2 are both set from whether p3 holds an X,
                // and c2 goes back to free of O.
                if (!fork) {
                    EW = true;
                    NW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            NW = true;
                            break;
                        }
                    }
                    EW2 = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            EW2 = true;
                            break;
                        }
                    }
                    NWNWNW = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c2 == oMoves[i]) {
                            NWNWNW = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (q1 == oMoves[i]) {
                            EW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                // c2 must hold an X and c1 must be free of O; c1Free takes the place of NWNE in
                // the combined test.
                if (!fork) {
                    NWNWNW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                    }
                    boolean c1Free = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            c1Free = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && c1Free && NWNWNW && NE && farSE;
                }
                // Last pattern: p3 free of O and c1 held by X replace NW and NWNE. The other flags
                // keep the values the previous pattern left.
                if (!fork) {
                    boolean c1Taken = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            c1Taken = true;
                            break;
                        }
                    }
                    boolean p3Free = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            p3Free = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && p3Free && c1Taken && NWNWNW && NE && farSE;
                }
                // candidate is set to m1 for every anchor in the band, whether or not a pattern
                // matched. m1 is the cell NW1 requires to be free of O.
                candidate = m1;
            }


            // A matched pattern is used only if isFree accepts the candidate. Otherwise the
            // search goes on with the next anchor.
            if (fork) {
                if (isFree(candidate)) {
                    result = true;
                    chosenMove = candidate;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Runs the same cascade of patterns as findForkMove5, but over a different anchor band (four
     * cells in each of rows 53, 63, 73 and 83) and with different offsets. The first accepted
     * anchor in xMoves order sets chosenMove.
     */
    public boolean findDiagonalForkMove() {
        boolean result = false;
        int candidate = 0;
        boolean fork = false;
        for (int x = 0; x <= lastXIndex; x++) {
            int moveEdge = xMoves[x];
            // Only anchors in cells 53..56, 63..66, 73..76 and 83..86 are considered
            boolean wallTest = false;
            for (
                    int i = 53;
                    i <= 83;
                    i += 10
                    ) {
                for (
                        int j = 0;
                        j <= 3;
                        j++
                        ) {
                    if (moveEdge == i + j) {
                        wallTest = true;
                        break;
                    }
                }
                if (wallTest) break;
            }
            if (wallTest) {
                // Offsets from the anchor here are m1 -9, q1 +9, q2 -18, m2 -27, p3 -20, z3 +2, c1
                // -31, c2 -42, c3 -53. Anchor 53 gives m1 44, q1 62, q2 35, m2 26, p3 33, z3 55,
                // c1 22, c2 11, c3 0, so the band keeps c3 at 0 or above.
                int m1 = moveEdge - 9;
                int q1 = moveEdge + 9;
                int q2 = moveEdge - 18;
                int m2 = q2 - 9;
                int p3 = m1 - 11;
                int z3 = m1 + 11;
                int c1 = p3 - 11;
                int c2 = c1 - 11;
                int c3 = c2 - 11;
                boolean EW = true;
                // The flag ends true only if q1 is in xMoves, since the anchor guarantees at least
                // one entry.
                for (int i = 0; i <= lastXIndex; i++) {
                    if (q1 == xMoves[i]) {
                        EW = true;
                        break;
                    }
                    EW = false;
                }
                boolean EW2 = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (q2 == xMoves[i]) {
                        EW2 = true;
                        break;
                    }
                    EW2 = false;
                }
                boolean NW1 = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (m1 == oMoves[i]) {
                        NW1 = false;
                        break;
                    }
                }
                boolean NW2 = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (m2 == oMoves[i]) {
                        NW2 = false;
                        break;
                    }
                }
                boolean NW = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (p3 == xMoves[i]) {
                        NW = true;
                        break;
                    }
                    NW = false;
                }
                boolean NWNE = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (c1 == xMoves[i]) {
                        NWNE = true;
                        break;
                    }
                    NWNE = false;
                }
                boolean NWNWNW = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (c2 == oMoves[i]) {
                        NWNWNW = false;
                        break;
                    }
                }
                boolean NE = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (z3 == oMoves[i]) {
                        NE = false;
                        break;
                    }
                }
                boolean farSE = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (c3 == oMoves[i]) {
                        farSE = false;
                        break;
                    }
                }
                // NW1, NE and farSE are fixed from here on, so an O on m1, z3 or c3 excludes this
                // anchor for all patterns.
                fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                // Try the alternative patterns around the same anchor; earlier changes carry over
                if (!fork) {
                    NWNE = true;
                    NWNWNW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                        NWNWNW = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            EW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    NW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            NWNE = true;
                            break;
                        }
                        NWNE = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            NW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    NWNWNW = true;
                    EW2 = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (q2 == oMoves[i]) {
                            EW2 = false;
                            break;
                        }
                    }
                    NW2 = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (m2 == xMoves[i]) {
                            NW2 = true;
                            break;
                        }
                    }
                    NW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            NW = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c2 == oMoves[i]) {
                            NWNWNW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    NWNWNW = false;
                    NWNE = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            NWNE = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    NW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            NWNE = true;
                            break;
                        }
                        NWNE = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            NW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    EW = true;
                    NW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            NW = true;
                            break;
                        }
                    }
                    EW2 = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            EW2 = true;
                            break;
                        }
                    }
                    NWNWNW = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c2 == oMoves[i]) {
                            NWNWNW = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (q1 == oMoves[i]) {
                            EW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    NWNWNW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                    }
                    boolean c1Free = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            c1Free = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && c1Free && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    boolean c1Taken = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            c1Taken = true;
                            break;
                        }
                    }
                    boolean p3Free = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            p3Free = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && p3Free && c1Taken && NWNWNW && NE && farSE;
                }
                // candidate is m1 whenever the anchor is in the band, matched or not.
                candidate = m1;
            }


            // The candidate is kept only if isFree accepts it; otherwise the next anchor is
            // tried.
            if (fork) {
                if (isFree(candidate)) {
                    result = true;
                    chosenMove = candidate;
                    break;
                }
            }
        }
        return result;
    }

	/**
	 * Looks, next to X's moves in the given range, for a square that
	 * completes one of several fixed patterns of X and O moves. When such a
	 * square is free it is stored in chosenMove.
	 * 
	 * @return true if a move was found
	 */
	public boolean hasWinningMove() {
		boolean patternFound = false;
		boolean res = false;
		boolean onEdges = false;

		int candidate = 0;

		// X moves are tried in array order and the first candidate that passes isFree is taken, so
		// earlier entries have priority.
		for (int i = 0; i <= lastXIndex; i++) {
			int newMove = xMoves[i];

			onEdges = false;

			// newMove is in range when it equals k + l for k in 42, 52, ..., 82 and l in 0..4, so
			// its tens digit is 4 to 8 and its units digit is 2 to 6.
			for (int k = 42; k <= 82; k += 10) {

				for (int l = 0; l <= 4; l++) {
					if (newMove == k + l) {
						onEdges = true;
						break;
					}
				}

				if (onEdges)
					break;

			}

			if (onEdges) {
				// Example: newMove 53 gives target 44, plus18 62, minus9 35, minus18 26, plus11
				// 55, minus11 33, minus22 22, plus22 66 and minus33 11.
				int plus18 = newMove + 9;
				int minus9 = newMove - 18;
				int target = newMove - 9;
				int minus18 = minus9 - 9;
				int plus11 = target + 11;
				int minus11 = target - 11;
				int minus22 = minus11 - 11;
				int plus22 = plus11 + 11;
				int minus33 = minus22 - 11;

				// The nine conditions of a pattern; each following block
				// changes some of them to test another pattern
				boolean first = false, second = false, third = true, fourth = true, fifth = false, sixth = false,
						seventh = true, eighth = true, ninth = true;

				// Flags that start false become true when X holds the square. Flags that start
				// true become false when O holds it.
				for (int l = 0; l <= lastXIndex; l++) {
					if (plus18 == xMoves[l]) {
						first = true;
						break;
					}
				}
				for (int l = 0; l <= lastXIndex; l++) {
					if (minus9 == xMoves[l]) {
						second = true;
						break;
					}
				}
				for (int l = 0; l <= lastOIndex; l++) {
					if (target == oMoves[l]) {
						third = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (minus18 == oMoves[l]) {
						fourth = false;
						break;
					}
				}

				for (int l = 0; l <= lastXIndex; l++) {
					if (plus11 == xMoves[l]) {
						fifth = true;
						break;
					}
				}

				for (int l = 0; l <= lastXIndex; l++) {
					if (minus11 == xMoves[l]) {
						sixth = true;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (minus22 == oMoves[l]) {
						seventh = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (plus22 == oMoves[l]) {
						eighth = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (minus33 == oMoves[l]) {
						ninth = false;
						break;
					}
				}

				// A pattern matches only when all nine flags hold at once.
				if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
					patternFound = true;
				}

				else {
					patternFound = false;
				}

				// Each later block starts from the flags left by the block before and resets only
				// some of them, so the blocks must stay in this order. Moving or dropping one
				// changes what the following blocks test.
				if (patternFound == false) {

					sixth = true;

					seventh = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus22 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (minus11 == oMoves[l]) {
							first = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					fifth = true;

					sixth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus11 == xMoves[l]) {
							sixth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							fifth = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					seventh = true;

					second = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (minus9 == oMoves[l]) {
							second = false;
							break;
						}
					}

					fourth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus18 == xMoves[l]) {
							fourth = true;
							break;
						}
					}

					fifth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							fifth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (minus22 == oMoves[l]) {
							seventh = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					seventh = false;

					sixth = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (minus11 == oMoves[l]) {
							sixth = false;
							break;
						}
					}

					for (int l = 0; l <= lastXIndex; l++) {
						if (minus22 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					fifth = true;

					sixth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus11 == xMoves[l]) {
							sixth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							fifth = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					first = true;

					fifth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							fifth = true;
							break;
						}
					}

					second = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							second = true;
							break;
						}
					}

					seventh = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (minus22 == oMoves[l]) {
							seventh = false;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus18 == oMoves[l]) {
							first = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					seventh = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus22 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					boolean minus11Open = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (minus11 == oMoves[l]) {
							minus11Open = false;
							break;
						}
					}

					// Here "no O on minus11" takes the place of sixth, which stays as the earlier
					// blocks left it.
					if (first && second && third && fourth && fifth && minus11Open && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					boolean minus11Mine = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus11 == xMoves[l]) {
							minus11Mine = true;
							break;
						}
					}

					boolean plus11Open = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							plus11Open = false;
							break;
						}
					}

					// The last pattern replaces fifth and sixth: plus11 must hold no O and minus11
					// must hold an X.
					if (first && second && third && fourth && plus11Open && minus11Mine && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				// The candidate is always newMove - 9, whichever pattern matched.
				candidate = target;
				res = patternFound;

			}

			// A match is used only if isFree accepts the square; otherwise the loop goes on to the
			// next X move.
			if (res && isFree(candidate)) {

				chosenMove = candidate;
				return true;
			}

			else


				continue;
		}

		// Also reached when there are no X moves, since lastXIndex of -1 skips the loop.
		return false;

	}

	/**
	 * Same search as hasWinningMove for X's moves in another range and with
	 * the diagonal squares on the other side of the candidate.
	 * 
	 * @return true if a move was found
	 */
	public boolean hasForkMove() {
		boolean patternFound = false;
		boolean res = false;

		int candidate = 0;

		boolean onEdges = false;

		// X moves are tried in array order, and the first accepted candidate ends the search.
		for (int i = 0; i <= lastXIndex; i++) {
			int newMove = xMoves[i];

			onEdges = false;

			// newMove is in range when it equals k + l for k in 31, 41, 51, 61 and l in 0..3, so
			// its tens digit is 3 to 6 and its units digit is 1 to 4.
			for (int k = 31; k <= 61; k += 10) {

				for (int l = 0; l <= 3; l++) {
					if (newMove == k + l) {
						onEdges = true;
						break;
					}
				}

				if (onEdges)
					break;
			}

			if (onEdges) {

				// Example: newMove 42 gives target 33, plus18 51, minus9 24, minus18 15, plus11
				// 44, plus22 55, plus33 66, plus44 77 and minus11 22.
				int plus18 = newMove + 9;
				int minus9 = newMove - 18;
				int target = newMove - 9;
				int minus18 = minus9 - 9;
				int plus11 = target + 11;
				int plus22 = plus11 + 11;
				int plus33 = plus22 + 11;
				int plus44 = plus33 + 11;
				int minus11 = target - 11;

				// The nine conditions of a pattern; each following block
				// changes some of them to test another pattern
				boolean first = false, second = false, third = true, fourth = true, fifth = false, sixth = false,
						seventh = true, eighth = true, ninth = true;

				// As in hasWinningMove, a false-start flag needs an X on its square and a
				// true-start flag needs no O there.
				for (int l = 0; l <= lastXIndex; l++) {
					if (plus18 == xMoves[l]) {
						first = true;
						break;
					}
				}
				for (int l = 0; l <= lastXIndex; l++) {
					if (minus9 == xMoves[l]) {
						second = true;
						break;
					}
				}
				for (int l = 0; l <= lastOIndex; l++) {
					if (target == oMoves[l]) {
						third = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (minus18 == oMoves[l]) {
						fourth = false;
						break;
					}
				}

				for (int l = 0; l <= lastXIndex; l++) {
					if (plus11 == xMoves[l]) {
						fifth = true;
						break;
					}
				}

				for (int l = 0; l <= lastXIndex; l++) {
					if (plus22 == xMoves[l]) {
						sixth = true;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (plus33 == oMoves[l]) {
						seventh = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (plus44 == oMoves[l]) {
						eighth = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (minus11 == oMoves[l]) {
						ninth = false;
						break;
					}
				}

				// A pattern matches only when all nine flags hold at once.
				if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
					patternFound = true;
				}

				else {
					patternFound = false;
				}

				// Each block reuses the flags left by the previous one, so their order decides
				// which patterns are tested.
				if (patternFound == false) {

					sixth = true;

					seventh = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus33 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus22 == oMoves[l]) {
							first = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {
					fifth = true;

					sixth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus22 == xMoves[l]) {
							sixth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							fifth = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					seventh = true;

					second = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (minus9 == oMoves[l]) {
							second = false;
							break;
						}
					}

					fourth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus18 == xMoves[l]) {
							fourth = true;
							break;
						}
					}

					fifth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							fifth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus33 == oMoves[l]) {
							seventh = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					seventh = false;

					sixth = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (plus22 == oMoves[l]) {
							sixth = false;
							break;
						}
					}

					for (int l = 0; l <= lastXIndex; l++) {
						if (plus33 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					fifth = true;

					sixth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus22 == xMoves[l]) {
							sixth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							fifth = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					first = true;

					fifth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							fifth = true;
							break;
						}
					}

					second = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							second = true;
							break;
						}
					}

					seventh = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (plus33 == oMoves[l]) {
							seventh = false;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus18 == oMoves[l]) {
							first = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					seventh = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus33 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					boolean plus22Open = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (plus22 == oMoves[l]) {
							plus22Open = false;
							break;
						}
					}

					// Here "no O on plus22" takes the place of sixth.
					if (first && second && third && fourth && fifth && plus22Open && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				if (patternFound == false) {

					boolean plus22Mine = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus22 == xMoves[l]) {
							plus22Mine = true;
							break;
						}
					}

					boolean plus11Open = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							plus11Open = false;
							break;
						}
					}

					// The last pattern replaces fifth and sixth: plus11 must hold no O and plus22
					// must hold an X.
					if (first && second && third && fourth && plus11Open && plus22Mine && seventh && eighth && ninth) {
						patternFound = true;
					}

					else {
						patternFound = false;
					}
				}

				candidate = target;
				res = patternFound;
			}

			// A match counts only if isFree accepts the square; otherwise the next X move is
			// tried.
			if (res && isFree(candidate)) {

				chosenMove = candidate;
				return true;
			}

			else
				continue;
		}

		return false;

	}

    /* 
        Looks at every X move in 53-55, 63-65, 73-75 or 83-85 and tests the
        surrounding cells against a set of fork patterns. The candidate move is
        the cell nine less than the X move. Returns true and stores the candidate
        in chosenMove when a pattern matches and the candidate is free.
    */
    public boolean findForkMove6() {
        // Declared outside the loop on purpose to note: an out-of-range X move leaves forkFound
        // and candidateMove as the previous in-range move set them, so the free check below runs
        // again on that earlier candidate.
        boolean forkFound = false;
        int candidateMove = 0;
        int xfork;
        int c1;
        int c2;
        int c3;
        int c4;
        int c5;
        int c6;
        int c7;
        int c8;
        
        // X moves are tried in array order, and the first one whose candidate passes both the
        // pattern and the free check wins. A duplicate entry is simply tried twice.
        for ( int i = 0; i <= lastXIndex; ++i ) {
            xfork = this.xMoves[i];
            boolean inRange = false;
            
            // The accepted rows are 53-55, 63-65, 73-75 and 83-85. Over that range c8 stays at or
            // above 0 (53 gives 0) and c7 stays at or below 87.
            for ( int start = 53; start <= 83; start += 10 ) {
                for ( int move = 0; move <= 2; move++ ) {
                    if ( xfork == ( start + move ) ) {
                        inRange = true;
                        break;
                    }
                }
                // The break inside the inner loop only leaves that loop, so this check is what
                // stops the outer loop.
                if ( inRange == true ) {
                    break;
                }
            }
            
            if ( inRange ) {
                c1 = xfork - 18;
                c2 = c1 - 9;
                xfork -= 9;
                c3 = c2 - 9;
                c4 = xfork - 11;
                c5 = c4 - 11;
                c6 = c5 - 11;
                c7 = xfork + 11;
                c8 = c6 - 11;
                
                // X holds c1
                boolean matchc1 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c1 == this.xMoves[j] ) {
                        matchc1 = true;
                        break;
                    }
                }    
                
                // X holds c2
                boolean matchc2 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c2 == this.xMoves[j] ) {
                        matchc2 = true;
                        break;
                    }
                }    
                
                // O does not hold the candidate
                boolean matchFork = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( xfork == this.oMoves[j] ) {
                        matchFork = false;
                        break;
                    }
                }
                
                // O does not hold c3
                boolean matchc3 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c3 == this.oMoves[j] ) {
                        matchc3 = false;
                        break;
                    }
                }
                
                // X holds c4
                boolean matchc4 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c4 == this.xMoves[j] ) {
                        matchc4 = true;
                        break;
                    }
                }
                
                // X holds c5
                boolean matchc5 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c5 == this.xMoves[j] ) {
                        matchc5 = true;
                        break;
                    }
                }
                
                // O does not hold c6
                boolean matchc6 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c6 == this.oMoves[j] ) {
                        matchc6 = false;
                        break;
                    }
                }
                
                // O does not hold c7
                boolean matchc7 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c7 == this.oMoves[j] ) {
                        matchc7 = false;
                        break;
                    }
                }
                
                // O does not hold c8
                boolean matchc8 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c8 == this.oMoves[j] ) {
                        matchc8 = false;
                        break;
                    }
                }
                
                // MAIN TEST
                forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                
                // First alternate pattern
                if ( !forkFound ) {
                    // Patterns after the main test only reset the flags they name. Every other
                    // flag keeps the value the previous pattern left, so reordering or removing
                    // one pattern changes what the later ones test.
                    matchc5 = true;
                    matchc6 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; j++ ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc1 = false;
                            break;
                        }
                    }

                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Second alternate pattern
                if ( !forkFound ) {
                    // X must hold c5 and O must not hold c4. matchc4 is set to true first so that
                    // only an O hit can clear it.
                    matchc4 = true;
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Third alternate pattern
                if ( !forkFound ) {
                    // O must not hold c2, and X must hold c3 and c4. Both matchc2 and matchc6
                    // start at true so that only an O hit clears them. The X checks start at
                    // false.
                    matchc6 = true;
                    matchc2 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c2 == this.oMoves[j] ) {
                            matchc2 = false;
                            break;
                        }
                    }
                    matchc3 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c3 == this.xMoves[j] ) {
                            matchc3 = true;
                            break;
                        }
                    }
                    matchc4 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc4 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c6 == this.oMoves[j] ) {
                            matchc6 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Fourth alternate pattern
                if ( !forkFound ) {
                    // O must not hold c5, and X must hold c6. The other flags stay as the third
                    // pattern left them.
                    matchc6 = false;
                    matchc5 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc5 = false;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Fifth alternate pattern
                if ( !forkFound ) {
                    matchc4 = true;
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Sixth alternate pattern
                if ( !forkFound ) {
                    matchc1 = true;
                    matchc4 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc4 = true;
                            break;
                        }
                    }
                    matchc2 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc2 = true;
                            break;
                        }
                    }
                    matchc6 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c6 == this.oMoves[j] ) {
                            matchc6 = false;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c1 == this.oMoves[j] ) {
                            matchc1 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Seventh alternate pattern
                if ( !forkFound ) {
                    matchc6 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    matchc5 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc5 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Eighth alternate pattern
                if ( !forkFound ) {
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    matchc4 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // This is set even when no pattern matched. forkFound alone decides whether the
                // candidate is used.
                candidateMove = xfork;
            }
            
            // Make sure selected space is free
            if ( forkFound && isFree(candidateMove) ) {
                // Only the first candidate that passes is stored, and the method returns at once
                // without trying later X moves.
                chosenMove = candidateMove;
                return true;
            }
        }
        
        // Reached when xMoves is empty (lastXIndex below 0), when no X move is in range, or when
        // every matched candidate failed isFree. chosenMove is left unchanged.
        return false;
    }

    /* 
        Same search as findForkMove6 for X moves in 42-45, 52-55, 62-65, 72-75
        or 82-85, with the c4..c7 cells placed differently.
    */
    public boolean findAlternateForkMove() {
        // Declared outside the loop, so an out-of-range X move keeps the previous forkFound and
        // candidateMove. The free check below then repeats for that earlier candidate.
        boolean forkFound = false;
        int candidateMove = 0;
        int xfork;
        int c1;
        int c2;
        int c3;
        int c4;
        int c5;
        int c6;
        int c7;
        int c8;
        
        // X moves are tried in array order, and the first passing candidate ends the search.
        for ( int i = 0; i <= lastXIndex; ++i ) {
            xfork = this.xMoves[i];
            boolean inRange = false;
            
            // The accepted rows are 42-45, 52-55, 62-65, 72-75 and 82-85, which is four cells per
            // row where findForkMove6 takes three. Over that range c8 stays at or above 0 (42
            // gives 0) and c7 stays at or below 98.
            for ( int start = 42; start <= 82; start += 10 ) {
                for ( int move = 0; move <= 3; move++ ) {
                    if ( xfork == ( start + move ) ) {
                        inRange = true;
                        break;
                    }
                }
                // The inner break only exits the cell loop, so this check stops the row loop.
                if ( inRange == true ) {
                    break;
                }
            }
            
            if ( inRange ) {
                c1 = xfork - 18;
                c2 = c1 - 9;
                xfork -= 9;
                c3 = c2 - 9;
                // c4 and c7 sit at the candidate +11 and +22. c5, c6 and c8 sit at -11, -22 and
                // -33.
                c4 = xfork + 11;
                c5 = xfork - 11;
                c6 = c5 - 11;
                c7 = c4 + 11;
                c8 = c6 - 11;
                
                // X holds c1
                boolean matchc1 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c1 == this.xMoves[j] ) {
                        matchc1 = true;
                        break;
                    }
                }    
                
                // X holds c2
                boolean matchc2 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c2 == this.xMoves[j] ) {
                        matchc2 = true;
                        break;
                    }
                }    
                
                // O does not hold the candidate
                boolean matchFork = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( xfork == this.oMoves[j] ) {
                        matchFork = false;
                        break;
                    }
                }
                
                // O does not hold c3
                boolean matchc3 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c3 == this.oMoves[j] ) {
                        matchc3 = false;
                        break;
                    }
                }
                
                // X holds c4
                boolean matchc4 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c4 == this.xMoves[j] ) {
                        matchc4 = true;
                        break;
                    }
                }
                
                // X holds c5
                boolean matchc5 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c5 == this.xMoves[j] ) {
                        matchc5 = true;
                        break;
                    }
                }
                
                // O does not hold c6
                boolean matchc6 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c6 == this.oMoves[j] ) {
                        matchc6 = false;
                        break;
                    }
                }
                
                // O does not hold c7
                boolean matchc7 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c7 == this.oMoves[j] ) {
                        matchc7 = false;
                        break;
                    }
                }
                
                // O does not hold c8
                boolean matchc8 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c8 == this.oMoves[j] ) {
                        matchc8 = false;
                        break;
                    }
                }
                
                // MAIN TEST
                forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                
                // First alternate pattern
                if ( !forkFound ) {
                    // From here each pattern resets only the flags it names and inherits the rest
                    // from the pattern before it. The order of the patterns is part of what they
                    // test.
                    matchc5 = true;
                    matchc6 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; j++ ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc1 = false;
                            break;
                        }
                    }

                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Second alternate pattern
                if ( !forkFound ) {
                    matchc4 = true;
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Third alternate pattern
                if ( !forkFound ) {
                    // O must not hold c2 or c6, and X must hold c3 and c4. The O flags start at
                    // true and the X flags start at false.
                    matchc6 = true;
                    matchc2 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c2 == this.oMoves[j] ) {
                            matchc2 = false;
                            break;
                        }
                    }
                    matchc3 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c3 == this.xMoves[j] ) {
                            matchc3 = true;
                            break;
                        }
                    }
                    matchc4 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc4 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c6 == this.oMoves[j] ) {
                            matchc6 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Fourth alternate pattern
                if ( !forkFound ) {
                    // O must not hold c5, and X must hold c6. The remaining flags come from the
                    // third pattern.
                    matchc6 = false;
                    matchc5 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc5 = false;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Fifth alternate pattern
                if ( !forkFound ) {
                    matchc4 = true;
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Sixth alternate pattern
                if ( !forkFound ) {
                    matchc1 = true;
                    matchc4 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc4 = true;
                            break;
                        }
                    }
                    matchc2 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc2 = true;
                            break;
                        }
                    }
                    matchc6 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c6 == this.oMoves[j] ) {
                            matchc6 = false;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c1 == this.oMoves[j] ) {
                            matchc1 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Seventh alternate pattern
                if ( !forkFound ) {
                    matchc6 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    matchc5 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc5 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Eighth alternate pattern
                if ( !forkFound ) {
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    matchc4 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // This is set whether or not a pattern matched. forkFound gates its use below.
                candidateMove = xfork;
            }
            
            // Make sure selected space is free
            if ( forkFound && isFree(candidateMove) ) {
                // Returns on the first candidate that passes, leaving later X moves untried.
                chosenMove = candidateMove;
                return true;
            }
        }
        
        // Reached when lastXIndex is below 0, when no X move is in range, or when each matched
        // candidate failed isFree. chosenMove is left untouched.
        return false;
    }

	/**
	 * Looks at each X move r + h (r = 41, 51, 61, 71; h = 0..4) and tests a series of
	 * patterns of X and O cells around the cell nine before it. The checks share their
	 * flags, so each later pattern starts from the flags the earlier ones left behind.
	 * When a pattern matches and that cell passes isFree, it is stored in chosenMove.
	 *
	 * @return true if a move was chosen
	 */
	public boolean findForkMove7() {
		int moveToTest = 0;
		// forkFound and moveToTest are declared outside the loop, so an origin outside the ranges
		// leaves the previous origin's result in place for the test at the bottom of the loop.
		boolean forkFound = false;
		// lastXIndex and lastOIndex are inclusive last indexes. With -1 no X moves are scanned and
		// every no-O flag stays true.
		for (int i = 0; i <= lastXIndex; i++) {
			int origin = xMoves[i];
			boolean contained = false;
			// Accepts origins 41-45, 51-55, 61-65 and 71-75. The second break ends the outer loop
			// once the inner one has matched.
			for (int r = 41; r <= 71; r += 10) {
				for (int h = 0; h <= 4; h++) {
					if (origin == r + h) {
						contained = true;
						break;
					}
				}
				if(contained) break;
			}
			if(contained) {
				// For origin 41 these are originMinus18 23, originMinus9 14, originMinus0 32,
				// originMinus9a 5, originPlus11 43, originPlus22 54, originMinus11 21,
				// originPlus33 65 and originMinus22 10.
				int originMinus18 = origin - 18;
				int originMinus9 = originMinus18 - 9;
				int originMinus0 = origin - 9;
				int originMinus9a = originMinus9 - 9;

				int originPlus11 = originMinus0 + 11;
				int originPlus22 = originPlus11 + 11;

				int originMinus11 = originMinus0 - 11;

				int originPlus33 = originPlus22 + 11;

				int originMinus22 = originMinus11 - 11;

				// Flags for cells that must hold X start false and turn true on a match in xMoves.
				// Flags for cells that must hold no O start true and turn false on a match in
				// oMoves.
				boolean originMinus18a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originMinus18 == xMoves[j]) {
						originMinus18a = true;
						break;
					}
				}

				boolean originMinus9b = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originMinus9 == xMoves[j]) {
						originMinus9b = true;
						break;
					}
				}

				boolean originMinus0a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus0 == oMoves[j]) {
						originMinus0a = false;
						break;
					}
				}

				boolean originMinus9c = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus9a == oMoves[j]) {
						originMinus9c = false;
						break;
					}
				}

				boolean originPlus11a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originPlus11 == xMoves[j]) {
						originPlus11a = true;
						break;
					}
				}

				boolean originPlus22a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originPlus22 == xMoves[j]) {
						originPlus22a = true;
						break;
					}
				}

				boolean originMinus11a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus11 == oMoves[j]) {
						originMinus11a = false;
						break;
					}
				}

				boolean originPlus33a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originPlus33 == oMoves[j]) {
						originPlus33a = false;
						break;
					}
				}

				// originMinus0a, originPlus33a and originMinus22a are set only once, so an O at
				// any of those cells rules out every pattern for this origin.
				boolean originMinus22a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus22 == oMoves[j]) {
						originMinus22a = false;
						break;
					}
				}

				// For origin 41, cells 23 and 14 must hold X, 32 and 5 must hold no O, 43 and 54
				// must hold X, and 21, 65 and 10 must hold no O.
				forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originMinus11a && originPlus33a && originMinus22a) ? true: false;

				// Each later check changes only a few flags and reuses the rest, so reordering
				// these blocks or resetting a flag changes which patterns can match.
				if(!forkFound) {
					originPlus22a = true;
					originMinus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originMinus11 == xMoves[j]) {
							originMinus11a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originMinus18a = false;
							break;
						}
					}

					// originPlus22a is left out of this check, so the value set above only matters
					// for the checks after it.
					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originMinus11a &&
								 originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					originPlus11a = true;
					originPlus22a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22a &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					// From here originMinus9 must hold no O and originMinus9a must hold X, the
					// reverse of the first check. Later checks keep these flags until
					// originMinus9b is set again further down.
					originMinus11a = true;
					originMinus9b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus9 == oMoves[j]) {
							originMinus9b = false;
							break;
						}
					}
					originMinus9c = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originMinus9a == xMoves[j]) {
							originMinus9c = true;
							break;
						}
					}
					originPlus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originPlus11a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus11 == oMoves[j]) {
							originMinus11a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22a &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					originMinus11a = false;
					originPlus22a = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originPlus22a = false;
							break;
						}
					}
					for (int j = 0; j <= lastXIndex; j++) {
						if (originMinus11 == xMoves[j]) {
							originMinus11a = true;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22a &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					originPlus11a = true;
					originPlus22a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22a &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					originMinus18a = true;
					originPlus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originPlus11a = true;
							break;
						}
					}
					originMinus9b = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originMinus9b = true;
							break;
						}
					}
					originMinus11a = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus11 == oMoves[j]) {
							originMinus11a = false;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus18 == oMoves[j]) {
							originMinus18a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22a &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					originMinus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originMinus11 == xMoves[j]) {
							originMinus11a = true;
							break;
						}
					}
					boolean originPlus22b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originPlus22b = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22b &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				// The two new locals stand in for originPlus11a and originPlus22a in this check
				// only, leaving the shared flags as they were.
				if(!forkFound) {
					boolean originPlus22c = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22c = true;
							break;
						}
					}
					boolean originPlus11b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11b = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11b && originPlus22c &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				// Every pattern proposes the same cell, origin - 9 (32 for origin 41), and which
				// pattern matched is not kept.
				moveToTest = originMinus0;
			}

			// Origins are tried in xMoves order, and the first one whose pattern matches and whose
			// cell passes isFree wins. A match whose cell fails isFree moves on to the next
			// origin.
			if(forkFound && isFree(moveToTest)) {
				chosenMove = moveToTest;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same series of checks as {@link #findForkMove7()}, for X moves r + h
	 * (r = 40, 50, 60; h = 0..4), with the cells 33 and 44 after the tested cell
	 * and the cell 11 before it in the places of the cells 11 before, 33 after
	 * and 22 before.
	 *
	 * @return true if a move was chosen
	 */
	public boolean findForkMoveAlt2() {
		int moveToTest = 0;
		boolean forkFound = false;
		for (int i = 0; i <= lastXIndex; i++) {
			int origin = xMoves[i];
			boolean contained = false;
			// Accepts origins 40-44, 50-54 and 60-64.
			for (int r = 40; r <= 60; r += 10) {
				for (int h = 0; h <= 4; h++) {
					if (origin == r + h) {
						contained = true;
						break;
					}
				}
				if(contained) break;
			}
			if(contained) {
				// For origin 40 these are originMinus18 22, originMinus9 13, originMinus0 31,
				// originMinus9a 4, originPlus11 42, originPlus22 53, originPlus33 64, originPlus44
				// 75 and originMinus11 20.
				int originMinus18 = origin - 18;
				int originMinus9 = originMinus18 - 9;
				int originMinus0 = origin - 9;
				int originMinus9a = originMinus9 - 9;

				int originPlus11 = originMinus0 + 11;
				int originPlus22 = originPlus11 + 11;
				int originPlus33 = originPlus22 + 11;
				int originPlus44 = originPlus33 + 11;

				int originMinus11 = originMinus0 - 11;

				boolean originMinus18a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originMinus18 == xMoves[j]) {
						originMinus18a = true;
						break;
					}
				}

				boolean originMinus9b = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originMinus9 == xMoves[j]) {
						originMinus9b = true;
						break;
					}
				}

				boolean originMinus0a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus0 == oMoves[j]) {
						originMinus0a = false;
						break;
					}
				}

				boolean originMinus9c = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus9a == oMoves[j]) {
						originMinus9c = false;
						break;
					}
				}

				boolean originPlus11a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originPlus11 == xMoves[j]) {
						originPlus11a = true;
						break;
					}
				}

				boolean originPlus22a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originPlus22 == xMoves[j]) {
						originPlus22a = true;
						break;
					}
				}

				boolean originMinus11a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus11 == oMoves[j]) {
						originMinus11a = false;
						break;
					}
				}

				boolean originPlus33a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originPlus33 == oMoves[j]) {
						originPlus33a = false;
						break;
					}
				}

				// originMinus0a and originPlus44a are set only once, so an O at either cell rules
				// out every pattern for this origin.
				boolean originPlus44a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originPlus44 == oMoves[j]) {
						originPlus44a = false;
						break;
					}
				}

				// For origin 40, cells 22 and 13 must hold X, 31 and 4 must hold no O, 42 and 53
				// must hold X, and 20, 64 and 75 must hold no O.
				forkFound = (originMinus18a && originMinus9b &&
						 originMinus0a && originMinus9c &&
						 originPlus11a && originPlus22a &&
						 originMinus11a && originPlus33a && originPlus44a) ? true: false;

				if(!forkFound) {
					originPlus22a = true;
					originPlus33a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus33 == xMoves[j]) {
							originPlus33a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originMinus18a = false;
							break;
						}
					}

					// originPlus22a is left out here, and originPlus33 must now hold X instead of
					// being free of O.
					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus33a &&
							 originPlus44a && originMinus11a) ? true: false;
				}

				if(!forkFound) {
					originPlus11a = true;
					originPlus22a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				// From here originMinus9 must hold no O, originMinus9a must hold X and
				// originPlus33 must again be free of O.
				if(!forkFound) {
					originPlus33a = true;
					originMinus9b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus9 == oMoves[j]) {
							originMinus9b = false;
							break;
						}
					}
					originMinus9c = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originMinus9a == xMoves[j]) {
							originMinus9c = true;
							break;
						}
					}
					originPlus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originPlus11a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus33 == oMoves[j]) {
							originPlus33a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				if(!forkFound) {
					originPlus33a = false;
					originPlus22a = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originPlus22a = false;
							break;
						}
					}
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus33 == xMoves[j]) {
							originPlus33a = true;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				if(!forkFound) {
					originPlus11a = true;
					originPlus22a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				if(!forkFound) {
					originMinus18a = true;
					originPlus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originPlus11a = true;
							break;
						}
					}
					originMinus9b = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originMinus9b = true;
							break;
						}
					}
					originPlus33a = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus33 == oMoves[j]) {
							originPlus33a = false;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus18 == oMoves[j]) {
							originMinus18a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				// originPlus33 must hold X again, and the fresh local lets originPlus22 be checked
				// for O without touching originPlus22a.
				if(!forkFound) {
					originPlus33a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus33 == xMoves[j]) {
							originPlus33a = true;
							break;
						}
					}
					boolean originPlus22b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originPlus22b = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22b &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				if(!forkFound) {
					boolean originPlus22c = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22c = true;
							break;
						}
					}
					boolean originPlus11b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11b = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11b && originPlus22c &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				// Every pattern proposes origin - 9, which is 31 for origin 40.
				moveToTest = originMinus0;
			}

			if(forkFound && isFree(moveToTest)) {
				chosenMove = moveToTest;
				return true;
			}
		}
		return false;
	}

    // Checks fixed patterns of X and O moves around each X move; on a match the
    // position 18 after that X move is chosen, if it is free.
    public boolean searchPrimaryMove() {
        // Stays 0 until some X move falls in the start set. It is only used once foundPattern is
        // true, and that needs a start-set X move first.
        int prevMove = 0;

        boolean foundPattern = false;
        // X moves are tried in array order. The first one whose pattern matches and whose target
        // passes isFree decides the move.
        for (int xi = 0; xi <= lastXIndex; xi++) {
            int prevXMove = xMoves[xi];

            boolean pre01 = false;
            // The start set is 26-27, 36-37, 46-47, 56-57 and 66-67. Any other X move skips the
            // pattern checks.
            for (int a = 20 + 6; a <= 60 + 6; a = a + 10) {
                for (int b = 0; b <= 1; b++) {
                    if (prevXMove == a + b) {
                        pre01 = true;
                        break;
                    }
                }
                if (pre01) {
                    break;
                }
            }
            if (pre01) {
                // Example for an X move at 26: pre1 = 17, pre2 = 8, prevMove = 44, pre3 = 35, pre4
                // = 33, pre5 = 22, pre6 = 11, pre7 = 55, pre8 = 0. A derived position that is in
                // neither list just makes the X checks false and the not-O checks true.
                int pre1 = prevXMove - 9;
                int pre2 = pre1 - 9;
                prevMove = prevXMove + 18;
                int pre3 = prevXMove + 9;
                int pre4 = prevMove - 11;
                int pre5 = pre4 - 11;
                int pre6 = pre5 - 11;
                int pre7 = prevMove + 11;
                int pre8 = pre6 - 11;

                boolean is1 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre1 == xMoves[xj]) {
                        is1 = true;
                        break;
                    }
                }

                boolean is2 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre2 == xMoves[xj]) {
                        is2 = true;
                        break;
                    }
                }

                // The is3, is4, is7, is8 and is9 checks look only at O moves, so an X or an empty
                // square both pass.
                boolean is3 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (prevMove == oMoves[oj]) {
                        is3 = false;
                        break;
                    }
                }

                boolean is4 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre3 == oMoves[oj]) {
                        is4 = false;
                        break;
                    }
                }

                boolean is5 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre4 == xMoves[xj]) {
                        is5 = true;
                        break;
                    }
                }

                boolean is6 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre5 == xMoves[xj]) {
                        is6 = true;
                        break;
                    }
                }

                boolean is7 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre6 == oMoves[oj]) {
                        is7 = false;
                        break;
                    }
                }

                boolean is8 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre7 == oMoves[oj]) {
                        is8 = false;
                        break;
                    }
                }

                boolean is9 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre8 == oMoves[oj]) {
                        is9 = false;
                        break;
                    }
                }

                // Base pattern: pre1, pre2, pre4 and pre5 are X moves, and prevMove, pre3, pre6,
                // pre7 and pre8 are not O moves.
                if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                    foundPattern = true;
                }
                else {
                    foundPattern = false;
                }

                // Try alternative patterns around the same X move.
                if (! foundPattern) {
                    // The alternatives below change the flags in place, and each one starts from
                    // the flags the previous one left. Reordering or removing a block changes
                    // every later pattern. This one drops the pre5-is-X test and now requires pre6
                    // to be an X move. It also clears is1 when pre5 is an O move.
                    is6 = true;
                    is7 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            is1 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // Here pre4 only has to be free of O, while pre5 must be an X move. pre6 must
                // still be an X move from the previous step.
                if (! foundPattern) {
                    is5 = true;
                    is6 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            is6 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            is5 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // Here pre2 only has to be free of O, and pre3 becomes a required X move. pre4 is
                // again required to be an X move, and pre6 returns to a not-O check.
                if (! foundPattern) {
                    is7 = true;
                    is2 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre2 == oMoves[oj]) {
                            is2 = false;
                            break;
                        }
                    }
                    is4 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre3 == xMoves[xj]) {
                            is4 = true;
                            break;
                        }
                    }
                    is5 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is5 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre6 == oMoves[oj]) {
                            is7 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // pre5 now only has to be free of O, and pre6 must be an X move. is2, is4 and is5
                // keep their values from the previous step.
                if (! foundPattern) {
                    is7 = false;
                    is6 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            is6 = false;
                            break;
                        }
                    }
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // Same checks as the block at 148, but they now combine with the is2, is4 and is7
                // values set at 171 and 208.
                if (! foundPattern) {
                    is5 = true;
                    is6 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            is6 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            is5 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // is1 now means pre1 is not an O move. Both is2 and is5 are recomputed from pre4
                // being an X move. pre6 goes back to a not-O check.
                if (! foundPattern) {
                    is1 = true;
                    is5 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is5 = true;
                            break;
                        }
                    }
                    is2 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is2 = true;
                            break;
                        }
                    }
                    is7 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre6 == oMoves[oj]) {
                            is7 = false;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre1 == oMoves[oj]) {
                            is1 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // pre6 must be an X move again. The pre5 test uses a separate local, so is6 keeps
                // the value it had for the last block.
                if (! foundPattern) {
                    is7 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    boolean pre5Free = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            pre5Free = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && pre5Free && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // The last alternative requires pre4 to be free of O and pre5 to be an X move. All
                // other flags are taken as the previous block left them.
                if (! foundPattern) {
                    boolean pre5IsX = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            pre5IsX = true;
                            break;
                        }
                    }
                    boolean pre4Free = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            pre4Free = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && pre4Free && pre5IsX && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }
            }

            // isFree is checked only here, after a pattern matched. A matched target that fails it
            // lets the search go on with the next X move.
            if (foundPattern && isFree(prevMove)) {
                chosenMove = prevMove;
                return true;
            }
        }
        // Also reached when lastXIndex is -1, because the loop then never runs.
        return false;
    }

    // Same search as searchPrimaryMove, over other start positions and neighbour offsets.
    public boolean searchSecondaryMove() {
        // Same flow and flag carry-over as searchPrimaryMove, including the line-18 rule for X
        // moves outside the start set.
        int prevMove = 0;

        boolean foundPattern = false;
        for (int xi = 0; xi <= lastXIndex; xi++) {
            int prevXMove = xMoves[xi];

            boolean pre01 = false;
            // The start set is 25-27, 35-37, 45-47 and 55-57, three values per row where the
            // primary search uses two.
            for (int a = 20 + 5; a <= 50 + 5; a = a + 10) {
                for (int b = 0; b <= 2; b++) {
                    if (prevXMove == a + b) {
                        pre01 = true;
                        break;
                    }
                }
                if (pre01) {
                    break;
                }
            }
            if (pre01) {
                // Example for an X move at 25: pre1 = 16, pre2 = 7, prevMove = 43, pre3 = 34, pre4
                // = 54, pre5 = 32, pre6 = 21, pre7 = 65, pre8 = 10.
                int pre1 = prevXMove - 9;
                int pre2 = pre1 - 9;
                prevMove = prevXMove + 18;
                int pre3 = prevXMove + 9;
                // Unlike the primary search, pre4 lies 11 above prevMove and pre7 lies 11 above
                // pre4. pre5, pre6 and pre8 step down by 11 from prevMove.
                int pre4 = prevMove + 11;
                int pre5 = prevMove - 11;
                int pre6 = pre5 - 11;
                int pre7 = pre4 + 11;
                int pre8 = pre6 - 11;

                boolean is1 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre1 == xMoves[xj]) {
                        is1 = true;
                        break;
                    }
                }
                boolean is2 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre2 == xMoves[xj]) {
                        is2 = true;
                        break;
                    }
                }
                boolean is3 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (prevMove == oMoves[oj]) {
                        is3 = false;
                        break;
                    }
                }
                boolean is4 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre3 == oMoves[oj]) {
                        is4 = false;
                        break;
                    }
                }
                boolean is5 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre4 == xMoves[xj]) {
                        is5 = true;
                        break;
                    }
                }
                boolean is6 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre5 == xMoves[xj]) {
                        is6 = true;
                        break;
                    }
                }
                boolean is7 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre6 == oMoves[oj]) {
                        is7 = false;
                        break;
                    }
                }
                boolean is8 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre7 == oMoves[oj]) {
                        is8 = false;
                        break;
                    }
                }
                boolean is9 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre8 == oMoves[oj]) {
                        is9 = false;
                        break;
                    }
                }

                // Base pattern: pre1, pre2, pre4 and pre5 are X moves, and prevMove, pre3, pre6,
                // pre7 and pre8 are not O moves, with the offsets set above.
                if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                    foundPattern = true;
                }
                else {
                    foundPattern = false;
                }

                // Try alternative patterns around the same X move.
                if (! foundPattern) {
                    // The alternatives repeat the primary sequence step for step, on the offsets
                    // of this method. Each block builds on the flags the previous one left, so
                    // their order matters.
                    is6 = true;
                    is7 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            is1 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    is5 = true;
                    is6 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            is6 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            is5 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    is7 = true;
                    is2 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre2 == oMoves[oj]) {
                            is2 = false;
                            break;
                        }
                    }
                    is4 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre3 == xMoves[xj]) {
                            is4 = true;
                            break;
                        }
                    }
                    is5 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is5 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre6 == oMoves[oj]) {
                            is7 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    is7 = false;
                    is6 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            is6 = false;
                            break;
                        }
                    }
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    is5 = true;
                    is6 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            is6 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            is5 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // As in the primary search, is1 turns into a not-O test for pre1, and both is2 and
                // is5 are recomputed from pre4.
                if (! foundPattern) {
                    is1 = true;
                    is5 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is5 = true;
                            break;
                        }
                    }
                    is2 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is2 = true;
                            break;
                        }
                    }
                    is7 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre6 == oMoves[oj]) {
                            is7 = false;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre1 == oMoves[oj]) {
                            is1 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    is7 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    boolean pre5Free = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            pre5Free = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && pre5Free && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    boolean pre5IsX = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            pre5IsX = true;
                            break;
                        }
                    }
                    boolean pre4Free = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            pre4Free = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && pre4Free && pre5IsX && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }
            }

            // The target must both pass the pattern's not-O check and pass isFree before it
            // becomes chosenMove.
            if (foundPattern && isFree(prevMove)) {
                chosenMove = prevMove;
                return true;
            }
        }
        return false;
    }

  //------------------------------------------------------------------------------------------------
  // For every X move in cells 24-27, 34-37 or 44-47, tests a series of X / O patterns on the cells
  // around the cell 18 further on (the intersection). The first matching pattern whose
  // intersection cell is free becomes the chosen move.
  public boolean findWinningMove(){

    // These live outside the loop. An X outside the target cells leaves them as the previous
    // matching X set them, so the final test repeats for that same intersection.
    int intersection = 0;
    boolean isFoundFork = false;
    // X moves are tried in array order. The first one that yields a matching pattern with a free
    // intersection wins, and later ones are never examined.
    for (int varX = 0; varX<=lastXIndex;varX++){
      int unsortedVertical = xMoves[varX];
      boolean isFound = false;
      // rowStart takes 24, 34 and 44, and offsets 0-3 cover each row's four cells.
      for (int rowStart = 24; rowStart<=44; rowStart += 10){
        for (int offset = 0; offset<= 3; offset++ ){
          if (unsortedVertical == rowStart + offset){
            isFound = true;
            break;
          }
        }
        if (isFound) break;
      }
      if (isFound){
        //cells of the vertical line and of the horizontal line through the intersection
        int vertical_line_1 = unsortedVertical-9;
        int vertical_line_2 = vertical_line_1-9;
        // For X at 24: vertical cells 15 and 6 above it and 33 below it, intersection 42.
        // Horizontal cells 53, 64 and 75 after the intersection and 31 and 20 before it. The
        // vertical steps by 9, the horizontal by 11. Across all target cells the computed cells
        // stay within 6..98.
        intersection = unsortedVertical+18;
        int vertical_line_3 = unsortedVertical+9;
        int horizontal_line_1 = intersection+11;
        int horizontal_line_2 = horizontal_line_1+11;
        int horizontal_line_3 = intersection-11;
        int horizontal_line_4 = horizontal_line_2+11;
        int horizontal_line_5 = horizontal_line_3-11;

        // Flags have two senses. vertical1/2 and horizontal1/2 are true only when X holds the
        // cell. intersection, vertical3 and horizontal3/4/5 are true only when no O holds the
        // cell.
        boolean vertical1Ok = false;
        for (int index = 0; index<=lastXIndex;index++ ){
          if (vertical_line_1==xMoves[index])vertical1Ok=true;
        }
        boolean vertical2Ok = false;
        for (int index = 0; index<=lastXIndex;index++ ){
          if (vertical_line_2==xMoves[index])vertical2Ok=true;
        }
        boolean intersectionOk = true;
        for (int index = 0; index<=lastOIndex;index++ ){
          if (intersection==oMoves[index])intersectionOk=false;
        }
        boolean vertical3Ok = true;
        for (int index = 0; index<=lastOIndex;index++ ){
          if (vertical_line_3==oMoves[index])vertical3Ok=false;
        }
        boolean horizontal1Ok = false;
        for (int index = 0; index<=lastXIndex;index++ ){
          if (horizontal_line_1==xMoves[index])horizontal1Ok=true;
        }
        boolean horizontal2Ok = false;
        for (int index = 0; index<=lastXIndex;index++ ){
          if (horizontal_line_2==xMoves[index])horizontal2Ok=true;
        }
        boolean horizontal3Ok = true;
        for (int index = 0; index<=lastOIndex;index++ ){
          if (horizontal_line_3==oMoves[index])horizontal3Ok=false;
        }
        boolean horizontal4Ok = true;
        for (int index = 0; index<=lastOIndex;index++ ){
          if (horizontal_line_4==oMoves[index])horizontal4Ok=false;
        }
        boolean horizontal5Ok = true;
        for (int index = 0; index<=lastOIndex;index++ ){
          if (horizontal_line_5==oMoves[index])horizontal5Ok=false;
        }

        // Base pattern: all nine conditions hold at once.
        isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;

        // Each fallback block changes only the flags it reassigns. Every other flag keeps the
        // value left by the blocks before it, so reordering or removing a block changes what later
        // blocks test. intersectionOk, horizontal4Ok and horizontal5Ok are never reassigned, so no
        // pattern allows an O on those cells.
        if (!isFoundFork){
          // horizontal_line_2 drops out of this test. horizontal_line_3 must now hold X instead of
          // merely being free of O.
          horizontal2Ok = true;
          horizontal3Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_3==xMoves[index])horizontal3Ok=true;
          }
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_2==oMoves[index])vertical1Ok=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          // horizontal_line_1 now only needs to be free of O, and horizontal_line_2 must hold X
          // again. The X requirement on horizontal_line_3 carries over from the previous block.
          horizontal1Ok = true;
          horizontal2Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_2==xMoves[index])horizontal2Ok=true;
          }
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_1==oMoves[index])horizontal1Ok=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          // vertical_line_2 only needs to be free of O, vertical_line_3 must hold X,
          // horizontal_line_1 must hold X and horizontal_line_3 only needs to be free of O.
          // horizontal_line_2 keeps its X requirement.
          horizontal3Ok = true;
          vertical2Ok = true;
          for (int index = 0; index<=lastOIndex;index++ ){
            if (vertical_line_2==oMoves[index])vertical2Ok=false;
          }
          vertical3Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (vertical_line_3==xMoves[index])vertical3Ok=true;
          }
          horizontal1Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_1==xMoves[index])horizontal1Ok=true;
          }
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_3==oMoves[index])horizontal3Ok=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          // horizontal_line_2 only needs to be free of O, and horizontal_line_3 must hold X.
          horizontal3Ok = false;
          horizontal2Ok = true;
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_2==oMoves[index])horizontal2Ok=false;
          }
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_3==xMoves[index])horizontal3Ok=true;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          // Same reassignments as the block at 96. vertical2Ok and vertical3Ok still carry the
          // block at 108's values, so this tests a different pattern.
          horizontal1Ok = true;
          horizontal2Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_2==xMoves[index])horizontal2Ok=true;
          }
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_1==oMoves[index])horizontal1Ok=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          // vertical_line_1 only needs to be free of O, horizontal_line_1 must hold X and
          // horizontal_line_3 only needs to be free of O.
          vertical1Ok = true;
          horizontal1Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_1==xMoves[index])horizontal1Ok=true;
          }
          vertical2Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_1==xMoves[index])vertical2Ok=true;
          }
          horizontal3Ok = true;
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_3==oMoves[index])horizontal3Ok=false;
          }
          for (int index = 0; index<=lastOIndex;index++ ){
            if (vertical_line_1==oMoves[index])vertical1Ok=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          horizontal3Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_3==xMoves[index])horizontal3Ok=true;
          }
          // Tested through a local, so horizontal2Ok keeps its earlier value for the next block.
          boolean horizontal2NotO = true;
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_2==oMoves[index])horizontal2NotO=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2NotO && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          // Locals again. horizontal3Ok keeps the X requirement set in the previous block.
          boolean horizontal2InX = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_2==xMoves[index])horizontal2InX=true;
          }
          boolean horizontal1NotO = true;
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_1==oMoves[index])horizontal1NotO=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1NotO
                  && horizontal2InX && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
      }
      //is the intersection square open?
      if (isFoundFork && isFree(intersection)){
        chosenMove = intersection;
        return true;
      }
    }
    // No X in the target cells produced a matching pattern with a free intersection, and
    // chosenMove is left unchanged.
    return false;
  }

  //------------------------------------------------------------------------------------------------
  // Same pattern tests as findWinningMove, for X moves in cells 23-27 or 33-37 and with the
  // horizontal line running from 11 before the intersection to 44 after it.
  public boolean findForkingMove(){

    // These carry over between X moves exactly as in findWinningMove.
    int intersection = 0;
    boolean isFoundFork = false;
    for (int varX = 0; varX<=lastXIndex;varX++){
      int unsortedVertical = xMoves[varX];
      boolean isFound = false;
      // rowStart takes 23 and 33, and offsets 0-4 cover five cells per row.
      for (int rowStart = 23; rowStart<=33; rowStart += 10){
        for (int offset = 0; offset<= 4; offset++ ){
          if (unsortedVertical == rowStart + offset){
            isFound = true;
            break;
          }
        }
        if (isFound) break;
      }
      if (isFound){
        //cells of the vertical line and of the horizontal line through the intersection
        int vertical_line_1 = unsortedVertical-9;
        int vertical_line_2 = vertical_line_1-9;
        // For X at 23: vertical cells 14 and 5 above it and 32 below it, intersection 41.
        // Horizontal cells 52, 63, 74 and 85 after the intersection and 30 before it. The computed
        // cells stay within 5..99.
        intersection = unsortedVertical+18;
        int vertical_line_3 = unsortedVertical+9;
        int horizontal_line_1 = intersection+11;
        int horizontal_line_2 = horizontal_line_1+11;
        // Here horizontal_line_3 lies 33 after the intersection rather than 11 before it. Every
        // pattern that needs X on horizontal_line_3 therefore looks further along the line than in
        // findWinningMove.
        int horizontal_line_3 = horizontal_line_2+11;
        int horizontal_line_4 = horizontal_line_3+11;
        int horizontal_line_5 = intersection-11;

        boolean vertical1Ok = false;
        for (int index = 0; index<=lastXIndex;index++ ){
          if (vertical_line_1==xMoves[index])vertical1Ok=true;
        }
        boolean vertical2Ok = false;
        for (int index = 0; index<=lastXIndex;index++ ){
          if (vertical_line_2==xMoves[index])vertical2Ok=true;
        }
        boolean intersectionOk = true;
        for (int index = 0; index<=lastOIndex;index++ ){
          if (intersection==oMoves[index])intersectionOk=false;
        }
        boolean vertical3Ok = true;
        for (int index = 0; index<=lastOIndex;index++ ){
          if (vertical_line_3==oMoves[index])vertical3Ok=false;
        }
        boolean horizontal1Ok = false;
        for (int index = 0; index<=lastXIndex;index++ ){
          if (horizontal_line_1==xMoves[index])horizontal1Ok=true;
        }
        boolean horizontal2Ok = false;
        for (int index = 0; index<=lastXIndex;index++ ){
          if (horizontal_line_2==xMoves[index])horizontal2Ok=true;
        }
        boolean horizontal3Ok = true;
        for (int index = 0; index<=lastOIndex;index++ ){
          if (horizontal_line_3==oMoves[index])horizontal3Ok=false;
        }
        boolean horizontal4Ok = true;
        for (int index = 0; index<=lastOIndex;index++ ){
          if (horizontal_line_4==oMoves[index])horizontal4Ok=false;
        }
        boolean horizontal5Ok = true;
        for (int index = 0; index<=lastOIndex;index++ ){
          if (horizontal_line_5==oMoves[index])horizontal5Ok=false;
        }

        isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;

        // The fallback blocks repeat findWinningMove's order and flag carry-over, and the first
        // pattern that holds wins.
        if (!isFoundFork){
          horizontal2Ok = true;
          horizontal3Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_3==xMoves[index])horizontal3Ok=true;
          }
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_2==oMoves[index])vertical1Ok=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          horizontal1Ok = true;
          horizontal2Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_2==xMoves[index])horizontal2Ok=true;
          }
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_1==oMoves[index])horizontal1Ok=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          horizontal3Ok = true;
          vertical2Ok = true;
          for (int index = 0; index<=lastOIndex;index++ ){
            if (vertical_line_2==oMoves[index])vertical2Ok=false;
          }
          vertical3Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (vertical_line_3==xMoves[index])vertical3Ok=true;
          }
          horizontal1Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_1==xMoves[index])horizontal1Ok=true;
          }
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_3==oMoves[index])horizontal3Ok=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          horizontal3Ok = false;
          horizontal2Ok = true;
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_2==oMoves[index])horizontal2Ok=false;
          }
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_3==xMoves[index])horizontal3Ok=true;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          horizontal1Ok = true;
          horizontal2Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_2==xMoves[index])horizontal2Ok=true;
          }
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_1==oMoves[index])horizontal1Ok=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          vertical1Ok = true;
          horizontal1Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_1==xMoves[index])horizontal1Ok=true;
          }
          vertical2Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_1==xMoves[index])vertical2Ok=true;
          }
          horizontal3Ok = true;
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_3==oMoves[index])horizontal3Ok=false;
          }
          for (int index = 0; index<=lastOIndex;index++ ){
            if (vertical_line_1==oMoves[index])vertical1Ok=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2Ok && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          horizontal3Ok = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_3==xMoves[index])horizontal3Ok=true;
          }
          boolean horizontal2NotO = true;
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_2==oMoves[index])horizontal2NotO=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1Ok
                  && horizontal2NotO && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
        if (!isFoundFork){
          boolean horizontal2InX = false;
          for (int index = 0; index<=lastXIndex;index++ ){
            if (horizontal_line_2==xMoves[index])horizontal2InX=true;
          }
          boolean horizontal1NotO = true;
          for (int index = 0; index<=lastOIndex;index++ ){
            if (horizontal_line_1==oMoves[index])horizontal1NotO=false;
          }
          isFoundFork = vertical1Ok && vertical2Ok && intersectionOk && vertical3Ok && horizontal1NotO
                  && horizontal2InX && horizontal3Ok && horizontal4Ok && horizontal5Ok;
        }
      }
      //is the intersection square open?
      if (isFoundFork && isFree(intersection)){
        chosenMove = intersection;
        return true;
      }
    }
    // No X in 23-27 or 33-37 produced a matching pattern with a free intersection, and chosenMove
    // is left unchanged.
    return false;
  }

	/**
	 * Returns true and sets chosenMove for the first X move, in array order, whose pattern holds
	 * and whose candidate cell passes isFree. Otherwise it returns false and leaves chosenMove
	 * untouched.
	 */
	public boolean findSecondaryMove2() {
			int x;
			int i;
			int j;
			int cm1 = 0;
			int cm2 = 0;
			// the candidate of the last X move that was looked at in the middle columns
			int move = 0;
			boolean x1Exists;
			boolean x2Exists;
			boolean x3Exists;
			boolean x4Exists;
			boolean o1Exists;
			boolean o2Exists;
			boolean o3Exists;
			boolean o4Exists;
			boolean o5Exists;
			boolean possibleMove = false;
			boolean middleXColumn;

			for (i = 0; i <= lastXIndex; i++) {
				cm1 = xMoves[i];
				middleXColumn = false;
				// Only X moves in 22-24, 32-34, and so on up to 72-74 are tested. Here j runs
				// 0..2, where findAlternateMove goes to 3.
				for (x = 22; x <= 72; x += 10) {
					for (j = 0; j <= 2; j++) {
						if (cm1 == x + j) {
							middleXColumn = true;
							break;
						}
					}
					if (middleXColumn) {
						break;
					}
				}
				if (middleXColumn) {
					// Offsets from the X move, e.g. for 33: cm2 42, cm3 51, cm1 24, cm4 15, cm5
					// 25, cm6 26, cm7 27, cm8 28, cm9 23.
					cm2 = cm1 + 9;
					int cm3 = cm2 + 9;
					// cm1 is rewritten here, so cm4 through cm9 count from the X move minus 9, not
					// from the X move itself.
					cm1 -= 9;
					int cm4 = cm1 - 9;
					int cm5 = cm1 + 1;
					int cm6 = cm5 + 1;
					int cm7 = cm6 + 1;
					int cm8 = cm7 + 1;
					int cm9 = cm1 - 1;
					// TODO fix below to make more readable
					x1Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm2 == xMoves[j]) {
							x1Exists = true;
							break;
						}
					}
					x2Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm3 == xMoves[j]) {
							x2Exists = true;
							break;
						}
					}
					// The o flags start true and turn false when the cell is in oMoves. They mean
					// the cell is not O's, the reverse of the x flags.
					o1Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm1 == oMoves[j]) {
							o1Exists = false;
							break;
						}
					}
					o2Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm4 == oMoves[j]) {
							o2Exists = false;
							break;
						}
					}
					x3Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm5 == xMoves[j]) {
							x3Exists = true;
							break;
						}
					}
					x4Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm6 == xMoves[j]) {
							x4Exists = true;
							break;
						}
					}
					o3Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm7 == oMoves[j]) {
							o3Exists = false;
							break;
						}
					}
					o4Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm8 == oMoves[j]) {
							o4Exists = false;
							break;
						}
					}
					o5Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm9 == oMoves[j]) {
							o5Exists = false;
							break;
						}
					}
					// First pattern: X on cm2, cm3, cm5 and cm6, and O on none of cm1, cm4, cm7,
					// cm8 and cm9.
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					// Each fallback block rewrites only some flags and keeps the rest from the
					// blocks before it, so the order of these blocks changes which patterns can
					// match. Some blocks give a flag another meaning; here o3Exists becomes true
					// when X holds cm7.
					if (!possibleMove) {
						x4Exists = true;
						// TODO fix below to be readable
						o3Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm7 == xMoves[j]) {
								o3Exists = true;
								break;
							}
						}
						for (j = 0; j <= lastOIndex; j++) {
							if (cm6 == oMoves[j]) {
								x1Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						x3Exists = true;
						// TODO fix below to be readable
						x4Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm6 == xMoves[j]) {
								x4Exists = true;
								break;
							}
						}
						for (j = 0; j <= lastOIndex; j++) {
							if (cm5 == oMoves[j]) {
								x3Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						o3Exists = true;
						// TODO fix below to be readable
						x2Exists = true;
						for (j = 0; j <= lastOIndex; j++) {
							if (cm3 == oMoves[j]) {
								x2Exists = false;
								break;
							}
						}
						o2Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm4 == xMoves[j]) {
								o2Exists = true;
								break;
							}
						}
						x3Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm5 == xMoves[j]) {
								x3Exists = true;
								break;
							}
						}
						for (j = 0; j <= lastOIndex; j++) {
							if (cm7 == oMoves[j]) {
								o3Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						o3Exists = false;
						// TODO fix below to be readable
						x4Exists = true;
						for (j = 0; j <= lastOIndex; j++) {
							if (cm6 == oMoves[j]) {
								x4Exists = false;
								break;
							}
						}
						for (j = 0; j <= lastXIndex; j++) {
							if (cm7 == xMoves[j]) {
								o3Exists = true;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						x3Exists = true;
						// TODO fix below to be readable
						x4Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm6 == xMoves[j]) {
								x4Exists = true;
								break;
							}
						}
						for (j = 0; j <= lastOIndex; j++) {
							if (cm5 == oMoves[j]) {
								x3Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						x1Exists = true;
						// TODO fix below to be readable
						x3Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm5 == xMoves[j]) {
								x3Exists = true;
								break;
							}
						}
						x2Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm5 == xMoves[j]) {
								x2Exists = true;
								break;
							}
						}
						o3Exists = true;
						for (j = 0; j <= lastOIndex; j++) {
							if (cm7 == oMoves[j]) {
								o3Exists = false;
								break;
							}
						}
						for (j = 0; j <= lastOIndex; j++) {
							if (cm2 == oMoves[j]) {
								x1Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						// TODO fix below to be readable
						o3Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm7 == xMoves[j]) {
								o3Exists = true;
								break;
							}
						}
						x4Exists = true;
						for (j = 0; j <= lastOIndex; j++) {
							if (cm6 == oMoves[j]) {
								x4Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						// TODO fix below to be readable
						x4Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm6 == xMoves[j]) {
								x4Exists = true;
								break;
							}
						}
						x3Exists = true;
						for (j = 0; j <= lastOIndex; j++) {
							if (cm5 == oMoves[j]) {
								x3Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					// The candidate is the X move minus 9, e.g. 24 for an X move of 33.
					move = cm1;
				}
				if (possibleMove) {
					// When isFree rejects the candidate, the scan goes on with the next X move.
					if (isFree(move)){
						chosenMove = move;
						return true;
					}
				}
			}

		// Reached when no X move gave a match, including when lastXIndex is below 0.
		return false;
	}

	/**
	 * Same scan and fallback order as findSecondaryMove2, with a wider band and the row cells
	 * taken on the other side. For an X move of 33: cm1 24, cm5 25, cm6 26, cm9 27, cm7 23, cm8
	 * 22, with cm2 42, cm3 51 and cm4 15 as before.
	 */
	public boolean findAlternateMove() {
		int i;
		int j;
		int x;
		int cm1=0;
		int cm2=0;
		// the candidate of the last X move that was looked at in the middle columns
		int move = 0;
		boolean o1Exists;
		boolean o2Exists;
		boolean o3Exists;
		boolean x1Exists;
		boolean x2Exists;
		boolean x3Exists;
		boolean x4Exists;
		boolean middleColumn;
		boolean possibleMove = false;
		for (i = 0; i <= lastXIndex; i++) {
			middleColumn = false;
			cm1 = xMoves[i];
			for (x = 22; x <= 72; x+=10) {
				// j up to 3 widens the band to 22-25, 32-35, and so on up to 72-75.
				for (j = 0; j <= 3; j++) {
					if (cm1 == x + j) {
						middleColumn = true;
						break;
					}
				}
				if (middleColumn) {
					break;
				}
			}
			if (middleColumn) {
				cm2 = cm1 + 9;
				int cm3 = cm2 + 9;
				// cm1 is rewritten before cm4 through cm8 are derived, so they count from the X
				// move minus 9.
				cm1 -= 9;
				int cm4 = cm1 - 9;
				int cm5 = cm1 + 1;
				int cm6 = cm5 + 1;
				int cm9 = cm6 + 1;
				int cm7 = cm1 - 1;
				int cm8 = cm7 - 1;
				// TODO fix below to make more readable
				x1Exists = false;
				for (j = 0; j <= lastXIndex; j++) {
					if (cm2 == xMoves[j]) {
						x1Exists = true;
						break;
					}
				}
				x2Exists = false;
				for (j = 0; j <= lastXIndex; j++) {
					if (cm3 == xMoves[j]) {
						x2Exists = true;
						break;
					}
				}
				// As in findSecondaryMove2, the o flags are true when the cell is not in oMoves.
				o1Exists = true;
				for (j = 0; j <= lastOIndex; j++) {
					if (cm1 == oMoves[j]) {
						o1Exists = false;
						break;
					}
				}
				o2Exists = true;
				for (j = 0; j <= lastOIndex; j++) {
					if (cm4 == oMoves[j]) {
						o2Exists = false;
						break;
					}
				}
				x3Exists = false;
				for (j = 0; j <= lastXIndex; j++) {
					if (cm5 == xMoves[j]) {
						x3Exists = true;
						break;
					}
				}
				x4Exists = false;
				for (j = 0; j <= lastXIndex; j++) {
					if (cm6 == xMoves[j]) {
						x4Exists = true;
						break;
					}
				}
				o3Exists = true;
				for (j = 0; j <= lastOIndex; j++) {
					if (cm7 == oMoves[j]) {
						o3Exists = false;
						break;
					}
				}
				boolean o4Exists = true;
				for (j = 0; j <= lastOIndex; j++) {
					if (cm9 == oMoves[j]) {
						o4Exists = false;
						break;
					}
				}
				boolean o5Exists = true;
				for (j = 0; j <= lastOIndex; j++) {
					if (cm8 == oMoves[j]) {
						o5Exists = false;
						break;
					}
				}
				// First pattern: X on cm2, cm3, cm5 and cm6, and O on none of cm1, cm4, cm7, cm8
				// and cm9.
				possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				// Later blocks rewrite only some flags, and values from earlier blocks carry over,
				// so their order matters.
				if (!possibleMove) {

					x4Exists = true;
					// TODO fix below to be readable
					o3Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm7 == xMoves[j]) {
							o3Exists = true;
							break;
						}
					}
					for (j = 0; j <= lastOIndex; j++) {
						if (cm6 == oMoves[j]) {
							x1Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					x3Exists = true;
					// TODO fix below to be readable
					x4Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm6 == xMoves[j]) {
							x4Exists = true;
							break;
						}
					}
					for (j = 0; j <= lastOIndex; j++) {
						if (cm5 == oMoves[j]) {
							x3Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					o3Exists = true;
					// TODO fix below to be readable
					x2Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm3 == oMoves[j]) {
							x2Exists = false;
							break;
						}
					}
					o2Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm4 == xMoves[j]) {
							o2Exists = true;
							break;
						}
					}
					x3Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm5 == xMoves[j]) {
							x3Exists = true;
							break;
						}
					}
					for (j = 0; j <= lastOIndex; j++) {
						if (cm7 == oMoves[j]) {
							o3Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					o3Exists = false;
					// TODO fix below to be readable
					x4Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm6 == oMoves[j]) {
							x4Exists = false;
							break;
						}
					}
					for (j = 0; j <= lastXIndex; j++) {
						if (cm7 == xMoves[j]) {
							o3Exists = true;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					x3Exists = true;
					// TODO fix below to be readable
					x4Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm6 == xMoves[j]) {
							x4Exists = true;
							break;
						}
					}
					for (j = 0; j <= lastOIndex; j++) {
						if (cm5 == oMoves[j]) {
							x3Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					x1Exists = true;
					// TODO fix below to be readable
					x3Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm5 == xMoves[j]) {
							x3Exists = true;
							break;
						}
					}
					x2Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm5 == xMoves[j]) {
							x2Exists = true;
							break;
						}
					}
					o3Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm7 == oMoves[j]) {
							o3Exists = false;
							break;
						}
					}
					for (j = 0; j <= lastOIndex; j++) {
						if (cm2 == oMoves[j]) {
							x1Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					// TODO fix below to be readable
					o3Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm7 == xMoves[j]) {
							o3Exists = true;
							break;
						}
					}
					x4Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm6 == oMoves[j]) {
							x4Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					// TODO fix below to be readable
					x4Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm6 == xMoves[j]) {
							x4Exists = true;
							break;
						}
					}
					x3Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm5 == oMoves[j]) {
							x3Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				// The candidate is the X move minus 9.
				move = cm1;
			}
			if (possibleMove) {
				// A candidate rejected by isFree lets the scan move on to the next X move.
				if (isFree(move)){
					chosenMove = move;
					return true;
				}
			}
		}

		// No match leaves chosenMove as it was.
		return false;
	}

    /**
     * Returns true and stores the cell in chosenMove for the first X move, in array order, whose
     * pattern matches and whose "first" cell isFree reports free.
     */
    public boolean findForkLeft() {
        int move = 0;
        boolean found = false;
        // found is assigned only when an X move falls in the range, so a move outside it leaves
        // found and move as the previous move set them.
        for (int index = 0; index <= lastXIndex; index++) {
            int firstPlay = xMoves[index];
            boolean match = false;
            // Accepts cells 22-26, 32-36, ..., 72-76: tens digit 2 to 7 and units digit 2 to 6.
            for (int i = 22; i <= 72; i+=10) {
                for (int j = 0; j <= 4; j++) {
                    if (firstPlay == i + j) {
                        match = true;
                        break;
                    }
                }
                if (match) {
                    break;
                }
            }
            if (match) {
                // Worked numbers for firstPlay 34: second 43, third 52, first 25, firstright 16,
                // firstrightR 26, firstrightL 24, first2ndright 23, firstrightL2 27, first3rdright
                // 22. Derived cells may fall off the board (firstPlay 22 gives first 13 and
                // first3rdright 10); they are only compared, never used as indices, so they simply
                // match no move.
                int second = firstPlay + 9;
                int third = second + 9;
                int first = firstPlay - 9;
                int firstright = first - 9;
                int firstrightR = first + 1;
                int firstrightL = first - 1;
                int first2ndright = firstrightL - 1;
                int firstrightL2 = firstrightR + 1;
                int first3rdright = first2ndright - 1;

                // match is reused here and now means that X holds "second".
                match = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (second == xMoves[i]) {
                        match = true;
                        break;
                    }
                }

                boolean third_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (third == xMoves[i]) {
                        third_ = true;
                        break;
                    }
                }

                // "Free" flags in this method only test that O is absent, so a cell held by X also
                // passes.
                boolean single_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (first == oMoves[i]) {
                        single_ = false;
                        break;
                    }
                }

                boolean firstright_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstright == oMoves[i]) {
                        firstright_ = false;
                        break;
                    }
                }

                boolean firstrightR_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (firstrightR == xMoves[i]) {
                        firstrightR_ = true;
                        break;
                    }
                }

                boolean firstrightL_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (firstrightL == xMoves[i]) {
                        firstrightL_ = true;
                        break;
                    }
                }

                boolean first2ndright_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (first2ndright == oMoves[i]) {
                        first2ndright_ = false;
                        break;
                    }
                }

                boolean firstrightL2_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstrightL2 == oMoves[i]) {
                        firstrightL2_ = false;
                        break;
                    }
                }

                boolean first3rdright_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (first3rdright == oMoves[i]) {
                        first3rdright_ = false;
                        break;
                    }
                }

                // Base pattern: X on second, third, firstrightR and firstrightL; O absent from
                // first, firstright, first2ndright, firstrightL2 and first3rdright.
                found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;

                // Each following stage swaps some cells of the pattern and tests again.
                if (!found) {
                    // Every stage starts from the flags the earlier stages left behind, so
                    // reordering or removing a stage changes what the later ones test.
                    firstrightL_ = true;
                    first2ndright_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (first2ndright == xMoves[i]) {
                            first2ndright_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightL == oMoves[i]) {
                            // An O on firstrightL clears match, and match stays false through the
                            // next stages until a later stage sets it back to true.
                            match = false;
                            break;
                        }
                    }
                    // firstrightL_ is left out here; an O on firstrightL is caught through match
                    // instead.
                    found = match && third_ && single_ && firstright_ && firstrightR_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    // firstrightR now only needs to be free of O, while X must hold firstrightL;
                    // first2ndright keeps the X test from the stage before.
                    firstrightR_ = true;
                    firstrightL_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightL == xMoves[i]) {
                            firstrightL_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightR == oMoves[i]) {
                            firstrightR_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    // From here third only needs to be free of O, and X must hold firstright and
                    // firstrightR.
                    first2ndright_ = true;
                    third_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (third == oMoves[i]) {
                            third_ = false;
                            break;
                        }
                    }
                    firstright_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstright == xMoves[i]) {
                            firstright_ = true;
                            break;
                        }
                    }
                    firstrightR_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightR == xMoves[i]) {
                            firstrightR_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (first2ndright == oMoves[i]) {
                            first2ndright_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    // Same cell tests as the second stage, but with the third, firstright and
                    // firstrightR flags now set by the stage before.
                    first2ndright_ = false;
                    firstrightL_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightL == oMoves[i]) {
                            firstrightL_ = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (first2ndright == xMoves[i]) {
                            first2ndright_ = true;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    // Same code as the third stage, run again on the flags the stage before
                    // changed.
                    firstrightR_ = true;
                    firstrightL_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightL == xMoves[i]) {
                            firstrightL_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightR == oMoves[i]) {
                            firstrightR_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    // match is set back to true here, so this stage requires only that O is absent
                    // from second.
                    match = true;
                    firstrightR_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightR == xMoves[i]) {
                            firstrightR_ = true;
                            break;
                        }
                    }
                    third_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightR == xMoves[i]) {
                            third_ = true;
                            break;
                        }
                    }
                    first2ndright_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (first2ndright == oMoves[i]) {
                            first2ndright_ = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (second == oMoves[i]) {
                            match = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    first2ndright_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (first2ndright == xMoves[i]) {
                            first2ndright_ = true;
                            break;
                        }
                    }
                    // Local flags keep this stage's results from changing the shared ones.
                    boolean firstrightLFree = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightL == oMoves[i]) {
                            firstrightLFree = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightLFree && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    boolean firstrightLTaken = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightL == xMoves[i]) {
                            firstrightLTaken = true;
                            break;
                        }
                    }
                    boolean firstrightRFree = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightR == oMoves[i]) {
                            firstrightRFree = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightRFree && firstrightLTaken && first2ndright_ && firstrightL2_ && first3rdright_;
                }
                // The candidate is always "first", one diagonal step before firstPlay (34 gives
                // 25), whichever stage matched.
                move = first;
            }
            // A matched pattern is still skipped when isFree rejects the cell, and the search goes
            // on with the next X move.
            if (found && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of findForkLeft: the side cells lie on decreasing numbers from "first", and only one
     * cell above it is checked.
     */
    public boolean findForkRight() {
        int move = 0;
        boolean found = false;
        for (int index = 0; index <= lastXIndex; index++) {
            int firstPlay = xMoves[index];
            boolean match = false;
            // Accepts cells 23-27, 33-37, ..., 73-77: tens digit 2 to 7 and units digit 3 to 7.
            for (int i = 23; i <= 73; i+=10) {
                for (int j = 0; j <= 4; j++) {
                    if (firstPlay == i + j) {
                        match = true;
                        break;
                    }
                }
                if (match) {
                    break;
                }
            }
            if (match) {
                // Worked numbers for firstPlay 34: second 43, third 52, first 25, firstright 16,
                // firstleft 24, firstleft2 23, firstleft3 22, firstrightR 26, firstleft4 21.
                int second = firstPlay + 9;
                int third = second + 9;
                int first = firstPlay - 9;
                int firstright = first - 9;
                int firstleft = first - 1;
                int firstleft2 = firstleft - 1;
                int firstleft3 = firstleft2 - 1;
                int firstrightR = first + 1;
                int firstleft4 = firstleft3 - 1;

                match = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (second == xMoves[i]) {
                        match = true;
                        break;
                    }
                }

                boolean third_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (third == xMoves[i]) {
                        third_ = true;
                        break;
                    }
                }

                // As in findForkLeft, the "free" flags only test that O is absent.
                boolean single_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (first == oMoves[i]) {
                        single_ = false;
                        break;
                    }
                }

                boolean firstright_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstright == oMoves[i]) {
                        firstright_ = false;
                        break;
                    }
                }

                boolean firstleft_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (firstleft == xMoves[i]) {
                        firstleft_ = true;
                        break;
                    }
                }

                boolean firstleft2_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (firstleft2 == xMoves[i]) {
                        firstleft2_ = true;
                        break;
                    }
                }

                boolean firstleft3_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstleft3 == oMoves[i]) {
                        firstleft3_ = false;
                        break;
                    }
                }

                boolean firstrightR_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstrightR == oMoves[i]) {
                        firstrightR_ = false;
                        break;
                    }
                }

                boolean firstleft4_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstleft4 == oMoves[i]) {
                        firstleft4_ = false;
                        break;
                    }
                }

                // Base pattern: X on second, third, firstleft and firstleft2; O absent from first,
                // firstright, firstleft3, firstrightR and firstleft4.
                found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;

                // Each following stage swaps some cells of the pattern and tests again.
                if (!found) {
                    // An O on firstleft2 clears match below, and the change carries into the next
                    // stages until match is set back to true.
                    firstleft2_ = true;
                    firstleft3_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft3 == xMoves[i]) {
                            firstleft3_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft2 == oMoves[i]) {
                            match = false;
                            break;
                        }
                    }
                    // firstleft2_ is left out here; an O on firstleft2 is caught through match
                    // instead.
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    firstleft_ = true;
                    firstleft2_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft2 == xMoves[i]) {
                            firstleft2_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft == oMoves[i]) {
                            firstleft_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    // From here third only needs to be free of O, and X must hold firstright and
                    // firstleft.
                    firstleft3_ = true;
                    third_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (third == oMoves[i]) {
                            third_ = false;
                            break;
                        }
                    }
                    firstright_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstright == xMoves[i]) {
                            firstright_ = true;
                            break;
                        }
                    }
                    firstleft_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft == xMoves[i]) {
                            firstleft_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft3 == oMoves[i]) {
                            firstleft3_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    // Same cell tests as an earlier stage, run again on the flags the stage before
                    // changed.
                    firstleft3_ = false;
                    firstleft2_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft2 == oMoves[i]) {
                            firstleft2_ = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft3 == xMoves[i]) {
                            firstleft3_ = true;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    firstleft_ = true;
                    firstleft2_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft2 == xMoves[i]) {
                            firstleft2_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft == oMoves[i]) {
                            firstleft_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    // match is set back to true here, so this stage requires only that O is absent
                    // from second.
                    match = true;
                    firstleft_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft == xMoves[i]) {
                            firstleft_ = true;
                            break;
                        }
                    }
                    third_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft == xMoves[i]) {
                            third_ = true;
                            break;
                        }
                    }
                    firstleft3_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft3 == oMoves[i]) {
                            firstleft3_ = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (second == oMoves[i]) {
                            match = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    firstleft3_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft3 == xMoves[i]) {
                            firstleft3_ = true;
                            break;
                        }
                    }
                    // Local flags keep the last two stages from changing the shared ones.
                    boolean firstleft2Free = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft2 == oMoves[i]) {
                            firstleft2Free = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2Free && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    boolean firstleft2Taken = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft2 == xMoves[i]) {
                            firstleft2Taken = true;
                            break;
                        }
                    }
                    boolean firstleftFree = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft == oMoves[i]) {
                            firstleftFree = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleftFree && firstleft2Taken && firstleft3_ && firstrightR_ && firstleft4_;
                }
                // As in findForkLeft, the candidate is always "first", whichever stage matched.
                move = first;
            }
            if (found && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        return false;
    }

    // For each of X's moves that lies on one of the start squares (22..72 in
    // steps of 10, plus an offset of 0 or 1), the surrounding squares are tested
    // against a series of X / free patterns. On a match the square
    // candidate - 18 becomes the chosen move, provided isFree accepts it.
    public boolean findForkMove8() {
        // X's moves are scanned in array order and the first one that matches wins, so the order
        // of xMoves decides which move is chosen when several qualify.
        boolean found = false;
        int candidate = 0;
        int bound = 0;
        int a2 = 0;
        // loop through X's moves
        for (int i=0; i <= lastXIndex; i++) {
            candidate = xMoves[i];
            // check whether the move is one of the start squares
            bound = 0;
            // Matches 22, 23, 32, 33, and so on up to 72 and 73. A match stores a nonzero column
            // in bound, so 0 means "not a start square"; bound is only used as that flag.
            for (int col=22; col<=72; col += 10) {
                if (candidate==col || candidate==col+1) {
                    bound = col;
                    break;
                }
            }
            if (bound != 0) {
                // Worked example for candidate 32: a0=41, a1=50, a2=14, a3=23, a4 to a7 are 15 to
                // 18, and a8=13. Across all start squares the tested squares stay within 3 to 91.
                int a0 = candidate + 9;
                int a1 = a0 + 9;
                a2 = candidate - 18;
                int a3 = candidate - 9;
                int a4 = a2 + 1;
                int a5 = a4 + 1;
                int a6 = a5 + 1;
                int a7 = a6 + 1;
                int a8 = a2 - 1;

                // a0 is 'x'
                found = false;
                // Each 'x' test is a linear search of xMoves up to lastXIndex, so a call costs
                // about (X moves) × (tests per pattern) comparisons.
                for (int j=0; j<=lastXIndex; j++) {
                    if (a0 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t0 = found;

                // a1 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a1 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t1 = found;

                // a2 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a2 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t2 = found;

                // a3 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a3 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t3 = found;

                // a4 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a4 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t4 = found;

                // a5 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a5 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t5 = found;

                // a6 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a6 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t6 = found;

                // a7 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a7 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t7 = found;

                // a8 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a8 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t8 = found;

                // The first pattern needs all nine tests to hold.
                if (t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8) {
                    found = true;
                } else {
                    found = false;
                }

                // a6 is 'x', a5 must not be 'o'
                if (!found) {
                    // t5 is forced true and left out of the conjunction below, and later blocks
                    // see it as true until they retest a5.
                    t5 = true;
                    t6 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a6 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            t0 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    t4 = true;
                    t5 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            t5 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            t4 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a1 is free, a3 and a4 are 'x', a6 is free
                if (!found) {
                    t6 = true;
                    t1 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a1 == oMoves[j]) {
                            t1 = false;
                            break;
                        }
                    }
                    t3 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a3 == xMoves[j]) {
                            t3 = true;
                            break;
                        }
                    }
                    t4 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t4 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a6 == oMoves[j]) {
                            t6 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a5 is free, a6 is 'x'
                if (!found) {
                    t6 = false;
                    t5 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            t5 = false;
                            break;
                        }
                    }
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a6 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    t4 = true;
                    t5 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            t5 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            t4 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a4 is 'x', a6 and a0 are free
                if (!found) {
                    t0 = true;
                    t4 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t4 = true;
                            break;
                        }
                    }
                    t1 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t1 = true;
                            break;
                        }
                    }
                    t6 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a6 == oMoves[j]) {
                            t6 = false;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a0 == oMoves[j]) {
                            t0 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a6 is 'x', a5 is free
                if (!found) {
                    t6 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a6 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    // A local is used here instead of t5, so t5 keeps the value the earlier blocks
                    // gave it.
                    boolean a5IsFree = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            a5IsFree = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && a5IsFree && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    boolean a5IsX = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            a5IsX = true;
                            break;
                        }
                    }
                    boolean a4IsFree = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            a4IsFree = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && a4IsFree && a5IsX && t6 && t7 && t8;
                }
            }
            // Only a2 (candidate - 18) is ever chosen. Even when a pattern matched, isFree has the
            // final say, and a rejection moves on to the next X move.
            if (found && isFree(a2)) {
                chosenMove = a2;
                return true;
            }
        }

        // Reached when X has no moves or no X move led to a match that isFree accepted; chosenMove
        // is left untouched.
        return false;
    }

    // Same search as findForkMove8, but the start squares take an offset of
    // 0, 1 or 2, and the squares checked on the row of candidate - 18 reach
    // two squares to the left instead of four to the right.
    public boolean findForkMoveWide() {
        // The same rules as findForkMove8 apply: inclusive last indexes, first match in xMoves
        // order wins, and only candidate - 18 can be chosen.
        boolean found = false;
        int candidate = 0;
        int bound = 0;
        int a2 = 0;
        for (int i=0; i <= lastXIndex; i++) {
            // loop through X's moves
            candidate = xMoves[i];

            // check whether the move is one of the start squares
            bound = 0;
            for (int col=22; col<=72; col += 10) {
                // Offsets 0 to 2 make 22, 23, 24, 32, and so on up to 74 the start squares.
                for (int j=0; j<=2; j++) {
                    if (candidate==col+j) {
                        bound = col;
                        break;
                    }
                }
                // The inner break only leaves the offset loop; this check stops the column loop as
                // well.
                if (bound != 0)
                    break;
            }
            if (bound != 0) {
                // Worked example for candidate 24: a0=33, a1=42, a2=6, a3=15, a4 to a6 are 7 to 9,
                // a7=5, and a8=4. Across all start squares the tested squares stay within 2 to 92.
                int a0 = candidate + 9;
                int a1 = a0 + 9;
                a2 = candidate - 18;
                int a3 = candidate - 9;
                int a4 = a2 + 1;
                int a5 = a4 + 1;
                int a6 = a5 + 1;
                int a7 = a2 - 1;
                int a8 = a7 - 1;

                // a0 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a0 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t0 = found;

                // a1 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a1 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t1 = found;

                // a2 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a2 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t2 = found;

                // a3 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a3 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t3 = found;

                // a4 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a4 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t4 = found;

                // a5 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a5 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t5 = found;

                // a7 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a7 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                // Here t6 holds the a7 test and t7 the a6 test, the reverse of findForkMove8's
                // pairing. The fallbacks below keep this pairing, so t6 always refers to a7 in
                // this method.
                boolean t6 = found;

                // a6 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a6 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t7 = found;

                // a8 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a8 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t8 = found;

                if (t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8) {
                    found = true;
                } else {
                    found = false;
                }

                // a7 is 'x', a5 must not be 'o'
                if (!found) {
                    t5 = true;
                    t6 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a7 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            t0 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    t4 = true;
                    t5 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            t5 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            t4 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a1 is free, a3 and a4 are 'x', a7 is free
                if (!found) {
                    t6 = true;
                    t1 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a1 == oMoves[j]) {
                            t1 = false;
                            break;
                        }
                    }
                    t3 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a3 == xMoves[j]) {
                            t3 = true;
                            break;
                        }
                    }
                    t4 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t4 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a7 == oMoves[j]) {
                            t6 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a5 is free, a7 is 'x'
                if (!found) {
                    t6 = false;
                    t5 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            t5 = false;
                            break;
                        }
                    }
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a7 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    t4 = true;
                    t5 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            t5 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            t4 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a4 is 'x', a7 and a0 are free
                if (!found) {
                    t0 = true;
                    t4 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t4 = true;
                            break;
                        }
                    }
                    t1 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t1 = true;
                            break;
                        }
                    }
                    t6 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a7 == oMoves[j]) {
                            t6 = false;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a0 == oMoves[j]) {
                            t0 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a7 is 'x', a5 is free
                if (!found) {
                    t6 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a7 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    // A local stands in for t5 here, so t5 keeps whatever the earlier blocks set.
                    boolean a5IsFree = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            a5IsFree = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && a5IsFree && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    boolean a5IsX = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            a5IsX = true;
                            break;
                        }
                    }
                    boolean a4IsFree = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            a4IsFree = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && a4IsFree && a5IsX && t6 && t7 && t8;
                }
            }
            // The final check is the same as in findForkMove8: isFree must accept a2 before it
            // becomes chosenMove.
            if (found && isFree(a2)) {
                chosenMove = a2;
                return true;
            }
        }

        // Reached when X has no moves or no X move led to a match that isFree accepted; chosenMove
        // is left as it was.
        return false;
    }

	/**
	 * X moves are tried in array order, so the earliest X move whose pattern matches and whose
	 * target passes isFree decides chosenMove. With lastXIndex at -1 nothing is tried and the
	 * result is false.
	 */
	public boolean findNextMove() {

		// Only X moves at 22-25, 32-35, ..., 72-75 are checked. Around each of them a base
		// pattern is tried first, then a row of variations; each variation reuses the checks
		// left by the one before it and only changes some of them.
		int targetCol = 0;
		int ppStartCol, ppTwoUpCol, ppTwoDownCol, ppOneAfterCol, ppTwoRightUpCol, ppTwoRightCol, ppTwoAfterCol, ppTwoLeftUpCol;
		boolean patternFound = false;
		for (int i = 0; i <= lastXIndex; i++) {
			boolean found = false;
			for (int j = 22; j <= 72; j = j + 10) {
				for (int k = 0; k <= 3; k++) {
					if (xMoves[i] == j + k) {
						found = true;
						break;
					}
				}
				if (found)
					break;
			}
			if (found) {
				// For an X move at 33 this gives start 42, twoUp 51, target 15, twoDown 24,
				// oneAfter 16, twoRightUp 14, twoRight 13, twoAfter 17, twoLeftUp 12. The range
				// 22-75 keeps every cell between 2 and 93.
				ppStartCol = xMoves[i] + 9;
				ppTwoUpCol = ppStartCol + 9;
				targetCol = xMoves[i] - 18;
				ppTwoDownCol = xMoves[i] - 9;
				ppOneAfterCol = targetCol + 1;
				ppTwoRightUpCol = targetCol - 1;
				ppTwoRightCol = ppTwoRightUpCol - 1;
				ppTwoAfterCol = ppOneAfterCol + 1;
				ppTwoLeftUpCol = ppTwoRightCol - 1;

				// base pattern
				boolean startOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppStartCol == xMoves[z]) {
						startOk = true;
						break;
					}
				}

				boolean twoUpOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppTwoUpCol == xMoves[z]) {
						twoUpOk = true;
						break;
					}
				}

				boolean targetOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (targetCol == oMoves[z]) {
						targetOk = false;
						break;
					}
				}

				boolean twoDownOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppTwoDownCol == oMoves[z]) {
						twoDownOk = false;
						break;
					}
				}

				boolean oneAfterOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppOneAfterCol == xMoves[z]) {
						oneAfterOk = true;
						break;
					}
				}

				boolean twoRightUpOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppTwoRightUpCol == xMoves[z]) {
						twoRightUpOk = true;
						break;
					}
				}

				boolean twoRightOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppTwoRightCol == oMoves[z]) {
						twoRightOk = false;
						break;
					}
				}

				boolean twoAfterOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppTwoAfterCol == oMoves[z]) {
						twoAfterOk = false;
						break;
					}
				}

				boolean twoLeftUpOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppTwoLeftUpCol == oMoves[z]) {
						twoLeftUpOk = false;
						break;
					}
				}

				// The base pattern needs X on start, twoUp, oneAfter and twoRightUp, and no O on
				// target, twoDown, twoRight, twoAfter and twoLeftUp.
				patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
						&& twoAfterOk && twoLeftUpOk;

				// 2nd variation
				if (!patternFound) {
					// twoRightUpOk leaves the condition here. An O on ppTwoRightUpCol clears
					// startOk instead, and startOk stays cleared until the 7th variation sets it
					// again.
					twoRightUpOk = true;
					twoRightOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightCol == xMoves[z]) {
							twoRightOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoRightUpCol == oMoves[z]) {
							startOk = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightOk && twoAfterOk
							&& twoLeftUpOk;
				}

				// 3rd variation
				if (!patternFound) {
					// twoRightOk still holds the 2nd variation's "X on ppTwoRightCol" result.
					oneAfterOk = true;
					twoRightUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightUpCol == xMoves[z]) {
							twoRightUpOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppOneAfterCol == oMoves[z]) {
							oneAfterOk = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 4th variation
				if (!patternFound) {
					// twoUp and twoRight now need no O, while twoDown and oneAfter need an X.
					// twoRightUpOk keeps the 3rd variation's X check.
					twoRightOk = true;
					twoUpOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoUpCol == oMoves[z]) {
							twoUpOk = false;
							break;
						}
					}
					twoDownOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoDownCol == xMoves[z]) {
							twoDownOk = true;
							break;
						}
					}
					oneAfterOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppOneAfterCol == xMoves[z]) {
							oneAfterOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoRightCol == oMoves[z]) {
							twoRightOk = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 5th variation
				if (!patternFound) {
					// twoRightUp now needs no O and twoRight needs an X. The 6th variation reads
					// this twoRightOk unchanged.
					twoRightOk = false;
					twoRightUpOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoRightUpCol == oMoves[z]) {
							twoRightUpOk = false;
							break;
						}
					}
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightCol == xMoves[z]) {
							twoRightOk = true;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 6th variation
				if (!patternFound) {
					oneAfterOk = true;
					twoRightUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightUpCol == xMoves[z]) {
							twoRightUpOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppOneAfterCol == oMoves[z]) {
							oneAfterOk = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 7th variation
				if (!patternFound) {
					// startOk now only needs ppStartCol free of O, so a startOk cleared in the 2nd
					// variation is restored here.
					startOk = true;
					oneAfterOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppOneAfterCol == xMoves[z]) {
							oneAfterOk = true;
							break;
						}
					}
					twoUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppOneAfterCol == xMoves[z]) {
							twoUpOk = true;
							break;
						}
					}
					twoRightOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoRightCol == oMoves[z]) {
							twoRightOk = false;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppStartCol == oMoves[z]) {
							startOk = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 8th variation
				if (!patternFound) {
					twoRightOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightCol == xMoves[z]) {
							twoRightOk = true;
							break;
						}
					}
					// A local flag leaves twoRightUpOk as the 7th variation left it. The 9th
					// variation also uses locals and reads this variation's twoRightOk.
					boolean twoRightUpFree = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoRightUpCol == oMoves[z]) {
							twoRightUpFree = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpFree && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 9th variation
				if (!patternFound) {
					boolean twoRightUpHasX = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightUpCol == xMoves[z]) {
							twoRightUpHasX = true;
							break;
						}
					}
					boolean oneAfterFree = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppOneAfterCol == oMoves[z]) {
							oneAfterFree = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterFree && twoRightUpHasX && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}
			}

			// a move outside the checked area keeps the result of the previous move
			if (patternFound && isFree(targetCol) == true) {
				chosenMove = targetCol;
				return true;
			}
		}
		return false;
	}

	/**
	 * Searches in the same order as findNextMove and follows the same rules for chosenMove and
	 * empty lists.
	 */
	public boolean findNextMoveWide() {

		// Same search as findNextMove, over X moves at 22-26, 32-36, ..., 72-76 and with the
		// cells beside the target placed further to one side.
		int targetCol = 0;
		int ppStartCol, ppTwoLeftUpCol, ppTwoLeftDownCol, ppThreeLeftCol, ppFourLeftCol, ppThreeLeftUpCol, ppOneAfterCol, ppFourLeftUpCol;
		boolean patternFound = false;
		for (int i = 0; i <= lastXIndex; i++) {
			boolean found = false;
			for (int j = 22; j <= 72; j = j + 10) {
				for (int k = 0; k <= 4; k++) {
					if (xMoves[i] == j + k) {
						found = true;
						break;
					}
				}
				if (found)
					break;
			}
			if (found) {
				// For an X move at 33 this gives start 42, twoLeftUp 51, target 15, twoLeftDown
				// 24, threeLeft 14, fourLeft 13, threeLeftUp 12, oneAfter 16, fourLeftUp 11. An X
				// move at 22 puts fourLeftUp at 0.
				ppStartCol = xMoves[i] + 9;
				ppTwoLeftUpCol = ppStartCol + 9;
				targetCol = xMoves[i] - 18;
				ppTwoLeftDownCol = xMoves[i] - 9;
				ppThreeLeftCol = targetCol - 1;
				ppFourLeftCol = ppThreeLeftCol - 1;
				ppThreeLeftUpCol = ppFourLeftCol - 1;
				ppOneAfterCol = targetCol + 1;
				ppFourLeftUpCol = ppThreeLeftUpCol - 1;

				// base pattern
				boolean startOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppStartCol == xMoves[z]) {
						startOk = true;
						break;
					}
				}

				boolean twoLeftUpOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppTwoLeftUpCol == xMoves[z]) {
						twoLeftUpOk = true;
						break;
					}
				}

				boolean targetOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (targetCol == oMoves[z]) {
						targetOk = false;
						break;
					}
				}

				boolean twoLeftDownOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppTwoLeftDownCol == oMoves[z]) {
						twoLeftDownOk = false;
						break;
					}
				}

				boolean threeLeftOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppThreeLeftCol == xMoves[z]) {
						threeLeftOk = true;
						break;
					}
				}

				boolean fourLeftOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppFourLeftCol == xMoves[z]) {
						fourLeftOk = true;
						break;
					}
				}

				boolean threeLeftUpOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppThreeLeftUpCol == oMoves[z]) {
						threeLeftUpOk = false;
						break;
					}
				}

				boolean oneAfterOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppOneAfterCol == oMoves[z]) {
						oneAfterOk = false;
						break;
					}
				}

				boolean fourLeftUpOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppFourLeftUpCol == oMoves[z]) {
						fourLeftUpOk = false;
						break;
					}
				}

				// The base pattern needs X on start, twoLeftUp, threeLeft and fourLeft, and no O
				// on target, twoLeftDown, threeLeftUp, oneAfter and fourLeftUp.
				patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
						&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;

				// 2nd variation
				if (!patternFound) {
					// fourLeftOk leaves the condition here. An O on ppFourLeftCol clears startOk
					// until the 7th variation, and threeLeftUp now needs an X.
					fourLeftOk = true;
					threeLeftUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftUpCol == xMoves[z]) {
							threeLeftUpOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppFourLeftCol == oMoves[z]) {
							startOk = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && threeLeftUpOk
							&& oneAfterOk && fourLeftUpOk;
				}

				// 3rd variation
				if (!patternFound) {
					threeLeftOk = true;
					fourLeftOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppFourLeftCol == xMoves[z]) {
							fourLeftOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppThreeLeftCol == oMoves[z]) {
							threeLeftOk = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 4th variation
				if (!patternFound) {
					// twoLeftUp and threeLeftUp now need no O, while twoLeftDown and threeLeft
					// need an X. fourLeftOk keeps the 3rd variation's X check.
					threeLeftUpOk = true;
					twoLeftUpOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoLeftUpCol == oMoves[z]) {
							twoLeftUpOk = false;
							break;
						}
					}
					twoLeftDownOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoLeftDownCol == xMoves[z]) {
							twoLeftDownOk = true;
							break;
						}
					}
					threeLeftOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftCol == xMoves[z]) {
							threeLeftOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppThreeLeftUpCol == oMoves[z]) {
							threeLeftUpOk = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 5th variation
				if (!patternFound) {
					threeLeftUpOk = false;
					fourLeftOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppFourLeftCol == oMoves[z]) {
							fourLeftOk = false;
							break;
						}
					}
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftUpCol == xMoves[z]) {
							threeLeftUpOk = true;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 6th variation
				if (!patternFound) {
					threeLeftOk = true;
					fourLeftOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppFourLeftCol == xMoves[z]) {
							fourLeftOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppThreeLeftCol == oMoves[z]) {
							threeLeftOk = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 7th variation
				if (!patternFound) {
					// startOk now only needs ppStartCol free of O.
					startOk = true;
					threeLeftOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftCol == xMoves[z]) {
							threeLeftOk = true;
							break;
						}
					}
					twoLeftUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftCol == xMoves[z]) {
							twoLeftUpOk = true;
							break;
						}
					}
					threeLeftUpOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppThreeLeftUpCol == oMoves[z]) {
							threeLeftUpOk = false;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppStartCol == oMoves[z]) {
							startOk = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 8th variation
				if (!patternFound) {
					threeLeftUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftUpCol == xMoves[z]) {
							threeLeftUpOk = true;
							break;
						}
					}
					// A local flag leaves fourLeftOk as the 7th variation left it. The 9th
					// variation also uses locals and reads this variation's threeLeftUpOk.
					boolean fourLeftFree = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppFourLeftCol == oMoves[z]) {
							fourLeftFree = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftFree
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 9th variation
				if (!patternFound) {
					boolean fourLeftHasX = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppFourLeftCol == xMoves[z]) {
							fourLeftHasX = true;
							break;
						}
					}
					boolean threeLeftFree = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppThreeLeftCol == oMoves[z]) {
							threeLeftFree = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftFree && fourLeftHasX
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}
			}

			// a move outside the checked area keeps the result of the previous move
			if (patternFound && isFree(targetCol) == true) {
				chosenMove = targetCol;
				return true;
			}
		}
		return false;
	}

	// Checks the cell nine before each X move in the zone 31..84 for a spot where
	// a diagonal (step 9) and a row meet in several X/O patterns.
	public boolean findDoubleThreat(){
		int move = 0;
		boolean found = false;
		// X moves are tried in stored order, and the first one whose target passes wins. A
		// lastXIndex of -1 returns false at once.
		for(int i = 0; i <= lastXIndex; i++){
			int cell = xMoves[i];
			boolean inZone = false;
			// The zone is tens digit 3..8 with units digit 1..4, that is 31..34, 41..44, up to
			// 81..84. Other X cells are skipped.
			for(int j = 31; j <= 81; j+=10){
				for(int k = 0; k <= 3; k++){
					if(cell == j + k){
						inZone = true;
						break;
					}
				}
				if(inZone)	break;
			}
			if(inZone){
				// For example, cell 43 gives diagNext 52, target 34, diagFar 25, diagEnd 16, left1
				// 33 and right1..right4 as 35..38. From cell 31, diagEnd is 4.
				int diagNext = cell + 9;
				int diagFar = cell - 18;
				int target = cell - 9;
				int diagEnd = diagFar - 9;
				int right1 = target + 1;
				int right2 = right1 + 1;
				int right3 = right2 + 1;
				int right4 = right3 + 1;
				int left1 = target - 1;
				boolean diagNextOk = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(diagNext == xMoves[j]){
						diagNextOk = true;
						break;
					}
				}
				boolean diagFarOk = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(diagFar == xMoves[j]){
						diagFarOk = true;
						break;
					}
				}
				// A flag that starts false means an X is there, and one that starts true means no
				// O is there. Some later blocks swap these meanings.
				boolean targetOk = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(target == oMoves[j]){
						targetOk = false;
						break;
					}
				}
				boolean diagEndOk = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(diagEnd == oMoves[j]){
						diagEndOk = false;
						break;
					}
				}
				boolean right1Ok = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(right1 == xMoves[j]){
						right1Ok = true;
						break;
					}
				}
				boolean right2Ok = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(right2 == xMoves[j]){
						right2Ok = true;
						break;
					}
				}
				boolean right3Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(right3 == oMoves[j]){
						right3Ok = false;
						break;
					}
				}
				boolean right4Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(right4 == oMoves[j]){
						right4Ok = false;
						break;
					}
				}
				boolean left1Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(left1 == oMoves[j]){
						left1Ok = false;
						break;
					}
				}
				// The first pattern needs X at diagNext, diagFar, right1 and right2, and no O at
				// target, diagEnd, right3, right4 or left1.
				if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok)	found = true;
				else	found = false;
				// Each fallback block overwrites only some flags and keeps the rest from earlier
				// blocks, so moving or dropping a block changes what the later ones test.
				if(!found){
					right2Ok = true;
					right3Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right3 == xMoves[j]){
							right3Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							diagNextOk = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right3Ok && right4Ok && left1Ok)	found = true;
					else	found = false;
				}
				if(!found){
					right1Ok = true;
					right2Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Ok = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok)	found = true;
					else	found = false;
				}
				// From here on, diagFarOk means no O at diagFar and diagEndOk means an X at
				// diagEnd.
				if(!found){
					right3Ok = true;
					diagFarOk = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(diagFar == oMoves[j]){
							diagFarOk = false;
							break;
						}
					}
					diagEndOk = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(diagEnd == xMoves[j]){
							diagEndOk = true;
							break;
						}
					}
					right1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							right1Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right3 == oMoves[j]){
							right3Ok = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok;
				}
				if(!found){
					right3Ok = false;
					right2Ok = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							right2Ok = false;
							break;
						}
					}
					for(int j = 0; j <= lastXIndex; j++){
						if(right3 == xMoves[j]){
							right3Ok = true;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok)	found = true;
					else	found = false;
				}
				if(!found){
					right1Ok = true;
					right2Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Ok = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok)	found = true;
					else	found = false;
				}
				if(!found){
					// From here on, diagNextOk means no O at diagNext.
					diagNextOk = true;
					right1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							right1Ok = true;
							break;
						}
					}
					diagFarOk = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							diagFarOk = true;
							break;
						}
					}
					right3Ok = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right3 == oMoves[j]){
							right3Ok = false;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(diagNext == oMoves[j]){
							diagNextOk = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok;
				}
				if(!found){
					// This pattern needs an X at right3 and no O at right2, together with the
					// flags carried over.
					right3Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right3 == xMoves[j]){
							right3Ok = true;
							break;
						}
					}
					boolean right2Free = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							right2Free = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Free && right3Ok && right4Ok && left1Ok;
				}
				if(!found){
					// This pattern needs an X at right2 and no O at right1, together with the
					// flags carried over.
					boolean right2Taken = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Taken = true;
							break;
						}
					}
					boolean right1Free = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Free = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Free && right2Taken && right3Ok && right4Ok && left1Ok)	found = true;
					else	found = false;
				}
				// move is set for every zone cell even when no pattern matched, and found alone
				// decides whether it is used.
				move = target;
			}
			// For a cell outside the zone, found and move keep their values from the previous X
			// move, so the same target is checked again. isFree is the last gate before chosenMove
			// is written.
			if(found && isFree(move)){
				chosenMove = move;
				return true;
			}
		}
		return false;
	}

	// Same search as findDoubleThreat, over a wider zone and with the row
	// reaching two cells to the left of the target.
	public boolean findDoubleThreatAlt(){
		int move = 0;
		boolean found = false;
		for(int i = 0; i <= lastXIndex; i++){
			int cell = xMoves[i];
			boolean inZone = false;
			// The zone is widened to units digit 1..5, that is 31..35 up to 81..85.
			for(int j = 31; j <= 81; j+=10){
				for(int k = 0; k <= 4; k++){
					if(cell == j + k){
						inZone = true;
						break;
					}
				}
				if(inZone)	break;
			}
			if(inZone){
				// For example, cell 45 gives target 36, left2 34, left1 35, right1..right3 as
				// 37..39, diagFar 27 and diagEnd 18.
				int diagNext = cell + 9;
				int diagFar = cell - 18;
				int target = cell - 9;
				int diagEnd = diagFar - 9;
				int right1 = target + 1;
				int right2 = right1 + 1;
				int left1 = target - 1;
				int right3 = right2 + 1;
				int left2 = left1 - 1;
				boolean diagNextOk = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(diagNext == xMoves[j]){
						diagNextOk = true;
						break;
					}
				}
				boolean diagFarOk = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(diagFar == xMoves[j]){
						diagFarOk = true;
						break;
					}
				}
				boolean targetOk = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(target == oMoves[j]){
						targetOk = false;
						break;
					}
				}
				boolean diagEndOk = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(diagEnd == oMoves[j]){
						diagEndOk = false;
						break;
					}
				}
				boolean right1Ok = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(right1 == xMoves[j]){
						right1Ok = true;
						break;
					}
				}
				boolean right2Ok = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(right2 == xMoves[j]){
						right2Ok = true;
						break;
					}
				}
				boolean left1Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(left1 == oMoves[j]){
						left1Ok = false;
						break;
					}
				}
				boolean right3Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(right3 == oMoves[j]){
						right3Ok = false;
						break;
					}
				}
				boolean left2Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(left2 == oMoves[j]){
						left2Ok = false;
						break;
					}
				}
				// The first pattern needs X at diagNext, diagFar, right1 and right2, and no O at
				// target, diagEnd, left1, left2 or right3.
				if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok)	found = true;
				else	found = false;
				// As in findDoubleThreat, each fallback keeps the flags left by earlier blocks, so
				// their order matters.
				if(!found){
					right2Ok = true;
					left1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(left1 == xMoves[j]){
							left1Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							diagNextOk = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && left1Ok && right3Ok && left2Ok)	found = true;
					else	found = false;
				}
				if(!found){
					right1Ok = true;
					right2Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Ok = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok)	found = true;
					else	found = false;
				}
				// From here on, diagFarOk means no O at diagFar and diagEndOk means an X at
				// diagEnd.
				if(!found){
					left1Ok = true;
					diagFarOk = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(diagFar == oMoves[j]){
							diagFarOk = false;
							break;
						}
					}
					diagEndOk = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(diagEnd == xMoves[j]){
							diagEndOk = true;
							break;
						}
					}
					right1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							right1Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(left1 == oMoves[j]){
							left1Ok = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok;
				}
				if(!found){
					left1Ok = false;
					right2Ok = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							right2Ok = false;
							break;
						}
					}
					for(int j = 0; j <= lastXIndex; j++){
						if(left1 == xMoves[j]){
							left1Ok = true;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok)	found = true;
					else	found = false;
				}
				if(!found){
					right1Ok = true;
					right2Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Ok = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok)	found = true;
					else	found = false;
				}
				if(!found){
					// From here on, diagNextOk means no O at diagNext.
					diagNextOk = true;
					right1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							right1Ok = true;
							break;
						}
					}
					diagFarOk = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							diagFarOk = true;
							break;
						}
					}
					left1Ok = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(left1 == oMoves[j]){
							left1Ok = false;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(diagNext == oMoves[j]){
							diagNextOk = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok;
				}
				if(!found){
					// This pattern needs an X at left1 and no O at right2, together with the flags
					// carried over.
					left1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(left1 == xMoves[j]){
							left1Ok = true;
							break;
						}
					}
					boolean right2Free = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							right2Free = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Free && left1Ok && right3Ok && left2Ok;
				}
				if(!found){
					// This pattern needs an X at right2 and no O at right1, together with the
					// flags carried over.
					boolean right2Taken = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Taken = true;
							break;
						}
					}
					boolean right1Free = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Free = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Free && right2Taken && left1Ok && right3Ok && left2Ok)	found = true;
					else	found = false;
				}
				// move is set for every zone cell, and found alone decides whether it is used.
				move = target;
			}
			if(found && isFree(move)){
				chosenMove = move;
				return true;
			}
		}
		return false;
	}

    /**
     * Walks the X moves in array order and stops at the first one whose surrounding cells match
     * any of the patterns below and whose cell at xPos - 9 passes isFree. Returns true and sets
     * chosenMove in that case, otherwise false.
     */
    public boolean findThreatAscending(){
        boolean weakThreat = false;
        boolean move=false;
        int cell = 0;
        int counter = 0;
        while(counter <= lastXIndex) {
            boolean withinRange = false;
            int rangeEnd = 72;
            int xPos = xMoves[counter];
            // Accepts xPos only in 32-36, 42-46, 52-56, 62-66 or 72-76. Other X moves are skipped.
            // For xPos 32 the lowest derived cell is 32 - 27 = 5.
            for (int i = 32; i <= rangeEnd; i = i + 10) {
                for (int j = 0; j < 5; j++) {
                    if (xPos == (i + j)) {
                        withinRange = true;
                        break;
                    }
                }

                if(withinRange){
                    break;
                }
            }

            if(withinRange){


                // Offsets from xPos: X cells at +9 and -18, O-free cells at -9 and -27, and a row
                // at -12, -11, -10, -8, -7. For xPos 44 that is 53, 26, 35, 17 and 32, 33, 34, 36,
                // 37.
                int posXValue1 = xPos + 9;
                int posXValue2 = xPos - 18;
                int posXValue3 = xPos - 9;
                int posXValue4 = xPos - 18 - 9;
                int posOValue1 = xPos - 9 + 1;
                int posOValue2 = xPos - 9 - 1;
                int posOValue3 = posOValue2 - 1;
                int posOValue4 = posOValue1 + 1;
                int posOValue5 = posOValue2 - 2;

                // Each flag says either "X is on this cell" or "no O is on this cell"
                boolean v1 = false, v2 = false, v3 = true, v4 = true, v5 = false, v6 = false, v7 = true, v8 = true,v9 = true;

                // Each loop below is a linear membership test of one cell against the X or O list.
                // It breaks on the first hit, so duplicate entries make no difference.
                for(int i = 0; i <= lastXIndex; i++){
                    if(posXValue1 == xMoves[i]){
                        v1 = true;
                        break;
                    }
                }

                for(int i = 0; i <= lastXIndex; i++){
                    if(posXValue2 == xMoves[i]){
                        v2 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posXValue3 == oMoves[i]){
                        v3 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posXValue4 == oMoves[i]){
                        v4 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastXIndex; i++){
                    if(posOValue1 == xMoves[i]){
                        v5 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastXIndex; i++){
                    if(posOValue2 == xMoves[i]){
                        v6 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue3 == oMoves[i]){
                        v7 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue4 == oMoves[i]){
                        v8 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue5 == oMoves[i]){
                        v9 = false;
                        break;
                    }
                }
                // Base pattern: X on 53, 26, 36 and 34 (for xPos 44), and no O on 35, 17, 33, 37
                // and 32.
                if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                    weakThreat = true;
                }else{
                    weakThreat = false;
                }

                // The following blocks try variants of the pattern with some cells changed
                if(!weakThreat){
                    // From here the flags carry over from the earlier blocks. Each variant
                    // rewrites a few of them and retests, so reordering or dropping a block
                    // changes the pattern every later block tests.
                    v6 = true;
                    v7 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }
                    // v1 can now also be cleared by an O on posOValue2. It stays cleared in later
                    // blocks until the block that resets it to true.
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v1 = false;
                            break;
                        }
                    }



                    // v6 is left out because it was just forced true.
                    if(v1 && v2 && v3 && v4 && v5 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }

                if(!weakThreat){
                    // Swaps roles with the block above: posOValue1 must be free of O and
                    // posOValue2 must hold X.
                    v5 = true;
                    v6 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v6 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue1 == oMoves[i]){
                            v5 = false;
                            break;
                        }
                    }



                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                // Reverses the column cells of the base pattern. posXValue2 must now be free of O,
                // and posXValue4 must hold X.
                if(!weakThreat){
                    v7 = true;
                    v2 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posXValue2 == oMoves[i]){
                            v2 = false;
                            break;
                        }
                    }
                    v4 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posXValue4 == xMoves[i]){
                            v4 = true;
                            break;
                        }
                    }
                    v5 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue1 == xMoves[i]){
                            v5 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue3 == oMoves[i]){
                            v7 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }

                }
                // v6 now means no O on posOValue2, and v7 means X on posOValue3.
                if(!weakThreat){

                    v7 = false;
                    v6 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v6 = false;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    v5 = true;
                    v6 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v6 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue1 == oMoves[i]){
                            v5 = false;
                            break;
                        }
                    }
                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    // From here v1 means no O on posXValue1 instead of X on it.
                    v1 = true;
                    v5 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue1 == xMoves[i]){
                            v5 = true;
                            break;
                        }
                    }
                    v2 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue1 == xMoves[i]){
                            v2 = true;
                            break;
                        }
                    }
                    v7 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue3 == oMoves[i]){
                            v7 = false;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastOIndex; i++){
                        if(posXValue1 == oMoves[i]){
                            v1 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    v7 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }

                    // v10 stands in for v6 so that the v6 left by earlier blocks is not
                    // overwritten.
                    boolean v10 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v10 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v10 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    // v11 and v12 are fresh flags for X on posOValue2 and no O on posOValue1. They
                    // stand in for v6 and v5 in the final test.
                    boolean v11 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v11 = true;
                            break;
                        }
                    }

                    boolean v12 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue1 == oMoves[i]){
                            v12 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v12 && v11 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                // Set whenever xPos is in range, whether or not a pattern matched. It is only used
                // when weakThreat is true.
                cell = posXValue3;

            }
            // If a match lands on a cell that isFree rejects, the search goes on with the next X
            // move instead of returning.
            if(weakThreat){
                move = isFree(cell);
                if(move){
                    chosenMove = cell;
                    return true;
                }

            }

            counter++;
        }
        return false;
    }

    /**
     * Same search as findThreatAscending, but over a narrower range with the side row shifted one
     * cell lower. Returns true and sets chosenMove on the first match whose xPos - 9 cell passes
     * isFree.
     */
    public boolean findThreatDescending(){
        boolean weakThreat = false;
        boolean move=false;
        int cell = 0;
        int xPos = 0;
        int counter = 0;
        while(counter <= lastXIndex) {
            boolean withinRange = false;
            int rangeEnd = 73;
            xPos = xMoves[counter];
            // Accepts xPos only in 33-36, 43-46, 53-56, 63-66 or 73-76, four cells per band
            // instead of five. For xPos 33 the lowest derived cell is 33 - 27 = 6.
            for (int i = 33; i <= rangeEnd; i = i + 10) {
                for (int j = 0; j < 4; j++) {
                    if (xPos == (i + j)) {
                        withinRange = true;
                        break;
                    }
                }

                if(withinRange){
                    break;
                }
            }

            if(withinRange){

                // Offsets from xPos: X cells at +9 and -18, O-free cells at -9 and -27, and a row
                // at -13, -12, -11, -10, -8. For xPos 44 that is 53, 26, 35, 17 and 31, 32, 33,
                // 34, 36.
                int posXVal1 = xPos + 9;
                int posXVal2 = xPos - 18;
                int posXVal3 = xPos - 9;
                int posOValue1 = xPos - 18 - 9;
                int posOValue2 = posXVal3 - 1;
                int posOValue3 = posOValue2 - 1;
                int posOValue4 = posOValue3 - 1;
                int posOValue5 = posXVal3 + 1;
                int posOValue6 = posOValue4 - 1;

                // Each flag says either "X is on this cell" or "no O is on this cell"
                boolean v1 = false, v2 = false, v3 = true, v4 = true, v5 = false, v6 = false, v7 = true, v8 = true, v9 = true, v10 = false;

                for(int i = 0; i <= lastXIndex; i++){
                    if(posXVal1 == xMoves[i]){
                        v1 = true;
                        break;
                    }
                }

                for(int i = 0; i <= lastXIndex; i++){
                    if(posXVal2 == xMoves[i]){
                        v2 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posXVal3 == oMoves[i]){
                        v3 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue1 == oMoves[i]){
                        v4 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastXIndex; i++){
                    if(posOValue2 == xMoves[i]){
                        v5 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastXIndex; i++){
                    if(posOValue3 == xMoves[i]){
                        v6 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue4 == oMoves[i]){
                        v7 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue5 == oMoves[i]){
                        v8 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue6 == oMoves[i]){
                        v9 = false;
                        break;
                    }
                }

                // Base pattern: X on 53, 26, 34 and 33 (for xPos 44), and no O on 35, 17, 32, 36
                // and 31.
                if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                    weakThreat = true;
                }else{
                    weakThreat = false;
                }

                // The following blocks try variants of the pattern with some cells changed
                if(!weakThreat){
                    // As in the ascending search, each variant builds on the flags left by the
                    // blocks before it, so block order decides the patterns tried.
                    v6 = true;
                    v7 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue4 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue3 == oMoves[i]){
                            v1 = false;
                            break;
                        }
                    }

                    // v6 is left out because it was just forced true.
                    if(v1 && v2 && v3 && v4 && v5 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }

                if(!weakThreat){
                    // posOValue2 must now be free of O, and posOValue3 must hold X.
                    v5 = true;
                    v6 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v6 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v5 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                // posXVal2 must now be free of O, and posOValue1 (xPos - 27) must hold X.
                if(!weakThreat){
                    v7 = true;
                    v2 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posXVal2 == oMoves[i]){
                            v2 = false;
                            break;
                        }
                    }
                    v4 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue1 == xMoves[i]){
                            v4 = true;
                            break;
                        }
                    }
                    v5 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v5 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue4 == oMoves[i]){
                            v7 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }

                }


                if(!weakThreat){
                    v7 = false;
                    v6 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue3 == oMoves[i]){
                            v6 = false;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue4 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }



                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    v5 = true;
                    v6 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v6 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v5 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    // From here v1 means no O on posXVal1 instead of X on it.
                    v1 = true;
                    v5 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v5 = true;
                            break;
                        }
                    }
                    v2 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v2 = true;
                            break;
                        }
                    }
                    v7 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue4 == oMoves[i]){
                            v7 = false;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posXVal1 == oMoves[i]){
                            v1 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    v7 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue4 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }
                    // v10 stands in for v6: no O on posOValue3, with X required on posOValue4
                    // through v7.
                    v10 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue3 == oMoves[i]){
                            v10 = false;
                            break;
                        }
                    }
                    if(v1 && v2 && v3 && v4 && v5 && v10 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    // v11 and v12 are fresh flags for X on posOValue3 and no O on posOValue2. They
                    // replace v6 and v5 in the final test.
                    boolean v11 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v11 = true;
                            break;
                        }
                    }
                    boolean v12 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v12 = false;
                            break;
                        }
                    }
                    if(v1 && v2 && v3 && v4 && v12 && v11 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                // Set whenever xPos is in range. It is only read when weakThreat is true.
                cell = posXVal3;



            }
            // A matched cell that isFree rejects does not end the search. The next X move is
            // tried.
            if(weakThreat){
                move = isFree(cell);
                if(move){
                    chosenMove = cell;
                    return true;
                }

            }

            counter++;
        }
        return false;
    }

    // For each X move in cells 40..94 (units 0..4), tests several patterns of X cells and
    // cells free of O around it; on a match the cell at spot - 9 is taken if isFree allows it.
    public boolean findTrapMove() {
        int iter = 0;
        // bestMove and trapped are declared outside the loop. For a spot outside the range neither
        // is reset, so the previous in-range spot's result reaches the isFree check again.
        int bestMove = 0;
        boolean trapped = false;
        while (iter <= lastXIndex) {
            int spot = xMoves[iter];
            boolean isMiddleRow = false;
            // Accepted spots are 40 to 44, 50 to 54, up to 90 to 94; a spot such as 47 or 35 is
            // skipped.
            for (int j = 40; j <= 90; j += 10) {
                for (int i = 0; i <= 4; i++) {
                    if (spot == (j + i)) {
                        isMiddleRow = true;
                        break;
                    }
                }
                if (isMiddleRow) {
                    break;
                }
            }
            if (isMiddleRow) {
                int A = spot - 18;
                int B = A - 9;
                int C = spot - 9;
                int D = B - 9;
                int G = C + 1;
                int H = G + 1;
                int I = H + 1;
                int K = I + 1;
                int J = C - 1;

                // Checks for "free of O" start true and checks for "holds an X" start false. An
                // empty O list therefore passes every free check, and an empty X list fails every
                // X check.
                int idx = 0;

                // A and B must hold an X
                boolean okA = false;
                while (idx <= lastXIndex) {
                    if (A == xMoves[idx]) {
                        okA = true;
                        break;
                    }
                    idx++;
                }
                boolean okB = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (B == xMoves[idx]) {
                        okB = true;
                        break;
                    }
                    idx++;
                }
                // C and D must be free of O
                boolean okC = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (C == oMoves[idx]) {
                        okC = false;
                        break;
                    }
                    idx++;
                }
                boolean okD = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (D == oMoves[idx]) {
                        okD = false;
                        break;
                    }
                    idx++;
                }
                // G and H must hold an X
                boolean okG = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (G == xMoves[idx]) {
                        okG = true;
                        break;
                    }
                    idx++;
                }
                boolean okH = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (H == xMoves[idx]) {
                        okH = true;
                        break;
                    }
                    idx++;
                }
                // I, K and J must be free of O
                boolean okI = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (I == oMoves[idx]) {
                        okI = false;
                        break;
                    }
                    idx++;
                }
                boolean okK = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (K == oMoves[idx]) {
                        okK = false;
                        break;
                    }
                    idx++;
                }
                boolean okJ = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (J == oMoves[idx]) {
                        okJ = false;
                        break;
                    }
                    idx++;
                }
                // First pattern: A, B, G and H hold an X; C, D, I, K and J are free of O.
                if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                    trapped = true;
                } else {
                    trapped = false;
                }
                // The later patterns run only while nothing has matched, and they keep the flags
                // left by earlier passes. Each one is the previous pattern with one or two cells
                // changed, so reordering or editing a pass changes every pass after it.
                if (!trapped) {
                    okH = true;
                    okI = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (I == xMoves[idx]) {
                            okI = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            okA = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okG = true;
                    okH = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            okH = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            okG = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okI = true;
                    okB = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (B == oMoves[idx]) {
                            okB = false;
                            break;
                        }
                        idx++;
                    }
                    okD = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (D == xMoves[idx]) {
                            okD = true;
                            break;
                        }
                        idx++;
                    }
                    okG = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okG = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (I == oMoves[idx]) {
                            okI = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okI = false;
                    okH = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            okH = false;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (I == xMoves[idx]) {
                            okI = true;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    // Sixth pattern: as the fifth, but G is free of O and H holds an X.
                    okG = true;
                    okH = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            okH = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            okG = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okA = true;
                    okG = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okG = true;
                            break;
                        }
                        idx++;
                    }
                    okB = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okB = true;
                            break;
                        }
                        idx++;
                    }
                    okI = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (I == oMoves[idx]) {
                            okI = false;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (A == oMoves[idx]) {
                            okA = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okI = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (I == xMoves[idx]) {
                            okI = true;
                            break;
                        }
                        idx++;
                    }
                    boolean hFree = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            hFree = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && hFree && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    // Ninth pattern: H must hold an X and G only needs to be free of O; okG is
                    // left out of the condition.
                    boolean hInX = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            hInX = true;
                            break;
                        }
                        idx++;
                    }
                    boolean gFree = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            gFree = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && gFree && hInX && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                // bestMove is set for every in-range spot, matched or not, but it is acted on only
                // when trapped is true.
                bestMove = C;
            }
            if (trapped) {
                // If C fails isFree after a match, that spot is passed over and the search moves
                // to the next X move. The first accepted spot in xMoves order wins.
                if (isFree(bestMove)) {
                    chosenMove = bestMove;
                    return true;
                }
            }
            iter++;
        }
        // Also reached at once when lastXIndex is below 0, since the loop never runs.
        return false;
    }

    // Same search as findTrapMove for X moves in cells 41..95, with the free cells
    // laid out as C - 1, C - 2 and C + 3.
    public boolean findAltTrapMove() {
        int iter = 0;
        int bestMove = 0;
        boolean trapped = false;
        // bestMove and trapped are not reset per spot here either. A spot outside the range
        // carries the previous in-range result to the isFree check.
        while (iter <= lastXIndex) {
            int spot = xMoves[iter];
            boolean isMiddleRow = false;
            // Accepted spots are 41 to 45, 51 to 55, up to 91 to 95, which is findTrapMove's range
            // shifted up by one.
            for (int j = 41; j <= 91; j += 10) {
                for (int i = 0; i <= 4; i++) {
                    if (spot == (j + i)) {
                        isMiddleRow = true;
                        break;
                    }
                }
                if (isMiddleRow) {
                    break;
                }
            }
            if (isMiddleRow) {
                int A = spot - 18;
                int B = A - 9;
                int C = spot - 9;
                int D = B - 9;
                int G = C + 1;
                int H = G + 1;
                int J = C - 1;
                int I = H + 1;
                int K = J - 1;

                // As in findTrapMove, free checks start true and X checks start false, so an empty
                // O list passes every free check.
                int idx = 0;

                // A and B must hold an X
                boolean okA = false;
                while (idx <= lastXIndex) {
                    if (A == xMoves[idx]) {
                        okA = true;
                        break;
                    }
                    idx++;
                }
                boolean okB = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (B == xMoves[idx]) {
                        okB = true;
                        break;
                    }
                    idx++;
                }
                // C and D must be free of O
                boolean okC = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (C == oMoves[idx]) {
                        okC = false;
                        break;
                    }
                    idx++;
                }
                boolean okD = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (D == oMoves[idx]) {
                        okD = false;
                        break;
                    }
                    idx++;
                }
                // G and H must hold an X
                boolean okG = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (G == xMoves[idx]) {
                        okG = true;
                        break;
                    }
                    idx++;
                }
                boolean okH = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (H == xMoves[idx]) {
                        okH = true;
                        break;
                    }
                    idx++;
                }
                // J, I and K must be free of O
                boolean okJ = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (J == oMoves[idx]) {
                        okJ = false;
                        break;
                    }
                    idx++;
                }
                boolean okI = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (I == oMoves[idx]) {
                        okI = false;
                        break;
                    }
                    idx++;
                }
                boolean okK = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (K == oMoves[idx]) {
                        okK = false;
                        break;
                    }
                    idx++;
                }
                if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                    trapped = true;
                } else {
                    trapped = false;
                }
                if (!trapped) {
                    okH = true;
                    okJ = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (J == xMoves[idx]) {
                            okJ = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            okA = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okG = true;
                    okH = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            okH = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            okG = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okJ = true;
                    okB = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (B == oMoves[idx]) {
                            okB = false;
                            break;
                        }
                        idx++;
                    }
                    okD = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (D == xMoves[idx]) {
                            okD = true;
                            break;
                        }
                        idx++;
                    }
                    okG = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okG = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (J == oMoves[idx]) {
                            okJ = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okJ = false;
                    okH = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            okH = false;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (J == xMoves[idx]) {
                            okJ = true;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okG = true;
                    okH = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            okH = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            okG = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okA = true;
                    okG = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okG = true;
                            break;
                        }
                        idx++;
                    }
                    okB = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okB = true;
                            break;
                        }
                        idx++;
                    }
                    okJ = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (J == oMoves[idx]) {
                            okJ = false;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (A == oMoves[idx]) {
                            okA = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okJ = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (J == xMoves[idx]) {
                            okJ = true;
                            break;
                        }
                        idx++;
                    }
                    boolean hFree = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            hFree = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && hFree && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    boolean hInX = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            hInX = true;
                            break;
                        }
                        idx++;
                    }
                    boolean gFree = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            gFree = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && gFree && hInX && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                // Set for every in-range spot; used only when trapped is true.
                bestMove = C;
            }
            if (trapped) {
                // A match whose C fails isFree is skipped, and the next X move is tried.
                if (isFree(bestMove)) {
                    chosenMove = bestMove;
                    return true;
                }
            }
            iter++;
        }
        return false;
    }

	// Check if you can do a rightward fork.
	public boolean findForkRightward() {
		// found and checkMove are not reset for each x. An x outside the range reuses the previous
		// x's values in the test below.
		boolean found = false;
		int k;
		int x;
		int checkMove = 0;
		for (k = 0; k <= lastXIndex; k++) {
			x = xMoves[k];
			// x must lie in columns 0..3 of rows 42..92
			boolean inRange = false;
			// Accepts 42..45, 52..55, up to 92..95. With these offsets the lowest derived cell is
			// 30 and fork2 is at least 6.
			for (int row = 42; row <= 92; row += 10) {
				for (int col = 0; col <= 3; col++) {
					if (x == row + col) {
						inRange = true;
						break;
					}
				}
				if (inRange) {
					break;
				}
			}
			if (inRange) {
				int pad1, pad2, fork1, fork2, maze1, maze2, fork1B, side1, side2;

				// Worked example for x=53: pad1=35, pad2=26, fork1=44, fork2=17, maze1=45,
				// maze2=43, fork1B=42, side1=46, side2=41.
				pad1 = x - 18;
				pad2 = pad1 - 9;
				fork1 = x - 9;
				fork2 = pad2 - 9;
				maze1 = fork1 + 1;
				maze2 = fork1 - 1;
				fork1B = maze2 - 1;
				side1 = maze1 + 1;
				side2 = fork1B - 1;

				int c;
				// pad1, pad2 must hold X moves
				boolean pad1B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (pad1 == xMoves[c]) {
						pad1B = true;
						break;
					}
				}
				boolean pad2B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (pad2 == xMoves[c]) {
						pad2B = true;
						break;
					}
				}

				// fork1, fork2 must not hold O moves
				boolean fork1Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork1 == oMoves[c]) {
						fork1Free = false;
						break;
					}
				}
				boolean fork2Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork2 == oMoves[c]) {
						fork2Free = false;
						break;
					}
				}

				// maze1, maze2 must hold X moves
				boolean maze1B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (maze1 == xMoves[c]) {
						maze1B = true;
						break;
					}
				}
				boolean maze2B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (maze2 == xMoves[c]) {
						maze2B = true;
						break;
					}
				}

				// fork1B, side1, side2 must not hold O moves
				boolean fork1Bfree = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork1B == oMoves[c]) {
						fork1Bfree = false;
						break;
					}
				}
				boolean side1Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (side1 == oMoves[c]) {
						side1Free = false;
						break;
					}
				}
				boolean side2Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (side2 == oMoves[c]) {
						side2Free = false;
						break;
					}
				}

				// V1 Normal:
				found = pad1B && pad2B && fork1Free && fork2Free && maze1B
						&& maze2B && fork1Bfree && side1Free && side2Free;

				// V1B:
				if (!found) {
					// The variants run in order, each only if the ones before it failed. Each one
					// changes the flags left by the previous variant rather than starting fresh,
					// so reordering them changes which boards match. Here fork1B must hold an X
					// and maze2 need not. An O on maze2 clears pad1B, which also fails every later
					// variant until V1G resets pad1B.
					maze2B = true;
					fork1Bfree = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							pad1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1C:
				if (!found) {
					// On top of V1B's flags, maze1 only needs to be free of O and maze2 must hold
					// an X again.
					maze1B = true;
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1D:
				if (!found) {
					// pad2 now only needs to be free of O, fork2 must hold an X, maze1 must hold
					// an X again, and fork1B must be free of O.
					fork1Bfree = true;
					pad2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (pad2 == oMoves[c]) {
							pad2B = false;
							break;
						}
					}
					fork2Free = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork2 == xMoves[c]) {
							fork2Free = true;
							break;
						}
					}
					maze1B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							maze1B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (fork1B == oMoves[c]) {
							fork1Bfree = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1E:
				if (!found) {
					// Keeps V1D's pad2, fork2 and maze1 flags. maze2 need only be free of O, and
					// fork1B must hold an X.
					fork1Bfree = false;
					maze2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							maze2B = false;
							break;
						}
					}
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1F:
				if (!found) {
					// The same checks as V1C, applied to the flags left by V1D and V1E.
					maze1B = true;
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1G:
				if (!found) {
					// From here pad1 only needs to be free of O, and fork1B to be free of O.
					pad1B = true;
					maze1B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							maze1B = true;
							break;
						}
					}
					pad2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							pad2B = true;
							break;
						}
					}
					fork1Bfree = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (fork1B == oMoves[c]) {
							fork1Bfree = false;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (pad1 == oMoves[c]) {
							pad1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1H:
				if (!found) {
					fork1Bfree = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					maze2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							maze2B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1I:
				if (!found) {
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					maze1B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				checkMove = fork1;
			}
			if (found && isFree(checkMove)) {
				chosenMove = checkMove;
				return true;
			}
		}
		return false;
	}

	// Check if you can do a leftward fork.
	public boolean findForkLeftward() {
		boolean found = false;
		int k;
		int x;
		int checkMove = 0;
		for (k = 0; k <= lastXIndex; k++) {
			x = xMoves[k];
			// x must lie in columns 0..2 of rows 43..93
			boolean inRange = false;
			// Accepts 43..45, 53..55, up to 93..95. The lowest derived cell is 30 and fork2 is at
			// least 7.
			for (int row = 43; row <= 93; row += 10) {
				for (int col = 0; col <= 2; col++) {
					if (x == row + col) {
						inRange = true;
						break;
					}
				}
				if (inRange) {
					break;
				}
			}
			if (inRange) {
				int pad1, pad2, fork1, fork2, maze1, maze2, fork1B, side1, side2;

				// Worked example for x=53: pad1=35, pad2=26, fork1=44, fork2=17, maze1=43,
				// maze2=42, fork1B=41, side1=45, side2=40.
				pad1 = x - 18;
				pad2 = pad1 - 9;
				fork1 = x - 9;
				fork2 = pad2 - 9;
				maze1 = fork1 - 1;
				maze2 = maze1 - 1;
				fork1B = maze2 - 1;
				side1 = fork1 + 1;
				side2 = fork1B - 1;

				int c;
				// pad1, pad2 must hold X moves
				boolean pad1B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (pad1 == xMoves[c]) {
						pad1B = true;
						break;
					}
				}
				boolean pad2B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (pad2 == xMoves[c]) {
						pad2B = true;
						break;
					}
				}

				// fork1, fork2 must not hold O moves
				boolean fork1Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork1 == oMoves[c]) {
						fork1Free = false;
						break;
					}
				}
				boolean fork2Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork2 == oMoves[c]) {
						fork2Free = false;
						break;
					}
				}

				// maze1, maze2 must hold X moves
				boolean maze1B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (maze1 == xMoves[c]) {
						maze1B = true;
						break;
					}
				}
				boolean maze2B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (maze2 == xMoves[c]) {
						maze2B = true;
						break;
					}
				}

				// fork1B, side1, side2 must not hold O moves
				boolean fork1Bfree = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork1B == oMoves[c]) {
						fork1Bfree = false;
						break;
					}
				}
				boolean side1Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (side1 == oMoves[c]) {
						side1Free = false;
						break;
					}
				}
				boolean side2Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (side2 == oMoves[c]) {
						side2Free = false;
						break;
					}
				}

				// V1 Normal:
				found = pad1B && pad2B && fork1Free && fork2Free && maze1B
						&& maze2B && fork1Bfree && side1Free && side2Free;

				// V1B:
				if (!found) {
					maze2B = true;
					fork1Bfree = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							pad1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1C:
				if (!found) {
					maze1B = true;
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1D:
				if (!found) {
					fork1Bfree = true;
					pad2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (pad2 == oMoves[c]) {
							pad2B = false;
							break;
						}
					}
					fork2Free = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork2 == xMoves[c]) {
							fork2Free = true;
							break;
						}
					}
					maze1B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							maze1B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (fork1B == oMoves[c]) {
							fork1Bfree = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1E:
				if (!found) {
					fork1Bfree = false;
					maze2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							maze2B = false;
							break;
						}
					}
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1F:
				if (!found) {
					maze1B = true;
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1G:
				if (!found) {
					pad1B = true;
					maze1B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							maze1B = true;
							break;
						}
					}
					pad2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							pad2B = true;
							break;
						}
					}
					fork1Bfree = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (fork1B == oMoves[c]) {
							fork1Bfree = false;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (pad1 == oMoves[c]) {
							pad1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1H:
				if (!found) {
					fork1Bfree = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					maze2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							maze2B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1I:
				if (!found) {
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					maze1B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				checkMove = fork1;
			}
			if (found && isFree(checkMove)) {
				chosenMove = checkMove;
				return true;
			}
		}
		return false;
	}

    /**
     * Returns true and stores P in chosenMove for the first X move, in xMoves order, whose
     * surrounding cells match any of the arrangements below and whose P passes isFree. Otherwise
     * returns false, which includes the case where lastXIndex is below 0.
     */
    public boolean findThreatMove() {
        boolean chooseX = false;
        int P = 0;
        // chooseX and P are not reset for each X move. An X move outside the block therefore
        // re-tests the previous P with the previous verdict.
        int psXIndex = 0;
        while (psXIndex <= lastXIndex) {
            int xm0 = xMoves[psXIndex];
            boolean inCol0 = false;
            // only X moves inside the searched block of cells are considered
            for (int baseIdx = 23; baseIdx <= 73; baseIdx += 10) {
                // Together with the outer loop this accepts 23 to 27, 33 to 37 and so on up to 73
                // to 77, which is six rows of five values. Any other X move is skipped.
                for (int colIdx = 0; colIdx <= 4; colIdx++) {
                    int preset = baseIdx + colIdx;
                    if (xm0 == preset) {
                        inCol0 = true;
                        break;
                    }
                }
                if (inCol0) break;
            }
            if (inCol0) {
                // Offsets for xm0 = 23: S 14, asterisk 5, E 32, P 41, N 40, U 42, T 43, I 44, R
                // 45. Across the whole block the derived values stay within 5 to 99.
                int S = xm0 - 9;
                int asterisk = S - 9;
                P = xm0 + 18;
                int E = xm0 + 9;
                int U = P + 1;
                int T = U + 1;
                int I = T + 1;
                int R = I + 1;
                int N = P - 1;
                // X flags are 1 when the cell is among the X moves. O flags start at 1 and drop to
                // 0 when the cell is among the O moves, so they mean "not taken by O", not
                // "empty".
                int globalXBoolS = 0;
                for (int i = 0; i <= lastXIndex; i++) {
                    int tempInt = xMoves[i];
                    if (S == tempInt) {
                        globalXBoolS = 1;
                        break;
                    }
                }
                int globalXBoolAsterisk = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                    int tempInt = xMoves[j];
                    if (asterisk == tempInt) {
                        globalXBoolAsterisk = 1;
                        break;
                    }
                }
                int globalOBoolP = 1;
                for (int k = 0; k <= lastOIndex; k++) {
                    int tempInt = oMoves[k];
                    if (P == tempInt) {
                        globalOBoolP = 0;
                        break;
                    }
                }
                int globalOBoolE = 1;
                for (int l = 0; l <= lastOIndex; l++) {
                    int tempInt = oMoves[l];
                    if (E == tempInt) {
                        globalOBoolE = 0;
                        break;
                    }
                }
                int globalXBoolU = 0;
                for (int m = 0; m <= lastXIndex; m++) {
                    int tempInt = xMoves[m];
                    if (U == tempInt) {
                        globalXBoolU = 1;
                        break;
                    }
                }
                int globalXBoolT = 0;
                for (int n = 0; n <= lastXIndex; n++) {
                    int tempInt = xMoves[n];
                    if (T == tempInt) {
                        globalXBoolT = 1;
                        break;
                    }
                }
                int globalOBoolI = 1;
                for (int o = 0; o <= lastOIndex; o++) {
                    int tempInt = oMoves[o];
                    if (I == tempInt) {
                        globalOBoolI = 0;
                        break;
                    }
                }
                int globalOBoolR = 1;
                for (int p = 0; p <= lastOIndex; p++) {
                    int tempInt = oMoves[p];
                    if (R == tempInt) {
                        globalOBoolR = 0;
                        break;
                    }
                }
                int globalOBoolN = 1;
                for (int q = 0; q <= lastOIndex; q++) {
                    int tempInt = oMoves[q];
                    if (N == tempInt) {
                        globalOBoolN = 0;
                        break;
                    }
                }
                // First arrangement: X on S, asterisk, U and T, and no O on P, E, I, R or N.
                if (globalXBoolS != 0 &&
                    globalXBoolAsterisk != 0 &&
                    globalOBoolP != 0 &&
                    globalOBoolE != 0 &&
                    globalXBoolU != 0 &&
                    globalXBoolT != 0 &&
                    globalOBoolI != 0 &&
                    globalOBoolR != 0 &&
                    globalOBoolN != 0) {
                    chooseX = true;
                } else {
                    chooseX = false;
                }
                // the following blocks try other arrangements of the pattern
                if (!chooseX) {
                    globalXBoolT = 1;
                    globalOBoolI = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (T == tempInt) {
                            globalXBoolS = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalXBoolU = 1;
                    globalXBoolT = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 1;
                    globalXBoolAsterisk = 1;
                    for (int r = 0; r <= lastOIndex; r++) {
                        int tempInt = oMoves[r];
                        if (asterisk == tempInt) {
                            globalXBoolAsterisk = 0;
                            break;
                        }
                    }
                    globalOBoolE = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (E == tempInt) {
                            globalOBoolE = 1;
                            break;
                        }
                    }
                    globalXBoolU = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 0;
                    globalXBoolT = 1;
                    for (int r = 0; r <= lastOIndex; r++) {
                        int tempInt = oMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 0;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalXBoolU = 1;
                    globalXBoolT = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    // The S flag restarts at 1 and only an O on S clears it, so from here on S
                    // needs to be free of O rather than hold an X.
                    globalXBoolS = 1;
                    globalXBoolU = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (U == tempInt) {
                            globalXBoolU = 1;
                            break;
                        }
                    }
                    globalXBoolAsterisk = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (U == tempInt) {
                            globalXBoolAsterisk = 1;
                            break;
                        }
                    }
                    globalOBoolI = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 0;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (S == tempInt) {
                            globalXBoolS = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    int globalOBoolT = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (T == tempInt) {
                            globalOBoolT = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalOBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    // Last arrangement: T must hold an X and U only needs to be free of O. Fresh
                    // flags are used, so the older U and T flags are not consulted.
                    int globalXBoolT2 = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (T == tempInt) {
                            globalXBoolT2 = 1;
                            break;
                        }
                    }
                    int globalOBoolU = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalOBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalOBoolU != 0 &&
                        globalXBoolT2 != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
            }
            if (chooseX) {
                // The arrangements only rule out an O on P, and isFree decides the move. If isFree
                // rejects P, no further arrangement is tried for this X move, and the search moves
                // on to the next X move.
                boolean canChoose = isFree(P);
                if (canChoose) {
                    chosenMove = P;
                    return true;
                }
            }
            psXIndex += 1;
        }
        // Reached when no X move gives a matching arrangement with a free P. chosenMove is not
        // changed.
        return false;
    }

    /**
     * Same contract as findThreatMove, but with a narrower block and a different layout of cells
     * around P.
     */
    public boolean findAltThreatMove() {
        boolean chooseX = false;
        int P = 0;
        // As in findThreatMove, chooseX and P carry over between X moves.
        int psXIndex = 0;
        while (psXIndex <= lastXIndex) {
            int xm0 = xMoves[psXIndex];
            boolean inCol0 = false;
            // only X moves inside the searched block of cells are considered
            for (int baseIdx = 24; baseIdx <= 74; baseIdx += 10) {
                // Together with the outer loop this accepts 24 to 27, 34 to 37 and so on up to 74
                // to 77, which is six rows of four values.
                for (int colIdx = 0; colIdx <= 3; colIdx++) {
                    int preset = baseIdx + colIdx;
                    if (xm0 == preset) {
                        inCol0 = true;
                        break;
                    }
                }
                if (inCol0) break;
            }
            if (inCol0) {
                int S = xm0 - 9;
                int asterisk = S - 9;
                P = xm0 + 18;
                int E = xm0 + 9;
                int U = P + 1;
                int T = U + 1;
                int I = P - 1;
                int R = T + 1;
                int N = I - 1;
                // X flags mean "held by X"; O flags start at 1 and mean "not taken by O".
                int globalXBoolS = 0;
                for (int i = 0; i <= lastXIndex; i++) {
                    int tempInt = xMoves[i];
                    if (S == tempInt) {
                        globalXBoolS = 1;
                        break;
                    }
                }
                int globalXBoolAsterisk = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                    int tempInt = xMoves[j];
                    if (asterisk == tempInt) {
                        globalXBoolAsterisk = 1;
                        break;
                    }
                }
                int globalOBoolP = 1;
                for (int k = 0; k <= lastOIndex; k++) {
                    int tempInt = oMoves[k];
                    if (P == tempInt) {
                        globalOBoolP = 0;
                        break;
                    }
                }
                int globalOBoolE = 1;
                for (int l = 0; l <= lastOIndex; l++) {
                    int tempInt = oMoves[l];
                    if (E == tempInt) {
                        globalOBoolE = 0;
                        break;
                    }
                }
                int globalXBoolU = 0;
                for (int m = 0; m <= lastXIndex; m++) {
                    int tempInt = xMoves[m];
                    if (U == tempInt) {
                        globalXBoolU = 1;
                        break;
                    }
                }
                int globalXBoolT = 0;
                for (int n = 0; n <= lastXIndex; n++) {
                    int tempInt = xMoves[n];
                    if (T == tempInt) {
                        globalXBoolT = 1;
                        break;
                    }
                }
                int globalOBoolI = 1;
                for (int o = 0; o <= lastOIndex; o++) {
                    int tempInt = oMoves[o];
                    if (I == tempInt) {
                        globalOBoolI = 0;
                        break;
                    }
                }
                int globalOBoolR = 1;
                for (int p = 0; p <= lastOIndex; p++) {
                    int tempInt = oMoves[p];
                    if (R == tempInt) {
                        globalOBoolR = 0;
                        break;
                    }
                }
                int globalOBoolN = 1;
                for (int q = 0; q <= lastOIndex; q++) {
                    int tempInt = oMoves[q];
                    if (N == tempInt) {
                        globalOBoolN = 0;
                        break;
                    }
                }
                if (globalXBoolS != 0 &&
                    globalXBoolAsterisk != 0 &&
                    globalOBoolP != 0 &&
                    globalOBoolE != 0 &&
                    globalXBoolU != 0 &&
                    globalXBoolT != 0 &&
                    globalOBoolI != 0 &&
                    globalOBoolR != 0 &&
                    globalOBoolN != 0) {
                    chooseX = true;
                } else {
                    chooseX = false;
                }
                // the following blocks try other arrangements of the pattern
                if (!chooseX) {
                    globalXBoolT = 1;
                    globalOBoolI = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (T == tempInt) {
                            globalXBoolS = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalXBoolU = 1;
                    globalXBoolT = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 1;
                    globalXBoolAsterisk = 1;
                    for (int r = 0; r <= lastOIndex; r++) {
                        int tempInt = oMoves[r];
                        if (asterisk == tempInt) {
                            globalXBoolAsterisk = 0;
                            break;
                        }
                    }
                    globalOBoolE = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (E == tempInt) {
                            globalOBoolE = 1;
                            break;
                        }
                    }
                    globalXBoolU = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 0;
                    globalXBoolT = 1;
                    for (int r = 0; r <= lastOIndex; r++) {
                        int tempInt = oMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 0;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalXBoolU = 1;
                    globalXBoolT = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    // From here on S needs to be free of O rather than hold an X.
                    globalXBoolS = 1;
                    globalXBoolU = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (U == tempInt) {
                            globalXBoolU = 1;
                            break;
                        }
                    }
                    globalXBoolAsterisk = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (U == tempInt) {
                            globalXBoolAsterisk = 1;
                            break;
                        }
                    }
                    globalOBoolI = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 0;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (S == tempInt) {
                            globalXBoolS = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    int globalOBoolT = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (T == tempInt) {
                            globalOBoolT = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalOBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    // Last arrangement: T must hold an X and U only needs to be free of O, using
                    // fresh flags.
                    int globalXBoolT2 = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (T == tempInt) {
                            globalXBoolT2 = 1;
                            break;
                        }
                    }
                    int globalOBoolU = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalOBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalOBoolU != 0 &&
                        globalXBoolT2 != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
            }
            if (chooseX) {
                // If isFree rejects P, the search moves on to the next X move without trying later
                // arrangements.
                boolean canChoose = isFree(P);
                if (canChoose) {
                    chosenMove = P;
                    return true;
                }
            }
            psXIndex += 1;
        }
        return false;
    }

    /**
     * Returns true and sets chosenMove to the first candidate that matches one of the patterns
     * below and passes isFree. Otherwise it returns false and leaves chosenMove as it was.
     */
    public boolean findForkLow() {
	
        boolean found;
        boolean ret = false;
        int r;

        // The loop breaks at the first accepted candidate, so X marks stored earlier take priority
        // over later ones.
        for (int doNotUse = 0; doNotUse <= lastXIndex; ++doNotUse) {
            r = xMoves[doNotUse];
            found = false;
            // only X marks on cells 25-27, 35-37, ..., 75-77 are considered
            for (int s = 25; s <= 75; s += 10) {
                // The break below leaves only the t loop, which is why found is tested again
                // before leaving the s loop.
                for (int t = 0; t <= 2; ++t) {
                    if (r == s + t) {
                        found = true;
                        break;
                    }
                }
                if (found)
                    break;
            }

            if (found) {
                // s, t and u must be derived before r is overwritten with the candidate. They step
                // by 9 through the X mark, and the candidate continues that step at r + 18.
                // Example r = 25: s = 16, t = 7, u = 34, candidate 43, v1 = 44, v2 = 42, v3 = 41,
                // v4 = 45, x1 = 40.
                int s = r - 9;
                int t = s - 9;
                int u = r + 9;
                // candidate cell for the fork
                r = r + 18;
                int v1 = r + 1;
                int v2 = r - 1;
                int v3 = r - 2;
                int v4 = r + 2;
                int x1 = v3 - 1;


                // p, q, c, d: cells held by X; a, b, a1, a2, a3: cells not held by O
                boolean p = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (s == xMoves[w]) {
                        p = true;
                        break;
                    }
                }
                boolean q = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (t == xMoves[w]) {
                        q = true;
                        break;
                    }
                }
                boolean a = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (r == oMoves[w]) {
                        a = false;
                        break;
                    }
                }
                boolean b = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (u == oMoves[w]) {
                        b = false;
                        break;
                    }
                }
                boolean c = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (v1 == xMoves[w]) {
                        c = true;
                        break;
                    }
                }
                boolean d = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (v2 == xMoves[w]) {
                        d = true;
                        break;
                    }
                }
                boolean a1 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (v3 == oMoves[w]) {
                        a1 = false;
                        break;
                    }
                }
                boolean a2 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (v4 == oMoves[w]) {
                        a2 = false;
                        break;
                    }
                }
                boolean a3 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (x1 == oMoves[w]) {
                        a3 = false;
                        break;
                    }
                }
                // The first pattern needs all nine flags to hold.
                if (p && q && a && b && c && d && a1 && a2 && a3)
                    found = true;
                else found = false;

                // otherwise try the other patterns around the same cell
                if (!found) {
                    // Flags are never reset between patterns. Each block below overwrites only
                    // some of them and keeps the rest from the blocks before it, so the order of
                    // these blocks is part of the logic and moving one changes what later ones
                    // accept. Here d is forced true and left out of the test, a1 now asks for an X
                    // on v3, and p is cleared when O holds v2.
                    d = true;
                    a1 = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            p = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }
                if (!found) {
                    // c is now true unless O holds v1, d asks again for an X on v2, and p, q and
                    // a1 keep the values set by the block above.
                    c = true;
                    d = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            d = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            c = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                // From here, q means t is not held by O and b means u is held by X, so the
                // meanings given for the first pattern no longer hold.
                if (!found) {
                    a1 = true;
                    q = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (t == oMoves[w]) {
                            q = false;
                            break;
                        }
                    }
                    b = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (u == xMoves[w]) {
                            b = true;
                            break;
                        }
                    }
                    c = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            c = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v3 == oMoves[w]) {
                            a1 = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    // d now means v2 is not held by O, and a1 again asks for an X on v3.
                    a1 = false;
                    d = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            d = false;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    c = true;
                    d = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            d = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            c = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    // p now means s is not held by O, and both c and q ask for an X on v1.
                    p = true;
                    c = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            c = true;
                            break;
                        }
                    }
                    q = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            q = true;
                            break;
                        }
                    }
                    a1 = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v3 == oMoves[w]) {
                            a1 = false;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (s == oMoves[w]) {
                            p = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    a1 = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    // This test uses x in place of d, so the d left by earlier blocks has no
                    // effect here.
                    boolean x = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            x = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && x && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }
                if (!found) {
                    // x and y take the places of d and c, so neither earlier value has any effect
                    // in this last test.
                    boolean x = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            x = true;
                            break;
                        }
                    }
                    boolean y = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            y = false;
                            break;
                        }
                    }

                    if (p && q && a && b && y && x && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

            }

            // r holds the candidate only when found is true. If isFree rejects it, the scan moves
            // on to the next X mark rather than to another pattern.
            if (found) {
            	if (isFree(r)) {
                        chosenMove = r;
                        ret = true;
                        break;
                }
            }
        }

        return ret;
    }

    /**
     * Same contract and the same pattern sequence as findForkLow, but only X marks on cells 26-27,
     * 36-37, ..., 76-77 are used. Apart from v4, the neighbours checked lie below the candidate.
     * Example r = 26: s = 17, t = 8, u = 35, candidate 44, v1 = 43, v2 = 42, v3 = 41, v4 = 45, x1
     * = 40.
     */
    public boolean findForkHigh() {
	
        boolean found;
        boolean ret = false;
        int r;

        for (int doNotUse = 0; doNotUse <= lastXIndex; ++doNotUse) {
            r = xMoves[doNotUse];
            found = false;
            // only X marks on cells 26-27, 36-37, ..., 76-77 are considered
            for (int s = 26; s <= 76; s += 10) {
                // The break below leaves only the t loop, which is why found is tested again
                // before leaving the s loop.
                for (int t = 0; t <= 1; ++t) {
                    if (r == s + t) {
                        found = true;
                        break;
                    }
                }
                if (found)
                    break;
            }

            if (found) {
                // s, t and u must be derived before r is overwritten with the candidate.
                int s = r - 9;
                int t = s - 9;
                int u = r + 9;
                // candidate cell for the fork
                r = r + 18;
                int v1 = r - 1;
                int v2 = r - 2;
                int v3 = r - 3;
                int v4 = r + 1;
                int x1 = v3 - 1;


                // p, q, c, d: cells held by X; a, b, a1, a2, a3: cells not held by O
                boolean p = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (s == xMoves[w]) {
                        p = true;
                        break;
                    }
                }
                boolean q = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (t == xMoves[w]) {
                        q = true;
                        break;
                    }
                }
                boolean a = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (r == oMoves[w]) {
                        a = false;
                        break;
                    }
                }
                boolean b = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (u == oMoves[w]) {
                        b = false;
                        break;
                    }
                }
                boolean c = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (v1 == xMoves[w]) {
                        c = true;
                        break;
                    }
                }
                boolean d = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (v2 == xMoves[w]) {
                        d = true;
                        break;
                    }
                }
                boolean a1 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (v3 == oMoves[w]) {
                        a1 = false;
                        break;
                    }
                }
                boolean a2 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (v4 == oMoves[w]) {
                        a2 = false;
                        break;
                    }
                }
                boolean a3 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (x1 == oMoves[w]) {
                        a3 = false;
                        break;
                    }
                }
                // The first pattern needs all nine flags to hold.
                if (p && q && a && b && c && d && a1 && a2 && a3)
                    found = true;
                else found = false;

                // otherwise try the other patterns around the same cell
                if (!found) {
                    // As in findForkLow, flags carry over from block to block, so the blocks must
                    // stay in this order. d is forced true and left out of the test, a1 asks for
                    // an X on v3, and p is cleared when O holds v2.
                    d = true;
                    a1 = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            p = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }
                if (!found) {
                    c = true;
                    d = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            d = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            c = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                // From here, q means t is not held by O and b means u is held by X.
                if (!found) {
                    a1 = true;
                    q = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (t == oMoves[w]) {
                            q = false;
                            break;
                        }
                    }
                    b = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (u == xMoves[w]) {
                            b = true;
                            break;
                        }
                    }
                    c = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            c = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v3 == oMoves[w]) {
                            a1 = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    a1 = false;
                    d = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            d = false;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    c = true;
                    d = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            d = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            c = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    // p now means s is not held by O, and both c and q ask for an X on v1.
                    p = true;
                    c = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            c = true;
                            break;
                        }
                    }
                    q = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            q = true;
                            break;
                        }
                    }
                    a1 = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v3 == oMoves[w]) {
                            a1 = false;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (s == oMoves[w]) {
                            p = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    a1 = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    // This test uses x in place of d, so the d left by earlier blocks has no
                    // effect here.
                    boolean x = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            x = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && x && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }
                if (!found) {
                    boolean x = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            x = true;
                            break;
                        }
                    }
                    boolean y = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            y = false;
                            break;
                        }
                    }

                    if (p && q && a && b && y && x && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

            }

            // If isFree rejects the candidate, the scan moves on to the next X mark rather than to
            // another pattern.
            if (found) {
            	if (isFree(r)) {
                        chosenMove = r;
                        ret = true;
                        break;
                }
            }
        }

        return ret;
    }

	/**
	 * Tests each X move in xMoves order and returns on the first one whose pattern matches and
	 * whose nextMove isFree. If lastXIndex is below 0, nothing is scanned and the result is false.
	 */
	public boolean findDoubleThreat2()
	{
        int nextMove = 0;
        boolean patternFound = false;
        boolean validPosition = false;
	
        for (int i = 0; i <= lastXIndex; i++) {
        	int nextXFrom = xMoves[i];
    		// validPosition is declared outside the loop, so it must be reset here. Otherwise a
    		// match on an earlier X move would let an out-of-range move through.
    		validPosition = false;
    		// Only X moves on squares 62-67 and 72-77 are considered
    		for (int j = 62; j <= 72; j += 10) {
            	for (int k = 0; k <= 5; k++) {
                    if (nextXFrom == j + k) {
                    	validPosition = true;
                    	// This break leaves only the k loop. The check after it stops the j loop
                    	// as well.
                    	break;
                    }
                }
            	if (validPosition) {
            		break;
            	}
            }
        
        	if (validPosition) {
        		// Worked example for nextXFrom = 62: _d 71, _c 80, _e 53, nextMove 44, _a 34, _b
        		// 24, _f 14, _g 54, _h 4. These values are only compared against the move lists
        		// and never used as indexes, so no bounds check is needed.
        		int _d = nextXFrom + 9;
                int _c = _d + 9;
                int _e = nextXFrom - 9;
                nextMove = nextXFrom - 18;
                int _a = nextMove - 10;
                int _b = _a - 10;
                int _f = _b - 10;
                int _g = nextMove + 10;
                int _h = _f - 10;
                
                // Each scan sets a flag to 1 or 0. Scans over xMoves start at 0 and need X on the
                // square; scans over oMoves start at 1 and need the square free of O.
                int condition1 = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                	if (_d == xMoves[j]) {
                		condition1 = 1;
                		break;
                	}
                }
                int condition2 = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                	if (_c == xMoves[j]) {
                		condition2 = 1;
                		break;
                	}
                }
                int condition3 = 1;
                for (int j = 0; j <= lastOIndex; j++) {
                	if (nextMove == oMoves[j]) {
                		condition3 = 0;
                		break;
                	}
                }
                int condition4 = 1;
                for (int j = 0; j <= lastOIndex; j++) {
                	if (_e == oMoves[j]) {
                		condition4 = 0;
                		break;
                	}    	
                }
                int condition5 = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                	if (_a == xMoves[j]) {
                		condition5 = 1;
                		break;
                	}
                }
                int condition6 = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                	if (_b == xMoves[j]) {
                		condition6 = 1;
                		break;
                	}    	
                }
                int condition7 = 1;
                for (int j = 0; j <= lastOIndex; j++) {
                	if (_f == oMoves[j]) {
                		condition7 = 0;
                		break;
                	}
                }
                int condition8 = 1;
                for (int j = 0; j <= lastOIndex; j++) {
                	if (_g == oMoves[j]) {
                		condition8 = 0;
                		break;
                	}
                }
                int condition9 = 1;
                for (int j = 0; j <= lastOIndex; j++) {
                	if (_h == oMoves[j]) {
                		condition9 = 0;
                		break;
                	}
                }
                // Pattern 1: X on _d, _c, _a and _b, with no O on nextMove, _e, _f, _g or _h.
                if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                	patternFound = true;
                } else {
                	patternFound = false;                
                }
                
                // The following blocks reuse and overwrite condition1 to condition9, so each block
                // tests whatever the earlier blocks left behind. Reordering or removing a block
                // changes what the later ones check.
                if (!patternFound) {
                	// Setting condition6 to 1 has no effect on this test. It is here only for the
                	// blocks that follow.
                	condition6 = 1;
                	condition7 = 0;
                    for (int j = 0; j <= lastXIndex; j++) {
                    	if (_f == xMoves[j]) {
                    		condition7 = 1;
                    		break;
                    	}
                    }	
                    // This scan only clears condition1, so from now on condition1 means X on _d
                    // and no O on _b.
                    for (int j = 0; j <= lastOIndex; j++) {
                    	if (_b == oMoves[j]) {
                    		condition1 = 0;
                    		break;
                    	}
                    }
                    // condition6 is left out on purpose. Pattern 2 swaps "X on _b" for "X on _f".
                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && condition5 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                    	patternFound = true;
                    } else {
                    	patternFound = false;
                    }
                }
                // Pattern 3: condition5 becomes "no O on _a" and condition6 becomes "X on _b".
                // condition7 is still "X on _f" from pattern 2.
                if (!patternFound) {
                	condition5 = 1;
                	condition6 = 0;
                    for (int j = 0; j <= lastXIndex; j++) {
                    	if (_b == xMoves[j]) {
                    		condition6 = 1;
                    		break;
                    	}
                    }	
                    for (int j = 0; j <= lastOIndex; j++) {
                    	if (_a == oMoves[j]) {
                    		condition5 = 0;
                    		break;
                    	}
                    }
                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                        condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                        condition7 == 1 && condition8 == 1 && condition9 == 1) {
                        patternFound = true;
                    } else {
                        patternFound = false;
                    }
                }
                // Pattern 4 flips several flags. condition2 becomes "no O on _c", condition4 "X on
                // _e", condition5 "X on _a" and condition7 "no O on _f". condition6 stays "X on
                // _b" from pattern 3.
                if (!patternFound) {
                    condition7 = 1;
                    condition2 = 1;
                    for (int j = 0; j <= lastOIndex; j++) {
                    	if (_c == oMoves[j]) {
                    		condition2 = 0;
                    		break;
                    	}
                    }	
                    condition4 = 0;
                    for (int j = 0; j <= lastXIndex; j++) {
                    	if (_e == xMoves[j]) {
                    		condition4 = 1;
                    		break;
                    	}
                    }	
                    condition5 = 0;
                    for (int j = 0; j <= lastXIndex; j++) {
                    	if (_a == xMoves[j]) {
                    		condition5 = 1;
                    		break;
                    	}
                    }
                    for (int j = 0; j <= lastOIndex; j++) {
                    	if (_f == oMoves[j]) {
                    		condition7 = 0;
                    		break;
                    	}
                    }
                    
                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                        condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                        condition7 == 1 && condition8 == 1 && condition9 == 1) {
                        patternFound = true;
                    } else {
                        patternFound = false;
                    }
                }
                // Pattern 5 keeps pattern 4's values but makes condition6 "no O on _b" and
                // condition7 "X on _f".
                if (!patternFound) {
                	condition7 = 0;
                	condition6 = 1;
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_b == oMoves[j]) {
                    		condition6 = 0;
                    		break;
                    	}
                    }
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_f == xMoves[j]) {
                    		condition7 = 1;
                    		break;
                    	}
                    }
                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                    	patternFound = true;
                    } else {
                    	patternFound = false;
                    }
                }
                
                // Pattern 6 is the same pair as pattern 3, but it now runs against condition2 and
                // condition4 as pattern 4 left them.
                if (!patternFound) {
                	condition5 = 1;
                	condition6 = 0;
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_b == xMoves[j]) {
                    		condition6 = 1;
                    		break;
                    	}
                    }
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_a == oMoves[j]) {
                    		condition5 = 0;
                    		break;
                    	}
                    }
                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                    	patternFound = true;
                    } else {
                    	patternFound = false;
                    }
                }
                
                // Pattern 7 resets condition1, so it now means only "no O on _d". condition7 goes
                // back to "no O on _f", and condition4 is still "X on _e".
                if (!patternFound) {
                	condition1 = 1;
                	condition5 = 0;
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_a == xMoves[j]) {
                    		condition5 = 1;
                    		break;
                    	}
                    }
                	condition2 = 0;
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_a == xMoves[j]) {
                    		condition2 = 1;
                    		break;
                    	}
                    }
                	condition7 = 1;
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_f == oMoves[j]) {
                    		condition7 = 0;
                    		break;
                    	}
                    }
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_d == oMoves[j]) {
                    		condition1 = 0;
                    		break;
                    	}
                    }
                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                   		patternFound = true;
                    } else {
                    	patternFound = false;
                    }
                }
                
                // Pattern 8 uses altCondition6 so that condition6 keeps the "X on _b" value from
                // pattern 6 for the last block.
                if (!patternFound) {
                	condition7 = 0;
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_f == xMoves[j]) {
                    		condition7 = 1;
                    		break;
                    	}
                    }
                	// Checked apart, condition6 itself stays unchanged
                	int altCondition6 = 1;
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_b == oMoves[j]) {
                    		altCondition6 = 0;
                    		break;
                    	}
                    }
                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && condition5 == 1 && altCondition6 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                    	patternFound = true;
                    } else {
                    	patternFound = false;
                    }
                }
                
                // In pattern 9, condition7 is "X on _f" as pattern 8 left it.
                if (!patternFound) {
                	// Checked apart, condition5 and condition6 themselves stay unchanged
                	int altCondition6 = 0;
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_b == xMoves[j]) {
                    		altCondition6 = 1;
                    		break;
                    	}
                    }
                	int altCondition5 = 1;
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_a == oMoves[j]) {
                    		altCondition5 = 0;
                    		break;
                    	}
                    }
                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && altCondition5 == 1 && altCondition6 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                    	patternFound = true;
                    } else {
                    	patternFound = false;
                    }
                }
        	}
        	
        	// If no pattern matched, or nextMove is taken, the scan goes on with the next X move.
        	if (patternFound) {
        		if (isFree(nextMove)) {
        			chosenMove = nextMove;
        			return true;
        		}
        	}
        }
        
        // Reached when xMoves is empty or no X move gave a free nextMove.
        return false;
    }

	/**
	 * This uses the same nine-block pattern sequence and the same carry-over of flags as
	 * findDoubleThreat2. Only the squares differ: _a and _g lie above nextMove instead of one
	 * below and one above. The starting rows also include 52-57.
	 */
	public boolean findSecondThreat()
	{
        int nextMove = 0;
        boolean patternFound = false;
        boolean validPosition = false;
        
        for (int i = 0; i <= lastXIndex; i++) {
        	int nextXFrom = xMoves[i];
	        validPosition = false;
	        // Only X moves on squares 52-57, 62-67 and 72-77 are considered
	        for (int j = 52; j <= 72; j += 10) {
	            for (int k = 0; k <= 5; k++) {
	                if (nextXFrom == j + k) {
	                	validPosition = true;
	                	break;
	                }
	            }
	            if (validPosition) {
	            	break;
	            }
	        }
	
	        if (validPosition) {
	                // Worked example for nextXFrom = 52: _d 61, _c 70, _e 43, nextMove 34, _a 44,
	                // _b 24, _f 14, _g 54, _h 4.
	                int _d = nextXFrom + 9;
	                int _c = _d + 9;
	                int _e = nextXFrom - 9;
	                nextMove = nextXFrom - 18;
	                // Here _a is nextMove + 10, so _a comes out equal to nextXFrom - 8.
	                int _a = nextMove + 10;
	                int _b = nextMove - 10;
	                int _f = _b - 10;
	                int _g = _a + 10;
	                int _h = _f - 10;
	                
	                int condition1 = 0;
	                for (int j = 0; j <= lastXIndex; j++) {
	                	if (_d == xMoves[j]) {
	                		condition1 = 1;
	                		break;
	                	}
	                }
	                int condition2 = 0;
	                for (int j = 0; j <= lastXIndex; j++) {
	                	if (_c == xMoves[j]) {
	                		condition2 = 1;
	                		break;
	                	}
	                }
	                int condition3 = 1;
	                for (int j = 0; j <= lastOIndex; j++) {
	                	if (nextMove == oMoves[j]) {
	                		condition3 = 0;
	                		break;
	                	}
	                }
	                int condition4 = 1;
	                for (int j = 0; j <= lastOIndex; j++) {
	                	if (_e == oMoves[j]) {
	                		condition4 = 0;
	                		break;
	                	}    	
	                }
	                int condition5 = 0;
	                for (int j = 0; j <= lastXIndex; j++) {
	                	if (_a == xMoves[j]) {
	                		condition5 = 1;
	                		break;
	                	}
	                }
	                int condition6 = 0;
	                for (int j = 0; j <= lastXIndex; j++) {
	                	if (_b == xMoves[j]) {
	                		condition6 = 1;
	                		break;
	                	}
	                }
	                int condition7 = 1;
	                for (int j = 0; j <= lastOIndex; j++) {
	                	if (_f == oMoves[j]) {
	                		condition7 = 0;
	                		break;
	                	}
	                }
	                int condition8 = 1;
	                for (int j = 0; j <= lastOIndex; j++) {
	                	if (_g == oMoves[j]) {
	                		condition8 = 0;
	                		break;
	                	}
	                }
	                int condition9 = 1;
	                for (int j = 0; j <= lastOIndex; j++) {
	                	if (_h == oMoves[j]) {
	                		condition9 = 0;
	                		break;
	                	}
	                }
	                
	                if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                	patternFound = true;
	                } else {
	                	patternFound = false;                
	                }
	                
	                // From here on, each block inherits the flags the earlier blocks changed,
	                // exactly as in findDoubleThreat2. Keep the two sequences in step when editing
	                // either.
	                if (!patternFound) {
	                	condition6 = 1;
	                	condition7 = 0;
	                    for (int j = 0; j <= lastXIndex; j++) {
	                    	if (_f == xMoves[j]) {
	                    		condition7 = 1;
	                    		break;
	                    	}
	                    }	
	                    for (int j = 0; j <= lastOIndex; j++) {
	                    	if (_b == oMoves[j]) {
	                    		condition1 = 0;
	                    		break;
	                    	}
	                    }
	                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && condition5 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                    	patternFound = true;
	                    } else {
	                    	patternFound = false;
	                    }
	                }
	                if (!patternFound) {
	                	condition5 = 1;
	                	condition6 = 0;
	                    for (int j = 0; j <= lastXIndex; j++) {
	                    	if (_b == xMoves[j]) {
	                    		condition6 = 1;
	                    		break;
	                    	}
	                    }	
	                    for (int j = 0; j <= lastOIndex; j++) {
	                    	if (_a == oMoves[j]) {
	                    		condition5 = 0;
	                    		break;
	                    	}
	                    }
	                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                        condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                        condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                        patternFound = true;
	                    } else {
	                        patternFound = false;
	                    }
	                }
	                if (!patternFound) {
	                    condition7 = 1;
	                    condition2 = 1;
	                    for (int j = 0; j <= lastOIndex; j++) {
	                    	if (_c == oMoves[j]) {
	                    		condition2 = 0;
	                    		break;
	                    	}
	                    }	
	                    condition4 = 0;
	                    for (int j = 0; j <= lastXIndex; j++) {
	                    	if (_e == xMoves[j]) {
	                    		condition4 = 1;
	                    		break;
	                    	}
	                    }	
	                    condition5 = 0;
	                    for (int j = 0; j <= lastXIndex; j++) {
	                    	if (_a == xMoves[j]) {
	                    		condition5 = 1;
	                    		break;
	                    	}
	                    }
	                    for (int j = 0; j <= lastOIndex; j++) {
	                    	if (_f == oMoves[j]) {
	                    		condition7 = 0;
	                    		break;
	                    	}
	                    }
	                    
	                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                        condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                        condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                        patternFound = true;
	                    } else {
	                        patternFound = false;
	                    }
	                }
	                if (!patternFound) {
	                	condition7 = 0;
	                	condition6 = 1;
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_b == oMoves[j]) {
	                    		condition6 = 0;
	                    		break;
	                    	}
	                    }
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_f == xMoves[j]) {
	                    		condition7 = 1;
	                    		break;
	                    	}
	                    }
	                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                    	patternFound = true;
	                    } else {
	                    	patternFound = false;
	                    }
	                }
	                
	                if (!patternFound) {
	                	condition5 = 1;
	                	condition6 = 0;
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_b == xMoves[j]) {
	                    		condition6 = 1;
	                    		break;
	                    	}
	                    }
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_a == oMoves[j]) {
	                    		condition5 = 0;
	                    		break;
	                    	}
	                    }
	                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                    	patternFound = true;
	                    } else {
	                    	patternFound = false;
	                    }
	                }
	                
	                if (!patternFound) {
	                	condition1 = 1;
	                	condition5 = 0;
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_a == xMoves[j]) {
	                    		condition5 = 1;
	                    		break;
	                    	}
	                    }
	                	condition2 = 0;
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_a == xMoves[j]) {
	                    		condition2 = 1;
	                    		break;
	                    	}
	                    }
	                	condition7 = 1;
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_f == oMoves[j]) {
	                    		condition7 = 0;
	                    		break;
	                    	}
	                    }
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_d == oMoves[j]) {
	                    		condition1 = 0;
	                    		break;
	                    	}
	                    }
	                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                   		patternFound = true;
	                    } else {
	                    	patternFound = false;
	                    }
	                }
	                
	                if (!patternFound) {
	                	condition7 = 0;
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_f == xMoves[j]) {
	                    		condition7 = 1;
	                    		break;
	                    	}
	                    }
	                	// Checked apart, condition6 itself stays unchanged
	                	int altCondition6 = 1;
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_b == oMoves[j]) {
	                    		altCondition6 = 0;
	                    		break;
	                    	}
	                    }
	                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && condition5 == 1 && altCondition6 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                    	patternFound = true;
	                    } else {
	                    	patternFound = false;
	                    }
	                }
	                
	                if (!patternFound) {
	                	// Checked apart, condition5 and condition6 themselves stay unchanged
	                	int altCondition6 = 0;
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_b == xMoves[j]) {
	                    		altCondition6 = 1;
	                    		break;
	                    	}
	                    }
	                	int altCondition5 = 1;
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_a == oMoves[j]) {
	                    		altCondition5 = 0;
	                    		break;
	                    	}
	                    }
	                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && altCondition5 == 1 && altCondition6 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                    	patternFound = true;
	                    } else {
	                    	patternFound = false;
	                    }
	                }
	        }
	        
	        // chosenMove is written only when a pattern matched and nextMove isFree. Otherwise the
	        // next X move is tried.
	        if (patternFound) {
	        	if (isFree(nextMove)) {
	    			chosenMove = nextMove;
	    			return true;
	    		}
	        }
        }    
    
        // Reached when xMoves is empty or no X move gave a free nextMove.
        return false;
    }

	/**
	 * Looks for an X move in cells 42-47, 52-57, 62-67 or 72-77 that has one
	 * of several X/O patterns around it. If one is found and the cell 18
	 * before that X is free, that cell becomes the chosen move.
	 */
	public boolean findMoveByPattern() {
		// move and rowOk are declared outside the loop. An X outside the listed ranges therefore
		// leaves the previous X's values in place, and the test at the end of the loop sees them
		// again.
		int move = 0;
		boolean rowOk = false;

		// The first X in list order whose pattern holds and whose target is free wins. With no X
		// moves the method returns false and chosenMove is left unchanged.
		for (int i = 0; i <= lastXIndex; i++) {
			int xMove = xMoves[i];

			if ((xMove >= 42 && xMove <= 47) || (xMove >= 52 && xMove <= 57)
					|| (xMove >= 62 && xMove <= 67)
					|| (xMove >= 72 && xMove <= 77)) {
				// Worked example for X at 42: move1 51, move2 60, move 24, move3 33, rmove1 34,
				// rmove2 44, rmove3 14, rmove4 54, rmove5 4. Since the lowest range starts at 42,
				// every derived cell is 4 or above.
				int move1 = xMove + 9;
				int move2 = move1 + 9;
				move = xMove - 18;
				int move3 = xMove - 9;
				int rmove1 = move + 10;
				int rmove2 = rmove1 + 10;
				int rmove3 = move - 10;
				int rmove4 = rmove2 + 10;
				int rmove5 = rmove3 - 10;

				// X checks start at 0 and become 1 when the cell holds an X. O checks start at 1
				// and drop to 0 when the cell holds an O, so an empty cell passes only the O
				// checks.
				int check1 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (move1 == xMoves[k]) {
						check1 = 1;
						break;
					}
				int check2 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (move2 == xMoves[k]) {
						check2 = 1;
						break;
					}
				int check3 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (move == oMoves[k]) {
						check3 = 0;
						break;
					}
				int check4 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (move3 == oMoves[k]) {
						check4 = 0;
						break;
					}
				int check5 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (rmove1 == xMoves[k]) {
						check5 = 1;
						break;
					}
				int check6 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (rmove2 == xMoves[k]) {
						check6 = 1;
						break;
					}
				int check7 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove3 == oMoves[k]) {
						check7 = 0;
						break;
					}
				int check8 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove4 == oMoves[k]) {
						check8 = 0;
						break;
					}
				int check9 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove5 == oMoves[k]) {
						check9 = 0;
						break;
					}

				// Base pattern: X at move1, move2, rmove1 and rmove2, and no O at move, move3,
				// rmove3, rmove4 or rmove5.
				rowOk = (check1 != 0 && check2 != 0 && check3 != 0
						&& check4 != 0 && check5 != 0 && check6 != 0
						&& check7 != 0 && check8 != 0 && check9 != 0);

				// try the alternative patterns around the same X
				if (!rowOk) {
					// Each fallback changes only some checks and keeps the rest from the blocks
					// before it, so the order of these blocks decides what each pattern tests.
					// From here on, an O at rmove2 also fails check1, and that stays until check1
					// is reset in the sixth fallback.
					check6 = 1;
					check7 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check1 = 0;
							break;
						}

					// check6 is left out here, so this try needs an X at rmove3 in place of the X
					// at rmove2.
					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check7 != 0
							&& check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check5 = 1;
					check6 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check6 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check5 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				// From here on, check2 means no O at move2 and check4 means X at move3, for all
				// later tries.
				if (!rowOk) {
					check7 = 1;
					check2 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (move2 == oMoves[k]) {
							check2 = 0;
							break;
						}
					check4 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (move3 == xMoves[k]) {
							check4 = 1;
							break;
						}
					check5 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check5 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove3 == oMoves[k]) {
							check7 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check7 = 0;
					check6 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check6 = 0;
							break;
						}
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				// Repeats the tests of the second fallback, but check2 and check4 now carry the
				// rules set in the third fallback.
				if (!rowOk) {
					check5 = 1;
					check6 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check6 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check5 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				// check1 now means no O at move1, which also clears any failure left by an O at
				// rmove2.
				if (!rowOk) {
					check1 = 1;
					check5 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check5 = 1;
							break;
						}
					check2 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check2 = 1;
							break;
						}
					check7 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove3 == oMoves[k]) {
							check7 = 0;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (move1 == oMoves[k]) {
							check1 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				// check10 takes the place of check6 as the no-O-at-rmove2 test without changing
				// check6.
				if (!rowOk) {
					check7 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}
					int check10 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check10 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check10 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				// check10 and check11 are local to this block. An X at rmove2 and no O at rmove1
				// take the places of check6 and check5.
				if (!rowOk) {
					int check10 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check10 = 1;
							break;
						}
					int check11 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check11 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check11 != 0 && check10 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}
			}

			// move is the cell numbered 18 less than the matched X, and isFree decides whether it
			// can be played.
			if (rowOk && isFree(move)) {
				chosenMove = move;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same search as {@link #findMoveByPattern()}, but for X moves in cells
	 * 32-37 as well and with the cells beyond the second X to the right
	 * checked in a straight line.
	 */
	public boolean findMoveByAltPattern() {
		// move and rowOk carry over between iterations here just as in findMoveByPattern.
		int move = 0;
		boolean rowOk = false;

		for (int i = 0; i <= lastXIndex; i++) {
			int xMove = xMoves[i];

			if ((xMove >= 32 && xMove <= 37) || (xMove >= 42 && xMove <= 47)
					|| (xMove >= 52 && xMove <= 57)
					|| (xMove >= 62 && xMove <= 67)
					|| (xMove >= 72 && xMove <= 77)) {
				// Worked example for X at 32: move 14, move3 23, move1 41, move2 50, rmove1 24,
				// rmove2 34, rmove3 44, rmove4 54, rmove5 4. Unlike findMoveByPattern, rmove3 and
				// rmove4 continue the +10 chain from rmove2, and rmove5 is move - 10.
				int move1 = xMove + 9;
				int move2 = move1 + 9;
				move = xMove - 18;
				int move3 = xMove - 9;
				int rmove1 = move + 10;
				int rmove2 = rmove1 + 10;
				int rmove3 = rmove2 + 10;
				int rmove4 = rmove3 + 10;
				int rmove5 = move - 10;

				int check1 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (move1 == xMoves[k]) {
						check1 = 1;
						break;
					}
				int check2 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (move2 == xMoves[k]) {
						check2 = 1;
						break;
					}
				int check3 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (move == oMoves[k]) {
						check3 = 0;
						break;
					}
				int check4 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (move3 == oMoves[k]) {
						check4 = 0;
						break;
					}
				int check5 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (rmove1 == xMoves[k]) {
						check5 = 1;
						break;
					}
				int check6 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (rmove2 == xMoves[k]) {
						check6 = 1;
						break;
					}
				int check7 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove3 == oMoves[k]) {
						check7 = 0;
						break;
					}
				int check8 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove4 == oMoves[k]) {
						check8 = 0;
						break;
					}
				int check9 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove5 == oMoves[k]) {
						check9 = 0;
						break;
					}

				// The base pattern and all fallbacks follow findMoveByPattern step for step. Only
				// the cells behind rmove3, rmove4 and rmove5 differ.
				rowOk = (check1 != 0 && check2 != 0 && check3 != 0
						&& check4 != 0 && check5 != 0 && check6 != 0
						&& check7 != 0 && check8 != 0 && check9 != 0);

				// try the alternative patterns around the same X
				if (!rowOk) {
					check6 = 1;
					check7 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check1 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check7 != 0
							&& check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check5 = 1;
					check6 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check6 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check5 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check7 = 1;
					check2 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (move2 == oMoves[k]) {
							check2 = 0;
							break;
						}
					check4 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (move3 == xMoves[k]) {
							check4 = 1;
							break;
						}
					check5 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check5 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove3 == oMoves[k]) {
							check7 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check7 = 0;
					check6 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check6 = 0;
							break;
						}
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check5 = 1;
					check6 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check6 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check5 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check1 = 1;
					check5 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check5 = 1;
							break;
						}
					check2 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check2 = 1;
							break;
						}
					check7 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove3 == oMoves[k]) {
							check7 = 0;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (move1 == oMoves[k]) {
							check1 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check7 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}
					int check10 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check10 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check10 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					int check10 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check10 = 1;
							break;
						}
					int check11 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check11 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check11 != 0 && check10 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}
			}

			if (rowOk && isFree(move)) {
				chosenMove = move;
				return true;
			}
		}
		return false;
	}

    // For every X move in rows 52..77, tests a series of patterns of X and O squares around it;
    // on the first match whose square moveA - 9 is free, that square becomes the chosen move.
    public boolean findRemainingMove()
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

    // Same pattern search as findRemainingMove for X moves in rows 42..77, with the
    // squares F and I on the other side of D.
    public boolean findBlockingMove()
    {
        // moveD starts at 0 for the same definite-assignment reason as in findRemainingMove.
        int moveA, moveB, moveC, moveD = 0, moveE, moveF, moveG, moveH, moveI, moveJ;
        boolean blockNeeded = false;
        for (int i = 0; i <= lastXIndex; i++)
        {
            boolean inRange = false;
            moveA = xMoves[i]; //moveA is any X move
            // The range starts one row lower than in findRemainingMove, giving 42..47 through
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
                // sit 10 further up the column than in findRemainingMove. For moveA = 62: B=71,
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
                    // The patterns below follow the same sequence as in findRemainingMove. Each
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
            // As in findRemainingMove, the first X move whose patterns match with a free D wins,
            // and the remaining X moves are not examined.
            if (blockNeeded && isFree(moveD))
            {
                chosenMove = moveD;
                return true; //blocking move exists
            }
        }
        return false; //no blocking move
    }

	//This will check to see if we can move x to a fork postion
	public boolean findForkMove(){
		// Scans x moves in array order and returns on the first one whose pattern gives a free
		// c_box, so earlier entries win. It returns false with chosenMove untouched when none
		// does, including when lastXIndex is -1 and the loop never runs.
		boolean foundFork=false;
		//The square that gets played when a fork is found; it and foundFork carry over
		//to the next x move when that one is not on the far edge
		int c_box=0;
		int checkSpaceMetaCode;
		//This is a ugly while loop that will check all of the x moves
		int i=0;
		// Indexes up to lastXIndex inclusive, so lastXIndex must stay below xMoves.length, and
		// lastOIndex below oMoves.length for the o scans.
		while(i<=lastXIndex){
			checkSpaceMetaCode=xMoves[i];
			boolean far_edge=false;
			// Far edge means codes 32-37, 42-47, 52-57, 62-67 and 72-77; the tens step by 10 and
			// the units run 0-5.
			for(int y=32;y <=72;y+=10){
				for(int x=0;x<=5;x++){
					if((checkSpaceMetaCode)==(y+x)){far_edge=true;break;}
				}//end x for statement
				
				// The inner break leaves only the x loop; this one stops the y loop once a match
				// is set.
				if(far_edge==true)break;
			}//end y for statement
			
			if(far_edge){
				//If this is true this is a move where we could have a fork move
				int a_box=checkSpaceMetaCode;
				a_box+=9;
				int b_box=a_box;
				b_box+=9;
				// Squares are offsets of the x move. With 43: a=52, b=61, c=34, d=25, e=44, g=54,
				// f=24, i=64 and h=14.
				c_box=checkSpaceMetaCode;
				c_box-=9;
				int d_box=checkSpaceMetaCode;
				d_box-=18;
				
				//Getting the boxes for the movement path.
				int e_box=c_box+10;
				int g_box=e_box+10;
				int f_box=c_box-10;
				int i_box=g_box+10;
				int h_box=f_box-10;
				
				//These are the space checkers: a, b, e and g need an x on them,
				//c, d, f, h and i need to be without an o
				
				//a
				boolean ook_A_up=false;
				// Each flag that needs an x starts false and turns true on a match; each flag that
				// needs no o starts true and turns false on a match.
				int m=0;
				while(m<=lastXIndex){
					if(a_box==xMoves[m]){
						ook_A_up=true;break;
					}else{
						ook_A_up=false;
						m++;
					}
				}
				
				//b
				boolean ook_B_up=false;
				int n=0;
				while(n<=lastXIndex){
					if(b_box==xMoves[n]){
						ook_B_up=true;break;
					}else{
						ook_B_up=false;
						n++;
					}
				}
				
				//c
				boolean ook_C_up=true;
				int o=0;
				while(o<=lastOIndex){
					if(c_box==oMoves[o]){
						ook_C_up=false;break;
					}else{
						ook_C_up=true;
						o++;
					}
				}
				
				//d
				boolean ook_D_up=true;
				int p=0;
				while(p<=lastOIndex){
					if(d_box==oMoves[p]){
						ook_D_up=false;break;
					}else{
						ook_D_up=true;
						p++;
					}
				}
				
				//e
				boolean ook_E_up=false;
				int q=0;
				while(q<=lastXIndex){
					if(e_box==xMoves[q]){
						ook_E_up=true;break;
					}else{
						ook_E_up=false;
						q++;
					}
				}
				
				//g
				boolean ook_G_up=false;
				int r=0;
				while(r<=lastXIndex){
					if(g_box==xMoves[r]){
						ook_G_up=true;break;
					}else{
						ook_G_up=false;
						r++;
					}
				}
				
				//f
				boolean ook_F_up=true;
				int s=0;
				while(s<=lastOIndex){
					if(f_box==oMoves[s]){
						ook_F_up=false;break;
					}else{
						ook_F_up=true;
						s++;
					}
				}
				
				//i
				boolean ook_I_up=true;
				int t=0;
				while(t<=lastOIndex){
					if(i_box==oMoves[t]){
						ook_I_up=false;break;
					}else{
						ook_I_up=true;
						t++;
					}
				}
				
				//h
				boolean ook_H_up=true;
				int u=0;
				while(u<=lastOIndex){
					if(h_box==oMoves[u]){
						ook_H_up=false;break;
					}else{
						ook_H_up=true;
						u++;
					}
				}
				
				// First test: x on a, b, e and g, and no o on c, d, f, i or h.
				if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
					foundFork=true;
				}else{
					foundFork=false;
				}
				// The fallbacks run only while no test has passed. Each reuses the flags left by
				// the earlier ones and changes just a few.
				if(foundFork==false){
					ook_G_up=true;
					ook_F_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(f_box==xMoves[j]){
							ook_F_up=true;break;
						}else{
							ook_F_up=false;
							j++;
						}
					}
					// This fallback leaves G out of its test. An o on g clears ook_A_up instead,
					// which keeps every later test failing until ook_A_up is set true again.
					int k=0;
					while(k<=lastOIndex){
						if(g_box==oMoves[k]){
							ook_A_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_E_up=true;
					ook_G_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_up=true;break;
						}else{
							ook_G_up=false;
							j++;
						}
					}
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Here b and f must have no o, and d and e must hold x; g keeps the x check from
				// the fallback before.
				if(foundFork==false){
					ook_F_up=true;
					
					ook_B_up=true;
					int j=0;
					while(j<=lastOIndex){
						if(b_box==oMoves[j]){
							ook_B_up=false;break;
						}else{
							ook_B_up=true;
							j++;
						}
					}
					
					ook_D_up=false;
					int k=0;
					while(k<=lastXIndex){
						if(d_box==xMoves[k]){
							ook_D_up=true;break;
						}else{
							ook_D_up=false;
							k++;
						}
					}
					
					ook_E_up=false;
					int l=0;
					while(l<=lastXIndex){
						if(e_box==xMoves[l]){
							ook_E_up=true;break;
						}else{
							ook_E_up=false;
							l++;
						}
					}
					
					int v=0;
					while(v<=lastOIndex){
						if(f_box==oMoves[v]){
							ook_F_up=false;break;
						}
						v++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Needs x on f and no o on g; e keeps whatever the fallback before found.
				if(foundFork==false){
					ook_F_up=false;
					
					ook_G_up=true;
					int j=0;
					while(j<=lastOIndex){
						if(g_box==oMoves[j]){
							ook_G_up=false;break;
						}else{
							ook_G_up=true;
							j++;
						}
					}
					int k=0;
					while(k<=lastXIndex){
						if(f_box==xMoves[k]){
							ook_F_up=true;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Repeats the second fallback's g and e checks against the flags as they now
				// stand.
				if(foundFork==false){
					ook_E_up=true;
					ook_G_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_up=true;break;
						}else{
							ook_G_up=false;
							j++;
						}
					}
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Needs no o on a, x on e and no o on f.
				if(foundFork==false){
					ook_A_up=true;
					
					ook_E_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(e_box==xMoves[j]){
							ook_E_up=true;break;
						}else{
							ook_E_up=false;
							j++;
						}
					}
					
					ook_B_up=false;
					int k=0;
					while(k<=lastXIndex){
						if(e_box==xMoves[k]){
							ook_B_up=true;break;
						}else{
							ook_B_up=false;
							k++;
						}
					}
					
					ook_F_up=true;
					int l=0;
					while(l<=lastOIndex){
						if(f_box==oMoves[l]){
							ook_F_up=false;break;
						}else{
							ook_F_up=true;
							l++;
						}
					}
					
					int v=0;
					while(v<=lastOIndex){
						if(a_box==oMoves[v]){
							ook_A_up=false;break;
						}
						v++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Needs x on f and no o on g. ook_G_free is used in place of ook_G_up, which stays
				// as set before.
				if(foundFork==false){
					ook_F_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(f_box==xMoves[j]){
							ook_F_up=true;break;
						}else{
							ook_F_up=false;
							j++;
						}
					}
					
					boolean ook_G_free=true;
					int k=0;
					while(k<=lastOIndex){
						if(g_box==oMoves[k]){
							ook_G_free=false;break;
						}else{
							ook_G_free=true;
							k++;
						}
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_free==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Needs x on g and no o on e, through the fresh flags ook_G_taken and ook_E_free;
				// the other flags are as the earlier fallbacks left them.
				if(foundFork==false){
					boolean ook_G_taken=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_taken=true;break;
						}else{
							ook_G_taken=false;
							j++;
						}
					}
					
					boolean ook_E_free=true;
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_free=false;break;
						}else{
							ook_E_free=true;
							k++;
						}
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_free==true && ook_G_taken==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
			}
			
			
			//Now we have to check that it is free for it to move to and if so then we return it as the move
			if(foundFork==true){
				if(isFree(c_box)){
					chosenMove=c_box;
					return true;
				}
			}
			i++;
		}		
	return false;
	}

	//This finds a second fork move for x to do.
	public boolean findSecondForkMove(){
		// Runs the same pattern tests as findForkMove, for x moves nearer the edge and with f, i
		// and h placed differently. The first matching x move wins, and it returns false when none
		// does.
		boolean foundFork=false;
		//The square that gets played when a fork is found; it and foundFork carry over
		//to the next x move when that one is not near the edge
		int c_box=0;
		int checkSpaceMetaCode;
		int i=0;
		while(i<=lastXIndex){
			checkSpaceMetaCode=xMoves[i];
			
			boolean nearEdge=false;
			// Near edge means codes 22-27, 32-37, 42-47, 52-57 and 62-67, so it shares 32-67 with
			// the far-edge set.
			for(int y=22;y<=62;y+=10){
				for(int x=0;x<=5;x++){
					if(checkSpaceMetaCode==(y+x)){
						nearEdge=true;break;
					}
				}
				if(nearEdge==true){
					break;
				}
				
				
			}
			
			if(nearEdge==true){
				//Checking pattern
				
				int a_box=checkSpaceMetaCode;
				a_box+=9;
				int b_box=a_box;
				b_box+=9;
				c_box=checkSpaceMetaCode;
				c_box-=9;
				int d_box=checkSpaceMetaCode;
				d_box-=18;
				// With 43: a=52, b=61, c=34, d=25, e=44, g=54, f=64, i=74 and h=24, so f and i run
				// on past g instead of below c.
				int e_box=c_box;
				e_box+=10;
				int g_box=e_box;
				g_box+=10;
				int f_box=g_box;
				f_box+=10;
				int i_box=f_box;
				i_box+=10;
				int h_box=c_box;
				h_box-=10;
				
				//a
				boolean ook_A_up=false;
				int m=0;
				while(m<=lastXIndex){
					if(a_box==xMoves[m]){
						ook_A_up=true;break;
					}else{ook_A_up=false;m++;}	
				}
				
				//b
				boolean ook_B_up=false;
				int n=0;
				while(n<=lastXIndex){
					if(b_box==xMoves[n]){
						ook_B_up=true;break;
					}else{
						ook_B_up=false;n++;
					}
				}
				
				//c
				boolean ook_C_up=true;
				int o=0;
				while(o<=lastOIndex){
					if(c_box==oMoves[o]){
						ook_C_up=false;break;
					}else{
						ook_C_up=true;
						o++;
					}
				}
				
				//d
				boolean ook_D_up=true;
				int p=0;
				while(p<=lastOIndex){
					if(d_box==oMoves[p]){
						ook_D_up=false;break;
					}else{
						ook_D_up=true;
						p++;
					}
				}
				
				//e
				boolean ook_E_up=false;
				int q=0;
				while(q<=lastXIndex){
					if(e_box==xMoves[q]){
						ook_E_up=true;break;
					}else{
						ook_E_up=false;
						q++;
					}
				}
				
				//g
				boolean ook_G_up=false;
				int r=0;
				while(r<=lastXIndex){
					if(g_box==xMoves[r]){
						ook_G_up=true;break;
					}else{
						ook_G_up=false;
						r++;
					}
				}
				
				//f
				boolean ook_F_up=true;
				int s=0;
				while(s<=lastOIndex){
					if(f_box==oMoves[s]){
						ook_F_up=false;break;
					}else{
						ook_F_up=true;
						s++;
					}
				}
				
				//i
				boolean ook_I_up=true;
				int t=0;
				while(t<=lastOIndex){
					if(i_box==oMoves[t]){
						ook_I_up=false;break;
					}else{
						ook_I_up=true;
						t++;
					}
				}
				
				//h
				boolean ook_H_up=true;
				int u=0;
				while(u<=lastOIndex){
					if(h_box==oMoves[u]){
						ook_H_up=false;break;
					}else{
						ook_H_up=true;
						u++;
					}
				}
				
				// First test: x on a, b, e and g, and no o on c, d, f, i or h.
				if(ook_A_up==true&&ook_B_up==true&&ook_C_up==true&&ook_D_up==true&&ook_E_up==true&&ook_G_up==true&&ook_F_up==true&&ook_I_up==true&&ook_H_up==true){
					foundFork=true;
				}else{
					foundFork=false;
				}
				// The fallbacks follow the same order and flag reuse as in findForkMove, so an o
				// on g clearing ook_A_up here also blocks later tests until it is reset.
				if(foundFork==false){
					ook_G_up=true;
					ook_F_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(f_box==xMoves[j]){
							ook_F_up=true;break;
						}else{
							ook_F_up=false;
							j++;
						}
					}
					int k=0;
					while(k<=lastOIndex){
						if(g_box==oMoves[k]){
							ook_A_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_E_up=true;
					ook_G_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_up=true;break;
						}else{
							ook_G_up=false;
							j++;
						}
					}
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_F_up=true;
					
					ook_B_up=true;
					int j=0;
					while(j<=lastOIndex){
						if(b_box==oMoves[j]){
							ook_B_up=false;break;
						}else{
							ook_B_up=true;
							j++;
						}
					}
					
					ook_D_up=false;
					int k=0;
					while(k<=lastXIndex){
						if(d_box==xMoves[k]){
							ook_D_up=true;break;
						}else{
							ook_D_up=false;
							k++;
						}
					}
					
					ook_E_up=false;
					int l=0;
					while(l<=lastXIndex){
						if(e_box==xMoves[l]){
							ook_E_up=true;break;
						}else{
							ook_E_up=false;
							l++;
						}
					}
					
					int v=0;
					while(v<=lastOIndex){
						if(f_box==oMoves[v]){
							ook_F_up=false;break;
						}
						v++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_F_up=false;
					
					ook_G_up=true;
					int j=0;
					while(j<=lastOIndex){
						if(g_box==oMoves[j]){
							ook_G_up=false;break;
						}else{
							ook_G_up=true;
							j++;
						}
					}
					int k=0;
					while(k<=lastXIndex){
						if(f_box==xMoves[k]){
							ook_F_up=true;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_E_up=true;
					ook_G_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_up=true;break;
						}else{
							ook_G_up=false;
							j++;
						}
					}
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_A_up=true;
					
					ook_E_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(e_box==xMoves[j]){
							ook_E_up=true;break;
						}else{
							ook_E_up=false;
							j++;
						}
					}
					
					ook_B_up=false;
					int k=0;
					while(k<=lastXIndex){
						if(e_box==xMoves[k]){
							ook_B_up=true;break;
						}else{
							ook_B_up=false;
							k++;
						}
					}
					
					ook_F_up=true;
					int l=0;
					while(l<=lastOIndex){
						if(f_box==oMoves[l]){
							ook_F_up=false;break;
						}else{
							ook_F_up=true;
							l++;
						}
					}
					
					int v=0;
					while(v<=lastOIndex){
						if(a_box==oMoves[v]){
							ook_A_up=false;break;
						}
						v++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_F_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(f_box==xMoves[j]){
							ook_F_up=true;break;
						}else{
							ook_F_up=false;
							j++;
						}
					}
					
					boolean ook_G_free=true;
					int k=0;
					while(k<=lastOIndex){
						if(g_box==oMoves[k]){
							ook_G_free=false;break;
						}else{
							ook_G_free=true;
							k++;
						}
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_free==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					boolean ook_G_taken=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_taken=true;break;
						}else{
							ook_G_taken=false;
							j++;
						}
					}
					
					boolean ook_E_free=true;
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_free=false;break;
						}else{
							ook_E_free=true;
							k++;
						}
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_free==true && ook_G_taken==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
			}
			
			//need to check to see if things are free here
			if(foundFork==true){
				if(isFree(c_box)){
					chosenMove=c_box;
					return true;
				}
			}
			i++;
		}
		return false;
	}

    /**
     * For every X piece in rows 51 to 86, tests several patterns of X and O cells around it.
     * The conditions cond1 to cond9 are reused by the later patterns. When a pattern matches,
     * the cell at piece - 9 is chosen if it is free.
     *
     * @return true if a cell has been chosen
     */
    public boolean findDoubleThreatA() {
        // Both are declared outside the piece loop, so their values carry from one piece to the
        // next. For a piece outside the rows, the final check tests the previous piece's target
        // again.
        int cell = 0;
        boolean findDoubleThreat = false;

        // Pieces are tried in xMoves order, and the first one whose pattern matches with a free
        // target is returned, even if a later piece also matches. With no X moves the method
        // returns false at once.
        for (int counter1 = 0; counter1 <= lastXIndex; counter1++) {

            int piece = xMoves[counter1];
            boolean approvedPos = false;

            // Accepts pieces 51-56, 61-66, 71-76 and 81-86. For example, 63 passes and 57 does
            // not. The inner break only leaves the column loop, so approvedPos is needed to leave
            // the row loop too.
            for (int row = 51; row <= 81; row += 10) {
                for (int column = 0; column <= 5; column++) {
                    if (piece == row + column) {
                        approvedPos = true;
                        break;
                    }
                }
                if (approvedPos) {
                    break;
                }
            }

            if (approvedPos) {
                // For piece 63 this gives plus9 72, minus18 45, target 54, minus27 36, minus19 44,
                // minus29 34, minus39 24, plus1 64 and minus49 14. The values 72, 63, 54, 45 and
                // 36 are each 9 apart. The offsets are only compared with stored moves, never used
                // as indices, so off-board values such as 2 (from 51) or 95 (from 86) cannot
                // throw.
                int plus9 = piece + 9;
                int minus18 = piece - 18;
                int target = piece - 9;
                int minus27 = piece - 27;
                int minus19 = piece - 19;
                int minus29 = piece - 29;
                int minus39 = piece - 39;
                int plus1 = piece + 1;
                int minus49 = piece - 49;

                // Flags that start false need an X on their cell. Flags that start true need no O
                // there. A cell held by X also satisfies the no-O flags, so whether the target is
                // empty is left to isFree.
                boolean cond1 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (plus9 == xMoves[counter2]) {
                        cond1 = true;
                        break;
                    }
                }
                boolean cond2 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (minus18 == xMoves[counter2]) {
                        cond2 = true;
                        break;
                    }
                }
                boolean cond3 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (target == oMoves[counter2]) {
                        cond3 = false;
                        break;
                    }
                }
                boolean cond4 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus27 == oMoves[counter2]) {
                        cond4 = false;
                        break;
                    }
                }
                boolean cond5 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (minus19 == xMoves[counter2]) {
                        cond5 = true;
                        break;
                    }
                }
                boolean cond6 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (minus29 == xMoves[counter2]) {
                        cond6 = true;
                        break;
                    }
                }
                boolean cond7 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus39 == oMoves[counter2]) {
                        cond7 = false;
                        break;
                    }
                }
                boolean cond8 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (plus1 == oMoves[counter2]) {
                        cond8 = false;
                        break;
                    }
                }
                boolean cond9 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus49 == oMoves[counter2]) {
                        cond9 = false;
                        break;
                    }
                }

                // First pattern: all nine flags as computed above. Each later pattern runs only if
                // every earlier one failed, and it reuses the flags as the earlier patterns left
                // them. Reordering or merging the blocks therefore changes which boards match.
                findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;

                if (!findDoubleThreat) {
                    // cond6 is forced true and left out of this test, but the true value stays for
                    // later patterns. The O scan below can only clear cond1, not set it, so an O
                    // on minus29 keeps cond1 false until the seventh pattern resets it.
                    cond6 = true;
                    cond7 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus39 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus29 == oMoves[counter2]) {
                            cond1 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond5 = true;
                    cond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            cond6 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            cond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                // Here cond2 flips to a no-O check on minus18 and cond4 to an X check on minus27,
                // and these meanings carry into every later pattern.
                if (!findDoubleThreat) {
                    cond7 = true;
                    cond2 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus18 == oMoves[counter2]) {
                            cond2 = false;
                            break;
                        }
                    }
                    cond4 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus27 == xMoves[counter2]) {
                            cond4 = true;
                            break;
                        }
                    }
                    cond5 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            cond5 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus39 == oMoves[counter2]) {
                            cond7 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond7 = false;
                    cond6 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus29 == oMoves[counter2]) {
                            cond6 = false;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus39 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond5 = true;
                    cond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            cond6 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            cond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    // This is the only place cond1 is set true again. After the O scan at the end
                    // of this block it means no O on plus9 rather than an X there.
                    cond1 = true;
                    cond5 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            cond5 = true;
                            break;
                        }
                    }
                    cond2 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            cond2 = true;
                            break;
                        }
                    }
                    cond7 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus39 == oMoves[counter2]) {
                            cond7 = false;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (plus9 == oMoves[counter2]) {
                            cond1 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond7 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus39 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    // altCond6 is local to this block, so the shared cond6 keeps the value left by
                    // the previous pattern. cond7 is now an X check on minus39, and the last
                    // pattern also uses it that way.
                    boolean altCond6 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus29 == oMoves[counter2]) {
                            altCond6 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && altCond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    boolean altCond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            altCond6 = true;
                            break;
                        }
                    }
                    boolean altCond5 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            altCond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && altCond5 && altCond6 && cond7 && cond8 && cond9;
                }
                // The target is stored even when no pattern matched, and it is only used if
                // findDoubleThreat is true.
                cell = target;
            }

            // The move is taken only if isFree accepts the target. Otherwise the search goes on
            // with the next X piece.
            if (findDoubleThreat && isFree(cell)) {
                chosenMove = cell;
                return true;
            }
        }
        // On false, chosenMove keeps whatever the earlier search left.
        return false;
    }

    /**
     * For every X piece in rows 41 to 86, tests several patterns of X and O cells around it.
     * The conditions cond1 to cond9 are reused by the later patterns. When a pattern matches,
     * the cell at piece - 9 is chosen if it is free.
     *
     * @return true if a cell has been chosen
     */
    public boolean findDoubleThreatB() {
        int cell = 0;
        boolean findDoubleThreat = false;

        // Same flow as findDoubleThreatA: the first piece in xMoves order with a matching pattern
        // and a free target wins, and no X moves means false.
        for (int counter1 = 0; counter1 <= lastXIndex; counter1++) {

            int piece = xMoves[counter1];
            boolean approvedPos = false;

            // Accepts pieces 41-46, 51-56, 61-66, 71-76 and 81-86. For example, 46 passes and 47
            // does not.
            for (int row = 41; row <= 81; row += 10) {
                for (int column = 0; column <= 5; column++) {
                    if (piece == row + column) {
                        approvedPos = true;
                        break;
                    }
                }
                if (approvedPos) {
                    break;
                }
            }

            if (approvedPos) {
                // For piece 63 this gives plus9 72, minus18 45, target 54, minus27 36, plus1 64,
                // minus19 44, minus29 34, plus11 74 and minus39 24. Values such as 2 (from 41) or
                // 97 (from 86) are only compared, never used as indices.
                int plus9 = piece + 9;
                int minus18 = piece - 18;
                int target = piece - 9;
                int minus27 = piece - 27;
                int plus1 = piece + 1;
                int minus19 = piece - 19;
                int minus29 = piece - 29;
                int plus11 = piece + 11;
                int minus39 = piece - 39;

                // As in findDoubleThreatA, flags starting false need an X and flags starting true
                // need no O. Here cond5 reads plus1, cond6 minus19, cond7 minus29 and cond8
                // plus11.
                boolean cond1 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (plus9 == xMoves[counter2]) {
                        cond1 = true;
                        break;
                    }
                }
                boolean cond2 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (minus18 == xMoves[counter2]) {
                        cond2 = true;
                        break;
                    }
                }
                boolean cond3 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (target == oMoves[counter2]) {
                        cond3 = false;
                        break;
                    }
                }
                boolean cond4 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus27 == oMoves[counter2]) {
                        cond4 = false;
                        break;
                    }
                }
                boolean cond5 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (plus1 == xMoves[counter2]) {
                        cond5 = true;
                        break;
                    }
                }
                boolean cond6 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (minus19 == xMoves[counter2]) {
                        cond6 = true;
                        break;
                    }
                }
                boolean cond7 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus29 == oMoves[counter2]) {
                        cond7 = false;
                        break;
                    }
                }
                boolean cond8 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (plus11 == oMoves[counter2]) {
                        cond8 = false;
                        break;
                    }
                }
                boolean cond9 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus39 == oMoves[counter2]) {
                        cond9 = false;
                        break;
                    }
                }

                // Later patterns run only while every earlier one failed, and they reuse the flags
                // as left. Their order therefore decides which boards match.
                findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;

                if (!findDoubleThreat) {
                    // cond6 stays true for the later patterns. The O scan on minus19 can only
                    // clear cond1, which then stays false until the seventh pattern sets it again.
                    cond6 = true;
                    cond7 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            cond1 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond5 = true;
                    cond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            cond6 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (plus1 == oMoves[counter2]) {
                            cond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    // From here on, cond2 means no O on minus18 and cond4 means an X on minus27.
                    cond7 = true;
                    cond2 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus18 == oMoves[counter2]) {
                            cond2 = false;
                            break;
                        }
                    }
                    cond4 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus27 == xMoves[counter2]) {
                            cond4 = true;
                            break;
                        }
                    }
                    cond5 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (plus1 == xMoves[counter2]) {
                            cond5 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus29 == oMoves[counter2]) {
                            cond7 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond7 = false;
                    cond6 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            cond6 = false;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond5 = true;
                    cond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            cond6 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (plus1 == oMoves[counter2]) {
                            cond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    // cond1 is set true here and then means no O on plus9.
                    cond1 = true;
                    cond5 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (plus1 == xMoves[counter2]) {
                            cond5 = true;
                            break;
                        }
                    }
                    cond2 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (plus1 == xMoves[counter2]) {
                            cond2 = true;
                            break;
                        }
                    }
                    cond7 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus29 == oMoves[counter2]) {
                            cond7 = false;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (plus9 == oMoves[counter2]) {
                            cond1 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond7 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    // altCond6 is local, so the shared cond6 is left as the previous pattern set
                    // it. cond7, now an X check on minus29, carries into the last pattern.
                    boolean altCond6 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            altCond6 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && altCond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    boolean altCond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            altCond6 = true;
                            break;
                        }
                    }
                    boolean altCond5 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (plus1 == oMoves[counter2]) {
                            altCond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && altCond5 && altCond6 && cond7 && cond8 && cond9;
                }
                // This is stored whether or not a pattern matched, and it is only used when
                // findDoubleThreat is true.
                cell = target;
            }

            // Taken only if isFree accepts the target. Otherwise the next X piece is tried, and
            // chosenMove is unchanged when the method returns false.
            if (findDoubleThreat && isFree(cell)) {
                chosenMove = cell;
                return true;
            }
        }
        return false;
    }

    /**
     * Looks for an X that, with other X and O-free cells, forms one of the listed shapes around
     * the cell one row up and one column right of it (minus9). On the first match that cell goes
     * to chosenMove and true is returned. X are tried in xMoves order, so the earliest listed
     * match wins. With no X (lastXIndex -1) the loop does not run and false is returned.
     */
    public boolean chooseFirstMove() {

        int tempMove = 0;
        boolean winning = false;

        // outer loop - for each X move
        for (int b = 0; b <= lastXIndex; b++) {
            int move = xMoves[b];
            boolean found = false;
            //check if the current X lies in rows 3 to 7, columns 1 to 6
            for (int i = 31; i <= 71; i = i + 10) {
                // Together with the outer step of 10 this accepts ids 31-36, 41-46 and so on up to
                // 71-76. A row change is +10 and a column change is +1, so 75 is row 7, column 5.
                for (int j = 0; j <= 5; j++) {
                    if (move == i + j) {
                        found = true;
                        break;
                    }
                } //end j

                if (found)
                    break;
            } // end i

            //if yes - check the patterns of X and free cells around it
            if (found) {
                // Worked for move 45: plus9 54, minus9 36, minus18 27 and minus27 18 lie on the
                // diagonal running up and right through 45. plus1 46, plus11 56, plus21 66,
                // minus19 26 and minus29 16 lie in column 6. The two lines cross at minus9 (36),
                // which is the cell this method proposes.
                int plus9 = move + 9;
                int minus18 = move - 18;
                int minus9 = move - 9;
                int minus27 = move - 27;
                int plus1 = move + 1;
                int plus11 = move + 11;
                int minus19 = move - 19;
                int plus21 = move + 21;
                int minus29 = move - 29;

                // Flags that start false need an X on their cell. Flags that start true only need
                // their cell to hold no O, so a cell already holding an X also passes them. Each
                // test is a linear scan of the used part of the array.
                boolean condition1 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus9 == xMoves[k]) {
                        condition1 = true;
                        break;
                    }
                }
                boolean condition2 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (minus18 == xMoves[k]) {
                        condition2 = true;
                        break;
                    }
                }
                boolean condition3 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus9 == oMoves[k]) {
                        condition3 = false;
                        break;
                    }
                }
                boolean condition4 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus27 == oMoves[k]) {
                        condition4 = false;
                        break;
                    }
                }
                boolean condition5 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus1 == xMoves[k]) {
                        condition5 = true;
                        break;
                    }
                }
                boolean condition6 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus11 == xMoves[k]) {
                        condition6 = true;
                        break;
                    }
                }
                boolean condition7 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus19 == oMoves[k]) {
                        condition7 = false;
                        break;
                    }
                }
                boolean condition8 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (plus21 == oMoves[k]) {
                        condition8 = false;
                        break;
                    }
                }
                boolean condition9 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus29 == oMoves[k]) {
                        condition9 = false;
                        break;
                    }
                }

                // The first pattern needs X on plus9, minus18, plus1 and plus11, and no O on
                // minus9, minus27, minus19, plus21 and minus29.
                winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                        && condition7 && condition8 && condition9;

                // otherwise try the alternative patterns one after another
                if (!winning) {
                    // Each alternative below changes only a few flags and keeps the others as the
                    // tries before it left them, so a later pattern is tested against that mix.
                    // Reordering or removing a block changes which boards match. condition1 is
                    // only cleared here, never set, so from now on it needs X on plus9 and also no
                    // O on plus11. condition6 is forced true and left out of this test.
                    condition6 = true;
                    condition7 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (minus19 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            condition1 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition7
                            && condition8 && condition9;
                }
                if (!winning) {
                    // condition5 now means no O on plus1 instead of X on plus1, and condition6
                    // goes back to needing X on plus11.
                    condition5 = true;
                    condition6 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            condition6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            condition5 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    // condition2 and condition4 swap roles here: minus18 must now hold no O and
                    // minus27 must hold an X. condition5 returns to needing X on plus1, and
                    // condition7 to needing no O on minus19.
                    condition7 = true;
                    condition2 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (minus18 == oMoves[k]) {
                            condition2 = false;
                            break;
                        }
                    }
                    condition4 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (minus27 == xMoves[k]) {
                            condition4 = true;
                            break;
                        }
                    }
                    condition5 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (minus19 == oMoves[k]) {
                            condition7 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition7 = false;
                    condition6 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            condition6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (minus19 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition5 = true;
                    condition6 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            condition6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            condition5 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    // condition1 is reset here, so from this block on it needs only no O on plus9,
                    // dropping the earlier X and plus11 tests.
                    condition1 = true;
                    condition5 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition5 = true;
                            break;
                        }
                    }
                    condition2 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition2 = true;
                            break;
                        }
                    }
                    condition7 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (minus19 == oMoves[k]) {
                            condition7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus9 == oMoves[k]) {
                            condition1 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    // The last two blocks test plus11 and plus1 through fresh locals, so the
                    // condition flags stay as the previous block left them.
                    condition7 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (minus19 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    boolean plus11Free = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            plus11Free = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && plus11Free
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    boolean plus11Taken = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            plus11Taken = true;
                            break;
                        }
                    }
                    boolean plus1Free = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            plus1Free = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && plus1Free && plus11Taken
                            && condition7 && condition8 && condition9;
                }
                // tempMove is set for every X in range, even without a match; only the test below
                // decides whether it is used.
                tempMove = minus9;
            }

            // The candidate is taken only if isFree accepts it; otherwise the scan goes on with
            // the next X.
            if (winning && isFree(tempMove)) {
                chosenMove = tempMove;
                return true;
            }
        }
        // no potential

        return false;


    }

    /**
     * Same search and return rules as chooseFirstMove, but the column to the right is checked
     * further down, from minus19 to plus31 instead of minus29 to plus21, and only X in rows 3 to 6
     * are tried.
     */
    public boolean chooseSecondMove() {

        int tempMove = 0;
        boolean winning = false;

        // outer loop - for each X move
        for (int b = 0; b <= lastXIndex; b++) {
            int move = xMoves[b];
            boolean found = false;
            //check if the current X lies in rows 3 to 6, columns 1 to 6
            for (int i = 31; i <= 61; i = i + 10) {
                // Accepts ids 31-36 up to 61-66. Stopping at row 6 keeps plus31 no further down
                // than row 9, e.g. 66 + 31 = 97.
                for (int j = 0; j <= 5; j++) {
                    if (move == i + j) {
                        found = true;
                        break;
                    }
                } //end j

                if (found)
                    break;
            } // end i

            //if yes - check the patterns of X and free cells around it
            if (found) {
                // Worked for move 45: the diagonal cells are 54, 36, 27 and 18 as in
                // chooseFirstMove. The column cells are plus1 46, plus11 56, plus21 66, plus31 76
                // and minus19 26.
                int plus9 = move + 9;
                int minus18 = move - 18;
                int minus9 = move - 9;
                int minus27 = move - 27;
                int plus1 = move + 1;
                int plus11 = move + 11;
                int plus21 = move + 21;
                int plus31 = move + 31;
                int minus19 = move - 19;

                boolean condition1 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus9 == xMoves[k]) {
                        condition1 = true;
                        break;
                    }
                }
                boolean condition2 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (minus18 == xMoves[k]) {
                        condition2 = true;
                        break;
                    }
                }
                boolean condition3 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus9 == oMoves[k]) {
                        condition3 = false;
                        break;
                    }
                }
                boolean condition4 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus27 == oMoves[k]) {
                        condition4 = false;
                        break;
                    }
                }
                boolean condition5 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus1 == xMoves[k]) {
                        condition5 = true;
                        break;
                    }
                }
                boolean condition6 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus11 == xMoves[k]) {
                        condition6 = true;
                        break;
                    }
                }
                // Here condition7 means no O on plus21, condition8 no O on plus31 and condition9
                // no O on minus19. The alternatives below test plus21 where chooseFirstMove tests
                // minus19.
                boolean condition7 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (plus21 == oMoves[k]) {
                        condition7 = false;
                        break;
                    }
                }
                boolean condition8 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (plus31 == oMoves[k]) {
                        condition8 = false;
                        break;
                    }
                }
                boolean condition9 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus19 == oMoves[k]) {
                        condition9 = false;
                        break;
                    }
                }

                winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                        && condition7 && condition8 && condition9;

                // otherwise try the alternative patterns one after another
                if (!winning) {
                    // As in chooseFirstMove, condition1 is only cleared here, so it now also needs
                    // no O on plus11. condition7 now needs an X on plus21.
                    condition6 = true;
                    condition7 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus21 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            condition1 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition7
                            && condition8 && condition9;
                }
                if (!winning) {
                    condition5 = true;
                    condition6 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            condition6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            condition5 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    // minus18 must now hold no O and minus27 an X. condition7 returns to needing
                    // no O on plus21.
                    condition7 = true;
                    condition2 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (minus18 == oMoves[k]) {
                            condition2 = false;
                            break;
                        }
                    }
                    condition4 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (minus27 == xMoves[k]) {
                            condition4 = true;
                            break;
                        }
                    }
                    condition5 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus21 == oMoves[k]) {
                            condition7 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition7 = false;
                    condition6 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            condition6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus21 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition5 = true;
                    condition6 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            condition6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            condition5 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition1 = true;
                    condition5 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition5 = true;
                            break;
                        }
                    }
                    condition2 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition2 = true;
                            break;
                        }
                    }
                    condition7 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus21 == oMoves[k]) {
                            condition7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus9 == oMoves[k]) {
                            condition1 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition7 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus21 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    boolean plus11Free = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            plus11Free = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && plus11Free
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    boolean plus11Taken = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            plus11Taken = true;
                            break;
                        }
                    }
                    boolean plus1Free = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            plus1Free = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && plus1Free && plus11Taken
                            && condition7 && condition8 && condition9;
                }
                // Set for every X in range whether or not a pattern matched; only a true winning
                // flag together with isFree lets it become chosenMove.
                tempMove = minus9;
            }

            if (winning && isFree(tempMove)) {
                chosenMove = tempMove;
                return true;
            }

        }


        return false;

    }

	/*
	 * Looks at every X cell in rows 50 to 90 (columns 0 to 5) and tests several
	 * patterns of X and O cells around it. When one fits and isFree accepts the
	 * cell nine below it, that cell is stored in chosenMove.
	 */
	public boolean findPrimaryMove() {
		// match and move3 live outside the loop. After an X cell outside the range they still hold
		// the previous cell's values, so the isFree test at the end of the loop checks that
		// earlier candidate again.
		int move3 = 0;
		boolean match = false;

		for (int i=0; i <= lastXIndex; i++) {
			int x = xMoves[i];

			// The range starts at 50 so that the lowest derived cell, moveF = x - 49, is still 1
			// for x = 50.
			boolean inRange = (x == 50) || (x == 51) || (x ==52) || (x == 53) || (x == 54) || (x == 55)
						|| (x == 60) || (x == 61) || (x ==62) || (x == 63) || (x == 64) || (x == 65)
						|| (x == 70) || (x == 71) || (x ==72) || (x == 73) || (x == 74) || (x == 75)
						|| (x == 80) || (x == 81) || (x ==82) || (x == 83) || (x == 84) || (x == 85)
						|| (x == 90) || (x == 91) || (x ==92) || (x == 93) || (x == 94) || (x == 95);

			if (inRange) {
				// For x = 72: move1 = 54, move2 = 45, move3 = 63, moveA = 36, moveB = 53, moveC =
				// 43, moveD = 33, moveE = 73, moveF = 23.
				int move1 = x - 18, move2 = move1 - 9;
				move3 = x - 9;

				int moveA = move2 - 9, moveB = move3 - 10;
				int moveC = moveB - 10, moveD = moveC - 10;
				int moveE = move3 + 10, moveF = moveD - 10;

				//check variation 1
				boolean move1Ok = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (move1 == xMoves[k]) {
						move1Ok = true;
						break;
					}
				}
				boolean move2Ok = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (move2 == xMoves[k]) {
						move2Ok = true;
						break;
					}
				}
				boolean move3Ok = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (move3 == oMoves[k]) {
						move3Ok = false;
						break;
					}
				}
				boolean moveAOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveA == oMoves[k]) {
						moveAOk = false;
						break;
					}
				}
				boolean moveBOk = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (moveB == xMoves[k]) {
						moveBOk = true;
						break;
					}
				}
				boolean moveCOk = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (moveC == xMoves[k]) {
						moveCOk = true;
						break;
					}
				}
				boolean moveDOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveD == oMoves[k]) {
						moveDOk = false;
						break;
					}
				}
				boolean moveEOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveE == oMoves[k]) {
						moveEOk = false;
						break;
					}
				}
				boolean moveFOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveF == oMoves[k]) {
						moveFOk = false;
						break;
					}
				}
				match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
						&& moveFOk;

				//check variation 2
				if (!match) {
					moveCOk = true;
					moveDOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							move1Ok = false;
							break;
						}
					}
					// moveCOk is left out because it was just set to true.
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveDOk && moveEOk && moveFOk;
				}

				//check variation 3
				if (!match) {
					moveBOk = true;
					moveCOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 4
				if (!match) {
					moveDOk = true;
					move2Ok = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (move2 == oMoves[k]) {
							move2Ok = false;
							break;
						}
					}
					moveAOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveA == xMoves[k]) {
							moveAOk = true;
							break;
						}
					}
					moveBOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							moveBOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveD == oMoves[k]) {
							moveDOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 5
				if (!match) {
					moveDOk = false;
					moveCOk = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							moveCOk = false;
							break;
						}
					}
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 6
				if (!match) {
					moveBOk = true;
					moveCOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 7
				if (!match) {
					move1Ok = true;
					moveBOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							moveBOk = true;
							break;
						}
					}
					move2Ok = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							move2Ok = true;
							break;
						}
					}
					moveDOk = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveD == oMoves[k]) {
							moveDOk = false;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (move1 == oMoves[k]) {
							move1Ok = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 8
				if (!match) {
					moveDOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					boolean moveCFree = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							moveCFree = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCFree && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 9
				if (!match) {
					boolean moveCTaken = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCTaken = true;
							break;
						}
					}
					boolean moveBFree = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBFree = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBFree && moveCTaken && moveDOk && moveEOk
							&& moveFOk;
				}
			}

			// The first X cell that matches and whose move3 isFree accepts wins, and no later X
			// cells are examined. chosenMove changes only here, so after a false return it still
			// holds the earlier result.
			if (match && isFree(move3)) {
				chosenMove = move3;
				return true;
			}
		}

		// This is also reached when lastXIndex is -1.
		return false;
	}

	/*
	 * Same pattern search as findPrimaryMove for X cells in rows 40 to 80,
	 * with the cells around the candidate laid out the other way.
	 */
	public boolean findSecondaryMove() {
		// As in findPrimaryMove, match and move3 carry over to X cells outside the range, and the
		// final isFree test then checks the earlier candidate again.
		int move3 = 0;
		boolean match = false;

		for (int i=0; i <= lastXIndex; i++) {
			int x = xMoves[i];

			// The range starts at 40 so that the lowest derived cell, moveF = x - 39, is still 1
			// for x = 40.
			boolean inRange = (x == 40) || (x == 41) || (x ==42) || (x == 43) || (x == 44) || (x == 45)
						|| (x == 50) || (x == 51) || (x ==52) || (x == 53) || (x == 54) || (x == 55)
						|| (x == 60) || (x == 61) || (x ==62) || (x == 63) || (x == 64) || (x == 65)
						|| (x == 70) || (x == 71) || (x ==72) || (x == 73) || (x == 74) || (x == 75)
						|| (x == 80) || (x == 81) || (x ==82) || (x == 83) || (x == 84) || (x == 85);

			if (inRange) {
				// For x = 72: move1 = 54, move2 = 45, move3 = 63, moveA = 36, moveB = 73, moveC =
				// 53, moveD = 43, moveE = 83, moveF = 33.
				int move1 = x - 18, move2 = move1 - 9;
				move3 = x - 9;

				int moveA = move2 - 9, moveB = move3 + 10;
				int moveC = move3 - 10, moveD = moveC - 10;
				int moveE = moveB + 10, moveF = moveD - 10;

				//check variation 1
				boolean move1Ok = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (move1 == xMoves[k]) {
						move1Ok = true;
						break;
					}
				}
				boolean move2Ok = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (move2 == xMoves[k]) {
						move2Ok = true;
						break;
					}
				}
				boolean move3Ok = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (move3 == oMoves[k]) {
						move3Ok = false;
						break;
					}
				}
				boolean moveAOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveA == oMoves[k]) {
						moveAOk = false;
						break;
					}
				}
				boolean moveBOk = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (moveB == xMoves[k]) {
						moveBOk = true;
						break;
					}
				}
				boolean moveCOk = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (moveC == xMoves[k]) {
						moveCOk = true;
						break;
					}
				}
				boolean moveDOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveD == oMoves[k]) {
						moveDOk = false;
						break;
					}
				}
				boolean moveEOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveE == oMoves[k]) {
						moveEOk = false;
						break;
					}
				}
				boolean moveFOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveF == oMoves[k]) {
						moveFOk = false;
						break;
					}
				}
				match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
						&& moveFOk;

				//check variation 2
				if (!match) {
					moveCOk = true;
					moveDOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							move1Ok = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveDOk && moveEOk && moveFOk;
				}

				//check variation 3
				if (!match) {
					moveBOk = true;
					moveCOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 4
				if (!match) {
					moveDOk = true;
					move2Ok = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (move2 == oMoves[k]) {
							move2Ok = false;
							break;
						}
					}
					moveAOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveA == xMoves[k]) {
							moveAOk = true;
							break;
						}
					}
					moveBOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							moveBOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveD == oMoves[k]) {
							moveDOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 5
				if (!match) {
					moveDOk = false;
					moveCOk = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							moveCOk = false;
							break;
						}
					}
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 6
				if (!match) {
					moveBOk = true;
					moveCOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 7
				if (!match) {
					move1Ok = true;
					moveBOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							moveBOk = true;
							break;
						}
					}
					move2Ok = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							move2Ok = true;
							break;
						}
					}
					moveDOk = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveD == oMoves[k]) {
							moveDOk = false;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (move1 == oMoves[k]) {
							move1Ok = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 8
				if (!match) {
					moveDOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					boolean moveCFree = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							moveCFree = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCFree && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 9
				if (!match) {
					boolean moveCTaken = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCTaken = true;
							break;
						}
					}
					boolean moveBFree = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBFree = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBFree && moveCTaken && moveDOk && moveEOk
							&& moveFOk;
				}
			}

			// The first matching X cell whose move3 isFree accepts wins. On a false return
			// chosenMove keeps its earlier value.
			if (match && isFree(move3)) {
				chosenMove = move3;
				return true;
			}
		}

		return false;
	}

    /**
     * Returns true and sets chosenMove to the first qualifying cell, taking X moves in array
     * order. Duplicate entries are harmless because each scan stops at its first match.
     */
    public boolean findForkMove2() {
        // fork and cell live outside the loop. A move outside the corner area leaves both as the
        // last corner move set them, so the check at the bottom re-tests that same cell.
        int cell = 0;
        boolean fork = false;
        for (int x=0; x<=lastXIndex; x++) {
            int move = xMoves[x];

            // only moves inside the corner area are checked
            boolean corner = false;
            // Accepts 40-45, 50-55, 60-65 and 70-75. Any other move skips the patterns entirely.
            for (int i=40; i<=70; i+=10) {
                for (int j=0; j<=5; j++) {
                    if (move == i + j) {
                        corner = true;
                        break;
                    }
                }
                if (corner) {
                    break;
                }
            }

            // For move 52: cell1 34, cell2 25, cell3 43, cell4 16, cell5 53, cell6 63, cell7 33,
            // cell8 73, cell9 23.
            if (corner) {
                // all cells needed for a fork
                int cell1 = move - 9*2;
                int cell2 = cell1 - 9;
                int cell3 = move - 9;
                int cell4 = cell2 - 9;
                int cell5 = cell3 + 10;
                int cell6 = cell5 + 10;
                int cell7 = cell3 - 10;
                int cell8 = cell6 + 10;
                int cell9 = cell7 - 10;

                boolean thisMoveCell1 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell1 == xMoves[n]) {
                        thisMoveCell1 = true;
                        break;
                    }
                }

                boolean thisMoveCell2 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell2 == xMoves[n]) {
                        thisMoveCell2 = true;
                        break;
                    }
                }

                boolean notOpponentCell1 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell3 == oMoves[n]) {
                        notOpponentCell1 = false;
                        break;
                    }
                }

                boolean notOpponentCell2 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell4 == oMoves[n]) {
                        notOpponentCell2 = false;
                        break;
                    }
                }

                boolean thisMoveCell3 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell5 == xMoves[n]) {
                        thisMoveCell3 = true;
                        break;
                    }
                }

                boolean thisMoveCell4 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell6 == xMoves[n]) {
                        thisMoveCell4 = true;
                        break;
                    }
                }

                boolean notOpponentCell3 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell7 == oMoves[n]) {
                        notOpponentCell3 = false;
                        break;
                    }
                }

                boolean notOpponentCell4 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell8 == oMoves[n]) {
                        notOpponentCell4 = false;
                        break;
                    }
                }

                boolean notOpponentCell5 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell9 == oMoves[n]) {
                        notOpponentCell5 = false;
                        break;
                    }
                }

                // The strictest pattern: cell1, cell2, cell5 and cell6 must be X moves, and none
                // of cell3, cell4, cell7, cell8 or cell9 may be an O move.
                if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                    fork = true;
                } else {
                    fork = false;
                }

                // looser patterns follow, each one reusing the flags left by the one before
                if (!fork) {
                    // notOpponentCell3 now means cell7 is an X move. thisMoveCell1 is only cleared
                    // here (when O holds cell6), never set, so it still also needs cell1 to be an
                    // X move.
                    thisMoveCell4 = true;
                    notOpponentCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            thisMoveCell1 = false;
                            break;
                        }
                    }
                    // thisMoveCell4 is left out of this test. It is forced true above, but later
                    // patterns read that value.
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // thisMoveCell3 now means cell5 is not an O move, and thisMoveCell4 goes back to
                // meaning cell6 is an X move.
                if (!fork) {
                    thisMoveCell3 = true;
                    thisMoveCell4 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            thisMoveCell4 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            thisMoveCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // Flag names no longer match contents here. thisMoveCell2 means cell2 is not an O
                // move, notOpponentCell2 means cell4 is an X move, and thisMoveCell3 means cell5
                // is an X move.
                if (!fork) {
                    notOpponentCell3 = true;
                    thisMoveCell2 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell2 == oMoves[n]) {
                            thisMoveCell2 = false;
                            break;
                        }
                    }
                    notOpponentCell2 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell4 == xMoves[n]) {
                            notOpponentCell2 = true;
                            break;
                        }
                    }
                    thisMoveCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell3 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell7 == oMoves[n]) {
                            notOpponentCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // thisMoveCell4 means cell6 is not an O move, and notOpponentCell3 means cell7 is
                // an X move. The other flags keep what the pattern above left.
                if (!fork) {
                    notOpponentCell3 = false;
                    thisMoveCell4 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            thisMoveCell4 = false;
                            break;
                        }
                    }
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // Same steps as the third pattern. The outcome differs only because the two
                // patterns in between changed the other flags, so moving or merging it changes
                // which boards match.
                if (!fork) {
                    thisMoveCell3 = true;
                    thisMoveCell4 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            thisMoveCell4 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            thisMoveCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // thisMoveCell1 becomes "cell1 is not an O move" and notOpponentCell3 goes back to
                // "cell7 is not an O move". Everything else carries over from the patterns above.
                if (!fork) {
                    thisMoveCell1 = true;
                    thisMoveCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell3 = true;
                            break;
                        }
                    }
                    thisMoveCell2 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell2 = true;
                            break;
                        }
                    }
                    notOpponentCell3 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell7 == oMoves[n]) {
                            notOpponentCell3 = false;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell1 == oMoves[n]) {
                            thisMoveCell1 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // cell6NotOpponent stands in for thisMoveCell4 in this test only. notOpponentCell3
                // again means cell7 is an X move.
                if (!fork) {
                    notOpponentCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    boolean cell6NotOpponent = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            cell6NotOpponent = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && cell6NotOpponent && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // Uses its own cell5 and cell6 flags. notOpponentCell3 is still the value set by
                // the pattern above.
                if (!fork) {
                    boolean cell6ThisMove = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            cell6ThisMove = true;
                            break;
                        }
                    }
                    boolean cell5NotOpponent = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            cell5NotOpponent = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && cell5NotOpponent && cell6ThisMove && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // The proposed square is always cell3 (move - 9, so 43 for move 52), whichever
                // pattern matched. When none matched, fork is false and the cell is not used.
                cell = cell3;
            }

            // A pattern match alone is not enough; the cell must also pass isFree. If it fails,
            // the search moves on to the next X move.
            if (fork && isFree(cell)) {
                chosenMove = cell;
                return true;
            }
        }
        // Also the result when lastXIndex is below 0.
        return false;
    }

    /**
     * Same search as findForkMove2, with a smaller corner area and a different placement of cell7,
     * cell8 and cell9.
     */
    public boolean findForkMoveAlt() {
        int cell = 0;
        boolean fork = false;
        for (int x=0; x<=lastXIndex; x++) {
            int move = xMoves[x];

            // only moves inside the corner area are checked
            boolean corner = false;
            // Accepts 40-45, 50-55 and 60-65. Moves in 70-75, which findForkMove2 checks, are
            // skipped here.
            for (int i = 40; i <= 60; i+=10) {
                for (int j=0; j<=5; j++) {
                    if (move == i + j) {
                        corner = true;
                        break;
                    }
                }
                if (corner) {
                    break;
                }
            }

            // For move 52: cell1 34, cell2 25, cell3 43, cell4 16, cell5 53, cell6 63, cell7 73,
            // cell8 83, cell9 33.
            if (corner) {
                // all cells needed for a fork
                int cell1 = move - 9*2;
                int cell2 = cell1 - 9;
                int cell3 = move - 9;
                int cell4 = cell2 - 9;
                int cell5 = cell3 + 10;
                int cell6 = cell5 + 10;
                // Here cell7 and cell8 continue upward from cell6 by 10 each, and cell9 is cell3 -
                // 10. In findForkMove2 they are cell3 - 10, cell6 + 10 and cell7 - 10.
                int cell7 = cell6 + 10;
                int cell8 = cell7 + 10;
                int cell9 = cell3 - 10;

                boolean thisMoveCell1 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell1 == xMoves[n]) {
                        thisMoveCell1 = true;
                        break;
                    }
                }

                boolean thisMoveCell2 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell2 == xMoves[n]) {
                        thisMoveCell2 = true;
                        break;
                    }
                }

                boolean notOpponentCell1 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell3 == oMoves[n]) {
                        notOpponentCell1 = false;
                        break;
                    }
                }

                boolean notOpponentCell2 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell4 == oMoves[n]) {
                        notOpponentCell2 = false;
                        break;
                    }
                }

                boolean thisMoveCell3 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell5 == xMoves[n]) {
                        thisMoveCell3 = true;
                        break;
                    }
                }

                boolean thisMoveCell4 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell6 == xMoves[n]) {
                        thisMoveCell4 = true;
                        break;
                    }
                }

                boolean notOpponentCell3 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell7 == oMoves[n]) {
                        notOpponentCell3 = false;
                        break;
                    }
                }

                boolean notOpponentCell4 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell8 == oMoves[n]) {
                        notOpponentCell4 = false;
                        break;
                    }
                }

                boolean notOpponentCell5 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell9 == oMoves[n]) {
                        notOpponentCell5 = false;
                        break;
                    }
                }

                if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                    fork = true;
                } else {
                    fork = false;
                }

                // looser patterns follow, each one reusing the flags left by the one before
                if (!fork) {
                    // From here the pattern steps match findForkMove2 one for one, so a change to
                    // either method's pattern order or flag reuse needs the same change in the
                    // other to keep them in step.
                    thisMoveCell4 = true;
                    notOpponentCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            thisMoveCell1 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    thisMoveCell3 = true;
                    thisMoveCell4 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            thisMoveCell4 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            thisMoveCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    notOpponentCell3 = true;
                    thisMoveCell2 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell2 == oMoves[n]) {
                            thisMoveCell2 = false;
                            break;
                        }
                    }
                    notOpponentCell2 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell4 == xMoves[n]) {
                            notOpponentCell2 = true;
                            break;
                        }
                    }
                    thisMoveCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell3 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell7 == oMoves[n]) {
                            notOpponentCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    notOpponentCell3 = false;
                    thisMoveCell4 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            thisMoveCell4 = false;
                            break;
                        }
                    }
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    thisMoveCell3 = true;
                    thisMoveCell4 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            thisMoveCell4 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            thisMoveCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    thisMoveCell1 = true;
                    thisMoveCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell3 = true;
                            break;
                        }
                    }
                    thisMoveCell2 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell2 = true;
                            break;
                        }
                    }
                    notOpponentCell3 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell7 == oMoves[n]) {
                            notOpponentCell3 = false;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell1 == oMoves[n]) {
                            thisMoveCell1 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    notOpponentCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    boolean cell6NotOpponent = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            cell6NotOpponent = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && cell6NotOpponent && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    boolean cell6ThisMove = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            cell6ThisMove = true;
                            break;
                        }
                    }
                    boolean cell5NotOpponent = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            cell5NotOpponent = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && cell5NotOpponent && cell6ThisMove && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // The proposed square is always cell3. It is read below only when fork is true.
                cell = cell3;
            }

            // fork and cell carry over from the last corner move, as in findForkMove2.
            if (fork && isFree(cell)) {
                chosenMove = cell;
                return true;
            }
        }
        return false;
    }

	/**
	 * Searches for a fork built from nine cells at fixed offsets from an X move. On the first
	 * match whose target cell passes isFree, it stores that cell in chosenMove and returns true.
	 * Otherwise it returns false and leaves chosenMove unchanged.
	 */
	public boolean findForkNarrow() {
		// ###,###,### Forks
		{
			boolean matches = false;
			int index;
			int newMove = 0;
			boolean inArea;
			// X moves are tried in list order, and the first usable match wins, so the order of
			// xMoves decides which fork is played.
			for(int i=0;i<=lastXIndex;i++) {
				inArea = false;
				index = xMoves[i];
				// only X moves inside the searched board area are considered
				for (int j=22;j<=32;j+=10) {
					for (int k=0;k<=5;k++) {
						if (index == j+k) {
							inArea = true;
							break;
						}
					}
					if (inArea) break;
				}
				if(inArea) {
					int ml1, ml12, p1, mr1, mr2, pd1, pd2, pd3, md1;
					// Example for index 25: ml1=16, ml12=7, p1=43, mr1=34, mr2=53, pd1=63, pd2=73,
					// pd3=83, md1=33. An offset that lands off the board matches no move, so an X
					// check on it fails and an O check on it passes.
					ml1 = index - 9;
					ml12 = ml1 - 9;
					p1 = index + 18;
					newMove = p1;
					mr1 = index + 9;
					mr2 = p1 + 10;
					pd1 = mr2 + 10;
					pd2 = pd1 + 10;
					pd3 = pd2 + 10;
					md1 = p1 - 10;
					// X-owned cells start false, cells that must not be O start true
					boolean b1=false, b2=false, b3=true, b4=true, b5=false, b6=false, b7=true, b8=true, b9=true;
					// An O check passes for an empty cell and also for an X-owned cell; it fails
					// only when the cell is listed in oMoves.
					for (int j=0;j<=lastXIndex;j++) {
						if (ml1 == xMoves[j]) { b1 = true; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (ml12 == xMoves[j]) { b2 = true; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (p1 == oMoves[j]) { b3 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (mr1 == oMoves[j]) { b4 = false; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (mr2 == xMoves[j]) { b5 = true; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (pd1 == xMoves[j]) { b6 = true; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (pd2 == oMoves[j]) { b7 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (pd3 == oMoves[j]) { b8 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (md1 == oMoves[j]) { b9 = false; break; }
					}
					// The target p1 itself is only checked against O here; whether it is playable
					// is left to isFree below.
					matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					// try the alternative patterns one after another
					if (!matches) {
						// Each later pattern starts from the flags left by the one before and
						// rewrites only some of them. Reordering these blocks or resetting flags
						// between them changes which layouts match.
						b6 = true;
						b7 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd2 == xMoves[j]) { b7 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { b1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b7 && b8 && b9);
					}
					if (!matches) {
						b5 = true;
						b6 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { b6 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { b5 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = true;
						b2 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (ml12 == oMoves[j]) { b2 = false; break; }
						}
						b4 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr1 == xMoves[j]) { b4 = true; break; }
						}
						b5 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b5 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (pd2 == oMoves[j]) { b7 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = false;
						b6 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { b6 = false; break; }
						}
						for (int j=0;j<=lastXIndex;j++) {
							if (pd2 == xMoves[j]) { b7 = true; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b5 = true;
						b6 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { b6 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { b5 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b1 = true;
						b5 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b5 = true; break; }
						}
						b2 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b2 = true; break; }
						}
						b7 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (pd2 == oMoves[j]) { b7 = false; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (ml1 == oMoves[j]) { b1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd2 == xMoves[j]) { b7 = true; break; }
						}
						// c1 stands in for b6 so that the next pattern still sees the b6 value set
						// earlier.
						boolean c1 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { c1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && c1 && b7 && b8 && b9);
					}
					if (!matches) {
						boolean c1 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { c1 = true; break; }
						}
						boolean c2 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { c2 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && c2 && c1 && b7 && b8 && b9);
					}
				}	
				// A match is only used if isFree accepts the target; otherwise the scan goes on
				// with the next X move.
				if (matches) {
					if (isFree(newMove)) {
						chosenMove = newMove;
						return true;
					}
				}
			}
		}
		// end ###,###,### forks
		return false;
	}

	/**
	 * Same nine-cell fork search as findForkNarrow, but with a third row of starting cells and a
	 * different cell set that reaches both above and below p1.
	 */
	public boolean findForkWide() {
		// ###,### Forks
		{
			boolean matches = false;
			int index;
			int newMove = 0;
			boolean inArea;
			for(int i=0;i<=lastXIndex;i++) {
				inArea = false;
				index = xMoves[i];
				// only X moves inside the searched board area are considered
				for (int j=22;j<=42;j+=10) {
					for (int k=0;k<=5;k++) {
						if (index == j+k) {
							inArea = true;
							break;
						}
					}
					if (inArea) break;
				}
				if(inArea) {
					int ml1, ml12, p1, mr1, mr2, md1, pd1, md2, pd2;
					// Example for index 25: ml1=16, ml12=7, p1=43, mr1=34, mr2=53, pd1=63, md1=33,
					// pd2=73, md2=23.
					ml1 = index - 9;
					ml12 = ml1 - 9;
					p1 = index + 18;
					newMove = p1;
					mr1 = index + 9;
					mr2 = p1 + 10;
					pd1 = mr2 + 10;
					md1 = p1 - 10;
					pd2 = pd1 + 10;
					md2 = md1 - 10;
					// X-owned cells start false, cells that must not be O start true
					boolean b1=false, b2=false, b3=true, b4=true, b5=false, b6=false, b7=true, b8=true, b9=true;
					for (int j=0;j<=lastXIndex;j++) {
						if (ml1 == xMoves[j]) { b1 = true; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (ml12 == xMoves[j]) { b2 = true; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (p1 == oMoves[j]) { b3 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (mr1 == oMoves[j]) { b4 = false; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (mr2 == xMoves[j]) { b5 = true; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (pd1 == xMoves[j]) { b6 = true; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (md1 == oMoves[j]) { b7 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (pd2 == oMoves[j]) { b8 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (md2 == oMoves[j]) { b9 = false; break; }
					}
					matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					// try the alternative patterns one after another
					if (!matches) {
						b6 = true;
						b7 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (md1 == xMoves[j]) { b7 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { b1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b7 && b8 && b9);
					}
					if (!matches) {
						b5 = true;
						b6 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { b6 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { b5 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = true;
						b2 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (ml12 == oMoves[j]) { b2 = false; break; }
						}
						b4 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr1 == xMoves[j]) { b4 = true; break; }
						}
						b5 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b5 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (md1 == oMoves[j]) { b7 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = false;
						b6 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { b6 = false; break; }
						}
						for (int j=0;j<=lastXIndex;j++) {
							if (md1 == xMoves[j]) { b7 = true; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b5 = true;
						b6 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { b6 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { b5 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b1 = true;
						b5 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b5 = true; break; }
						}
						b2 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b2 = true; break; }
						}
						b7 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (md1 == oMoves[j]) { b7 = false; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (ml1 == oMoves[j]) { b1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (md1 == xMoves[j]) { b7 = true; break; }
						}
						boolean c1 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { c1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && c1 && b7 && b8 && b9);
					}
					if (!matches) {
						boolean c1 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { c1 = true; break; }
						}
						boolean c2 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { c2 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && c2 && c1 && b7 && b8 && b9);
					}
				}	
				if (matches) {
					if (isFree(newMove)) {
						chosenMove = newMove;
						return true;
					}
				}
			}
			// end ###,### forks
		}
		return false;
	}

	// For each X move in the checked area, tests a series of X/O patterns around it;
	// when one matches and the cell 18 past the move is free, that cell is chosen.
	public boolean findThreatMove2()
	{
		int threatMove = 0;
		boolean foundMove = false;
		// X moves are tried in array order and the first one that matches and has a free target
		// wins, so the order of xMoves decides between several possible threats.
		for (int i = 0; i <= lastXIndex; i++)
		{
			int curMove = xMoves[i];
			boolean found = false;
			// Accepts cells 22–27, 32–37, 42–47 and 52–57; other X moves leave found false and are
			// skipped.
			for (int c = 22; c <= 52; c+=10)
			{
				for (int d = 0; d <= 5; d++)
				{
					if (curMove == c+d)
					{
						found = true;
						break;
					}
				}
				if (found) break;
			}
			if (found)
			{
				// All cells are fixed offsets from the X move. For a move at 33: a=24, a2=15,
				// b=51, c=42, d=61, d2=41, h2=31, h=71, h3=21.
				int a = curMove - 9;
				int a2 = a - 9;
				int b = curMove + 18;
				threatMove = b;
				int c = curMove + 9;
				int d = b + 10;
				int d2 = b - 10;
				int h2 = d2 - 10;
				int h = d + 10;
				int h3 = h2 - 10;

				// Flags for a, a2, d and d2 start as "cell holds X". Flags for b, c, h, h2 and h3
				// start as "cell holds no O". A cell with no O may still hold X, and that check is
				// left to isFree.
				boolean okA = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (a == xMoves[w])
					{
						okA = true;
						break;
					}
				}
				boolean okA2 = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (a2 == xMoves[w])
					{
						okA2 = true;
						break;
					}
				}
				boolean okB = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (b == oMoves[w])
					{
						okB = false;
						break;
					}
				}
				boolean okC = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (c == oMoves[w])
					{
						okC = false;
						break;
					}
				}
				boolean okD = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (d == xMoves[w])
					{
						okD = true;
						break;
					}
				}
				boolean okD2 = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (d2 == xMoves[w])
					{
						okD2 = true;
						break;
					}
				}
				boolean okH2 = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h2 == oMoves[w])
					{
						okH2 = false;
						break;
					}
				}
				boolean okH = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h == oMoves[w])
					{
						okH = false;
						break;
					}
				}
				boolean okH3 = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h3 == oMoves[w])
					{
						okH3 = false;
						break;
					}
				}
				foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;

				// Each fallback pattern changes only some flags and reuses the rest from the
				// patterns before it. Moving, removing or inserting a block changes the conditions
				// of every block after it.
				if (!foundMove)
				{
					okD2 = true;
					okH2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							okA = false;
							break;
						}
					}
					// This pattern leaves okD2 out of the test.
					foundMove = okA && okA2 && okB && okC && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okD = true;
					okD2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							okD2 = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							okD = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = true;
					okA2 = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (a2 == oMoves[w])
						{
							okA2 = false;
							break;
						}
					}
					okC = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (c == xMoves[w])
						{
							okC = true;
							break;
						}
					}
					okD = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							okD = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (h2 == oMoves[w])
						{
							okH2 = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = false;
					okD2 = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							okD2 = false;
							break;
						}
					}
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okD = true;
					okD2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							okD2 = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							okD = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okA = true;
					okD = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							okD = true;
							break;
						}
					}
					okA2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							okA2 = true;
							break;
						}
					}
					okH2 = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (h2 == oMoves[w])
						{
							okH2 = false;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (a == oMoves[w])
						{
							okA = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					boolean d2NotO = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							d2NotO = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && d2NotO && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					boolean d2InX = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							d2InX = true;
							break;
						}
					}
					boolean dNotO = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							dNotO = false;
							break;
						}
					}
					// Here d must hold no O and d2 must hold X, using fresh local flags instead of
					// okD and okD2.
					foundMove = okA && okA2 && okB && okC && dNotO && d2InX && okH2 && okH && okH3;
				}
			}
			// Even when a pattern matches, the move is taken only if isFree accepts b; otherwise
			// the search moves on to the next X move.
			if (foundMove && isFree(threatMove))
			{
				chosenMove = threatMove;
				return true;
			}
		}

		// Reached when no X move in the area gives a match with a free target, including when the
		// X list is empty.
		return false;
	}

	// Same pattern search as findThreatMove2 over a larger area, with the
	// second group of cells taken below the target cell instead of above it.
	public boolean findThreatMoveReversed()
	{
		int threatMove = 0;
		boolean foundMove = false;
		for (int i = 0; i <= lastXIndex; i++)
		{
			int curMove = xMoves[i];
			boolean found = false;
			// Adds row 62–67 to the area used by findThreatMove2, so X moves at 62–67 are only
			// tried here.
			for (int c = 22; c <= 62; c+=10)
			{
				for (int d = 0; d <= 5; d++)
				{
					if (curMove == c+d)
					{
						found = true;
						break;
					}
				}
				if (found) break;
			}
			if (found)
			{
				// The offsets for a, a2, b and c match findThreatMove2, but the others differ. For
				// a move at 33: a=24, a2=15, b=51, c=42, d2=41, d=31, h2=21, h=61, h3=11.
				int a = curMove - 9;
				int a2 = a - 9;
				int b = curMove + 18;
				threatMove = b;
				int c = curMove + 9;
				int d2 = b - 10;
				int d = d2 - 10;
				int h2 = d - 10;
				int h = b + 10;
				int h3 = h2 - 10;

				boolean okA = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (a == xMoves[w])
					{
						okA = true;
						break;
					}
				}
				boolean okA2 = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (a2 == xMoves[w])
					{
						okA2 = true;
						break;
					}
				}
				boolean okB = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (b == oMoves[w])
					{
						okB = false;
						break;
					}
				}
				boolean okC = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (c == oMoves[w])
					{
						okC = false;
						break;
					}
				}
				boolean okD2 = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (d2 == xMoves[w])
					{
						okD2 = true;
						break;
					}
				}
				boolean okD = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (d == xMoves[w])
					{
						okD = true;
						break;
					}
				}
				boolean okH2 = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h2 == oMoves[w])
					{
						okH2 = false;
						break;
					}
				}
				boolean okH = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h == oMoves[w])
					{
						okH = false;
						break;
					}
				}
				boolean okH3 = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h3 == oMoves[w])
					{
						okH3 = false;
						break;
					}
				}
				foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;

				// As in findThreatMove2, the flags carry over from block to block, so the order of
				// the blocks below is part of each pattern's meaning.
				if (!foundMove)
				{
					okD = true;
					okH2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							okA = false;
							break;
						}
					}
					// This pattern leaves okD out of the test.
					foundMove = okA && okA2 && okB && okC && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okD2 = true;
					okD = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							okD = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							okD2 = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = true;
					okA2 = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (a2 == oMoves[w])
						{
							okA2 = false;
							break;
						}
					}
					okC = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (c == xMoves[w])
						{
							okC = true;
							break;
						}
					}
					okD2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							okD2 = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (h2 == oMoves[w])
						{
							okH2 = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = false;
					okD = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							okD = false;
							break;
						}
					}
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okD2 = true;
					okD = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							okD = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							okD2 = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okA = true;
					okD2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							okD2 = true;
							break;
						}
					}
					okA2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							okA2 = true;
							break;
						}
					}
					okH2 = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (h2 == oMoves[w])
						{
							okH2 = false;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (a == oMoves[w])
						{
							okA = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					boolean dNotO = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							dNotO = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && dNotO && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					boolean dInX = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							dInX = true;
							break;
						}
					}
					boolean d2NotO = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							d2NotO = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && d2NotO && dInX && okH2 && okH && okH3;
				}
			}
			// The result is the same cell b = move + 18 as in findThreatMove2, so a move at 33
			// again targets 51.
			if (foundMove && isFree(threatMove))
			{
				chosenMove = threatMove;
				return true;
			}
		}

		return false;
	}
}
