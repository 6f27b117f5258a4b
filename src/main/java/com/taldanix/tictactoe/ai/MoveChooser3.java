/*
 * Picks a cell for the player by matching fixed five-cell patterns on a ten-column grid, where a
 * step of 1 moves along a row, 10 moves down a column, 9 moves down and to the left, and 11 moves
 * down and to the right. chooseMove stores both sides' move lists in fields, then calls the
 * pattern methods one after another until one reports a match. Each pattern method reads those
 * fields, uses isFree to confirm its pick is empty, writes the pick to chosenMove and returns
 * true. chooseMove then copies chosenMove into MoveSelector.bestMove.
 */
package com.taldanix.tictactoe.ai;

// Cells are numbered row * 10 + column. Each try method scans the player's moves for a line of
// five cells that holds three of the player's marks while two cells are not held by the opponent,
// and picks one of those two cells if it is still free.
public class MoveChooser3 {
    /**
     * How many entries of playerMoves count as the player's moves; set by chooseMove and read by
     * isFree and by the scan loops of the pattern methods.
     */
    int playerMoveCount;
    /**
     * How many entries of opponentMoves count as the opponent's moves; set together with
     * playerMoveCount by chooseMove.
     */
    int opponentMoveCount;
    /**
     * The player's cell numbers, kept by reference from the chooseMove argument; the pattern
     * methods take each anchor cell a from here and look up the other marks a pattern needs.
     */
    int[] playerMoves;
    /**
     * The opponent's cell numbers, used only to rule out cells of a pattern that must not be held
     * by the opponent, and by isFree.
     */
    int[] opponentMoves;
    /**
     * Cell found by the last pattern that matched. It is not reset between calls, so it keeps its
     * old value, or 0 on a new instance, when no pattern matches.
     */
    int chosenMove;

    // True if the cell is taken by neither side.
    public boolean isFree(int n) {
        // Starts true and turns false on the first hit in either list. With both counts at zero
        // neither loop body runs, so every cell counts as free.
        boolean empty = true;
        for(int i = 0; i < playerMoveCount; i++) {
            if(n == playerMoves[i]) {
                empty = false;
                break;
            }
        }
        // A hit in either list makes the result false, so the order of the two scans does not
        // change the answer.
        for(int i = 0; i < opponentMoveCount; i++) {
            if(n == opponentMoves[i]) {
                empty = false;
                break;
            }
        }
        return empty;
    }

    /**
     * Returns true when some pattern produced a free cell for the player and false when none did.
     * It has to run before any try method is called on its own, because those read the fields set
     * here and the array fields are null until then.
     */
    public boolean chooseMove(int playerMoveCount, int opponentMoveCount, int[] playerMoves, int[] opponentMoves) {
        // Saves the inputs in fields so the argument-free try methods and isFree can reach them.
        // The arrays are stored by reference, so the methods see the caller's arrays as they are
        // during this call.
        this.playerMoveCount = playerMoveCount;
        this.opponentMoveCount = opponentMoveCount;
        this.playerMoves = playerMoves;
        this.opponentMoves = opponentMoves;

        // Each later call runs only while s is still false, so the first method in this chain that
        // finds a pattern decides the move. Moving a call up or down changes which cell wins when
        // several patterns match at once. Rows come first, then the 9-step diagonals, then the
        // 11-step ones, then columns.
        boolean s = tryHorizontalRowOne();
        // In the row group tryHorizontalRowThree is tried before tryHorizontalRowTwo, so a run of
        // three with room on its left is taken before one with room on its right.
        if(!s) { s = tryHorizontalRowThree(); }
        if(!s) { s = tryHorizontalRowTwo(); }
        if(!s) { s = tryHorizontalRowFour(); }
        if(!s) { s = tryHorizontalRowFive(); }
        if(!s) { s = tryHorizontalRowSix(); }
        if(!s) { s = tryHorizontalRowSeven(); }
        if(!s) { s = tryHorizontalRowEight(); }
        if(!s) { s = tryHorizontalRowNine(); }
        // Every group from here on starts with its Three method, then One and Two, then Four
        // through Nine in order.
        if(!s) { s = tryDiagonalThree(); }
        if(!s) { s = tryDiagonalOne(); }
        if(!s) { s = tryDiagonalTwo(); }
        if(!s) { s = tryDiagonalFour(); }
        if(!s) { s = tryDiagonalFive(); }
        if(!s) { s = tryDiagonalSix(); }
        if(!s) { s = tryDiagonalSeven(); }
        if(!s) { s = tryDiagonalEight(); }
        if(!s) { s = tryDiagonalNine(); }
        if(!s) { s = tryAntiDiagonalThree(); }
        if(!s) { s = tryAntiDiagonalOne(); }
        if(!s) { s = tryAntiDiagonalTwo(); }
        if(!s) { s = tryAntiDiagonalFour(); }
        if(!s) { s = tryAntiDiagonalFive(); }
        if(!s) { s = tryAntiDiagonalSix(); }
        if(!s) { s = tryAntiDiagonalSeven(); }
        if(!s) { s = tryAntiDiagonalEight(); }
        if(!s) { s = tryAntiDiagonalNine(); }
        if(!s) { s = tryVerticalColumnThree(); }
        if(!s) { s = tryVerticalColumnOne(); }
        if(!s) { s = tryVerticalColumnTwo(); }
        if(!s) { s = tryVerticalColumnFour(); }
        if(!s) { s = tryVerticalColumnFive(); }
        if(!s) { s = tryVerticalColumnSix(); }
        if(!s) { s = tryVerticalColumnSeven(); }
        if(!s) { s = tryVerticalColumnEight(); }
        if(!s) { s = tryVerticalColumnNine(); }
        // Written even when s is false. In that case bestMove gets the chosenMove left from an
        // earlier call, or 0 if this instance has never matched, and only the return value shows
        // whether it is new.
        MoveSelector.bestMove = chosenMove;
        return s;
    }

    /**
     * Row pattern y, a, b, c, x from left to right. a, b = a + 1 and c = a + 2 must be the
     * player's, y = a - 1 and x = a + 3 must not be the opponent's, and the pick is x. Example:
     * player on 32, 33 and 34, opponent on neither 31 nor 35, and 35 empty, gives chosenMove 35.
     */
    public boolean tryHorizontalRowOne() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        // Takes the player's cells in order as the anchor a, which here is the second of the five
        // cells. The first anchor that passes every test ends the method.
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Accepts a only if its column is 1 through 6: j walks 1, 11, ..., 91 and k adds 0 to
            // 5. This keeps y = a - 1 and x = a + 3 in a's row. Example: a = 37 is rejected, since
            // x would be 40, the first cell of the next row.
            for(int j = 1; j <= 91; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+1;
                c=b+1;
                x=c+1;
                y=a-1;
                // The player checks start false and turn true on a hit. The not-opponent checks
                // start true and turn false on a hit, so an empty cell and a cell the player
                // already holds both pass for y and x.
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                // All four checks must hold. Only x gets the isFree test below, so y may already
                // hold the player's mark, which gives four marks in the five cells.
                win = hasb && hasc && hasx && hasy;
            }
            // When sameRow is false, win keeps its value from the previous anchor. That anchor's x
            // already failed isFree, and neither x nor the board has changed since, so the test
            // fails again.
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        // No anchor led to a free x, so chosenMove is left as it was.
        return false;
    }

    /**
     * Row pattern a, b, c, x, y. a, a + 1 and a + 2 must be the player's, a + 3 and a + 4 must not
     * be the opponent's, and the pick is x = a + 3, right after the three marks. Example: player
     * on 50, 51 and 52, with 53 empty and 54 not the opponent's, picks 53.
     */
    public boolean tryHorizontalRowTwo() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Only columns 0 through 5 pass (j is 0, 10, ..., 90), so y = a + 4 ends at column 9
            // at most. Example: a = 46 is rejected because y would be 50, in the next row.
            for(int j = 0; j <= 90; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+1;
                c=b+1;
                x=c+1;
                y=x+1;
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // x must be empty, while y only has to be clear of the opponent and may already hold
            // the player's mark.
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of tryHorizontalRowTwo running leftward. b = a - 1 and c = a - 2 must be the
     * player's, x = a - 3 and y = a - 4 must not be the opponent's, and x, just left of the three
     * marks, is picked. Example: player on 29, 28 and 27 picks 26 when it is empty and 25 is not
     * the opponent's.
     */
    public boolean tryHorizontalRowThree() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Only columns 4 through 9 pass (j = 4, 14, ..., 94, plus 0 to 5), so y = a - 4 stays
            // at column 0 or more. Example: a = 13 is rejected because y would be 9, the last cell
            // of the row above.
            for(int j = 4; j <= 94; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a-1;
                c=b-1;
                x=c-1;
                y=x-1;
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // The anchor here is the rightmost mark, so the pick lies three cells to its left.
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Column form of tryHorizontalRowTwo. a, a + 10 and a + 20 must be the player's, a + 30 and a
     * + 40 must not be the opponent's, and the pick is a + 30, directly below the three marks.
     * Example: player on 3, 13 and 23 picks 33 when it is empty and 43 is not the opponent's.
     */
    public boolean tryVerticalColumnOne() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Rows 0 through 5 pass in any column, because k runs 0 to 9 here, so y = a + 40 is 99
            // at most. Example: a = 64 is rejected because y would be 104.
            for(int j = 0; j <= 50; j += 10) {
                for(int k = 0; k <= 9; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+10;
                c=b+10;
                x=c+10;
                y=x+10;
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // Picking x adds a fourth mark directly under the run of three.
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Column pattern with the open cells above the marks. a, a + 10 and a + 20 must be the
     * player's, x = a - 10 and y = a - 20 must not be the opponent's, and the pick is x. Example:
     * player on 45, 55 and 65 picks 35 when it is empty and 25 is not the opponent's.
     */
    public boolean tryVerticalColumnTwo() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Only rows 2 through 7 pass, so y = a - 20 is never negative and c = a + 20 is 99 at
            // most.
            for(int j = 20; j <= 70; j += 10) {
                for(int k = 0; k <= 9; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 10;
                c = b + 10;
                x = a - 10;
                y = x - 10;
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // x here is above a, which is why it is a - 10 and not c + 10 as in the other column
            // methods.
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Column pattern y, a, b, c, x from top to bottom. a, a + 10 and a + 20 must be the player's,
     * a - 10 and a + 30 must not be the opponent's, and the pick is a + 30, below the marks.
     * Example: player on 12, 22 and 32, with 2 clear and 42 empty, picks 42.
     */
    public boolean tryVerticalColumnThree() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Only rows 1 through 6 pass, which keeps y = a - 10 at 0 or more and x = a + 30 at 99
            // or less.
            for(int j = 10; j <= 60; j += 10) {
                for(int k = 0; k <= 9; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+10;
                c=b+10;
                x=c+10;
                y=a-10;
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Diagonal pattern stepping 9 per cell, one row down and one column left. a, a + 9 and a + 18
     * must be the player's, a + 27 and a + 36 must not be the opponent's, and the pick is a + 27.
     * Example: player on 7, 16 and 25 picks 34 when it is empty and 43 is not the opponent's.
     */
    public boolean tryDiagonalOne() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Only rows 0 through 5 and columns 4 through 9 pass (j = 4, 14, ..., 54, plus 0 to
            // 5), so four steps of 9 stay on the diagonal. Example: a = 2 is rejected because x =
            // 29 would land in column 9 of row 2 instead of one step further down and to the left.
            for(int j = 4; j <= 54; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 9;
                c = b + 9;
                x = c + 9;
                y = x + 9;
                boolean hasb = false, hasc = false, hasx = true, hasy = true;
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // Taking x extends the run of three by one more down-left step.
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Diagonal with the open cells up and to the right. a, a + 9 and a + 18 must be the player's,
     * x = a - 9 and y = a - 18 must not be the opponent's, and the pick is x. Example: player on
     * 44, 53 and 62 picks 35 when it is empty and 26 is not the opponent's.
     */
    public boolean tryDiagonalTwo() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Only rows 2 through 7 and columns 2 through 7 pass, so two steps each way along the
            // 9-step diagonal stay on the grid without wrapping to another row.
            for(int j = 22; j <= 72; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 9;
                c = b + 9;
                x = a - 9;
                y = x - 9;
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Diagonal y, a, b, c, x. a, a + 9 and a + 18 must be the player's, y = a - 9 (up-right) and x
     * = a + 27 (down-left) must not be the opponent's, and the pick is x. Example: player on 25,
     * 34 and 43, with 16 clear and 52 empty, picks 52.
     */
    public boolean tryDiagonalThree() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Only rows 1 through 6 and columns 3 through 8 pass, leaving room for one step up and
            // to the right and three steps down and to the left.
            for(int j = 13; j <= 63; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+9;
                c=b+9;
                x=c+9;
                y=a-9;
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Diagonal pattern stepping 11 per cell, one row down and one column right. a, a + 11 and a +
     * 22 must be the player's, a + 33 and a + 44 must not be the opponent's, and the pick is a +
     * 33. Example: player on 0, 11 and 22 picks 33 when it is empty and 44 is not the opponent's.
     */
    public boolean tryAntiDiagonalOne() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Only rows 0 through 5 and columns 0 through 5 pass. Example: a = 6 is rejected
            // because y = a + 44 = 50 would wrap back to column 0 instead of reaching past column
            // 9.
            for(int j = 0; j <= 50; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+11;
                c=b+11;
                x=c+11;
                y=x+11;
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-right diagonal with the open cells up and to the left. a, a + 11 and a + 22 must be the
     * player's, x = a - 11 and y = a - 22 must not be the opponent's, and the pick is x. Example:
     * player on 33, 44 and 55 picks 22 when it is empty and 11 is not the opponent's.
     */
    public boolean tryAntiDiagonalTwo() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Rows and columns 2 through 7 only, so two 11-steps up or down from a stay inside the
            // grid.
            for(int j = 22; j <= 72; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 11;
                c = b + 11;
                x = a - 11;
                y = x - 11;
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-right diagonal y, a, b, c, x. a, a + 11 and a + 22 must be the player's, y = a - 11 and
     * x = a + 33 must not be the opponent's, and the pick is x. Example: player on 12, 23 and 34,
     * with 1 clear and 45 empty, picks 45.
     */
    public boolean tryAntiDiagonalThree() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Only rows 1 through 6 and columns 1 through 6 pass, giving one step up-left for y
            // and three down-right for x.
            for(int j = 11; j <= 61; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+11;
                c=b+11;
                x=c+11;
                y=a-11;
                boolean hasb=false, hasc=false, hasx=true, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Column pattern mark, mark, gap, gap, mark from a downward. a, a + 10 and a + 40 must be the
     * player's, a + 20 and a + 30 must not be the opponent's, and the pick is a + 30, the lower
     * gap. Example: player on 5, 15 and 45, with 25 clear and 35 empty, picks 35.
     */
    public boolean tryVerticalColumnFour() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 0; j <= 50; j += 10) {
                for(int k = 0; k <= 9; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+10;
                c=b+10;
                x=c+10;
                y=x+10;
                // hasc and hasx start true because c and x are the cells that must not be the
                // opponent's. hasb and hasy start false and need a hit in the player's list.
                boolean hasb=false, hasc=true, hasx=true, hasy=false;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(y == playerMoves[j]) {
                        hasy = true;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // Only x is tested with isFree, so c passes even when it already holds the player's
            // mark.
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Column pattern mark, mark, gap, mark, gap from a downward. a, a + 10 and a + 30 must be the
     * player's, a + 20 and a + 40 must not be the opponent's, and the pick is a + 20, the gap
     * between the marks. Example: player on 8, 18 and 38 picks 28 when it is empty and 48 is not
     * the opponent's.
     */
    public boolean tryVerticalColumnFive() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 0; j <= 50; j += 10) {
                for(int k = 0; k <= 9; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 10;
                c = b + 10;
                x = c + 10;
                y = x + 10;
                // Starting values follow the pattern: the player cells b and x start false, and
                // the not-opponent cells c and y start true.
                boolean hasb=false, hasc=true, hasx=false, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // The pick is c rather than x, since x is one of the player's cells in this pattern.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Column pattern mark, gap, mark, mark, gap. a, a + 20 and a + 30 must be the player's, a + 10
     * and a + 40 must not be the opponent's, and the pick is a + 10. Example: player on 1, 21 and
     * 31, with 11 empty and 41 clear, picks 11.
     */
    public boolean tryVerticalColumnSix() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 0; j <= 50; j += 10) {
                for(int k = 0; k <= 9; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+10;
                c=b+10;
                x=c+10;
                y=x+10;
                // b and y must avoid the opponent, so they start true; c and x must be the
                // player's, so they start false.
                boolean hasb=true, hasc=false, hasx=false, hasy=true;
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // b fills the single gap between a and the pair c, x.
            if(win && isFree(b)) {
                chosenMove = b;
                return true;
            }
        }
        return false;
    }

    /**
     * Column pattern mark, gap, gap, mark, mark. a, a + 30 and a + 40 must be the player's, a + 10
     * and a + 20 must not be the opponent's, and the pick is a + 20, the lower gap next to the
     * pair. Example: player on 0, 30 and 40, with 10 clear and 20 empty, picks 20.
     */
    public boolean tryVerticalColumnSeven() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 0; j <= 50; j += 10) {
                for(int k = 0; k <= 9; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+10;
                c=b+10;
                x=c+10;
                y=x+10;
                // The first two checks look in the opponent's list and the last two in the
                // player's list, so the starting values are true, true, false, false.
                boolean hasb=true, hasc=true, hasx=false, hasy=false;
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(y == playerMoves[j]) {
                        hasy = true;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // Of the two gaps, c is taken because it sits next to the two lower marks.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Column pattern gap, mark, gap, mark, mark from y downward. y = a - 10 and b = a + 10 must
     * not be the opponent's, a, a + 20 and a + 30 must be the player's, and the pick is b.
     * Example: player on 16, 36 and 46, with 6 clear and 26 empty, picks 26.
     */
    public boolean tryVerticalColumnEight() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Rows 1 through 6, the same range as tryVerticalColumnThree, since y sits one row
            // above a and x three rows below.
            for(int j = 10; j <= 60; j += 10) {
                for(int k = 0; k <= 9; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 10;
                c = b + 10;
                x = c + 10;
                y = a - 10;
                boolean hasb=true, hasc=false, hasx=false, hasy=true;
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(b)) {
                chosenMove = b;
                return true;
            }
        }
        return false;
    }

    /**
     * Column pattern gap, mark, mark, gap, mark from y downward. y = a - 10 and c = a + 20 must
     * not be the opponent's, a, a + 10 and a + 30 must be the player's, and the pick is c.
     * Example: player on 19, 29 and 49, with 9 clear and 39 empty, picks 39.
     */
    public boolean tryVerticalColumnNine() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 10; j <= 60; j += 10) {
                for(int k = 0; k <= 9; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 10;
                c = b + 10;
                x = c + 10;
                y = a - 10;
                boolean hasb=false, hasc=true, hasx=false, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // c is the inner gap, so taking it joins a, b and x into four in a row.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-left pattern mark, mark, gap, gap, mark. a, a + 9 and a + 36 must be the player's, a +
     * 18 and a + 27 must not be the opponent's, and the pick is a + 27. Example: player on 9, 18
     * and 45, with 27 clear and 36 empty, picks 36.
     */
    public boolean tryDiagonalFour() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Same range as tryDiagonalOne, since all five cells lie on a and the four 9-steps
            // after it.
            for(int j = 4; j <= 54; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 9;
                c = b + 9;
                x = c + 9;
                y = x + 9;
                boolean hasb = false, hasc = true, hasx = true, hasy = false;
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(y == playerMoves[j]) {
                        hasy = true;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-left pattern mark, mark, gap, mark, gap. a, a + 9 and a + 27 must be the player's, a +
     * 18 and a + 36 must not be the opponent's, and the pick is a + 18. Example: player on 14, 23
     * and 41 picks 32 when it is empty and 50 is not the opponent's.
     */
    public boolean tryDiagonalFive() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 4; j <= 54; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 9;
                c = b + 9;
                x = c + 9;
                y = x + 9;
                boolean hasb = false, hasc = true, hasx = false, hasy = true;
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // c is the gap between the pair a, b and the mark at x.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-left pattern mark, gap, mark, mark, gap. a, a + 18 and a + 27 must be the player's, a +
     * 9 and a + 36 must not be the opponent's, and the pick is a + 9. Example: player on 28, 46
     * and 55, with 37 empty and 64 clear, picks 37.
     */
    public boolean tryDiagonalSix() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 4; j <= 54; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+9;
                c=b+9;
                x=c+9;
                y=x+9;
                boolean hasb=true, hasc=false, hasx=false, hasy=true;
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // b is the single gap next to a, so taking it gives four marks in a row from a to x.
            if(win && isFree(b)) {
                chosenMove = b;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-left pattern mark, gap, gap, mark, mark. a, a + 27 and a + 36 must be the player's, a +
     * 9 and a + 18 must not be the opponent's, and the pick is a + 18. Example: player on 5, 32
     * and 41, with 14 clear and 23 empty, picks 23.
     */
    public boolean tryDiagonalSeven() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 4; j <= 54; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 9;
                c = b + 9;
                x = c + 9;
                y = x + 9;
                boolean hasb = true, hasc = true, hasx = false, hasy = false;
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (y == playerMoves[j]) {
                        hasy = true;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // c is the gap next to the pair x, y; b only has to be clear of the opponent.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-left pattern gap, mark, gap, mark, mark from y. y = a - 9 and b = a + 9 must not be the
     * opponent's, a, a + 18 and a + 27 must be the player's, and the pick is b. Example: player on
     * 13, 31 and 40, with 4 clear and 22 empty, picks 22.
     */
    public boolean tryDiagonalEight() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Rows 1 through 6 and columns 3 through 8, as in tryDiagonalThree, since y is one
            // step up-right of a.
            for(int j = 13; j <= 63; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 9;
                c = b + 9;
                x = c + 9;
                y = a - 9;
                boolean hasb=true, hasc=false, hasx=false, hasy=true;
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(b)) {
                chosenMove = b;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-left pattern gap, mark, mark, gap, mark from y. y = a - 9 and c = a + 18 must not be
     * the opponent's, a, a + 9 and a + 27 must be the player's, and the pick is c. Example: player
     * on 38, 47 and 65, with 29 clear and 56 empty, picks 56.
     */
    public boolean tryDiagonalNine() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 13; j <= 63; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 9;
                c = b + 9;
                x = c + 9;
                y = a - 9;
                boolean hasb=false, hasc=true, hasx=false, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // c joins the pair a, b to x, leaving y as the only cell of the five not yet tested
            // for the player.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-right pattern mark, mark, gap, gap, mark. a, a + 11 and a + 44 must be the player's, a
     * + 22 and a + 33 must not be the opponent's, and the pick is a + 33. Example: player on 2, 13
     * and 46, with 24 clear and 35 empty, picks 35.
     */
    public boolean tryAntiDiagonalFour() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Same range as tryAntiDiagonalOne: rows and columns 0 through 5, so a + 44 stays on
            // the diagonal.
            for(int j = 0; j <= 50; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 11;
                c = b + 11;
                x = c + 11;
                y = x + 11;
                boolean hasb = false, hasc = true, hasx = true, hasy = false;
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(y == playerMoves[j]) {
                        hasy = true;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-right pattern mark, mark, gap, mark, gap. a, a + 11 and a + 33 must be the player's, a
     * + 22 and a + 44 must not be the opponent's, and the pick is a + 22. Example: player on 10,
     * 21 and 43 picks 32 when it is empty and 54 is not the opponent's.
     */
    public boolean tryAntiDiagonalFive() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 0; j <= 50; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 11;
                c = b + 11;
                x = c + 11;
                y = x + 11;
                boolean hasb = false, hasc = true, hasx = false, hasy = true;
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // c sits between the pair a, b and the mark at x, so taking it gives four in a row.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-right pattern mark, gap, mark, mark, gap. a, a + 22 and a + 33 must be the player's, a
     * + 11 and a + 44 must not be the opponent's, and the pick is a + 11. Example: player on 51,
     * 73 and 84, with 62 empty and 95 clear, picks 62.
     */
    public boolean tryAntiDiagonalSix() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 0; j <= 50; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+11;
                c=b+11;
                x=c+11;
                y=x+11;
                boolean hasb=true, hasc=false, hasx=false, hasy=true;
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // b is the only gap among the first four cells, so the pick makes a through x all the
            // player's.
            if(win && isFree(b)) {
                chosenMove = b;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-right pattern mark, gap, gap, mark, mark. a, a + 33 and a + 44 must be the player's, a
     * + 11 and a + 22 must not be the opponent's, and the pick is a + 22. Example: player on 4, 37
     * and 48, with 15 clear and 26 empty, picks 26.
     */
    public boolean tryAntiDiagonalSeven() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 0; j <= 50; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 11;
                c = b + 11;
                x = c + 11;
                y = x + 11;
                boolean hasb = true, hasc = true, hasx = false, hasy = false;
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (y == playerMoves[j]) {
                        hasy = true;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // Of the two gaps, c is taken because it touches the pair x, y.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-right pattern gap, mark, gap, mark, mark from y. y = a - 11 and b = a + 11 must not be
     * the opponent's, a, a + 22 and a + 33 must be the player's, and the pick is b. Example:
     * player on 16, 38 and 49, with 5 clear and 27 empty, picks 27.
     */
    public boolean tryAntiDiagonalEight() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Rows 1 through 6 and columns 1 through 6, as in tryAntiDiagonalThree, leaving one
            // step up-left for y.
            for(int j = 11; j <= 61; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 11;
                c = b + 11;
                x = c + 11;
                y = a - 11;
                boolean hasb=true, hasc=false, hasx=false, hasy=true;
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(b)) {
                chosenMove = b;
                return true;
            }
        }
        return false;
    }

    /**
     * Down-right pattern gap, mark, mark, gap, mark from y. y = a - 11 and c = a + 22 must not be
     * the opponent's, a, a + 11 and a + 33 must be the player's, and the pick is c. Example:
     * player on 61, 72 and 94, with 50 clear and 83 empty, picks 83.
     */
    public boolean tryAntiDiagonalNine() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 11; j <= 61; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 11;
                c = b + 11;
                x = c + 11;
                y = a - 11;
                boolean hasb=false, hasc=true, hasx=false, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // c joins the pair a, b to the mark at x.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Row pattern mark, mark, gap, gap, mark. a, a + 1 and a + 4 must be the player's, a + 2 and a
     * + 3 must not be the opponent's, and the pick is a + 3. Example: player on 70, 71 and 74,
     * with 72 clear and 73 empty, picks 73.
     */
    public boolean tryHorizontalRowFour() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Columns 0 through 5, as in tryHorizontalRowTwo, so y = a + 4 does not run into the
            // next row.
            for(int j = 0; j <= 90; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+1;
                c=b+1;
                x=c+1;
                y=x+1;
                boolean hasb=false, hasc=true, hasx=true, hasy=false;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(x == opponentMoves[j]) {
                        hasx = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(y == playerMoves[j]) {
                        hasy = true;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // x is the gap next to y, so c may still be empty after this move.
            if(win && isFree(x)) {
                chosenMove = x;
                return true;
            }
        }
        return false;
    }

    /**
     * Row pattern mark, mark, gap, mark, gap. a, a + 1 and a + 3 must be the player's, a + 2 and a
     * + 4 must not be the opponent's, and the pick is a + 2. Example: player on 85, 86 and 88
     * picks 87 when it is empty and 89 is not the opponent's.
     */
    public boolean tryHorizontalRowFive() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 0; j <= 90; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+1;
                c=b+1;
                x=c+1;
                y=x+1;
                boolean hasb=false, hasc=true, hasx=false, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // c fills the gap between the pair a, b and the mark at x.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Row pattern mark, gap, mark, mark, gap. a, a + 2 and a + 3 must be the player's, a + 1 and a
     * + 4 must not be the opponent's, and the pick is a + 1. Example: player on 0, 2 and 3, with 1
     * empty and 4 clear, picks 1.
     */
    public boolean tryHorizontalRowSix() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 0; j <= 90; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+1;
                c=b+1;
                x=c+1;
                y=x+1;
                boolean hasb=true, hasc=false, hasx=false, hasy=true;
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // b closes the gap after a, making a through x four of the player's cells.
            if(win && isFree(b)) {
                chosenMove = b;
                return true;
            }
        }
        return false;
    }

    /**
     * Row pattern mark, gap, gap, mark, mark. a, a + 3 and a + 4 must be the player's, a + 1 and a
     * + 2 must not be the opponent's, and the pick is a + 2. Example: player on 43, 46 and 47,
     * with 44 clear and 45 empty, picks 45.
     */
    public boolean tryHorizontalRowSeven() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 0; j <= 90; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b = a + 1;
                c = b + 1;
                x = c + 1;
                y = x + 1;
                boolean hasb = true, hasc = true, hasx = false, hasy = false;
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentMoveCount; j++) {
                    if (c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerMoveCount; j++) {
                    if (y == playerMoves[j]) {
                        hasy = true;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // c is the gap beside the pair x, y; b only needs to be clear of the opponent.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }

    /**
     * Row pattern gap, mark, gap, mark, mark from y. y = a - 1 and b = a + 1 must not be the
     * opponent's, a, a + 2 and a + 3 must be the player's, and the pick is b. Example: player on
     * 96, 98 and 99, with 95 clear and 97 empty, picks 97.
     */
    public boolean tryHorizontalRowEight() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            // Columns 1 through 6, as in tryHorizontalRowOne, leaving one cell on the left for y
            // and three on the right up to x.
            for(int j = 1; j <= 91; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+1;
                c=b+1;
                x=c+1;
                y=a-1;
                boolean hasb=true, hasc=false, hasx=false, hasy=true;
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(b == opponentMoves[j]) {
                        hasb = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(c == playerMoves[j]) {
                        hasc = true;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            if(win && isFree(b)) {
                chosenMove = b;
                return true;
            }
        }
        return false;
    }

    /**
     * Row pattern gap, mark, mark, gap, mark from y. y = a - 1 and c = a + 2 must not be the
     * opponent's, a, a + 1 and a + 3 must be the player's, and the pick is c. Example: player on
     * 21, 22 and 24, with 20 clear and 23 empty, picks 23.
     */
    public boolean tryHorizontalRowNine() {
        int a=0, b=0, c=0, x=0, y=0;
        boolean sameRow = false, win=false;
        for(int i = 0; i <= playerMoveCount; i++) {
            a = playerMoves[i];
            sameRow = false;
            for(int j = 1; j <= 91; j += 10) {
                for(int k = 0; k <= 5; k++) {
                    if(a == j + k) {
                        sameRow = true;
                        break;
                    }
                }
                if(sameRow)
                    break;
            }
            if(sameRow) {
                b=a+1;
                c=b+1;
                x=c+1;
                y=a-1;
                boolean hasb=false, hasc=true, hasx=false, hasy=true;
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(b == playerMoves[j]) {
                        hasb = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(c == opponentMoves[j]) {
                        hasc = false;
                        break;
                    }
                }
                for(int j = 0; j <= playerMoveCount; j++) {
                    if(x == playerMoves[j]) {
                        hasx = true;
                        break;
                    }
                }
                for(int j = 0; j <= opponentMoveCount; j++) {
                    if(y == opponentMoves[j]) {
                        hasy = false;
                        break;
                    }
                }
                win = hasb && hasc && hasx && hasy;
            }
            // c joins the pair a, b to x. As the last method in the chooseMove chain, a false
            // result here makes chooseMove return false.
            if(win && isFree(c)) {
                chosenMove = c;
                return true;
            }
        }
        return false;
    }
}
