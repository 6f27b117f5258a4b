/*
 * Picks a move for the side whose cells are listed in playerMoves by testing 24 fixed shapes in a
 * set order and taking the first one that fits. Cells are plain ints, and each shape reads cells
 * at fixed offsets from one of that side's own pieces, called peak, treating steps of 10 and steps
 * of 1 as two line directions. findBestMove stores the two move arrays and their last indices in
 * fields, calls the try methods one after another until one returns true, and copies the chosen
 * cell into MoveSelector.bestMove. In every shape the target cell sits where two six-cell lines
 * cross, and after the move each of those lines holds three own pieces and no opponent piece. A
 * try method sets bestMove only when its shape matches and isFree reports the target unoccupied.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder7 {

    /**
     * Highest index of playerMoves that the pattern scans read, inclusive; set at the start of
     * findBestMove and read by every try method and by isFree.
     */
    int playerLastIndex;
    /**
     * Highest index of opponentMoves that the pattern scans read, inclusive; like playerLastIndex,
     * it is valid only after findBestMove has stored it.
     */
    int opponentLastIndex;
    /**
     * Cells held by the side a move is chosen for; every peak is taken from this array, and every
     * has condition is a lookup in it.
     */
    int[] playerMoves;
    /**
     * Cells held by the other side; the no conditions and isFree look here, and no peak or has
     * check ever does.
     */
    int[] opponentMoves;
    /**
     * Written only by a try method whose shape matched with a free target; findBestMove copies it
     * out after every call, whether or not anything matched.
     */
    int bestMove;

    // True when the cell is neither among the player moves before playerLastIndex
    // nor among the opponent moves before opponentLastIndex.
    public boolean isFree(int move) {
        // Starts true and only ever turns false, so with a last index of 0 or below neither loop
        // runs and the cell reports free.
        boolean isFree = true;
        for (int i = 0; i < playerLastIndex; i++) {
            if (move == playerMoves[i]) {
                isFree = false;
                break;
            }
        }
        // The opponent scan runs even after a player match; the answer cannot change because the
        // flag only goes from true to false.
        for (int i = 0; i < opponentLastIndex; i++) {
            if (move == opponentMoves[i]) {
                isFree = false;
                break;
            }
        }
        return isFree;
    }

    /**
     * Entry point for one move. The two index arguments become the highest indices the pattern
     * scans read, so each array needs at least index + 1 entries. The arrays are kept by reference
     * and only read here. Returns true when some pattern set bestMove during this call, false when
     * none of the 24 matched.
     */
    public boolean findBestMove(int maxPlayerPosition, int maxOpponentPosition,
                                int playerMoves[], int opponentMoves[]) {
        // The try methods take no arguments and see the board only through these fields, so the
        // fields must all be set before the first pattern runs.
        this.playerLastIndex = maxPlayerPosition;
        this.opponentLastIndex = maxOpponentPosition;
        this.playerMoves = playerMoves;
        this.opponentMoves = opponentMoves;
        // The chain stops at the first true, so when two shapes both fit the same board the
        // earlier pattern wins, and reordering the calls changes the move picked. Patterns 1 to 12
        // target peak+10, 13 to 18 target peak+1, and 19 to 24 target peak-1.
        boolean found = tryFirstPattern();
        if (!found) found = trySecondPattern();
        if (!found) found = tryThirdPattern();
        if (!found) found = tryFourthPattern();
        if (!found) found = tryFifthPattern();
        if (!found) found = trySixthPattern();
        if (!found) found = trySeventhPattern();
        if (!found) found = tryEighthPattern();
        if (!found) found = tryNinthPattern();
        if (!found) found = tryTenthPattern();
        if (!found) found = tryEleventhPattern();
        if (!found) found = tryTwelfthPattern();
        if (!found) found = tryThirteenthPattern();
        if (!found) found = tryFourteenthPattern();
        if (!found) found = tryFifteenthPattern();
        if (!found) found = trySixteenthPattern();
        if (!found) found = trySeventeenthPattern();
        if (!found) found = tryEighteenthPattern();
        if (!found) found = tryNineteenthPattern();
        if (!found) found = tryTwentiethPattern();
        if (!found) found = tryTwentyFirstPattern();
        if (!found) found = tryTwentySecondPattern();
        if (!found) found = tryTwentyThirdPattern();
        if (!found) found = tryTwentyFourthPattern();
        // Runs on every call. With no match, bestMove still holds the cell from the last
        // successful call on this instance, or 0 on a new instance, and that value is what gets
        // written out.
        MoveSelector.bestMove = bestMove;
        return found;
    }

    // Own pieces at peak-10, peak+9 and peak+8, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean tryFirstPattern() {
        // right and appliesHere sit outside the peak loop and are never reset, so after an
        // in-region peak whose target was taken they carry into a later out-of-region peak; that
        // pass asks isFree about the same cell on the same arrays, gets the same false, and moves
        // on.
        int right = 0;
        boolean appliesHere = false;
        // Each own piece is tried as peak in array order, indices 0 through playerLastIndex; the
        // first peak whose shape matches and whose target is free decides the move, so array order
        // settles which of several matching peaks is used.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 34 are considered
            boolean inRegion = false;
            // j takes 34, 44, 54, 64 and 74 while k adds 0 to 4, so peak must be one of 34-38,
            // 44-48, 54-58, 64-68 or 74-78. With that, every cell derived below lies between 34 -
            // 30 = 4 and 78 + 20 = 98.
            for (int j = 34; j <= 74; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 9;
                int leftIceBlock = bottomLeft - 1;
                int leftIceBlock2 = leftIceBlock - 1;
                int leftIceBlock3 = leftIceBlock2 - 1;
                int rightIceBlock = right + 1;

                // Flags named has start false and turn true on a match in playerMoves; flags named
                // no start true and turn false on a match in opponentMoves, so a no cell passes
                // when it is empty or holds an own piece.
                boolean hasTopLeft = false;
                boolean noTop = true;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean hasBottomLeft = false;
                boolean hasLeftIceBlock = false;
                boolean noLeftIceBlock2 = true;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                // Every scan reads up to and including the last index, so a shorter array throws
                // ArrayIndexOutOfBoundsException; with opponentLastIndex below 0 no opponent scan
                // runs and every no flag stays true.
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topLeft == playerMoves[j]) {
                        hasTopLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (top == opponentMoves[j]) {
                        noTop = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (bottomLeft == playerMoves[j]) {
                        hasBottomLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock == playerMoves[j]) {
                        hasLeftIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock2 == opponentMoves[j]) {
                        noLeftIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 44 this holds when 34, 44, 53 and 52 are own and none of 14, 24, 54,
                // 64, 50, 51 or 55 is an opponent cell. Playing 54 then gives 34-44-54 on one line
                // and 52-53-54 on the other.
                appliesHere = hasTopLeft && noTop && noTopRight && noRight && noBottomRight
                        && hasBottomLeft && hasLeftIceBlock && noLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // noRight only rules out an opponent on the target; isFree also rejects a target
                // already in playerMoves. A taken target does not end the method: the loop goes on
                // to the next peak.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No peak gave a match with a free target; bestMove is untouched and findBestMove goes on
        // to the next pattern.
        return false;
    }

    // Own pieces at peak-20, peak+9 and peak+8, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean trySecondPattern() {
        // As in the first pattern, right and appliesHere carry across peaks, and a carried true
        // only leads to a repeated isFree test of the same taken cell.
        int right = 0;
        boolean appliesHere = false;
        // Peaks are tried in playerMoves order, so with two matching peaks the one at the lower
        // index supplies the move.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 34 are considered
            boolean inRegion = false;
            // Same block as the first pattern, 34-38 through 74-78, so the derived cells stay
            // between 4 and 98.
            for (int j = 34; j <= 74; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 9;
                int leftIceBlock = bottomLeft - 1;
                int leftIceBlock2 = leftIceBlock - 1;
                int leftIceBlock3 = leftIceBlock2 - 1;
                int rightIceBlock = right + 1;

                // Against the first pattern only the step-10 roles swap: topLeft (peak-10) must be
                // free of opponents and top (peak-20) must be own, leaving a gap between the own
                // pieces on that line.
                boolean noTopLeft = true;
                boolean hasTop = false;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean hasBottomLeft = false;
                boolean hasLeftIceBlock = false;
                boolean noLeftIceBlock2 = true;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (top == playerMoves[j]) {
                        hasTop = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (bottomLeft == playerMoves[j]) {
                        hasBottomLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock == playerMoves[j]) {
                        hasLeftIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock2 == opponentMoves[j]) {
                        noLeftIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 56: own pieces at 36, 56, 65 and 64, and no opponent on 26, 46, 66,
                // 76, 62, 63 or 67. Playing 66 gives 36, 56, 66 with 46 opponent-free, and
                // 64-65-66.
                appliesHere = noTopLeft && hasTop && noTopRight && noRight && noBottomRight
                        && hasBottomLeft && hasLeftIceBlock && noLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // The target must also be absent from playerMoves; if it is there, the next peak
                // is tried.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No match for any peak; bestMove keeps its earlier value and the third pattern runs next.
        return false;
    }

    // Own pieces at peak-10, peak+9 and peak+7, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean tryThirdPattern() {
        // Declared once per call; see the first pattern for how a value left by one peak carries
        // into the next pass.
        int right = 0;
        boolean appliesHere = false;
        // Each own piece in turn serves as peak, from index 0 through playerLastIndex.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 34 are considered
            boolean inRegion = false;
            // Peak again limited to 34-38, 44-48, 54-58, 64-68 or 74-78, keeping derived cells in
            // 4 to 98.
            for (int j = 34; j <= 74; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 58: topLeft 48, top 38, topRight 28, right 68, bottomRight 78,
                // bottomLeft 67, leftIceBlock 66, leftIceBlock2 65, leftIceBlock3 64,
                // rightIceBlock 69.
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 9;
                int leftIceBlock = bottomLeft - 1;
                int leftIceBlock2 = leftIceBlock - 1;
                int leftIceBlock3 = leftIceBlock2 - 1;
                int rightIceBlock = right + 1;

                // The step-10 roles match the first pattern; on the step-1 line the gap moves, so
                // leftIceBlock (peak+8) is a no cell and leftIceBlock2 (peak+7) a has cell.
                boolean hasTopLeft = false;
                boolean noTop = true;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean hasBottomLeft = false;
                boolean noLeftIceBlock = true;
                boolean hasLeftIceBlock2 = false;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                // A has scan stops at the first hit; duplicates in playerMoves change nothing.
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topLeft == playerMoves[j]) {
                        hasTopLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (top == opponentMoves[j]) {
                        noTop = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (bottomLeft == playerMoves[j]) {
                        hasBottomLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock == opponentMoves[j]) {
                        noLeftIceBlock = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock2 == playerMoves[j]) {
                        hasLeftIceBlock2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 58: own at 48, 58, 67 and 65, no opponent on 28, 38, 68, 78, 64, 66 or
                // 69. Playing 68 leaves 48-58-68 and 65, 67, 68 with 66 opponent-free.
                appliesHere = hasTopLeft && noTop && noTopRight && noRight && noBottomRight
                        && hasBottomLeft && noLeftIceBlock && hasLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // An opponent on 68 already fails noRight; this call also turns the move down when
                // 68 is an own cell.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Nothing matched; control returns to findBestMove for the fourth pattern.
        return false;
    }

    // Own pieces at peak-10, peak+8 and peak+7, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean tryFourthPattern() {
        // Shares the carry-over behaviour of right and appliesHere described in the first pattern.
        int right = 0;
        boolean appliesHere = false;
        // Peaks are visited in array order, and the first full match with a free target returns at
        // once.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 34 are considered
            boolean inRegion = false;
            // Same 5x5 block from 34, so cells derived below run from 4 to 98.
            for (int j = 34; j <= 74; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 74: topLeft 64, top 54, topRight 44, right 84, bottomRight 94,
                // bottomLeft 83, leftIceBlock 82, leftIceBlock2 81, leftIceBlock3 80,
                // rightIceBlock 85.
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 9;
                int leftIceBlock = bottomLeft - 1;
                int leftIceBlock2 = leftIceBlock - 1;
                int leftIceBlock3 = leftIceBlock2 - 1;
                int rightIceBlock = right + 1;

                // Here bottomLeft (peak+9) is a no cell, so the own step-1 pieces sit at peak+8
                // and peak+7, with peak+9 between them and the target.
                boolean hasTopLeft = false;
                boolean noTop = true;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean noBottomLeft = true;
                boolean hasLeftIceBlock = false;
                boolean hasLeftIceBlock2 = false;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topLeft == playerMoves[j]) {
                        hasTopLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (top == opponentMoves[j]) {
                        noTop = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomLeft == opponentMoves[j]) {
                        noBottomLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock == playerMoves[j]) {
                        hasLeftIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock2 == playerMoves[j]) {
                        hasLeftIceBlock2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 74: own at 64, 74, 82 and 81, no opponent on 44, 54, 84, 94, 80, 83 or
                // 85. Playing 84 gives 64-74-84 and 81, 82, 84 with 83 opponent-free.
                appliesHere = hasTopLeft && noTop && noTopRight && noRight && noBottomRight
                        && noBottomLeft && hasLeftIceBlock && hasLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // isFree checks both arrays for 84; on failure the loop tries the next own piece.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No peak fits; findBestMove falls through to the fifth pattern.
        return false;
    }

    // Own pieces at peak-20, peak+9 and peak+7, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean tryFifthPattern() {
        // right is reused across peaks; a stale value only causes one repeated isFree check on the
        // same cell.
        int right = 0;
        boolean appliesHere = false;
        // Own pieces are tried as peak in the order they appear in playerMoves.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 34 are considered
            boolean inRegion = false;
            // Peak limited to the block from 34; derived cells stay between 4 and 98.
            for (int j = 34; j <= 74; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 36: topLeft 26, top 16, topRight 6, right 46, bottomRight 56,
                // bottomLeft 45, leftIceBlock 44, leftIceBlock2 43, leftIceBlock3 42,
                // rightIceBlock 47. topRight is the smallest cell this block can reach, 34 - 30 =
                // 4.
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 9;
                int leftIceBlock = bottomLeft - 1;
                int leftIceBlock2 = leftIceBlock - 1;
                int leftIceBlock3 = leftIceBlock2 - 1;
                int rightIceBlock = right + 1;

                // Both lines have a gap here: topLeft and leftIceBlock are no cells, top and
                // leftIceBlock2 are has cells.
                boolean noTopLeft = true;
                boolean hasTop = false;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean hasBottomLeft = false;
                boolean noLeftIceBlock = true;
                boolean hasLeftIceBlock2 = false;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (top == playerMoves[j]) {
                        hasTop = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (bottomLeft == playerMoves[j]) {
                        hasBottomLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock == opponentMoves[j]) {
                        noLeftIceBlock = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock2 == playerMoves[j]) {
                        hasLeftIceBlock2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 36: own at 16, 36, 45 and 43, no opponent on 6, 26, 46, 56, 42, 44 or
                // 47. Playing 46 gives 16, 36, 46 with 26 open of opponents, and 43, 45, 46 with
                // 44 open.
                appliesHere = noTopLeft && hasTop && noTopRight && noRight && noBottomRight
                        && hasBottomLeft && noLeftIceBlock && hasLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // If 46 is already held by either side, this peak is dropped and the scan
                // continues.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Falls through to the sixth pattern.
        return false;
    }

    // Own pieces at peak-20, peak+8 and peak+7, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean trySixthPattern() {
        // Same declaration pattern as before; values from one peak can carry into the next pass.
        int right = 0;
        boolean appliesHere = false;
        // Visits each own piece from index 0 through playerLastIndex as a candidate peak.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 34 are considered
            boolean inRegion = false;
            // Block 34-38 through 74-78 again, so no derived cell leaves 4 to 98.
            for (int j = 34; j <= 74; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 67: topLeft 57, top 47, topRight 37, right 77, bottomRight 87,
                // bottomLeft 76, leftIceBlock 75, leftIceBlock2 74, leftIceBlock3 73,
                // rightIceBlock 78.
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 9;
                int leftIceBlock = bottomLeft - 1;
                int leftIceBlock2 = leftIceBlock - 1;
                int leftIceBlock3 = leftIceBlock2 - 1;
                int rightIceBlock = right + 1;

                // Gaps on both lines: topLeft and bottomLeft are no cells, top, leftIceBlock and
                // leftIceBlock2 are has cells.
                boolean noTopLeft = true;
                boolean hasTop = false;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean noBottomLeft = true;
                boolean hasLeftIceBlock = false;
                boolean hasLeftIceBlock2 = false;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (top == playerMoves[j]) {
                        hasTop = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomLeft == opponentMoves[j]) {
                        noBottomLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock == playerMoves[j]) {
                        hasLeftIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock2 == playerMoves[j]) {
                        hasLeftIceBlock2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 67: own at 47, 67, 75 and 74, no opponent on 37, 57, 77, 87, 73, 76 or
                // 78. Playing 77 gives 47, 67, 77 with 57 open and 74, 75, 77 with 76 open.
                appliesHere = noTopLeft && hasTop && noTopRight && noRight && noBottomRight
                        && noBottomLeft && hasLeftIceBlock && hasLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // Last guard before committing 77 as the move; a taken target sends the loop on.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Ends the group of six patterns that use the block from 34; the seventh pattern works on
        // the block from 31.
        return false;
    }

    // Own pieces at peak-10, peak+11 and peak+12, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean trySeventhPattern() {
        // right and appliesHere carry over between peaks, with the same harmless repeated isFree
        // check as in the earlier patterns.
        int right = 0;
        boolean appliesHere = false;
        // Own pieces are tried as peak in array order, indices 0 through playerLastIndex.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 31 are considered
            boolean inRegion = false;
            // j takes 31, 41, 51, 61 and 71 while k adds 0 to 4, so peak is one of 31-35, 41-45,
            // 51-55, 61-65 or 71-75; derived cells then lie between 31 - 30 = 1 and 75 + 20 = 95.
            for (int j = 31; j <= 71; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // The step-1 line now runs upward from the target: bottomLeft is peak+11, the
                // IceBlock cells +12 to +14, and rightIceBlock is right-1. For peak 41: topLeft
                // 31, top 21, topRight 11, right 51, bottomRight 61, bottomLeft 52, leftIceBlock
                // 53, leftIceBlock2 54, leftIceBlock3 55, rightIceBlock 50.
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 11;
                int leftIceBlock = bottomLeft + 1;
                int leftIceBlock2 = leftIceBlock + 1;
                int leftIceBlock3 = leftIceBlock2 + 1;
                int rightIceBlock = right - 1;

                // Has and no roles copy the first pattern, applied to the mirrored step-1 offsets.
                boolean hasTopLeft = false;
                boolean noTop = true;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean hasBottomLeft = false;
                boolean hasLeftIceBlock = false;
                boolean noLeftIceBlock2 = true;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topLeft == playerMoves[j]) {
                        hasTopLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (top == opponentMoves[j]) {
                        noTop = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (bottomLeft == playerMoves[j]) {
                        hasBottomLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock == playerMoves[j]) {
                        hasLeftIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock2 == opponentMoves[j]) {
                        noLeftIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 41: own at 31, 41, 52 and 53, no opponent on 11, 21, 51, 61, 50, 54 or
                // 55. Playing 51 gives 31-41-51 and 51-52-53.
                appliesHere = hasTopLeft && noTop && noTopRight && noRight && noBottomRight
                        && hasBottomLeft && hasLeftIceBlock && noLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // The target 51 must be absent from both arrays; if not, the next peak is tried.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No fit; findBestMove continues with the eighth pattern.
        return false;
    }

    // Own pieces at peak-10, peak+11 and peak+13, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean tryEighthPattern() {
        // As before, values left by one peak may be rechecked on the next pass with the same
        // result.
        int right = 0;
        boolean appliesHere = false;
        // Peaks are taken in playerMoves order; the first success returns.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 31 are considered
            boolean inRegion = false;
            // Block from 31: peak in 31-35 through 71-75, derived cells in 1 to 95.
            for (int j = 31; j <= 71; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 53: topLeft 43, top 33, topRight 23, right 63, bottomRight 73,
                // bottomLeft 64, leftIceBlock 65, leftIceBlock2 66, leftIceBlock3 67,
                // rightIceBlock 62.
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 11;
                int leftIceBlock = bottomLeft + 1;
                int leftIceBlock2 = leftIceBlock + 1;
                int leftIceBlock3 = leftIceBlock2 + 1;
                int rightIceBlock = right - 1;

                // leftIceBlock (peak+12) is the gap cell here and leftIceBlock2 (peak+13) the
                // second own step-1 piece.
                boolean hasTopLeft = false;
                boolean noTop = true;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean hasBottomLeft = false;
                boolean noLeftIceBlock = true;
                boolean hasLeftIceBlock2 = false;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topLeft == playerMoves[j]) {
                        hasTopLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (top == opponentMoves[j]) {
                        noTop = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (bottomLeft == playerMoves[j]) {
                        hasBottomLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock == opponentMoves[j]) {
                        noLeftIceBlock = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock2 == playerMoves[j]) {
                        hasLeftIceBlock2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 53: own at 43, 53, 64 and 66, no opponent on 23, 33, 63, 73, 62, 65 or
                // 67. Playing 63 gives 43-53-63 and 63, 64, 66 with 65 opponent-free.
                appliesHere = hasTopLeft && noTop && noTopRight && noRight && noBottomRight
                        && hasBottomLeft && noLeftIceBlock && hasLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // Rejects 63 if either side already holds it.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Falls through to the ninth pattern.
        return false;
    }

    // Own pieces at peak-20, peak+11 and peak+12, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean tryNinthPattern() {
        // Declared outside the peak loop; see the first pattern for the carry-over behaviour.
        int right = 0;
        boolean appliesHere = false;
        // Each own piece is tested as peak, lowest index first.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 31 are considered
            boolean inRegion = false;
            // Same block from 31, with derived cells from 1 to 95.
            for (int j = 31; j <= 71; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 62: topLeft 52, top 42, topRight 32, right 72, bottomRight 82,
                // bottomLeft 73, leftIceBlock 74, leftIceBlock2 75, leftIceBlock3 76,
                // rightIceBlock 71.
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 11;
                int leftIceBlock = bottomLeft + 1;
                int leftIceBlock2 = leftIceBlock + 1;
                int leftIceBlock3 = leftIceBlock2 + 1;
                int rightIceBlock = right - 1;

                // topLeft is the gap on the step-10 line and top the own piece, while the step-1
                // line keeps two adjacent own pieces at peak+11 and peak+12.
                boolean noTopLeft = true;
                boolean hasTop = false;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean hasBottomLeft = false;
                boolean hasLeftIceBlock = false;
                boolean noLeftIceBlock2 = true;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (top == playerMoves[j]) {
                        hasTop = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (bottomLeft == playerMoves[j]) {
                        hasBottomLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock == playerMoves[j]) {
                        hasLeftIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock2 == opponentMoves[j]) {
                        noLeftIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 62: own at 42, 62, 73 and 74, no opponent on 32, 52, 72, 82, 71, 75 or
                // 76. Playing 72 gives 42, 62, 72 with 52 open, and 72-73-74.
                appliesHere = noTopLeft && hasTop && noTopRight && noRight && noBottomRight
                        && hasBottomLeft && hasLeftIceBlock && noLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // A match still needs 72 free in both arrays.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No peak matched; the tenth pattern runs next.
        return false;
    }

    // Own pieces at peak-20, peak+11 and peak+13, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean tryTenthPattern() {
        // Shares the carry-over of right and appliesHere between peaks.
        int right = 0;
        boolean appliesHere = false;
        // Candidate peaks come from playerMoves in index order.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 31 are considered
            boolean inRegion = false;
            // Block from 31 again; the smallest derived cell is 31 - 30 = 1.
            for (int j = 31; j <= 71; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 35: topLeft 25, top 15, topRight 5, right 45, bottomRight 55,
                // bottomLeft 46, leftIceBlock 47, leftIceBlock2 48, leftIceBlock3 49,
                // rightIceBlock 44.
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 11;
                int leftIceBlock = bottomLeft + 1;
                int leftIceBlock2 = leftIceBlock + 1;
                int leftIceBlock3 = leftIceBlock2 + 1;
                int rightIceBlock = right - 1;

                // Gaps on both lines: topLeft and leftIceBlock are no cells, top, bottomLeft and
                // leftIceBlock2 are has cells.
                boolean noTopLeft = true;
                boolean hasTop = false;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean hasBottomLeft = false;
                boolean noLeftIceBlock = true;
                boolean hasLeftIceBlock2 = false;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (top == playerMoves[j]) {
                        hasTop = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (bottomLeft == playerMoves[j]) {
                        hasBottomLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock == opponentMoves[j]) {
                        noLeftIceBlock = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock2 == playerMoves[j]) {
                        hasLeftIceBlock2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 35: own at 15, 35, 46 and 48, no opponent on 5, 25, 45, 55, 44, 47 or
                // 49. Playing 45 gives 15, 35, 45 with 25 open and 45, 46, 48 with 47 open.
                appliesHere = noTopLeft && hasTop && noTopRight && noRight && noBottomRight
                        && hasBottomLeft && noLeftIceBlock && hasLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // 45 must be unused by both sides before it becomes the move.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Falls through to the eleventh pattern.
        return false;
    }

    // Own pieces at peak-20, peak+12 and peak+13, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean tryEleventhPattern() {
        // Same reuse of right and appliesHere across peaks as in the other patterns.
        int right = 0;
        boolean appliesHere = false;
        // Peaks are tried in array order.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 31 are considered
            boolean inRegion = false;
            // Block from 31, derived cells in 1 to 95.
            for (int j = 31; j <= 71; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 74: topLeft 64, top 54, topRight 44, right 84, bottomRight 94,
                // bottomLeft 85, leftIceBlock 86, leftIceBlock2 87, leftIceBlock3 88,
                // rightIceBlock 83.
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 11;
                int leftIceBlock = bottomLeft + 1;
                int leftIceBlock2 = leftIceBlock + 1;
                int leftIceBlock3 = leftIceBlock2 + 1;
                int rightIceBlock = right - 1;

                // Here bottomLeft (peak+11) is the gap next to the target, and the own step-1
                // pieces are at peak+12 and peak+13.
                boolean noTopLeft = true;
                boolean hasTop = false;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean noBottomLeft = true;
                boolean hasLeftIceBlock = false;
                boolean hasLeftIceBlock2 = false;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (top == playerMoves[j]) {
                        hasTop = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomLeft == opponentMoves[j]) {
                        noBottomLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock == playerMoves[j]) {
                        hasLeftIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock2 == playerMoves[j]) {
                        hasLeftIceBlock2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 74: own at 54, 74, 86 and 87, no opponent on 44, 64, 84, 94, 83, 85 or
                // 88. Playing 84 gives 54, 74, 84 with 64 open and 84, 86, 87 with 85 open.
                appliesHere = noTopLeft && hasTop && noTopRight && noRight && noBottomRight
                        && noBottomLeft && hasLeftIceBlock && hasLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // Checks that 84 is held by neither side before choosing it.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No fit; findBestMove moves to the twelfth pattern.
        return false;
    }

    // Own pieces at peak-10, peak+12 and peak+13, no opponent piece on the other
    // checked cells: play peak+10.
    public boolean tryTwelfthPattern() {
        // right and appliesHere carry across peaks as described in the first pattern.
        int right = 0;
        boolean appliesHere = false;
        // Own pieces are tried as peak from index 0 upward.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 31 are considered
            boolean inRegion = false;
            // Last pattern using the block from 31; derived cells stay in 1 to 95.
            for (int j = 31; j <= 71; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 55: topLeft 45, top 35, topRight 25, right 65, bottomRight 75,
                // bottomLeft 66, leftIceBlock 67, leftIceBlock2 68, leftIceBlock3 69,
                // rightIceBlock 64.
                int topLeft = peak - 10;
                int top = topLeft - 10;
                int topRight = top - 10;
                right = peak + 10;
                int bottomRight = right + 10;
                int bottomLeft = peak + 11;
                int leftIceBlock = bottomLeft + 1;
                int leftIceBlock2 = leftIceBlock + 1;
                int leftIceBlock3 = leftIceBlock2 + 1;
                int rightIceBlock = right - 1;

                // topLeft is own here, and bottomLeft (peak+11) is the no cell between the target
                // and the two own step-1 pieces.
                boolean hasTopLeft = false;
                boolean noTop = true;
                boolean noTopRight = true;
                boolean noRight = true;
                boolean noBottomRight = true;
                boolean noBottomLeft = true;
                boolean hasLeftIceBlock = false;
                boolean hasLeftIceBlock2 = false;
                boolean noLeftIceBlock3 = true;
                boolean noRightIceBlock = true;

                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topLeft == playerMoves[j]) {
                        hasTopLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (top == opponentMoves[j]) {
                        noTop = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomRight == opponentMoves[j]) {
                        noBottomRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (bottomLeft == opponentMoves[j]) {
                        noBottomLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock == playerMoves[j]) {
                        hasLeftIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (leftIceBlock2 == playerMoves[j]) {
                        hasLeftIceBlock2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (leftIceBlock3 == opponentMoves[j]) {
                        noLeftIceBlock3 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (rightIceBlock == opponentMoves[j]) {
                        noRightIceBlock = false;
                        break;
                    }
                }
                // With peak 55: own at 45, 55, 67 and 68, no opponent on 25, 35, 65, 75, 64, 66 or
                // 69. Playing 65 gives 45-55-65 and 65, 67, 68 with 66 open.
                appliesHere = hasTopLeft && noTop && noTopRight && noRight && noBottomRight
                        && noBottomLeft && hasLeftIceBlock && hasLeftIceBlock2 && noLeftIceBlock3 && noRightIceBlock;
            }
            if (appliesHere) {
                // The move is 65 only if it is in neither array.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Falls through to the thirteenth pattern, the first whose target is peak+1.
        return false;
    }

    // Own pieces at peak-1, peak+11 and peak+21, no opponent piece on the other
    // checked cells: play peak+1.
    public boolean tryThirteenthPattern() {
        // Declared outside the loop; a value from one peak can be retested on the next pass with
        // the same result.
        int right = 0;
        boolean appliesHere = false;
        // Each own piece serves as peak in array order.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 13 are considered
            boolean inRegion = false;
            // j takes 13, 23, 33, 43 and 53 while k adds 0 to 4, so peak is one of 13-17, 23-27,
            // 33-37, 43-47 or 53-57; derived cells then lie between 13 - 9 = 4 and 57 + 41 = 98.
            for (int j = 13; j <= 53; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // The target right is peak+1, and the step-10 line runs through it, not through
                // peak: topLeft peak-9, then peak+11, +21, +31 and +41. For peak 23: left 22,
                // twoLeft 21, threeLeft 20, right 24, twoRight 25, topRight 34, twoUpAndRight 44,
                // topRightIceBlock 54, topRightIceBlock2 64, topLeft 14.
                int left = peak - 1;
                int twoLeft = left - 1;
                int threeLeft = twoLeft - 1;
                right = peak + 1;
                int twoRight = right + 1;
                int topRight = peak + 11;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 9;

                // Own cells required here: left, topRight and twoUpAndRight; every other flag is a
                // no cell checked only against opponentMoves.
                boolean hasLeft = false;
                boolean noTwoLeft = true;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean hasTopRight = false;
                boolean hasTwoUpAndRight = false;
                boolean noTopRightIceBlock = true;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= playerLastIndex; j++) {
                    if (left == playerMoves[j]) {
                        hasLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoLeft == opponentMoves[j]) {
                        noTwoLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRight == playerMoves[j]) {
                        hasTopRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoUpAndRight == playerMoves[j]) {
                        hasTwoUpAndRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock == opponentMoves[j]) {
                        noTopRightIceBlock = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 23: own at 22, 23, 34 and 44, no opponent on 20, 21, 24, 25, 54, 64 or
                // 14. Playing 24 gives 22-23-24 and 24-34-44.
                appliesHere = hasLeft && noTwoLeft && noThreeLeft && noRight && noTwoRight
                        && hasTopRight && hasTwoUpAndRight && noTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // 24 must not already appear in either array.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No match; findBestMove tries the fourteenth pattern.
        return false;
    }

    // Own pieces at peak-1, peak+11 and peak+31, no opponent piece on the other
    // checked cells: play peak+1.
    public boolean tryFourteenthPattern() {
        // right and appliesHere carry over between peaks with the same repeated isFree result.
        int right = 0;
        boolean appliesHere = false;
        // Own pieces are tested as peak from index 0 through playerLastIndex.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 13 are considered
            boolean inRegion = false;
            // Block from 13, so derived cells stay between 4 and 98.
            for (int j = 13; j <= 53; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 35: left 34, twoLeft 33, threeLeft 32, right 36, twoRight 37, topRight
                // 46, twoUpAndRight 56, topRightIceBlock 66, topRightIceBlock2 76, topLeft 26.
                int left = peak - 1;
                int twoLeft = left - 1;
                int threeLeft = twoLeft - 1;
                right = peak + 1;
                int twoRight = right + 1;
                int topRight = peak + 11;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 9;

                // Against the thirteenth pattern only the upper line changes: twoUpAndRight
                // (peak+21) becomes the gap and topRightIceBlock (peak+31) an own cell.
                boolean hasLeft = false;
                boolean noTwoLeft = true;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean hasTopRight = false;
                boolean noTwoUpAndRight = true;
                boolean hasTopRightIceBlock = false;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= playerLastIndex; j++) {
                    if (left == playerMoves[j]) {
                        hasLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoLeft == opponentMoves[j]) {
                        noTwoLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRight == playerMoves[j]) {
                        hasTopRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoUpAndRight == opponentMoves[j]) {
                        noTwoUpAndRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRightIceBlock == playerMoves[j]) {
                        hasTopRightIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 35: own at 34, 35, 46 and 66, no opponent on 32, 33, 36, 37, 56, 76 or
                // 26. Playing 36 gives 34-35-36 and 36, 46, 66 with 56 open.
                appliesHere = hasLeft && noTwoLeft && noThreeLeft && noRight && noTwoRight
                        && hasTopRight && noTwoUpAndRight && hasTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // Chooses 36 only when neither side holds it.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Falls through to the fifteenth pattern.
        return false;
    }

    // Own pieces at peak-2, peak+11 and peak+21, no opponent piece on the other
    // checked cells: play peak+1.
    public boolean tryFifteenthPattern() {
        // Same carry-over of right and appliesHere as in the other patterns.
        int right = 0;
        boolean appliesHere = false;
        // Peaks come from playerMoves in index order.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 13 are considered
            boolean inRegion = false;
            // Block from 13, derived cells in 4 to 98.
            for (int j = 13; j <= 53; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 44: left 43, twoLeft 42, threeLeft 41, right 45, twoRight 46, topRight
                // 55, twoUpAndRight 65, topRightIceBlock 75, topRightIceBlock2 85, topLeft 35.
                int left = peak - 1;
                int twoLeft = left - 1;
                int threeLeft = twoLeft - 1;
                right = peak + 1;
                int twoRight = right + 1;
                int topRight = peak + 11;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 9;

                // left (peak-1) is now the gap and twoLeft (peak-2) the own piece on the step-1
                // line; the upper line is as in the thirteenth pattern.
                boolean noLeft = true;
                boolean hasTwoLeft = false;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean hasTopRight = false;
                boolean hasTwoUpAndRight = false;
                boolean noTopRightIceBlock = true;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (left == opponentMoves[j]) {
                        noLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoLeft == playerMoves[j]) {
                        hasTwoLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRight == playerMoves[j]) {
                        hasTopRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoUpAndRight == playerMoves[j]) {
                        hasTwoUpAndRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock == opponentMoves[j]) {
                        noTopRightIceBlock = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 44: own at 42, 44, 55 and 65, no opponent on 41, 43, 45, 46, 75, 85 or
                // 35. Playing 45 gives 42, 44, 45 with 43 open, and 45-55-65.
                appliesHere = noLeft && hasTwoLeft && noThreeLeft && noRight && noTwoRight
                        && hasTopRight && hasTwoUpAndRight && noTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // 45 must be absent from both arrays for this peak to count.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No peak fits; the sixteenth pattern runs next.
        return false;
    }

    // Own pieces at peak-2, peak+11 and peak+31, no opponent piece on the other
    // checked cells: play peak+1.
    public boolean trySixteenthPattern() {
        // Declared once per call and reused across peaks.
        int right = 0;
        boolean appliesHere = false;
        // Own pieces are tried as peak in array order.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 13 are considered
            boolean inRegion = false;
            // Block from 13; the smallest derived cell is 13 - 9 = 4.
            for (int j = 13; j <= 53; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 17: left 16, twoLeft 15, threeLeft 14, right 18, twoRight 19, topRight
                // 28, twoUpAndRight 38, topRightIceBlock 48, topRightIceBlock2 58, topLeft 8.
                int left = peak - 1;
                int twoLeft = left - 1;
                int threeLeft = twoLeft - 1;
                right = peak + 1;
                int twoRight = right + 1;
                int topRight = peak + 11;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 9;

                // Gaps on both lines: left and twoUpAndRight are no cells, twoLeft, topRight and
                // topRightIceBlock are own cells.
                boolean noLeft = true;
                boolean hasTwoLeft = false;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean hasTopRight = false;
                boolean noTwoUpAndRight = true;
                boolean hasTopRightIceBlock = false;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (left == opponentMoves[j]) {
                        noLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoLeft == playerMoves[j]) {
                        hasTwoLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRight == playerMoves[j]) {
                        hasTopRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoUpAndRight == opponentMoves[j]) {
                        noTwoUpAndRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRightIceBlock == playerMoves[j]) {
                        hasTopRightIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 17: own at 15, 17, 28 and 48, no opponent on 14, 16, 18, 19, 38, 58 or
                // 8. Playing 18 gives 15, 17, 18 with 16 open and 18, 28, 48 with 38 open.
                appliesHere = noLeft && hasTwoLeft && noThreeLeft && noRight && noTwoRight
                        && hasTopRight && noTwoUpAndRight && hasTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // If 18 is already held, the loop moves to the next peak.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Falls through to the seventeenth pattern.
        return false;
    }

    // Own pieces at peak-2, peak+21 and peak+31, no opponent piece on the other
    // checked cells: play peak+1.
    public boolean trySeventeenthPattern() {
        // right and appliesHere keep their values between peaks, as in the first pattern.
        int right = 0;
        boolean appliesHere = false;
        // Each own piece is tried as peak, lowest index first.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 13 are considered
            boolean inRegion = false;
            // Block from 13, derived cells in 4 to 98.
            for (int j = 13; j <= 53; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 53: left 52, twoLeft 51, threeLeft 50, right 54, twoRight 55, topRight
                // 64, twoUpAndRight 74, topRightIceBlock 84, topRightIceBlock2 94, topLeft 44.
                // topRightIceBlock2 is the largest cell this block reaches, 57 + 41 = 98.
                int left = peak - 1;
                int twoLeft = left - 1;
                int threeLeft = twoLeft - 1;
                right = peak + 1;
                int twoRight = right + 1;
                int topRight = peak + 11;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 9;

                // topRight (peak+11) is the gap next to the target here, with own pieces further
                // up at peak+21 and peak+31.
                boolean noLeft = true;
                boolean hasTwoLeft = false;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean noTopRight = true;
                boolean hasTwoUpAndRight = false;
                boolean hasTopRightIceBlock = false;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (left == opponentMoves[j]) {
                        noLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoLeft == playerMoves[j]) {
                        hasTwoLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoUpAndRight == playerMoves[j]) {
                        hasTwoUpAndRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRightIceBlock == playerMoves[j]) {
                        hasTopRightIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 53: own at 51, 53, 74 and 84, no opponent on 50, 52, 54, 55, 64, 94 or
                // 44. Playing 54 gives 51, 53, 54 with 52 open and 54, 74, 84 with 64 open.
                appliesHere = noLeft && hasTwoLeft && noThreeLeft && noRight && noTwoRight
                        && noTopRight && hasTwoUpAndRight && hasTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // Rejects 54 if either array already holds it.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No match; findBestMove tries the eighteenth pattern.
        return false;
    }

    // Own pieces at peak-1, peak+21 and peak+31, no opponent piece on the other
    // checked cells: play peak+1.
    public boolean tryEighteenthPattern() {
        // Shares the per-call declaration and carry-over of the other patterns.
        int right = 0;
        boolean appliesHere = false;
        // Candidate peaks come from playerMoves in index order.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 13 are considered
            boolean inRegion = false;
            // Last pattern on the block from 13; derived cells stay in 4 to 98.
            for (int j = 13; j <= 53; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 26: left 25, twoLeft 24, threeLeft 23, right 27, twoRight 28, topRight
                // 37, twoUpAndRight 47, topRightIceBlock 57, topRightIceBlock2 67, topLeft 17.
                int left = peak - 1;
                int twoLeft = left - 1;
                int threeLeft = twoLeft - 1;
                right = peak + 1;
                int twoRight = right + 1;
                int topRight = peak + 11;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 9;

                // left is own and adjacent to peak, while topRight (peak+11) is the no cell
                // between the target and the own pieces at peak+21 and peak+31.
                boolean hasLeft = false;
                boolean noTwoLeft = true;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean noTopRight = true;
                boolean hasTwoUpAndRight = false;
                boolean hasTopRightIceBlock = false;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= playerLastIndex; j++) {
                    if (left == playerMoves[j]) {
                        hasLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoLeft == opponentMoves[j]) {
                        noTwoLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoUpAndRight == playerMoves[j]) {
                        hasTwoUpAndRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRightIceBlock == playerMoves[j]) {
                        hasTopRightIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 26: own at 25, 26, 47 and 57, no opponent on 23, 24, 27, 28, 37, 67 or
                // 17. Playing 27 gives 25-26-27 and 27, 47, 57 with 37 open.
                appliesHere = hasLeft && noTwoLeft && noThreeLeft && noRight && noTwoRight
                        && noTopRight && hasTwoUpAndRight && hasTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // 27 becomes the move only if neither side holds it.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Falls through to the nineteenth pattern, the first whose target is peak-1.
        return false;
    }

    // Own pieces at peak+1, peak+9 and peak+19, no opponent piece on the other
    // checked cells: play peak-1.
    public boolean tryNineteenthPattern() {
        // right and appliesHere carry across peaks here too.
        int right = 0;
        boolean appliesHere = false;
        // Own pieces are tried as peak in array order.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 12 are considered
            boolean inRegion = false;
            // j takes 12, 22, 32, 42 and 52 while k adds 0 to 4, so peak is one of 12-16, 22-26,
            // 32-36, 42-46 or 52-56; derived cells then lie between 12 - 11 = 1 and 56 + 39 = 95.
            for (int j = 12; j <= 52; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // Here left is peak+1 and right is peak-1, so the step-1 line runs the other way,
                // and the step-10 line passes through peak-1: topLeft peak-11, then peak+9, +19,
                // +29 and +39. For peak 24: left 25, twoLeft 26, threeLeft 27, right 23, twoRight
                // 22, topRight 33, twoUpAndRight 43, topRightIceBlock 53, topRightIceBlock2 63,
                // topLeft 13.
                int left = peak + 1;
                int twoLeft = left + 1;
                int threeLeft = twoLeft + 1;
                right = peak - 1;
                int twoRight = right - 1;
                int topRight = peak + 9;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 11;

                // Own cells required: left, topRight and twoUpAndRight; the rest are no cells
                // checked only against opponentMoves.
                boolean hasLeft = false;
                boolean noTwoLeft = true;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean hasTopRight = false;
                boolean hasTwoUpAndRight = false;
                boolean noTopRightIceBlock = true;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= playerLastIndex; j++) {
                    if (left == playerMoves[j]) {
                        hasLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoLeft == opponentMoves[j]) {
                        noTwoLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRight == playerMoves[j]) {
                        hasTopRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoUpAndRight == playerMoves[j]) {
                        hasTwoUpAndRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock == opponentMoves[j]) {
                        noTopRightIceBlock = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 24: own at 24, 25, 33 and 43, no opponent on 26, 27, 23, 22, 53, 63 or
                // 13. Playing 23 gives 23-24-25 and 23-33-43.
                appliesHere = hasLeft && noTwoLeft && noThreeLeft && noRight && noTwoRight
                        && hasTopRight && hasTwoUpAndRight && noTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // 23 must be unused by both sides.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No match; findBestMove moves to the twentieth pattern.
        return false;
    }

    // Own pieces at peak+2, peak+9 and peak+19, no opponent piece on the other
    // checked cells: play peak-1.
    public boolean tryTwentiethPattern() {
        // Same carry-over of right and appliesHere between peaks.
        int right = 0;
        boolean appliesHere = false;
        // Own pieces are tested as peak from index 0 through playerLastIndex.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 12 are considered
            boolean inRegion = false;
            // Block from 12, derived cells in 1 to 95.
            for (int j = 12; j <= 52; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 33: left 34, twoLeft 35, threeLeft 36, right 32, twoRight 31, topRight
                // 42, twoUpAndRight 52, topRightIceBlock 62, topRightIceBlock2 72, topLeft 22.
                int left = peak + 1;
                int twoLeft = left + 1;
                int threeLeft = twoLeft + 1;
                right = peak - 1;
                int twoRight = right - 1;
                int topRight = peak + 9;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 11;

                // left (peak+1) is the gap and twoLeft (peak+2) the own piece on the step-1 line;
                // the step-10 line is as in the nineteenth pattern.
                boolean noLeft = true;
                boolean hasTwoLeft = false;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean hasTopRight = false;
                boolean hasTwoUpAndRight = false;
                boolean noTopRightIceBlock = true;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (left == opponentMoves[j]) {
                        noLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoLeft == playerMoves[j]) {
                        hasTwoLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRight == playerMoves[j]) {
                        hasTopRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoUpAndRight == playerMoves[j]) {
                        hasTwoUpAndRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock == opponentMoves[j]) {
                        noTopRightIceBlock = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 33: own at 33, 35, 42 and 52, no opponent on 34, 36, 32, 31, 62, 72 or
                // 22. Playing 32 gives 32, 33, 35 with 34 open, and 32-42-52.
                appliesHere = noLeft && hasTwoLeft && noThreeLeft && noRight && noTwoRight
                        && hasTopRight && hasTwoUpAndRight && noTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // Chooses 32 only if it is absent from both arrays.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Falls through to the twenty-first pattern.
        return false;
    }

    // Own pieces at peak+1, peak+9 and peak+29, no opponent piece on the other
    // checked cells: play peak-1.
    public boolean tryTwentyFirstPattern() {
        // Declared once per call; a carried value only repeats an isFree check that already
        // failed.
        int right = 0;
        boolean appliesHere = false;
        // Peaks come from playerMoves in index order.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 12 are considered
            boolean inRegion = false;
            // Block from 12; the smallest derived cell is 12 - 11 = 1.
            for (int j = 12; j <= 52; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 45: left 46, twoLeft 47, threeLeft 48, right 44, twoRight 43, topRight
                // 54, twoUpAndRight 64, topRightIceBlock 74, topRightIceBlock2 84, topLeft 34.
                int left = peak + 1;
                int twoLeft = left + 1;
                int threeLeft = twoLeft + 1;
                right = peak - 1;
                int twoRight = right - 1;
                int topRight = peak + 9;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 11;

                // twoUpAndRight (peak+19) is the gap and topRightIceBlock (peak+29) an own cell,
                // with left kept own next to peak.
                boolean hasLeft = false;
                boolean noTwoLeft = true;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean hasTopRight = false;
                boolean noTwoUpAndRight = true;
                boolean hasTopRightIceBlock = false;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= playerLastIndex; j++) {
                    if (left == playerMoves[j]) {
                        hasLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoLeft == opponentMoves[j]) {
                        noTwoLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRight == playerMoves[j]) {
                        hasTopRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoUpAndRight == opponentMoves[j]) {
                        noTwoUpAndRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRightIceBlock == playerMoves[j]) {
                        hasTopRightIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 45: own at 45, 46, 54 and 74, no opponent on 47, 48, 44, 43, 64, 84 or
                // 34. Playing 44 gives 44-45-46 and 44, 54, 74 with 64 open.
                appliesHere = hasLeft && noTwoLeft && noThreeLeft && noRight && noTwoRight
                        && hasTopRight && noTwoUpAndRight && hasTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // If 44 is already taken, the next peak is tried.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No peak fits; the twenty-second pattern runs next.
        return false;
    }

    // Own pieces at peak+2, peak+9 and peak+29, no opponent piece on the other
    // checked cells: play peak-1.
    public boolean tryTwentySecondPattern() {
        // right and appliesHere carry over between peaks as in the other patterns.
        int right = 0;
        boolean appliesHere = false;
        // Each own piece is tried as peak, lowest index first.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 12 are considered
            boolean inRegion = false;
            // Block from 12, derived cells in 1 to 95.
            for (int j = 12; j <= 52; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 16: left 17, twoLeft 18, threeLeft 19, right 15, twoRight 14, topRight
                // 25, twoUpAndRight 35, topRightIceBlock 45, topRightIceBlock2 55, topLeft 5.
                int left = peak + 1;
                int twoLeft = left + 1;
                int threeLeft = twoLeft + 1;
                right = peak - 1;
                int twoRight = right - 1;
                int topRight = peak + 9;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 11;

                // Gaps on both lines: left and twoUpAndRight are no cells, twoLeft, topRight and
                // topRightIceBlock own cells.
                boolean noLeft = true;
                boolean hasTwoLeft = false;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean hasTopRight = false;
                boolean noTwoUpAndRight = true;
                boolean hasTopRightIceBlock = false;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (left == opponentMoves[j]) {
                        noLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoLeft == playerMoves[j]) {
                        hasTwoLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRight == playerMoves[j]) {
                        hasTopRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoUpAndRight == opponentMoves[j]) {
                        noTwoUpAndRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRightIceBlock == playerMoves[j]) {
                        hasTopRightIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 16: own at 16, 18, 25 and 45, no opponent on 17, 19, 15, 14, 35, 55 or
                // 5. Playing 15 gives 15, 16, 18 with 17 open and 15, 25, 45 with 35 open.
                appliesHere = noLeft && hasTwoLeft && noThreeLeft && noRight && noTwoRight
                        && hasTopRight && noTwoUpAndRight && hasTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // 15 must be held by neither side.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Falls through to the twenty-third pattern.
        return false;
    }

    // Own pieces at peak+1, peak+19 and peak+29, no opponent piece on the other
    // checked cells: play peak-1.
    public boolean tryTwentyThirdPattern() {
        // Same per-call declaration and carry-over as the other patterns.
        int right = 0;
        boolean appliesHere = false;
        // Own pieces are visited as peak in array order.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 12 are considered
            boolean inRegion = false;
            // Block from 12, derived cells in 1 to 95.
            for (int j = 12; j <= 52; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 52: left 53, twoLeft 54, threeLeft 55, right 51, twoRight 50, topRight
                // 61, twoUpAndRight 71, topRightIceBlock 81, topRightIceBlock2 91, topLeft 41.
                int left = peak + 1;
                int twoLeft = left + 1;
                int threeLeft = twoLeft + 1;
                right = peak - 1;
                int twoRight = right - 1;
                int topRight = peak + 9;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 11;

                // topRight (peak+9) is the gap next to the target, with own cells at peak+19 and
                // peak+29 and left own beside peak.
                boolean hasLeft = false;
                boolean noTwoLeft = true;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean noTopRight = true;
                boolean hasTwoUpAndRight = false;
                boolean hasTopRightIceBlock = false;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= playerLastIndex; j++) {
                    if (left == playerMoves[j]) {
                        hasLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoLeft == opponentMoves[j]) {
                        noTwoLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoUpAndRight == playerMoves[j]) {
                        hasTwoUpAndRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRightIceBlock == playerMoves[j]) {
                        hasTopRightIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 52: own at 52, 53, 71 and 81, no opponent on 54, 55, 51, 50, 61, 91 or
                // 41. Playing 51 gives 51-52-53 and 51, 71, 81 with 61 open.
                appliesHere = hasLeft && noTwoLeft && noThreeLeft && noRight && noTwoRight
                        && noTopRight && hasTwoUpAndRight && hasTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // Rejects 51 if either array holds it.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // No match; findBestMove tries the last pattern.
        return false;
    }

    // Own pieces at peak+2, peak+19 and peak+29, no opponent piece on the other
    // checked cells: play peak-1.
    public boolean tryTwentyFourthPattern() {
        // right and appliesHere keep values across peaks, as in the first pattern.
        int right = 0;
        boolean appliesHere = false;
        // Candidate peaks come from playerMoves from index 0 upward.
        for (int i = 0; i <= playerLastIndex; i++) {
            int peak = playerMoves[i];
            // Only pieces inside the 5x5 block starting at cell 12 are considered
            boolean inRegion = false;
            // Block from 12 again, derived cells in 1 to 95.
            for (int j = 12; j <= 52; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (peak == (j + k)) {
                        inRegion = true;
                        break;
                    }
                }
                if (inRegion) {
                    break;
                }
            }
            if (inRegion) {
                // For peak 34: left 35, twoLeft 36, threeLeft 37, right 33, twoRight 32, topRight
                // 43, twoUpAndRight 53, topRightIceBlock 63, topRightIceBlock2 73, topLeft 23.
                int left = peak + 1;
                int twoLeft = left + 1;
                int threeLeft = twoLeft + 1;
                right = peak - 1;
                int twoRight = right - 1;
                int topRight = peak + 9;
                int twoUpAndRight = topRight + 10;
                int topRightIceBlock = twoUpAndRight + 10;
                int topRightIceBlock2 = topRightIceBlock + 10;
                int topLeft = peak - 11;

                // Gaps on both lines: left and topRight are no cells, twoLeft, twoUpAndRight and
                // topRightIceBlock own cells.
                boolean noLeft = true;
                boolean hasTwoLeft = false;
                boolean noThreeLeft = true;
                boolean noRight = true;
                boolean noTwoRight = true;
                boolean noTopRight = true;
                boolean hasTwoUpAndRight = false;
                boolean hasTopRightIceBlock = false;
                boolean noTopRightIceBlock2 = true;
                boolean noTopLeft = true;

                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (left == opponentMoves[j]) {
                        noLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoLeft == playerMoves[j]) {
                        hasTwoLeft = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (threeLeft == opponentMoves[j]) {
                        noThreeLeft = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (right == opponentMoves[j]) {
                        noRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (twoRight == opponentMoves[j]) {
                        noTwoRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRight == opponentMoves[j]) {
                        noTopRight = false;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (twoUpAndRight == playerMoves[j]) {
                        hasTwoUpAndRight = true;
                        break;
                    }
                }
                for (int j = 0; j <= playerLastIndex; j++) {
                    if (topRightIceBlock == playerMoves[j]) {
                        hasTopRightIceBlock = true;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topRightIceBlock2 == opponentMoves[j]) {
                        noTopRightIceBlock2 = false;
                        break;
                    }
                }
                for (int j = 0; j <= opponentLastIndex; j++) {
                    if (topLeft == opponentMoves[j]) {
                        noTopLeft = false;
                        break;
                    }
                }
                // With peak 34: own at 34, 36, 53 and 63, no opponent on 35, 37, 33, 32, 43, 73 or
                // 23. Playing 33 gives 33, 34, 36 with 35 open and 33, 53, 63 with 43 open.
                appliesHere = noLeft && hasTwoLeft && noThreeLeft && noRight && noTwoRight
                        && noTopRight && hasTwoUpAndRight && hasTopRightIceBlock && noTopRightIceBlock2 && noTopLeft;
            }
            if (appliesHere) {
                // 33 becomes the move only when both arrays lack it.
                if (isFree(right)) {
                    bestMove = right;
                    return true;
                }
            }
        }
        // Returning false here means all 24 patterns failed, so findBestMove returns false and
        // writes out whatever bestMove already held.
        return false;
    }
}
