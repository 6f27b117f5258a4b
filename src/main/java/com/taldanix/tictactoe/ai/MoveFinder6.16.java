package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell where a row run and a column run of X cells cross. Cell numbers step by 1 along
 * a row and by 10 between rows. xLast and oLast are inclusive last indexes into xMoves and oMoves,
 * and a value of -1 makes every scan run zero times. bestMove is written only when a finder
 * returns true.
 */
public class MoveFinder6 {

  int[] xMoves, oMoves;
  int xLast, oLast;

  int bestMove;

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


}
