package com.taldanix.tictactoe.ai;

/**
 * Looks for attacking moves for the X side by matching fixed patterns of X cells (xMoves) and
 * O-free cells (oMoves) around each X move, with cell numbers offset in steps of 1 and 11.
 */
public class MoveFinder4 {

  /**
   * Entries 0..xLastIndex are read (the loops use <=), so xLastIndex is the last used index; -1
   * means no X moves, and the array must hold at least xLastIndex + 1 entries.
   */
  int[] xMoves;
  /**
   * Read up to oLastIndex inclusive, under the same rule as xMoves.
   */
  int[] oMoves;
  int xLastIndex;
  int oLastIndex;
  /**
   * Written only when a finder returns true; a false result leaves the earlier value in place.
   */
  int move;

  /**
   * Returns true and sets move to the cell two to the right of the first X move, in array order,
   * whose surroundings match one of the shapes below.
   */
  public boolean findOpenFourMove() {
    // both stay set from the last checked center move
    int candidate = 0;
    boolean hasThree = false;
    for (int x = 0; x <= xLastIndex; x++) {
      int cp = xMoves[x];
      boolean moveCenterInColumnMiddle = false;
      // skip if column not a center
      for (int i = 42; i <= 82; i = i + 10) {
        // Gives cp when it lies in i..i+4 and 0 otherwise; 0 works as "no match" because i is at
        // least 42, so a hit is never 0. Moves in 42..46, 52..56, up to 82..86 pass.
        int k = cp == i ? cp : cp == i + 1 ? cp : cp == i + 2 ? cp
              : cp == i + 3 ? cp : cp == i + 4 ? cp : 0;
        if (0 != k) {
          moveCenterInColumnMiddle = true;
          break;
        }
      }
      if (moveCenterInColumnMiddle) {
        // cells around the move; the candidate is two cells to the right
        int cpleft = cp - 1;
        int cpleftleft = cpleft - 1;
        // Example with cp = 42: left 41, leftleft 40, candidate 44, right 43, up1 33, up2 22, up3
        // 11, up4 0, down1 55.
        candidate = cp + 2;
        int cpright = cp + 1;
        int up1 = candidate - 11;
        int up2 = up1 - 11;
        int up3 = up2 - 11;
        int down1 = candidate + 11;
        int up4 = up3 - 11;
        int l;
        // the flags below are reused while the other shapes are checked
        boolean hasLeft = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (cpleft == xMoves[l]) {
            hasLeft = true;
            break;
          }
        }
        boolean hasLeftLeft = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (cpleftleft == xMoves[l]) {
            hasLeftLeft = true;
            break;
          }
        }
        boolean candidateOpen = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (candidate == oMoves[l]) {
            candidateOpen = false;
            break;
          }
        }
        boolean rightOpen = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (cpright == oMoves[l]) {
            rightOpen = false;
            break;
          }
        }
        boolean hasUp1 = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (up1 == xMoves[l]) {
            hasUp1 = true;
            break;
          }
        }
        boolean hasUp2 = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (up2 == xMoves[l]) {
            hasUp2 = true;
            break;
          }
        }
        boolean up3Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (up3 == oMoves[l]) {
            up3Open = false;
            break;
          }
        }
        boolean down1Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (down1 == oMoves[l]) {
            down1Open = false;
            break;
          }
        }
        boolean up4Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (up4 == oMoves[l]) {
            up4Open = false;
            break;
          }
        }
        // First shape: X on left, leftleft, up1 and up2, and no O on the candidate, right, up3,
        // down1 or up4.
        hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
            hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        // Each later block runs only while no shape has matched, and it changes some flags while
        // keeping the rest. Every test therefore depends on the blocks before it, so reordering or
        // removing a block changes which positions match.
        if (!hasThree) {
          hasUp2 = true;
          up3Open = false;
          // From here up3Open is true only when X holds up3, not when up3 is free of O.
          for (l = 0; l <= xLastIndex; l++) {
            if (up3 == xMoves[l]) {
              up3Open = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (up2 == oMoves[l]) {
              hasLeft = false;
              break;
            }
          }
          // This check leaves out hasUp2.
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          hasUp1 = true;
          hasUp2 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up2 == xMoves[l]) {
              hasUp2 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (up1 == oMoves[l]) {
              hasUp1 = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          up3Open = true;
          // From here hasLeftLeft means leftleft has no O, and rightOpen means X holds the right
          // cell.
          hasLeftLeft = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (cpleftleft == oMoves[l]) {
              hasLeftLeft = false;
              break;
            }
          }
          rightOpen = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (cpright == xMoves[l]) {
              rightOpen = true;
              break;
            }
          }
          hasUp1 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up1 == xMoves[l]) {
              hasUp1 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (up3 == oMoves[l]) {
              up3Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          up3Open = false;
          hasUp2 = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (up2 == oMoves[l]) {
              hasUp2 = false;
              break;
            }
          }
          for (l = 0; l <= xLastIndex; l++) {
            if (up3 == xMoves[l]) {
              up3Open = true;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          hasUp1 = true;
          hasUp2 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up2 == xMoves[l]) {
              hasUp2 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (up1 == oMoves[l]) {
              hasUp1 = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          hasLeft = true;
          hasUp1 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up1 == xMoves[l]) {
              hasUp1 = true;
              break;
            }
          }
          // hasLeftLeft is set from up1, not from cpleftleft.
          hasLeftLeft = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up1 == xMoves[l]) {
              hasLeftLeft = true;
              break;
            }
          }
          up3Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (up3 == oMoves[l]) {
              up3Open = false;
              break;
            }
          }
          // hasLeft now means cpleft has no O.
          for (l = 0; l <= oLastIndex; l++) {
            if (cpleft == oMoves[l]) {
              hasLeft = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          // up3 must again be held by X, and up2 only needs to be free of O.
          up3Open = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up3 == xMoves[l]) {
              up3Open = true;
              break;
            }
          }
          boolean up2Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (up2 == oMoves[l]) {
              up2Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && up2Open && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          // up3Open is kept from the block above.
          boolean up2Taken = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up2 == xMoves[l]) {
              up2Taken = true;
              break;
            }
          }
          boolean up1Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (up1 == oMoves[l]) {
              up1Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              up1Open && up2Taken && up3Open && down1Open && up4Open;
        }
      }

      // A move outside the center range leaves hasThree and candidate as they were, so this tests
      // the last computed pair again.
      if (hasThree && isCellFree(candidate)) {
        move = candidate;
        return true;
      }
    }
    // No shape matched for any X move, so move is not touched.
    return false;
  }

  ///////////////////////////////////////////////////////////////////////////////
  // find an open three move
  ///////////////////////////////////////////////////////////////////////////////
  public boolean findOpenThreeMove() {
    // both stay set from the last checked center move
    int candidate = 0;
    boolean hasThree = false;
    for (int x = 0; x <= xLastIndex; x++) {
      int cp = xMoves[x];
      boolean moveCenterInColumnMiddle = false;
      // skip if column not a center
      for (int i = 12; i <= 52; i = i + 10) {
        int k = cp == i ? cp : cp == i + 1 ? cp : cp == i + 2 ? cp : 0;
        if (0 != k) {
          moveCenterInColumnMiddle = true;
          break;
        }
      }
      if (moveCenterInColumnMiddle) {
        // cells around the move; the candidate is the cell to the right
        int cpleft = cp - 1;
        int cpleftleft = cpleft - 1;
        // Example with cp = 12: left 11, leftleft 10, candidate 13, right 14, down1 24, down2 35,
        // down3 46, down4 57, up1 2.
        candidate = cp + 1;
        int cpright = candidate + 1;
        int down1 = candidate + 11;
        int down2 = down1 + 11;
        int down3 = down2 + 11;
        int down4 = down3 + 11;
        int up1 = candidate - 11;
        int l;
        // the flags below are reused while the other shapes are checked
        boolean hasLeft = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (cpleft == xMoves[l]) {
            hasLeft = true;
            break;
          }
        }
        boolean hasLeftLeft = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (cpleftleft == xMoves[l]) {
            hasLeftLeft = true;
            break;
          }
        }
        boolean candidateOpen = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (candidate == oMoves[l]) {
            candidateOpen = false;
            break;
          }
        }
        boolean rightOpen = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (cpright == oMoves[l]) {
            rightOpen = false;
            break;
          }
        }
        boolean hasDown1 = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (down1 == xMoves[l]) {
            hasDown1 = true;
            break;
          }
        }
        boolean hasDown2 = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (down2 == xMoves[l]) {
            hasDown2 = true;
            break;
          }
        }
        boolean down3Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (down3 == oMoves[l]) {
            down3Open = false;
            break;
          }
        }
        boolean down4Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (down4 == oMoves[l]) {
            down4Open = false;
            break;
          }
        }
        boolean up1Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (up1 == oMoves[l]) {
            up1Open = false;
            break;
          }
        }
        // First shape: X on left, leftleft, down1 and down2, and no O on the candidate, right,
        // down3, down4 or up1.
        hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
            hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        // As above, later blocks keep and change flags from earlier ones, so their order decides
        // the result.
        if (!hasThree) {
          hasDown2 = true;
          down3Open = false;
          // From here down3Open is true only when X holds down3.
          for (l = 0; l <= xLastIndex; l++) {
            if (down3 == xMoves[l]) {
              down3Open = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (down2 == oMoves[l]) {
              hasLeft = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          hasDown1 = true;
          hasDown2 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down2 == xMoves[l]) {
              hasDown2 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (down1 == oMoves[l]) {
              hasDown1 = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          down3Open = true;
          // hasLeftLeft now means leftleft has no O, and rightOpen means X holds the right cell.
          hasLeftLeft = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (cpleftleft == oMoves[l]) {
              hasLeftLeft = false;
              break;
            }
          }
          rightOpen = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (cpright == xMoves[l]) {
              rightOpen = true;
              break;
            }
          }
          hasDown1 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down1 == xMoves[l]) {
              hasDown1 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (down3 == oMoves[l]) {
              down3Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          down3Open = false;
          hasDown2 = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (down2 == oMoves[l]) {
              hasDown2 = false;
              break;
            }
          }
          for (l = 0; l <= xLastIndex; l++) {
            if (down3 == xMoves[l]) {
              down3Open = true;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          hasDown1 = true;
          hasDown2 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down2 == xMoves[l]) {
              hasDown2 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (down1 == oMoves[l]) {
              hasDown1 = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          hasLeft = true;
          hasDown1 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down1 == xMoves[l]) {
              hasDown1 = true;
              break;
            }
          }
          // hasLeftLeft is set from down1, not from cpleftleft.
          hasLeftLeft = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down1 == xMoves[l]) {
              hasLeftLeft = true;
              break;
            }
          }
          down3Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (down3 == oMoves[l]) {
              down3Open = false;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (cpleft == oMoves[l]) {
              hasLeft = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          down3Open = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down3 == xMoves[l]) {
              down3Open = true;
              break;
            }
          }
          boolean down2Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (down2 == oMoves[l]) {
              down2Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && down2Open && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          // down3Open is kept from the block above.
          boolean down2Taken = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down2 == xMoves[l]) {
              down2Taken = true;
              break;
            }
          }
          boolean down1Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (down1 == oMoves[l]) {
              down1Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              down1Open && down2Taken && down3Open && down4Open && up1Open;
        }
      }

      // As in findOpenFourMove, a skipped move leaves the previous hasThree and candidate in
      // place.
      if (hasThree && isCellFree(candidate)) {
        move = candidate;
        return true;
      }
    }
    return false;
  }

}
