package com.taldanix.tictactoe.ai;

/**
 * Move lists are read from index 0 through lastXIndex and lastOIndex inclusive, so each last index
 * must be below its array's length. A last index below 0 makes that list count as empty.
 * chosenMove is written only when a finder returns true.
 */
public class MoveFinder3{

  int lastXIndex;
  int lastOIndex;
  int[] xMoves;
  int[] oMoves;
  int chosenMove;

  //------------------------------------------------------------------------------------------------
  // For every X move in cells 24-27, 34-37 or 44-47, tests a series of X / O patterns on the cells
  // around the cell 18 further on (the intersection). The first matching pattern whose
  // intersection cell is free becomes the chosen move.
  public boolean findForkingMove(){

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
  // Same pattern tests as findForkingMove, for X moves in cells 23-27 or 33-37 and with the
  // horizontal line running from 11 before the intersection to 44 after it.
  public boolean findOffsetForkingMove(){

    // These carry over between X moves exactly as in findForkingMove.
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
        // findForkingMove.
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

        // The fallback blocks repeat findForkingMove's order and flag carry-over, and the first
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

}
