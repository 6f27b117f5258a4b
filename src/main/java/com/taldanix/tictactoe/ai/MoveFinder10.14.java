package com.taldanix.tictactoe.ai;

/**
 * Holds both players' moves and picks a reply from them; a found move is left in chosenMove.
 */
public class MoveFinder10 {

  /**
   * Read from index 0 up to and including firstCount, so the array must hold at least firstCount+1
   * entries; a negative count makes every lookup miss.
   */
  int[] firstMoves;
  int firstCount;

  /**
   * Same rule as firstMoves: indices 0 through secondCount are read, and a negative secondCount
   * makes both searches return false at once.
   */
  int[] secondMoves;
  int secondCount;

  /**
   * Written only when a search method returns true; a false return leaves it unchanged.
   */
  int chosenMove;


  // Checks the cells around each second-player move against a set of patterns;
  // on a match the cell 18 before that move is taken when it is free.
  public boolean findLinePatternMove() {
    // Anchor cells are 22-25, 32-35, up to 72-75: six lines stepping by 10, four cells each.
    int line1 = 22;
    int line7 = 72;

    int tmpMove = 0;
    boolean found = false;

    for(int i=0; i<=secondCount; i++) {
      int tmp = secondMoves[i];
      boolean lineMatch = false;

      // j takes 22, 32, 42, 52, 62 and 72, so the last line checked starts at line7 itself.
      for(int j=line1; j<=line7; j+=10) {
        if(tmp==j || tmp==j+1 || tmp==j+2 || tmp==j+3) {
          lineMatch = true;
          break;
        }
      }

      if(lineMatch) {
        // Worked example for tmp = 45: t1 = 54, t2 = 63, t3 = 27, t4 = 36, t5 = 28, t6 = 26, t7 =
        // 25, t8 = 29, t9 = 24.
        int t1 = tmp+9;
        int t2 = t1+9;
        int t3 = tmp-18;
        int t4 = tmp-9;
        int t5 = t3+1;
        int t6 = t3-1;
        int t7 = t6-1;
        int t8 = t5+1;
        int t9 = t7-1;
        tmpMove = t3;
        // Base pattern: t1, t2, t5 and t6 must be second-player cells, and t3, t4, t7, t8 and t9
        // must not be first-player cells. A flag starting true is cleared by a first-player hit;
        // one starting false is set by a second-player hit.
        boolean tmpF1 = false;
        boolean tmpF2 = false;
        boolean tmpF3 = true;
        boolean tmpF4 = true;
        boolean tmpF5 = false;
        boolean tmpF6 = false;
        boolean tmpF7 = true;
        boolean tmpF8 = true;
        boolean tmpF9 = true;

        for(int jj=0; jj<=secondCount; jj++) {
          if(t1==secondMoves[jj]) {
            tmpF1 = true;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t2==secondMoves[jj]) {
            tmpF2 = true;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t3==firstMoves[jj]) {
            tmpF3 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t4==firstMoves[jj]) {
            tmpF4 = false;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t5==secondMoves[jj]) {
            tmpF5 = true;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t6==secondMoves[jj]) {
            tmpF6 = true;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t7==firstMoves[jj]) {
            tmpF7 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t8==firstMoves[jj]) {
            tmpF8 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t9==firstMoves[jj]) {
            tmpF9 = false;
            break;
          }
        }


        // All nine flags must hold; any single failure sends the search on to the variants below.
        if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
          found = true;
        }
        else found = false;


        // try variations of the pattern around the move
        if(!found) {
          // Each variant resets only the flags it names and keeps every other flag as the previous
          // variant left it, so the variants build on each other and reordering them changes which
          // patterns are tested. t3, t8 and t9 keep their base checks throughout. This one asks
          // for t7 owned by the second player and t6 not owned by the first.
          tmpF6=true;
          tmpF7=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==firstMoves[jj]) {
              tmpF6 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        // Keeps t7 as a second-player cell from above; now t6 must be second's and t5 must not be
        // first's.
        if(!found) {
          tmpF5=true;
          tmpF6=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              tmpF6 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==firstMoves[jj]) {
              tmpF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        // Now t4 and t5 must be second-player cells and t2 and t7 must not be first's; t6 still
        // needs the second player from the variant above.
        if(!found) {
          tmpF7=true;
          tmpF2=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t2==firstMoves[jj]) {
              tmpF2 = false;
              break;
            }
          }
          tmpF4=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t4==secondMoves[jj]) {
              tmpF4 = true;
              break;
            }
          }
          tmpF5=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t5==secondMoves[jj]) {
              tmpF5 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t7==firstMoves[jj]) {
              tmpF7 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        // Same t6 and t7 change as the first variant, but on top of the t2, t4 and t5 rules set
        // just above.
        if(!found) {
          tmpF7=false;
          tmpF6=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==firstMoves[jj]) {
              tmpF6 = false;
              break;
            }
          }
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        // t5 free of the first player and t6 taken by the second; t2 and t4 keep the rules set two
        // variants up.
        if(!found) {
          tmpF5=true;
          tmpF6=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              tmpF6 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==firstMoves[jj]) {
              tmpF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        // t1 must not be first's, t2 and t5 must be second's, and t7 must not be first's.
        if(!found) {
          tmpF1=true;
          tmpF5=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t5==secondMoves[jj]) {
              tmpF5 = true;
              break;
            }
          }
          tmpF2=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t2==secondMoves[jj]) {
              tmpF2 = true;
              break;
            }
          }
          tmpF7=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t7==firstMoves[jj]) {
              tmpF7 = false;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t1==firstMoves[jj]) {
              tmpF1 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF7=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          // localF6 leaves tmpF6 untouched, so the next variant still sees tmpF6 as set earlier,
          // while tmpF7 set here does carry into the next one.
          boolean localF6 = true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==firstMoves[jj]) {
              localF6 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && localF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          // Uses both locals, so tmpF5 and tmpF6 from earlier variants play no part in this last
          // test.
          boolean localF6 = false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              localF6 = true;
              break;
            }
          }
          boolean localF5 = true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==firstMoves[jj]) {
              localF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && localF5 && localF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }

      }

      // found and tmpMove carry over from earlier moves when this one is off the lines
      if(found) {
        // The target is taken only if isFree accepts it; otherwise the outer loop goes on to the
        // next second-player move with found still true.
        if(isFree(tmpMove)) {
          chosenMove = tmpMove;
          return true;
        }
      }
    }

    // Reached when no move matched or every matching target was rejected by isFree; chosenMove is
    // not written.
    return false;
  }


  // Same checks as findLinePatternMove, with one more column per line and
  // the neighbour cells taken on the other side of the target cell.
  public boolean findLinePatternMoveAlt() {
    // Anchor cells widen to five per line: 22-26, 32-36, up to 72-76.
    int line1 = 22;
    int line7 = 72;

    int tmpMove = 0;
    boolean found = false;

    for(int i=0; i<=secondCount; i++) {
      int tmp = secondMoves[i];
      boolean lineMatch = false;

      for(int j=line1; j<=line7; j+=10) {
        if(tmp==j || tmp==j+1 || tmp==j+2 || tmp==j+3 || tmp==j+4) {
          lineMatch = true;
          break;
        }
      }

      if(lineMatch) {
        // Worked example for tmp = 46: t1 = 55, t2 = 64, t3 = 28, t4 = 37, t5 = 27, t6 = 26, t7 =
        // 25, t8 = 29, t9 = 24; only t8 lies above t3.
        int t1 = tmp+9;
        int t2 = t1+9;
        int t3 = tmp-18;
        int t4 = tmp-9;
        int t5 = t3-1;
        int t6 = t5-1;
        int t7 = t6-1;
        int t8 = t3+1;
        int t9 = t7-1;
        tmpMove = t3;
        // Same flag meanings and same variant order as findLinePatternMove, applied to these
        // positions.
        boolean tmpF1 = false;
        boolean tmpF2 = false;
        boolean tmpF3 = true;
        boolean tmpF4 = true;
        boolean tmpF5 = false;
        boolean tmpF6 = false;
        boolean tmpF7 = true;
        boolean tmpF8 = true;
        boolean tmpF9 = true;

        for(int jj=0; jj<=secondCount; jj++) {
          if(t1==secondMoves[jj]) {
            tmpF1 = true;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t2==secondMoves[jj]) {
            tmpF2 = true;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t3==firstMoves[jj]) {
            tmpF3 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t4==firstMoves[jj]) {
            tmpF4 = false;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t5==secondMoves[jj]) {
            tmpF5 = true;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t6==secondMoves[jj]) {
            tmpF6 = true;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t7==firstMoves[jj]) {
            tmpF7 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t8==firstMoves[jj]) {
            tmpF8 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t9==firstMoves[jj]) {
            tmpF9 = false;
            break;
          }
        }


        if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
          found = true;
        }
        else found = false;


        // try variations of the pattern around the move
        if(!found) {
          // As in the first method, each variant changes only the flags it resets, so their order
          // must stay as it is.
          tmpF6=true;
          tmpF7=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==firstMoves[jj]) {
              tmpF6 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF5=true;
          tmpF6=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              tmpF6 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==firstMoves[jj]) {
              tmpF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF7=true;
          tmpF2=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t2==firstMoves[jj]) {
              tmpF2 = false;
              break;
            }
          }
          tmpF4=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t4==secondMoves[jj]) {
              tmpF4 = true;
              break;
            }
          }
          tmpF5=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t5==secondMoves[jj]) {
              tmpF5 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t7==firstMoves[jj]) {
              tmpF7 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF7=false;
          tmpF6=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==firstMoves[jj]) {
              tmpF6 = false;
              break;
            }
          }
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF5=true;
          tmpF6=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              tmpF6 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==firstMoves[jj]) {
              tmpF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF1=true;
          tmpF5=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t5==secondMoves[jj]) {
              tmpF5 = true;
              break;
            }
          }
          tmpF2=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t2==secondMoves[jj]) {
              tmpF2 = true;
              break;
            }
          }
          tmpF7=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t7==firstMoves[jj]) {
              tmpF7 = false;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t1==firstMoves[jj]) {
              tmpF1 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF7=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          boolean localF6 = true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==firstMoves[jj]) {
              localF6 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && localF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          boolean localF6 = false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              localF6 = true;
              break;
            }
          }
          boolean localF5 = true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==firstMoves[jj]) {
              localF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && localF5 && localF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }

      }

      // found and tmpMove carry over from earlier moves when this one is off the lines
      if(found) {
        // A rejected target lets the loop continue with found still true, as in
        // findLinePatternMove.
        if(isFree(tmpMove)) {
          chosenMove = tmpMove;
          return true;
        }
      }
    }

    return false;
  }

}
