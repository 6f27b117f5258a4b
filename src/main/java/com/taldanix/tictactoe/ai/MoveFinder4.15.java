package com.taldanix.tictactoe.ai;

// Searches the X and O move lists for a cell next to an X move that matches one of
// several X/O patterns, and stores that cell in move.
public class MoveFinder4 {
   
   int[] xMoves, oMoves;
   /**
    * Inclusive last used index into each array; entries past it are ignored. At -1 the matching
    * scans find nothing, and with xLastIndex at -1 both finders return false at once.
    */
   int xLastIndex, oLastIndex;
   int move; //represents the move index the computer will make
   
   /**
    * Returns true and sets move to target + 1 for an X move (target) that lies in the accepted
    * range, has one of nine patterns around it, and whose candidate cell isCellFree accepts.
    * Targets are tried in array order and the first hit wins. On false, move keeps its old value.
    */
   public boolean findBestMove(){
      // Declared outside the loop, so a target that fails the range check keeps tempMove and
      // fourChecked as the previous target left them. If fourChecked was true, that same cell is
      // tested again.
      int target = 0, tempMove = 0;
      boolean fourChecked = false; //true once one of the patterns matches
         for(int x = 0; x <= xLastIndex; x++){ // loop through all the current attack moves  
            target = xMoves[x];
            boolean targetInRange = false;
            // Accepts 43-47, 53-57, 63-67, 73-77 and 83-87. These bounds keep every derived cell
            // inside 0..99: for 43 the lowest is t_u4 = 0, for 87 the highest is t_d1 = 99. t_2
            // through t_4 stay within target's group of ten.
            outerLoop: 
               for(int i = 43; i <= 83; i += 10) {
                  
                  for(int j = 0; j <= 4; j++) {
                     if(target == i + j){
                        targetInRange = true;
                        break outerLoop;
                     }
                  }
               }
            if(targetInRange){  
               // Worked example for target 43: t_2=41, t_1=42, t_3=44 and t_4=45 run along one
               // group of ten. t_u4=0, t_u3=11, t_u2=22, t_u1=33, t_3=44 and t_d1=55 form a line
               // with step 11 through t_3.
               int t_1 = target - 1, t_2 = t_1 - 1, t_3 = target + 1, 
               t_4 = t_3 + 1, t_u1 = t_3 - 11, t_u2 = t_u1 - 11,
               t_u3 = t_u2 - 11, t_d1 = t_3 + 11, t_u4 = t_u3 - 11;
               
               boolean hasXt_1 = false;
               for(int i = 0; i <= xLastIndex; i ++){ 
                  if(t_1 == xMoves[i]){
                     hasXt_1 = true;
                     break;                                            
                  }
               }
               boolean hasXt_2 = false;
               for(int i = 0; i <= xLastIndex; i ++){ 
                  if(t_2 == xMoves[i]){
                     hasXt_2 = true;
                     break;                                            
                  }
               }   
               // A free flag only means that no O sits there, so an X there still counts as free.
               // First pattern: X at t_1, t_2, t_u1 and t_u2, with no O at t_3, t_4, t_u3, t_d1 or
               // t_u4.
               boolean freeT_3 = true, freeT_4 = true, hasXt_u1 = false,
               hasXt_u2 = false, freeT_u3 = true, freeT_d1 = true,
               freeT_u4 = true;
               
               //check for O at t_3
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_3 == oMoves[i]){
                     freeT_3 = false;
                     break;
                  }
               }
               
               //check for O at t_4
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_4 == oMoves[i]){
                     freeT_4 = false;
                     break;
                  }
               }
               
               //check for X at t_u1
               for(int i = 0; i <= xLastIndex; i ++){
                  if(t_u1 == xMoves[i]){
                     hasXt_u1 = true;
                     break;
                  }
               }
               
               //check for X at t_u2
               for(int i = 0; i <= xLastIndex; i ++){
                  if(t_u2 == xMoves[i]){
                     hasXt_u2 = true;
                     break;
                  }
               }
               
               //check for O at t_u3
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_u3 == oMoves[i]){
                     freeT_u3 = false;
                     break;
                  }
               }
               
               //check for O at t_d1
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_d1 == oMoves[i]){
                     freeT_d1 = false;
                     break;
                  }
               }
               
               //check for O at t_u4
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_u4 == oMoves[i]){
                     freeT_u4 = false;
                     break;
                  }
               }
               
               if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                  && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                  fourChecked = true;
               }else{
                  fourChecked = false;
               }
               
               //each following block tries another pattern while none has matched
               if(!fourChecked){
                  // Each block edits only some flags and keeps the rest from the block before, so
                  // the blocks must stay in this order; moving one changes what every later block
                  // tests. The flag names hold only for the first pattern. Here freeT_u3 becomes
                  // "X at t_u3", an O at t_u2 clears hasXt_1, and hasXt_u2 is left out of the
                  // test.
                  hasXt_u2 = true;
                  freeT_u3 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // From here hasXt_u1 means "no O at t_u1" and hasXt_u2 again means "X at t_u2".
                  // hasXt_1 may still be false from the O check on t_u2 in the block above.
                  hasXt_u1 = true; hasXt_u2 = false; 
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // freeT_u3 returns to "no O at t_u3", hasXt_2 becomes "no O at t_2", freeT_4
                  // becomes "X at t_4", and hasXt_u1 returns to "X at t_u1".
                  freeT_u3 = true;
                  hasXt_2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_2 == oMoves[i]){
                        hasXt_2 = false;
                        break;
                     }
                  }
                  freeT_4 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_4 == xMoves[i]){
                        freeT_4 = true;
                        break;
                     }
                  }
                  hasXt_u1 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_u1 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u3 == oMoves[i]){
                        freeT_u3 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // freeT_u3 becomes "X at t_u3" and hasXt_u2 becomes "no O at t_u2". The t_2 and
                  // t_4 meanings from the block above still apply.
                  freeT_u3 = false;
                  hasXt_u2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_u2 = false;
                        break;
                     }
                  }
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // Same code as the third block, but it runs with the t_2, t_4 and t_u3 meanings
                  // set by the two blocks above, so it tests a different pattern.
                  hasXt_u1 = true; hasXt_u2 = false; 
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // hasXt_1 becomes "no O at t_1". hasXt_u1 and hasXt_2 are both set from an X at
                  // t_u1, so they always agree in this block. freeT_u3 returns to "no O at t_u3",
                  // and freeT_4 still means "X at t_4".
                  hasXt_1 = true;
                  hasXt_u1 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_u1 = true;
                        break;
                     }
                  }
                  hasXt_2 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_2 = true;
                        break;
                     }
                  }
                  freeT_u3 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u3 == oMoves[i]){
                        freeT_u3 = false;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_1 == oMoves[i]){
                        hasXt_1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // freeT_u3 becomes "X at t_u3" and hasXt_u2 becomes "no O at t_u2".
                  freeT_u3 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  hasXt_u2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_u2 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // hasXt_u2 becomes "X at t_u2" and hasXt_u1 becomes "no O at t_u1". hasXt_2
                  // still tracks an X at t_u1 from two blocks above.
                  hasXt_u2 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  hasXt_u1 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               // The candidate is always t_3, whichever pattern matched. It is set even when none
               // did, but then fourChecked is false and the cell is not played.
               tempMove = t_3;
            } // end if
            
            //play the cell if a pattern matched and the cell is free
            if(fourChecked && isCellFree(tempMove)){
               move = tempMove; 
               return true;
            }
         } // end for
      return false;
   }
   
   /**
    * Same search as findBestMove with the two outer row cells moved: t_2 is target + 2 and t_4 is
    * target + 3, so the row reads t_1, target, t_3, t_2, t_4. The nine pattern blocks below are
    * identical and keep the same order dependence and flag meanings.
    */
   public boolean findAlternateBestMove(){
      int target = 0, tempMove = 0;
      boolean fourChecked = false; //true once one of the patterns matches
         for(int x = 0; x <= xLastIndex; x++){ // loop through all the current attack moves  
            target = xMoves[x];
            boolean targetInRange = false;
            outerLoop: 
               for(int i = 43; i <= 83; i += 10) {
                  
                  // j stops at 3 here so that t_4 = target + 3 stays in target's group of ten; for
                  // target 46 it is 49. The highest derived cell is t_d1 = 98, for target 86.
                  for(int j = 0; j <= 3; j++) {
                     if(target == i + j){
                        targetInRange = true;
                        break outerLoop;
                     }
                  }
               }
            if(targetInRange){
               // Worked example for target 43: t_1=42, t_3=44, t_2=45, t_4=46. The step-11 cells
               // match findBestMove: 0, 11, 22, 33 and 55.
               int t_1 = target - 1, t_2 = target + 2, t_3 = target + 1, 
               t_4 = t_2 + 1, t_u1 = t_3 - 11, t_u2 = t_u1 - 11,
               t_u3 = t_u2 - 11, t_d1 = t_3 + 11, t_u4 = t_u3 - 11;
               
               boolean hasXt_1 = false;
               for(int i = 0; i <= xLastIndex; i ++){ 
                  if(t_1 == xMoves[i]){
                     hasXt_1 = true;
                     break;                                            
                  }
               }
               boolean hasXt_2 = false;
               for(int i = 0; i <= xLastIndex; i ++){ 
                  if(t_2 == xMoves[i]){
                     hasXt_2 = true;
                     break;                                            
                  }
               }   
               boolean freeT_3 = true, freeT_4 = true, hasXt_u1 = false,
               hasXt_u2 = false, freeT_u3 = true, freeT_d1 = true,
               freeT_u4 = true;
               
               //check for O at t_3
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_3 == oMoves[i]){
                     freeT_3 = false;
                     break;
                  }
               }
               
               //check for O at t_4
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_4 == oMoves[i]){
                     freeT_4 = false;
                     break;
                  }
               }
               
               //check for X at t_u1
               for(int i = 0; i <= xLastIndex; i ++){
                  if(t_u1 == xMoves[i]){
                     hasXt_u1 = true;
                     break;
                  }
               }
               
               //check for X at t_u2
               for(int i = 0; i <= xLastIndex; i ++){
                  if(t_u2 == xMoves[i]){
                     hasXt_u2 = true;
                     break;
                  }
               }
               
               //check for O at t_u3
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_u3 == oMoves[i]){
                     freeT_u3 = false;
                     break;
                  }
               }
               
               //check for O at t_d1
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_d1 == oMoves[i]){
                     freeT_d1 = false;
                     break;
                  }
               }
               
               //check for O at t_u4
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_u4 == oMoves[i]){
                     freeT_u4 = false;
                     break;
                  }
               }
               
               if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                  && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                  fourChecked = true;
               }else{
                  fourChecked = false;
               }
               
               //each following block tries another pattern while none has matched
               if(!fourChecked){
                  hasXt_u2 = true;
                  freeT_u3 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  hasXt_u1 = true; hasXt_u2 = false; 
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  freeT_u3 = true;
                  hasXt_2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_2 == oMoves[i]){
                        hasXt_2 = false;
                        break;
                     }
                  }
                  freeT_4 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_4 == xMoves[i]){
                        freeT_4 = true;
                        break;
                     }
                  }
                  hasXt_u1 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_u1 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u3 == oMoves[i]){
                        freeT_u3 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  freeT_u3 = false;
                  hasXt_u2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_u2 = false;
                        break;
                     }
                  }
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  hasXt_u1 = true; hasXt_u2 = false; 
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  hasXt_1 = true;
                  hasXt_u1 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_u1 = true;
                        break;
                     }
                  }
                  hasXt_2 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_2 = true;
                        break;
                     }
                  }
                  freeT_u3 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u3 == oMoves[i]){
                        freeT_u3 = false;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_1 == oMoves[i]){
                        hasXt_1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  freeT_u3 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  hasXt_u2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_u2 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  hasXt_u2 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  hasXt_u1 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               // As in findBestMove, the candidate is always target + 1.
               tempMove = t_3;
            } // end if
            
            //play the cell if a pattern matched and the cell is free
            if(fourChecked && isCellFree(tempMove)){
               move = tempMove;
               return true;
            }
         } // end for
      return false;
   }   
}
