/*
 * Scans the bot's stored moves for fixed patterns of own and opponent cells around each move. When
 * a pattern matches, it proposes the cell just before that move as the next move. Both methods
 * walk ownMoves and keep only moves whose number falls in a block of six ranges of six. For each
 * kept move they build a horizontal run from start-2 to start+2 and a vertical run through start-1
 * in steps of 10, then test up to twelve patterns in order, sharing flag variables between them.
 * The first target that passes isFree is written to bestMove. The caller must fill the arrays and
 * last-index fields before calling, and the two methods differ only in the block they scan and
 * where the fifth vertical cell lies.
 */
package com.taldanix.tictactoe.ai;

/**
 * Looks through the bot's moves for board patterns that call for a move right next to them.
 */
public class MoveFinder5 {

    /**
     * Cells held by the opponent, read from index 0 through oppLast inclusive. Only membership is
     * tested, so order and duplicates do not change any result.
     */
    int [] opponentMoves;              //opponent moves array
    /**
     * Cells held by the bot, read from index 0 through ownLast inclusive. Each entry is tried in
     * turn as the centre of a pattern, and the array is also searched whenever a pattern needs a
     * cell to be the bot's.
     */
    int [] ownMoves;                //bot moves array
    /**
     * Indices of the last valid entry in each array, not counts. A value of -1 makes the matching
     * loops run zero times: with oppLast at -1 every "not the opponent's" test passes, and with
     * ownLast at -1 both methods return false at once. Each must stay below its array's length or
     * the loops throw ArrayIndexOutOfBoundsException.
     */
    int oppLast, ownLast;
    /**
     * Output of both finders, set only just before a method returns true; otherwise it keeps
     * whatever value it had.
     */
    int bestMove;


    /**
     * Returns true and sets bestMove to start-1 for the first own move that lies in 2-7, 12-17,
     * ..., 52-57, matches one of twelve patterns, and has a target that passes isFree. Returns
     * false when no own move does. Here the vertical run goes from start-1+10 to start-1+40.
     */
    public boolean findForkMove4(){
        // Both are declared outside the loop, so they carry over between own moves. They are
        // recomputed only for moves inside the block, and direction is only ever set to true.
        // Starting with run true and direction false means an out-of-block first move never yields
        // a result.
        boolean run = true;
        boolean direction = false;
        // Kept outside the loop because the final check reads it after the pattern block; for an
        // out-of-block move it still holds the previous candidate's target.
        int move1 = 0;
        for(int i=0;i<=ownLast;i++){
            boolean flag = false;
            int start = ownMoves[i];
            for(int line = 2;line<=52;line=line+10) {
                for (int column = 0; column <= 5; column++) {
                    int special = line + column;
                    if(start == special) {
                        flag = true;
                        break;
                    }
                }
                if(flag){
                    break;
                }
            }

            if(flag) {     //if the move lies inside the scanned block
                // Horizontal run centred on start, which is already the bot's. For start=25 this
                // gives move2=26, move3=27, move1=24 (the proposed target) and move4=23.
                int move2 = start + 1;
                int move3 = move2 + 1;
                move1 = start - 1;
                int move4 = move1 - 1;
                // Vertical run from the target in steps of 10: for move1=24 these cells are 34,
                // 44, 54 and 64. They are only compared with stored moves, so values outside any
                // range cause no error.
                int secondCell = move1 + 10;
                int thirdCell = secondCell + 10;
                int fourthCell = thirdCell + 10;
                int fifthCell = fourthCell + 10;

                // Each flag is 1 when its cell meets its need. "Own" flags start at 0 and become 1
                // when the cell is found in ownMoves; "not the opponent's" flags start at 1 and
                // drop to 0 when the cell is found in opponentMoves. A cell held by neither side
                // therefore passes only the "not the opponent's" tests.
                int flag1 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(move2 == own) {
                        flag1 = 1;
                        break;
                    }
                }

                int flag2 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(move3 == own) {
                        flag2 = 1;
                        break;
                    }
                }

                // The target move1 must not be the opponent's. This flag is never recomputed
                // later, so every situation requires it.
                int flag3 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(move1 == opp) {
                        flag3 = 0;
                        break;
                    }
                }

                // Here move4 only has to be free of the opponent; situation 5 later turns this
                // into a need for move4 to be the bot's.
                int flag4 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(move4 == opp) {
                        flag4 = 0;
                        break;
                    }
                }

                // For the first situation, secondCell, thirdCell and fourthCell must all be the
                // bot's.
                int flag5 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(secondCell == own) {
                        flag5 = 1;
                        break;
                    }
                }

                int flag6 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(thirdCell == own) {
                        flag6 = 1;
                        break;
                    }
                }

                int flag7 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(fourthCell == own) {
                        flag7 = 1;
                        break;
                    }
                }

                // In the first situation fifthCell only has to be free of the opponent.
                int flag8 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(fifthCell == opp) {
                        flag8 = 0;
                        break;
                    }
                }

                // Situation 1, for start=25: 26 and 27 own, 24 and 23 not the opponent's, 34, 44
                // and 54 own, and 64 not the opponent's. With ownMoves {25,26,27,34,44,54},
                // ownLast 5 and oppLast -1, every flag is 1, run and direction become true, and 24
                // is proposed if isFree(24) accepts it. Any failing flag sets run false so the
                // next situation is tried.
                if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                    run = true;
                    direction = true;
                }else {
                    run = false;
                }

                // each following situation overwrites some of the flags above and keeps them for the next one

                //situation #2
                if (!run){
                    // Situation 2 keeps flags 1-6 and swaps the last two vertical needs:
                    // fourthCell must now not be the opponent's and fifthCell must be the bot's,
                    // for example 54 empty and 64 own when move1=24.
                    flag8 = 0;
                    flag7 = 1;
                    for(int j=0;j<=oppLast;j++){
                        int opp = opponentMoves[j];
                        if(fourthCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fifthCell == own) {
                            flag8 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #3
                if (!run){
                    // Situation 3 keeps flag8 from situation 2 (fifthCell own). It needs
                    // fourthCell own and thirdCell not the opponent's, so the gap in the vertical
                    // run moves to thirdCell.
                    flag6 = 1;
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++){
                        int own = ownMoves[j];
                        if(fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            flag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #4
                if (!run){
                    // Situation 4 moves the gap to secondCell: secondCell not the opponent's and
                    // thirdCell own, with fourthCell and fifthCell still own from the earlier
                    // situations.
                    flag6 = 0;
                    flag5 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            flag5 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            flag6 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #5
                if (!run){
                    // Situation 5 keeps the vertical needs of situation 4 and changes the
                    // horizontal ones: move4 must now be the bot's and move3 only not the
                    // opponent's. Flags 1 and 3 are untouched, so move2 own and move1 not the
                    // opponent's still apply.
                    flag4 = 0;
                    flag2 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (move3 == opp) {
                            flag2 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (move4 == own) {
                            flag4 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #6
                if (!run){
                    // Situation 6 keeps the horizontal needs of situation 5. Its vertical needs
                    // are secondCell own, thirdCell not the opponent's, and fourthCell and
                    // fifthCell own.
                    flag6 = 1;
                    flag5 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (secondCell == own) {
                            flag5 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            flag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #7
                if (!run){
                    // Situation 7 recomputes flag7 from secondCell rather than fourthCell. So this
                    // pass needs secondCell, thirdCell and fifthCell to be the bot's and puts no
                    // need on fourthCell; the horizontal needs are those of situation 5.
                    flag7 = 1;
                    flag6 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            flag6 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #8
                if (!run){
                    // Situation 8 returns to the vertical needs of situation 1 (secondCell to
                    // fourthCell own, fifthCell not the opponent's) while keeping the horizontal
                    // needs of situation 5.
                    flag8 = 1;
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (fifthCell == opp) {
                            flag8 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #9
                if (!run){
                    // Situation 9 changes the horizontal needs again: move2 must not be the
                    // opponent's and move3 must be the bot's. The earlier needs of move4 own and
                    // move1 not the opponent's are kept, and the vertical needs of situation 8
                    // stay.
                    flag1 = 1;
                    flag2 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (move3 == own) {
                            flag2 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (move2 == opp) {
                            flag1 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #10
                if (!run) {
                    // Situation 10 keeps the horizontal needs of situation 9. It needs fourthCell
                    // not the opponent's and fifthCell own, with secondCell and thirdCell still
                    // own.
                    flag7 = 1;
                    flag8 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fifthCell == own) {
                            flag8 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (fourthCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #11
                if (!run) {
                    // Situation 11 needs fourthCell own and thirdCell not the opponent's. The
                    // thirdCell result goes in the local oppFlag6, so flag6 keeps its "thirdCell
                    // own" value; secondCell own and fifthCell own carry over from situation 10.
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    int oppFlag6 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            oppFlag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && oppFlag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #12
                if (!run) {
                    // Situation 12 uses two locals: thirdCell must be the bot's and secondCell not
                    // the opponent's. FourthCell and fifthCell stay own from situation 11, and the
                    // horizontal needs of situation 9 still apply.
                    int ownFlag6 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            ownFlag6 = 1;
                            break;
                        }
                    }

                    int oppFlag5 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            oppFlag5 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && oppFlag5 == 1 && ownFlag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }
            }

            // A result is taken only when the last pattern pass left run and direction true and
            // isFree accepts move1; otherwise the loop goes on to the next own move. For a move
            // outside the block, the run, direction and move1 left by the previous move are
            // checked again.
            if (run){
                if(direction){
                    if(isFree(move1)){
                        bestMove = move1;
                        return true;
                    }
                }
            }
        }

        // Reached when no own move produced an accepted target; bestMove is left unchanged.
        return false;
    }

    /**
     * Same search as findForkMove4, with two differences: the block scanned is 12-17, 22-27, ...,
     * 62-67, and the fifth vertical cell lies 10 before the target rather than 40 after it. The
     * twelve situations, the shared flags and the final isFree check are otherwise the same.
     */
    public boolean findTrapMove(){
        boolean run = true;
        boolean direction = false;
        int move1 = 0;
        for(int i=0;i<=ownLast;i++){
            boolean flag = false;
            int start = ownMoves[i];
            for(int line = 12;line<=62;line=line+10) {
                for (int column = 0; column <= 5; column++) {
                    int special = line + column;
                    if(start == special) {
                        flag = true;
                        break;
                    }
                }
                if(flag){
                    break;
                }
            }

            if(flag) {     //if the move lies inside the scanned block
                int move2 = start + 1;
                int move3 = move2 + 1;
                move1 = start - 1;
                int move4 = move1 - 1;
                // For start=25 this gives move1=24, secondCell=34, thirdCell=44 and fourthCell=54,
                // with fifthCell=14 on the other side of the target.
                int secondCell = move1 + 10;
                int thirdCell = secondCell + 10;
                int fourthCell = thirdCell + 10;
                int fifthCell = move1 - 10;

                // Flags keep the same meaning as in findForkMove4: 1 when the cell meets its need,
                // whether that is being the bot's or not being the opponent's.
                int flag1 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(move2 == own) {
                        flag1 = 1;
                        break;
                    }
                }

                int flag2 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(move3 == own) {
                        flag2 = 1;
                        break;
                    }
                }

                int flag3 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(move1 == opp) {
                        flag3 = 0;
                        break;
                    }
                }

                int flag4 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(move4 == opp) {
                        flag4 = 0;
                        break;
                    }
                }

                int flag5 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(secondCell == own) {
                        flag5 = 1;
                        break;
                    }
                }

                int flag6 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(thirdCell == own) {
                        flag6 = 1;
                        break;
                    }
                }

                int flag7 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(fourthCell == own) {
                        flag7 = 1;
                        break;
                    }
                }

                // In situation 1, fifthCell, one step of 10 before the target, must not be the
                // opponent's.
                int flag8 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(fifthCell == opp) {
                        flag8 = 0;
                        break;
                    }
                }

                // Situation 1: start+1 and start+2 own, the target and move4 not the opponent's,
                // secondCell to fourthCell own, and fifthCell not the opponent's. With ownMoves
                // {25,26,27,34,44,54}, ownLast 5 and oppLast -1, the target 24 is proposed if
                // isFree(24) accepts it; otherwise run goes false.
                if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                    run = true;
                    direction = true;
                }else {
                    run = false;
                }

                // each following situation overwrites some of the flags above and keeps them for the next one

                //situation #2
                if (!run){
                    // Situation 2 keeps flags 1-6. It needs fourthCell not the opponent's and
                    // fifthCell, the cell before the target (14 for move1=24), to be the bot's.
                    flag8 = 0;
                    flag7 = 1;
                    for(int j=0;j<=oppLast;j++){
                        int opp = opponentMoves[j];
                        if(fourthCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fifthCell == own) {
                            flag8 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #3
                if (!run){
                    // Situation 3 needs thirdCell not the opponent's and fourthCell own, with
                    // fifthCell own carried over from situation 2.
                    flag6 = 1;
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++){
                        int own = ownMoves[j];
                        if(fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            flag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #4
                if (!run){
                    // Situation 4 needs secondCell not the opponent's and thirdCell own, with
                    // fourthCell and fifthCell still own.
                    flag6 = 0;
                    flag5 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            flag5 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            flag6 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #5
                if (!run){
                    // Situation 5 keeps the vertical needs of situation 4. Horizontally it needs
                    // move4 own and move3 not the opponent's, with move2 own and move1 not the
                    // opponent's unchanged.
                    flag4 = 0;
                    flag2 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (move3 == opp) {
                            flag2 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (move4 == own) {
                            flag4 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #6
                if (!run){
                    // Situation 6 needs secondCell own and thirdCell not the opponent's, with
                    // fourthCell and fifthCell own and the horizontal needs of situation 5.
                    flag6 = 1;
                    flag5 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (secondCell == own) {
                            flag5 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            flag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #7
                if (!run){
                    // As in findForkMove4, flag7 is recomputed from secondCell here. So this pass
                    // needs secondCell, thirdCell and fifthCell own and nothing of fourthCell.
                    flag7 = 1;
                    flag6 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            flag6 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #8
                if (!run){
                    // Situation 8 needs secondCell to fourthCell own and fifthCell not the
                    // opponent's, with the horizontal needs of situation 5.
                    flag8 = 1;
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (fifthCell == opp) {
                            flag8 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #9
                if (!run){
                    // Situation 9 needs move2 not the opponent's and move3 own, with move4 own,
                    // move1 not the opponent's, and the vertical needs of situation 8.
                    flag1 = 1;
                    flag2 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (move3 == own) {
                            flag2 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (move2 == opp) {
                            flag1 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #10
                if (!run) {
                    // Situation 10 needs fourthCell not the opponent's and fifthCell own, with
                    // secondCell and thirdCell still own.
                    flag7 = 1;
                    flag8 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fifthCell == own) {
                            flag8 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (fourthCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #11
                if (!run) {
                    // Situation 11 needs fourthCell own and thirdCell not the opponent's. The
                    // local oppFlag6 leaves flag6 holding "thirdCell own".
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    int oppFlag6 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            oppFlag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && oppFlag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #12
                if (!run) {
                    // Situation 12 needs thirdCell own and secondCell not the opponent's, using
                    // locals, with fourthCell and fifthCell own from situation 11.
                    int ownFlag6 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            ownFlag6 = 1;
                            break;
                        }
                    }

                    int oppFlag5 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            oppFlag5 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && oppFlag5 == 1 && ownFlag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }
            }

            // Same acceptance rule as in findForkMove4: run and direction both true and isFree
            // accepting move1. Out-of-block moves reuse the values left by the previous move.
            if (run){
                if(direction){
                    if(isFree(move1)){
                        bestMove = move1;
                        return true;
                    }
                }
            }
        }

        // No own move produced an accepted target, and bestMove keeps its earlier value.
        return false;
    }

}
