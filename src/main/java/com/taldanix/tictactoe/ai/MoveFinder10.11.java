package com.taldanix.tictactoe.ai;

public class MoveFinder10 {

  /**
   * Holds the index of the last entry in firstList, not a length. Every scan runs f from 0 to
   * firstCount inclusive, so firstList needs firstCount + 1 entries, and -1 makes every "absent
   * from firstList" test pass.
   */
  int firstCount;
  /**
   * Same inclusive-index rule for secondList. At -1 no stone is examined and every "in secondList"
   * test fails.
   */
  int secondCount;
  int[] firstList;
  int[] secondList;
  /**
   * Written only when a pattern method returns true; a false return leaves the earlier value in
   * place.
   */
  int chosenMove;

  // Looks for a shape around each second-list stone, whose first three columns of rows 22..72
  // are accepted, that makes the cell nine below it a move; tries several variants in turn.
  public boolean tryPattern20() {
    int candidate = 0;
    // Declared outside the loop, so a stone that fails the range test keeps the previous stone's
    // found and candidate for the check at the end of the iteration.
    boolean found = false;

    // Stones are tried in list order and the first passing candidate returns at once, so the order
    // of secondList decides between several matches.
    for (int third = 0; third <= secondCount; third++) {
      int stone = secondList[third];
      boolean stoneValid = false;
      // Accepted stones are 22-24, 32-34, up to 72-74. The break inside only leaves the column
      // loop, so the stoneValid check after it is what stops the row scan.
      for (int rowStart = 22; rowStart <= 72; rowStart = rowStart + 10) {
        for (int col = 0; col <= 2; col++) {
          if (stone == rowStart + col) {
            stoneValid = true;
            break;
          }
        }

        if (stoneValid) {
          break;
        }
      }

      if (stoneValid) {
        // For stone 22, stoneUp1 is 31, stoneUp2 40, target 13, targetDown 4, right1 to right4 are
        // 14 to 17 and left1 is 12. Apart from target, these values are only compared against the
        // lists.
        int stoneUp1 = stone + 9;
        int stoneUp2 = stoneUp1 + 9;
        int target = stone - 9;
        int targetDown = target - 9;
        int right1 = target + 1;
        int right2 = right1 + 1;
        int right3 = right2 + 1;
        int right4 = right3 + 1;
        int left1 = target - 1;

        boolean up1Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (stoneUp1 == secondList[f]) {
            up1Ok = true;
            break;
          }
        }

        boolean up2Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (stoneUp2 == secondList[f]) {
            up2Ok = true;
            break;
          }
        }

        boolean targetOk = true;
        for (int f = 0; f <= firstCount; f++) {
          if (target == firstList[f]) {
            targetOk = false;
            break;
          }
        }

        boolean downOk = true;
        for (int f = 0; f <= firstCount; f++) {
          if (targetDown == firstList[f]) {
            downOk = false;
            break;
          }
        }

        boolean right1Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (right1 == secondList[f]) {
            right1Ok = true;
            break;
          }
        }

        boolean right2Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (right2 == secondList[f]) {
            right2Ok = true;
            break;
          }
        }

        boolean right3Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (right3 == firstList[f]) {
            right3Ok = false;
            break;
          }
        }

        boolean right4Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (right4 == firstList[f]) {
            right4Ok = false;
            break;
          }
        }

        boolean left1Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (left1 == firstList[f]) {
            left1Ok = false;
            break;
          }
        }

        // Base shape. targetOk, right4Ok and left1Ok are never rewritten below, so every variant
        // needs those cells absent from firstList.
        found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
            && left1Ok;

        if (!found) {
          // The variants below are cumulative. Each block rewrites only some flags and keeps the
          // rest from the blocks before it. This one tests right2 absent from firstList with
          // right3 in secondList, so reordering or dropping a block changes what every later block
          // tests.
          right2Ok = true;
          right3Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right3 == secondList[f]) {
              right3Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == firstList[f]) {
              right2Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          right1Ok = true;
          right2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondList[f]) {
              right2Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == firstList[f]) {
              right1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          // From here stoneUp2 must be absent from firstList and targetDown held in secondList.
          // right2 keeps the "in secondList" requirement set by the block before.
          right3Ok = true;
          up2Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (stoneUp2 == firstList[f]) {
              up2Ok = false;
              break;
            }
          }
          downOk = false;
          for (int f = 0; f <= secondCount; f++) {
            if (targetDown == secondList[f]) {
              downOk = true;
              break;
            }
          }
          right1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right1 == secondList[f]) {
              right1Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right3 == firstList[f]) {
              right3Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          right3Ok = false;
          right2Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == firstList[f]) {
              right2Ok = false;
              break;
            }
          }
          for (int f = 0; f <= secondCount; f++) {
            if (right3 == secondList[f]) {
              right3Ok = true;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          right1Ok = true;
          right2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondList[f]) {
              right2Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == firstList[f]) {
              right1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          // Flips the upper pair: stoneUp1 must be absent from firstList and stoneUp2 in
          // secondList. targetDown stays required in secondList and right2 in secondList from the
          // earlier blocks.
          up1Ok = true;
          right1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right1 == secondList[f]) {
              right1Ok = true;
              break;
            }
          }
          up2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (stoneUp2 == secondList[f]) {
              up2Ok = true;
              break;
            }
          }
          right3Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right3 == firstList[f]) {
              right3Ok = false;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (stoneUp1 == firstList[f]) {
              up1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          // right2Free is local, so right2Ok keeps its "in secondList" value. The next block
          // reuses right3Ok as set here.
          right3Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right3 == secondList[f]) {
              right3Ok = true;
              break;
            }
          }
          boolean right2Free = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == firstList[f]) {
              right2Free = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Free && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          boolean right2Taken = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondList[f]) {
              right2Taken = true;
              break;
            }
          }
          boolean right1Free = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == firstList[f]) {
              right1Free = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Free && right2Taken && right3Ok
              && right4Ok && left1Ok;
          // Set on both branches, so a stone that passes the range test always proposes the cell
          // nine below it, and found alone decides whether it is used.
          candidate = target;
        } else {
          candidate = target;
        }
      }

      // The candidate is committed only if isFree also accepts it; otherwise the next stone is
      // tried.
      if (found && isFree(candidate)) {
        chosenMove = candidate;
        return true;
      }
    }

    return false;
  }

  // Like tryPattern20, with the first four columns accepted and the shape reaching two cells
  // to the left of the target.
  public boolean tryPattern21() {
    int candidate = 0;
    boolean found = false;

    for (int third = 0; third <= secondCount; third++) {
      int stone = secondList[third];
      boolean stoneValid = false;
      // Accepted stones are 22-25, 32-35, up to 72-75.
      for (int rowStart = 22; rowStart <= 72; rowStart = rowStart + 10) {
        for (int col = 0; col <= 3; col++) {
          if (stone == rowStart + col) {
            stoneValid = true;
            break;
          }
        }

        if (stoneValid) {
          break;
        }
      }

      if (stoneValid) {
        // For stone 25, stoneUp1 is 34, stoneUp2 43, target 16, targetDown 7, right1 to right3 are
        // 17 to 19, left1 is 15 and left2 is 14.
        int stoneUp1 = stone + 9;
        int stoneUp2 = stoneUp1 + 9;
        int target = stone - 9;
        int targetDown = target - 9;
        int right1 = target + 1;
        int right2 = right1 + 1;
        int right3 = right2 + 1;
        int left1 = target - 1;
        int left2 = left1 - 1;

        boolean up1Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (stoneUp1 == secondList[f]) {
            up1Ok = true;
            break;
          }
        }

        boolean up2Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (stoneUp2 == secondList[f]) {
            up2Ok = true;
            break;
          }
        }

        boolean targetOk = true;
        for (int f = 0; f <= firstCount; f++) {
          if (target == firstList[f]) {
            targetOk = false;
            break;
          }
        }

        boolean downOk = true;
        for (int f = 0; f <= firstCount; f++) {
          if (targetDown == firstList[f]) {
            downOk = false;
            break;
          }
        }

        boolean right1Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (right1 == secondList[f]) {
            right1Ok = true;
            break;
          }
        }

        boolean right2Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (right2 == secondList[f]) {
            right2Ok = true;
            break;
          }
        }

        boolean left1Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (left1 == firstList[f]) {
            left1Ok = false;
            break;
          }
        }

        boolean right3Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (right3 == firstList[f]) {
            right3Ok = false;
            break;
          }
        }

        boolean left2Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (left2 == firstList[f]) {
            left2Ok = false;
            break;
          }
        }

        // targetOk, right3Ok and left2Ok are never rewritten below, so every variant needs those
        // cells absent from firstList. left1 is the cell the variants switch between absent from
        // firstList and held in secondList.
        found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
            && left2Ok;

        // Cumulative like tryPattern20: each block rewrites only some flags, so block order fixes
        // the shapes tested. This one needs right2 absent from firstList and left1 in secondList.
        if (!found) {
          right2Ok = true;
          left1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (left1 == secondList[f]) {
              left1Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == firstList[f]) {
              right2Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        if (!found) {
          right1Ok = true;
          right2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondList[f]) {
              right2Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == firstList[f]) {
              right1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        // From here stoneUp2 must be absent from firstList and targetDown held in secondList.
        // right2 keeps the "in secondList" value from the block before.
        if (!found) {
          left1Ok = true;
          up2Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (stoneUp2 == firstList[f]) {
              up2Ok = false;
              break;
            }
          }
          downOk = false;
          for (int f = 0; f <= secondCount; f++) {
            if (targetDown == secondList[f]) {
              downOk = true;
              break;
            }
          }
          right1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right1 == secondList[f]) {
              right1Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (left1 == firstList[f]) {
              left1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        if (!found) {
          left1Ok = false;
          right2Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == firstList[f]) {
              right2Ok = false;
              break;
            }
          }
          for (int f = 0; f <= secondCount; f++) {
            if (left1 == secondList[f]) {
              left1Ok = true;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        if (!found) {
          right1Ok = true;
          right2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondList[f]) {
              right2Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == firstList[f]) {
              right1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        // stoneUp1 must now be absent from firstList and stoneUp2 in secondList, with targetDown
        // still required in secondList.
        if (!found) {
          up1Ok = true;
          right1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right1 == secondList[f]) {
              right1Ok = true;
              break;
            }
          }
          up2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (stoneUp2 == secondList[f]) {
              up2Ok = true;
              break;
            }
          }
          left1Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (left1 == firstList[f]) {
              left1Ok = false;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (stoneUp1 == firstList[f]) {
              up1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        // right2Free is local, so right2Ok keeps its "in secondList" value. The last block reuses
        // left1Ok as set here.
        if (!found) {
          left1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (left1 == secondList[f]) {
              left1Ok = true;
              break;
            }
          }
          boolean right2Free = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == firstList[f]) {
              right2Free = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Free && left1Ok && right3Ok
              && left2Ok;
        }

        if (!found) {
          boolean right2Taken = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondList[f]) {
              right2Taken = true;
              break;
            }
          }
          boolean right1Free = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == firstList[f]) {
              right1Free = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Free && right2Taken && left1Ok
              && right3Ok && left2Ok;
          // Set on both branches, so a stone that passes the range test always proposes target.
          candidate = target;
        } else {
          candidate = target;
        }
      }

      if (found && isFree(candidate)) {
        chosenMove = candidate;
        return true;
      }
    }

    return false;
  }
}
