package com.taldanix.tictactoe.ai;

// Looks for a cell, just to the right of one of X's moves, that completes one of a fixed set of
// threat patterns. The candidate is stored in move when isCellFree(int), declared with the rest
// of the class, accepts it.
public class MoveFinder4
{
  // Cells taken by X.
  int[] xMoves;
  // Cells taken by O.
  int[] oMoves;

  /**
   * Set only when a find method returns true; left unchanged otherwise.
   */
  int move;
  /**
   * Inclusive indexes of the last filled entries in xMoves and oMoves, so each must be below its
   * array's length. A value of -1 means the array is empty: then none of the matching loops run,
   * and every O check passes.
   */
  int xLastIndex, oLastIndex;

  /**
   * Tries each X move in xMoves order. The first one that matches a pattern, with a candidate cell
   * isCellFree accepts, sets move and returns true. With no X moves it returns false.
   */
  public boolean findLowerThreat() {
    int cell = 0;
    boolean found2 = false;
    for (int index1 = 0; index1 <= xLastIndex; index1++) {
      int index = xMoves[index1];
      // Only X's moves in rows 41 to 81, columns 0 to 5, are checked.
      boolean found1 = false;
      // Starting at row 41 keeps index12, four rows above the candidate, at 2 or more (41 gives
      // 2). Stopping at column 5 keeps index7 at column 8 or less in the same row.
      for (int index2 = 41; index2 <= 81; index2 += 10) {
        for (int index3 = 0; index3 <= 5; index3++) {
          if (index == index2 + index3) {
            found1 = true;
            break;
          }
        }
        if (found1) break;
      }
      if (found1) {
        // The candidate is index6, just right of index. The horizontal cells index4..index7 run
        // from index-1 to index+3. The vertical cells run from index12, 40 above the candidate, to
        // index8, 10 below it. For index 51: index4 50, index6 52, index5 53, index7 54, index8
        // 62, index9 42, index10 32, index11 22, index12 12.
        int index4 = index - 1;
        int index5 = index + 2;
        int index6 = index + 1;
        int index7 = index5 + 1;
        int index8 = index6 + 10;
        int index9 = index6 - 10;
        int index10 = index9 - 10;
        int index11 = index10 - 10;
        int index12 = index11 - 10;
        // Flags that start false mean "X holds this cell"; flags that start true mean "O does not
        // hold it".
        boolean flag1 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index4 == xMoves[i]) {
            flag1 = true;
            break;
          }
        }
        boolean flag2 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index5 == xMoves[i]) {
            flag2 = true;
            break;
          }
        }
        boolean flag3 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index6 == oMoves[i]) {
            flag3 = false;
            break;
          }
        }
        boolean flag4 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index7 == oMoves[i]) {
            flag4 = false;
            break;
          }
        }
        boolean flag5 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index11 == xMoves[i]) {
            flag5 = true;
            break;
          }
        }
        boolean flag6 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index9 == xMoves[i]) {
            flag6 = true;
            break;
          }
        }
        boolean flag7 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index10 == oMoves[i]) {
            flag7 = false;
            break;
          }
        }
        boolean flag8 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index8 == oMoves[i]) {
            flag8 = false;
            break;
          }
        }
        boolean flag9 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index12 == oMoves[i]) {
            flag9 = false;
            break;
          }
        }
        // There are nine patterns. Two of index4, index5, index7 are held by X and the third is
        // free of O. Two of index9, index10, index11 are held by X and the third is free of O.
        // index6, index8 and index12 must always be free of O. This first test wants X on index4,
        // index5, index9 and index11.
        if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
          found2 = true;
        } else {
          found2 = false;
        }
        // Each later stage changes only some flags and reuses the rest from the stage before. Keep
        // the stages in this order: moving one changes which cells the following ones test.
        if (!found2) {
          flag6 = true;
          flag7 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag6 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag5 = true;
          flag6 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag6 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index11 == oMoves[i]) {
              flag5 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        // The next three stages use index4 and index7 as the X pair, with index5 free of O, and
        // again try the three vertical choices.
        if (!found2) {
          flag7 = true;
          flag2 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index5 == oMoves[i]) {
              flag2 = false;
              break;
            }
          }
          flag4 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index7 == xMoves[i]) {
              flag4 = true;
              break;
            }
          }
          flag5 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index11 == xMoves[i]) {
              flag5 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index10 == oMoves[i]) {
              flag7 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag7 = false;
          flag6 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag6 = false;
              break;
            }
          }
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        if (!found2) {
          flag5 = true;
          flag6 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag6 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index11 == oMoves[i]) {
              flag5 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        // The last three stages use index5 and index7 as the X pair, with index4 free of O.
        if (!found2) {
          flag1 = true;
          flag5 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index11 == xMoves[i]) {
              flag5 = true;
              break;
            }
          }
          flag2 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index5 == xMoves[i]) {
              flag2 = true;
              break;
            }
          }
          flag7 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index10 == oMoves[i]) {
              flag7 = false;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index4 == oMoves[i]) {
              flag1 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag7 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          boolean flag10 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag10 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag10 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          boolean flag11 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag11 = true;
              break;
            }
          }
          boolean flag12 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index11 == oMoves[i]) {
              flag12 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag12 && flag11 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        // cell is set even when nothing matched; it is read only when found2 is true.
        cell = index6;
      }
      // If isCellFree rejects the cell, the search goes on with the next X move.
      if (found2 && isCellFree(cell)) {
        move = cell;
        return true;
      }
    }
    return false;
  }

  /**
   * Same search as findLowerThreat, but the vertical cells lie mostly below the candidate instead
   * of above it.
   */
  public boolean findUpperThreat() {
    int cell = 0;
    boolean found2 = false;
    for (int index1 = 0; index1 <= xLastIndex; index1++) {
      int index = xMoves[index1];
      // Only X's moves in rows 10 to 50, columns 0 to 5, are checked.
      boolean found1 = false;
      // Stopping at row 50 keeps index11, four rows below the candidate, at 96 or less (55 gives
      // 96). Starting at row 10 keeps index12 at 1 or more. Column 5 keeps index7, which is
      // index+4, at column 9 or less in the same row.
      for (int index2 = 10; index2 <= 50; index2 += 10) {
        for (int index3 = 0; index3 <= 5; index3++) {
          if (index == index2 + index3) {
            found1 = true;
            break;
          }
        }
        if (found1) break;
      }
      if (found1) {
        // The horizontal cells run from index+1 to index+4, with the candidate index6 at index+1.
        // index12 is 10 above the candidate, and index8..index11 are 10 to 40 below it. For index
        // 23: index6 24, index4 25, index5 26, index7 27, index12 14, index8 34, index9 44,
        // index10 54, index11 64.
        int index4 = index + 2;
        int index5 = index4 + 1;
        int index6 = index + 1;
        int index7 = index5 + 1;
        int index8 = index6 + 10;
        int index9 = index8 + 10;
        int index10 = index9 + 10;
        int index11 = index10 + 10;
        int index12 = index6 - 10;
        boolean flag1 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index4 == xMoves[i]) {
            flag1 = true;
            break;
          }
        }
        boolean flag2 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index5 == xMoves[i]) {
            flag2 = true;
            break;
          }
        }
        boolean flag3 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index6 == oMoves[i]) {
            flag3 = false;
            break;
          }
        }
        boolean flag4 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index7 == oMoves[i]) {
            flag4 = false;
            break;
          }
        }
        boolean flag5 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index8 == xMoves[i]) {
            flag5 = true;
            break;
          }
        }
        boolean flag6 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index9 == xMoves[i]) {
            flag6 = true;
            break;
          }
        }
        boolean flag7 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index10 == oMoves[i]) {
            flag7 = false;
            break;
          }
        }
        boolean flag8 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index11 == oMoves[i]) {
            flag8 = false;
            break;
          }
        }
        boolean flag9 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index12 == oMoves[i]) {
            flag9 = false;
            break;
          }
        }
        // Two of index4, index5, index7 are held by X and the third is free of O. Two of index8,
        // index9, index10 are held by X and the third is free of O. index6, index11 and index12
        // must always be free of O. This first stage wants X on index4, index5, index8 and index9.
        if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
          found2 = true;
        } else {
          found2 = false;
        }
        // As in findLowerThreat, each stage builds on the flags left by the one before, so the
        // order must be kept.
        if (!found2) {
          flag6 = true;
          flag7 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag6 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag5 = true;
          flag6 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag6 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index8 == oMoves[i]) {
              flag5 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        if (!found2) {
          flag7 = true;
          flag2 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index5 == oMoves[i]) {
              flag2 = false;
              break;
            }
          }
          flag4 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index7 == xMoves[i]) {
              flag4 = true;
              break;
            }
          }
          flag5 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index8 == xMoves[i]) {
              flag5 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index10 == oMoves[i]) {
              flag7 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag7 = false;
          flag6 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag6 = false;
              break;
            }
          }
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        if (!found2) {
          flag5 = true;
          flag6 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag6 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index8 == oMoves[i]) {
              flag5 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        if (!found2) {
          flag1 = true;
          flag5 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index8 == xMoves[i]) {
              flag5 = true;
              break;
            }
          }
          flag2 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index5 == xMoves[i]) {
              flag2 = true;
              break;
            }
          }
          flag7 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index10 == oMoves[i]) {
              flag7 = false;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index4 == oMoves[i]) {
              flag1 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag7 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          boolean flag10 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag10 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag10 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          boolean flag11 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag11 = true;
              break;
            }
          }
          boolean flag12 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index8 == oMoves[i]) {
              flag12 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag12 && flag11 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        cell = index6;
      }
      if (found2 && isCellFree(cell)) {
        move = cell;
        return true;
      }
    }
    return false;
  }
}
