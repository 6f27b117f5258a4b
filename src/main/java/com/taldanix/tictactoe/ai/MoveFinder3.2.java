package com.taldanix.tictactoe.ai;

/**
 * Holds the X and O move lists and the last move picked by the two pattern scans below.
 */
public class MoveFinder3 {
   /**
    * Index of the last filled entry in xMoves, not a count: every scan runs z <= lastXIndex, and a
    * value of -1 means no X moves.
    */
   int lastXIndex;
   /**
    * Index of the last filled entry in oMoves, with the same inclusive rule as lastXIndex.
    */
   int lastOIndex;
  
   int[] xMoves;
   int[] oMoves;
  
   /**
    * Set only when a scan returns true, so a false result leaves the previous value in place.
    */
   int chosenMove;
  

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

}
