package com.taldanix.tictactoe.ai;

/**
 * Holds both players' move lists for the fork searches; a successful search stores the square it
 * picked in chosenMove.
 */
public class MoveFinder10 {
    /**
     * firstCount and secondCount are the index of the last entry, not a length. Every loop runs to
     * <= count, so each array needs count + 1 entries, and a count of -1 means no moves.
     */
    int firstCount;
    int secondCount;
    /**
     * Read only up to firstCount. Squares here and in secondMoves are plain ints compared by
     * equality.
     */
    int[] opponentMoves;
    int[] secondMoves;
    int chosenMove;

    // Looks for a square three units above one of our moves that would set up a fork, and plays it if free.
    public boolean findForkMove3() {
        boolean found = false;
        int mid = 0;
        boolean col1, col2, col3;
        // Moves are tried in list order, and the first one whose pattern passes returns, so
        // earlier entries take priority.
        for (int s = 0; s <= secondCount; s++) {
            col1 = col2 = col3 = false;
            // The three flags are only ORed together below, so which one is set makes no
            // difference. Together they accept 25–27, 35–37, 45–47, 55–57, 65–67 and 75–77.
            if (secondMoves[s] >= 25 && secondMoves[s] <= 27) { col1 = true; }
            if (secondMoves[s] >= 35 && secondMoves[s] <= 37) { col2 = true; }
            if (secondMoves[s] >= 45 && secondMoves[s] <= 47) { col3 = true; }
            if (secondMoves[s] >= 55 && secondMoves[s] <= 57) { col1 = true; }
            if (secondMoves[s] >= 65 && secondMoves[s] <= 67) { col2 = true; }
            if (secondMoves[s] >= 75 && secondMoves[s] <= 77) { col3 = true; }
            if ((col1 || col2 || col3)) {
                // For a move of 25: down 16, downLeft 7, up 34, mid 43, downDownLeft 42, upUpRight
                // 44, leftCentre 41, rightCentre 45, upRightCentre 40. Nothing bounds these
                // values; they are only compared against the lists, and mid is passed to isFree.
                int down = secondMoves[s] - 9;
                int downLeft = down - 9;
                int up = secondMoves[s] + 9;
                mid = secondMoves[s] + 18;
                int downDownLeft = mid - 1;
                int upUpRight = mid + 1;
                int leftCentre = downDownLeft - 1;
                int rightCentre = upUpRight + 1;
                int upRightCentre = leftCentre - 1;
                // Each flag says whether its square meets the condition: ours, or not taken by the opponent
                boolean downFound = false, downLeftFound = false, m = true, upFound = true, upUpRightFound = false,
                        downDownLeftFound = false, leftCentreFound = true, rightCentreFound = true, upRightCentreFound = true;
                // Flags that start false need the square in our list. Flags that start true are
                // cleared only if the opponent holds the square, so an empty square passes.
                for (int i = 0; i <= secondCount; i++) {
                    if (down == secondMoves[i]) { downFound = true; }
                    if (downLeft == secondMoves[i]) { downLeftFound = true; }
                    if (upUpRight == secondMoves[i]) { upUpRightFound = true; }
                    if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                }
                // m, rightCentreFound and upRightCentreFound keep this not-opponent role in every
                // check below.
                for (int i = 0; i <= firstCount; i++) {
                    if (mid == opponentMoves[i]) { m = false; }
                    if (up == opponentMoves[i]) { upFound = false; }
                    if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    if (rightCentre == opponentMoves[i]) { rightCentreFound = false; }
                    if (upRightCentre == opponentMoves[i]) { upRightCentreFound = false; }
                }
                // All nine must hold, so a single failing flag sends the search on to the next
                // check.
                found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                        && leftCentreFound && rightCentreFound && upRightCentreFound;

                // Each further check swaps which squares must be ours and which must only be free
                if (!found) {
                    // The checks are cumulative. Each one re-tests only the flags it resets and
                    // keeps every other flag from the check before it, so reordering or merging
                    // blocks changes which combinations get tried.
                    leftCentreFound = false;
                    downDownLeftFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                // After this check, leftCentre and downDownLeft must be ours and upUpRight need
                // only be clear of the opponent.
                if (!found) {
                    downDownLeftFound = false;
                    upUpRightFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (upUpRight == opponentMoves[i]) { upUpRightFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                // After this check, down, up, upUpRight and downDownLeft must be ours, while
                // downLeft and leftCentre need only be clear of the opponent.
                if (!found) {
                    downLeftFound = true;
                    upFound = false;
                    upUpRightFound = false;
                    leftCentreFound = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (downLeft == opponentMoves[i]) { downLeftFound = false; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (up == secondMoves[i]) { upFound = true; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (upUpRight == secondMoves[i]) { upUpRightFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                // This check and the next repeat the leftCentre, downDownLeft and upUpRight swaps
                // from above, now with downLeft and up in their new roles.
                if (!found) {
                    downDownLeftFound = true;
                    leftCentreFound = false;
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                if (!found) {
                    downDownLeftFound = false;
                    upUpRightFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (upUpRight == opponentMoves[i]) { upUpRightFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                // Here down becomes a not-opponent check and downLeft must be ours. The two checks
                // after it repeat the leftCentre and downDownLeft swaps once more.
                if (!found) {
                    upUpRightFound = false;
                    downLeftFound = false;
                    leftCentreFound = true;
                    downFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (upUpRight == secondMoves[i]) { upUpRightFound = true; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (downLeft == secondMoves[i]) { downLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (down == opponentMoves[i]) { downFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                if (!found) {
                    leftCentreFound = false;
                    downDownLeftFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                if (!found) {
                    downDownLeftFound = false;
                    upUpRightFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (upUpRight == opponentMoves[i]) { upUpRightFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
            }
            // A passing pattern only shows the opponent does not hold mid, so isFree must also
            // accept it. If it does not, the search moves on to the next of our moves.
            if (found && isFree(mid)) {
                chosenMove = mid;
                return true;
            }
        }
        // No candidate passed, and chosenMove keeps its previous value.
        return false;
    }

    // Same search as findForkMove3, starting from the two right-hand squares of a row and with the centre squares shifted left.
    public boolean findAltForkMove() {
        boolean found = false;
        int mid = 0;
        boolean col1, col2, col3;
        // Moves are tried in list order, and the first passing one wins, as in findForkMove3.
        for (int s = 0; s <= secondCount; s++) {
            col1 = col2 = col3 = false;
            // Only the upper two values of each range are accepted: 26–27, 36–37, 46–47, 56–57,
            // 66–67 and 76–77. As above, the flags are only ORed.
            if (secondMoves[s] >= 26 && secondMoves[s] <= 27) { col1 = true; }
            if (secondMoves[s] >= 36 && secondMoves[s] <= 37) { col2 = true; }
            if (secondMoves[s] >= 46 && secondMoves[s] <= 47) { col3 = true; }
            if (secondMoves[s] >= 56 && secondMoves[s] <= 57) { col1 = true; }
            if (secondMoves[s] >= 66 && secondMoves[s] <= 67) { col2 = true; }
            if (secondMoves[s] >= 76 && secondMoves[s] <= 77) { col3 = true; }
            if ((col1 || col2 || col3)) {
                // For a move of 26: down 17, downLeft 8, up 35, mid 44, downDownLeft 43,
                // leftCentre 42, upRight 45, upRightCentre 41, farLeftCentre 40.
                int down = secondMoves[s] - 9;
                int downLeft = down - 9;
                int up = secondMoves[s] + 9;
                mid = secondMoves[s] + 18;
                int downDownLeft = mid - 1;
                int leftCentre = downDownLeft - 1;
                int upRight = mid + 1;
                int upRightCentre = leftCentre - 1;
                int farLeftCentre = upRightCentre - 1;
                // Each flag says whether its square meets the condition: ours, or not taken by the opponent
                boolean downFound = false, downLeftFound = false, m = true, upFound = true, downDownLeftFound = false,
                        leftCentreFound = false, upRightCentreFound = true, upRightFound = true, farLeftCentreFound = true;
                // Unlike findForkMove3, leftCentre starts as a square that must be ours. m,
                // upRight and farLeftCentre stay not-opponent checks in every check below.
                for (int i = 0; i <= secondCount; i++) {
                    if (down == secondMoves[i]) { downFound = true; }
                    if (downLeft == secondMoves[i]) { downLeftFound = true; }
                    if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                }
                for (int i = 0; i <= firstCount; i++) {
                    if (mid == opponentMoves[i]) { m = false; }
                    if (up == opponentMoves[i]) { upFound = false; }
                    if (upRightCentre == opponentMoves[i]) { upRightCentreFound = false; }
                    if (upRight == opponentMoves[i]) { upRightFound = false; }
                    if (farLeftCentre == opponentMoves[i]) { farLeftCentreFound = false; }
                }
                found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                        && upRightCentreFound && upRightFound && farLeftCentreFound;

                // Each further check swaps which squares must be ours and which must only be free
                if (!found) {
                    // The checks are cumulative here as well. Each block re-tests only the flags
                    // it resets and keeps the rest from the check before it.
                    upRightCentreFound = false;
                    leftCentreFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (upRightCentre == secondMoves[i]) { upRightCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                if (!found) {
                    leftCentreFound = false;
                    downDownLeftFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                // After this check, down, up, downDownLeft and leftCentre must be ours, while
                // downLeft and upRightCentre need only be clear of the opponent.
                if (!found) {
                    downLeftFound = true;
                    upFound = false;
                    downDownLeftFound = false;
                    upRightCentreFound = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (downLeft == opponentMoves[i]) { downLeftFound = false; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (up == secondMoves[i]) { upFound = true; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (upRightCentre == opponentMoves[i]) { upRightCentreFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                // This check and the next repeat the upRightCentre, leftCentre and downDownLeft
                // swaps, now with downLeft and up in their new roles.
                if (!found) {
                    leftCentreFound = true;
                    upRightCentreFound = false;
                    for (int i = 0; i <= firstCount; i++) {
                        if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (upRightCentre == secondMoves[i]) { upRightCentreFound = true; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                if (!found) {
                    leftCentreFound = false;
                    downDownLeftFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                // Here down becomes a not-opponent check and downLeft must be ours. The last two
                // checks repeat the upRightCentre and leftCentre swaps.
                if (!found) {
                    downDownLeftFound = false;
                    downLeftFound = false;
                    upRightCentreFound = true;
                    downFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (downLeft == secondMoves[i]) { downLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (upRightCentre == opponentMoves[i]) { upRightCentreFound = false; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (down == opponentMoves[i]) { downFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                if (!found) {
                    upRightCentreFound = false;
                    leftCentreFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (upRightCentre == secondMoves[i]) { upRightCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                if (!found) {
                    leftCentreFound = false;
                    downDownLeftFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
            }
            // isFree must accept mid as well, since the pattern only shows the opponent does not
            // hold it.
            if (found && isFree(mid)) {
                chosenMove = mid;
                return true;
            }
        }
        // No candidate passed, and chosenMove is left unchanged.
        return false;
    }
}
