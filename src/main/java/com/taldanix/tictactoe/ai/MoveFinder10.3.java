package com.taldanix.tictactoe.ai;

/**
 * Holds both players' move lists and searches them for fixed arrangements of square numbers around
 * an anchor square of the second player. The square found is left in chosenMove.
 */
public class MoveFinder10 {

    /**
     * Written only when a finder returns true; a false result leaves the earlier value in place.
     */
    int chosenMove;
    int[] firstMoves;
    /**
     * Index of the last entry in firstMoves, not a count: loops read up to and including it, and
     * -1 means empty.
     */
    int firstCount;
    /**
     * Index of the last entry in secondMoves, not a count: loops read up to and including it, and
     * -1 means empty.
     */
    int secondCount;
    int[] secondMoves;

    /**
     * Looks for a pattern of second-player squares and squares the first player has not taken,
     * anchored on a second-player square numbered 53-57, 63-67 or 73-77. When one of the pattern's
     * variants matches and the proposed square is free, it is stored in chosenMove.
     */
    public boolean findForkMove6() {
        boolean isMoveDown;
        boolean isSecondTop;
        boolean isSecondUpLeft;
        boolean isFirstMid;
        boolean isFirstLeft;
        boolean isSecondUpLeftStraight;
        boolean isMoveDownLeft;
        boolean isFirstUpLeftStraight;
        boolean isFirstUpLeft;
        boolean isFirstDownLeft;
        boolean isFirstDown;
        int proposedMove = 0;
        boolean isProposedMove = false;

        int size;
        int squareNum;
        int firstMidVert1, firstMidVert2, firstMidVert3, firstMidVert4, firstMidVert5;
        int secondMidVert1, secondMidVert2;
        int secondUpLeftHoriz, secondUpLeftVert;


        // secondCount is the index of the last entry, not a length, since the loop includes it.
        // secondMoves needs at least secondCount + 1 entries, and a count of -1 means no moves, so
        // the method returns false.
        for (squareNum = 0; squareNum <= secondCount; squareNum++) {

            int value = secondMoves[squareNum];

            // only squares inside the searched block are used as anchors
            boolean inRange = false;
            // The outer break is needed because the inner break only leaves the i loop. range
            // steps by 10 and i adds 0 to 4, giving the three runs of five numbers.
            for (int range = 53; range <= 73; range += 10) {
                for (int i = 0; i <= 4; i++) {
                    if (value == range + i) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {

                // For anchor 55: secondMidVert1 64, secondMidVert2 73, secondUpLeftHoriz 46,
                // secondUpLeftVert 37. Then firstMidVert1 35, firstMidVert2 24, firstMidVert3 13,
                // firstMidVert4 57 and firstMidVert5 2. Across all anchors these span 0 (53 - 53)
                // to 95 (77 + 18). They are only compared with the move lists, so a number no move
                // uses counts as not held by the second player and not taken by the first.
                secondMidVert1 = value + 9;
                secondMidVert2 = secondMidVert1 + 9;
                secondUpLeftHoriz = value - 9;
                secondUpLeftVert = secondUpLeftHoriz - 9;

                firstMidVert1 = secondUpLeftHoriz - 11;
                firstMidVert2 = firstMidVert1 - 11;
                firstMidVert3 = firstMidVert2 - 11;
                firstMidVert4 = secondUpLeftHoriz + 11;
                firstMidVert5 = firstMidVert3 - 11;

                // check if square held by second player
                isMoveDown = false;
                for (size = 0; size <= secondCount; size++) {
                    // Each scan stops at the first match, so a square listed twice gives the same
                    // result as one listed once.
                    if (secondMidVert1 == secondMoves[size]) {
                        isMoveDown = true;
                        break;
                    }
                }

                // check if square held by second player
                isSecondTop = false;
                for (size = 0; size <= secondCount; size++) {
                    if (secondMidVert2 == secondMoves[size]) {
                        isSecondTop = true;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstMid = true;
                // With firstCount at -1 the loop never runs, so every "not occupied by first
                // player" check stays true.
                for (size = 0; size <= firstCount; size++) {
                    if (secondUpLeftHoriz == firstMoves[size]) {
                        isFirstMid = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (secondUpLeftVert == firstMoves[size]) {
                        isFirstLeft = false;
                        break;
                    }
                }

                // check if square held by second player
                isMoveDownLeft = false;
                for (size = 0; size <= secondCount; size++) {
                    if (firstMidVert1 == secondMoves[size]) {
                        isMoveDownLeft = true;
                        break;
                    }
                }

                // check if square held by second player
                isSecondUpLeftStraight = false;
                for (size = 0; size <= secondCount; size++) {
                    if (firstMidVert2 == secondMoves[size]) {
                        isSecondUpLeftStraight = true;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstUpLeftStraight = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert3 == firstMoves[size]) {
                        isFirstUpLeftStraight = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstUpLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert4 == firstMoves[size]) {
                        isFirstUpLeft = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstDownLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert5 == firstMoves[size]) {
                        isFirstDownLeft = false;
                        break;
                    }
                }


                // Base pattern: secondMidVert1, secondMidVert2, firstMidVert1 and firstMidVert2
                // are held by the second player. secondUpLeftHoriz, secondUpLeftVert,
                // firstMidVert3, firstMidVert4 and firstMidVert5 are not taken by the first
                // player.
                if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                        && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                        && isFirstUpLeft && isFirstDownLeft) {
                    isProposedMove = true;
                } else {
                    isProposedMove = false;
                }

                // the following blocks try variants of the pattern, each keeping the previous results
                if (!isProposedMove) {

                    // Each variant recomputes only two to four flags and keeps the rest as earlier
                    // blocks left them. The blocks must stay in this order, because moving one
                    // changes which squares every later variant actually tests.
                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    isSecondUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == firstMoves[size]) {
                            isSecondUpLeftStraight = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeftStraight = true;
                            break;
                        }
                    }

                    isMoveDownLeft = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == firstMoves[size]) {
                            isMoveDownLeft = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    // From this variant on, isFirstLeft means secondUpLeftVert is held by the
                    // second player, and nothing sets it back, so every remaining variant needs
                    // that. isSecondTop now means secondMidVert2 is not taken by the first player,
                    // until the sixth variant restores the held-by-second meaning.
                    isSecondTop = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (secondMidVert2 == firstMoves[size]) {
                            isSecondTop = false;
                            break;
                        }
                    }

                    isFirstLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (secondUpLeftVert == secondMoves[size]) {
                            isFirstLeft = true;
                            break;
                        }
                    }

                    isMoveDownLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert1 == secondMoves[size]) {
                            isMoveDownLeft = true;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert3 == firstMoves[size]) {
                            isFirstUpLeftStraight = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == firstMoves[size]) {
                            isSecondUpLeftStraight = false;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeftStraight = true;
                            break;
                        }
                    }

                    isMoveDownLeft = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == firstMoves[size]) {
                            isMoveDownLeft = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    isMoveDownLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert1 == secondMoves[size]) {
                            isMoveDownLeft = true;
                            break;
                        }
                    }

                    isSecondTop = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (secondMidVert2 == secondMoves[size]) {
                            isSecondTop = true;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert3 == firstMoves[size]) {
                            isFirstUpLeftStraight = false;
                            break;
                        }
                    }

                    // isMoveDown now means secondMidVert1 is not taken by the first player, rather
                    // than held by the second. It is never reset, so the last two variants test it
                    // this way too.
                    isMoveDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (secondMidVert1 == firstMoves[size]) {
                            isMoveDown = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    // isFirstDown stands in for isSecondUpLeftStraight in this condition, so the
                    // value isSecondUpLeftStraight was left with plays no part here.
                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    isFirstDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == firstMoves[size]) {
                            isFirstDown = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isFirstDown && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    // isSecondUpLeft and isFirstDown check the same squares as the fifth variant
                    // did through isSecondUpLeftStraight and isMoveDownLeft. This variant
                    // therefore differs from the fifth only in secondMidVert1 needing to be free
                    // of the first player and secondMidVert2 being held by the second.
                    isSecondUpLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeft = true;
                            break;
                        }
                    }

                    isFirstDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == firstMoves[size]) {
                            isFirstDown = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isFirstDown && isSecondUpLeft && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                // Whichever variant matched, the proposed square is always secondUpLeftHoriz. It
                // is also assigned when nothing matched, but isProposedMove is then false, so it
                // is not used for this anchor.
                proposedMove = secondUpLeftHoriz;
            }


            // isProposedMove and proposedMove are declared outside the anchor loop and are only
            // rewritten for anchors in range. An out-of-range anchor therefore repeats this test
            // with whatever the previous anchor left. A pattern that matched but whose square
            // fails isFree does not end the search; the next anchor is tried instead.
            if (isProposedMove && isFree(proposedMove)) {
                chosenMove = proposedMove;
                return true;
            }

        }

        return false;
    }


    /**
     * Looks for the same pattern shape as findForkMove6, anchored on a second-player square
     * numbered 32-33, 42-43, 52-53, 62-63 or 72-73. When one of the pattern's variants matches
     * and the proposed square is free, it is stored in chosenMove.
     */
    public boolean findBlockingMove3() {
        boolean isMoveDown;
        boolean isSecondTop;
        boolean isSecondUpLeft;
        boolean isFirstMid;
        boolean isFirstLeft;
        boolean isSecondUpLeftStraight;
        boolean isMoveDownLeft;
        boolean isFirstUpLeftStraight;
        boolean isFirstUpLeft;
        boolean isFirstDownLeft;
        boolean isFirstDown;
        int proposedMove = 0;
        boolean isProposedMove = false;

        int size;
        int firstMidVert1, firstMidVert2, firstMidVert3, firstMidVert4, firstMidVert5;
        int secondMidVert1, secondMidVert2;
        int secondUpLeftVert;

        for (int squareNum = 0; squareNum <= secondCount; squareNum++) {

            int value = secondMoves[squareNum];

            // only squares inside the searched block are used as anchors
            boolean inRange = false;
            // range steps by 10 and i adds 0 or 1, giving pairs such as 32-33 up to 72-73. The
            // outer break is needed because the inner break only leaves the i loop.
            for (int range = 32; range <= 72; range += 10) {
                for (int i = 0; i <= 1; i++) {
                    if (value == range + i) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {

                // For anchor 42: secondMidVert1 51, secondMidVert2 60, proposedMove 24,
                // secondUpLeftVert 33. Then firstMidVert1 to firstMidVert4 are 35, 46, 57, 68, and
                // firstMidVert5 is 13. Across all anchors these span 3 (32 - 29) to 99 (73 + 26);
                // numbers no move uses simply never match.
                secondMidVert1 = value + 9;
                secondMidVert2 = secondMidVert1 + 9;
                // proposedMove is fixed here, before the checks, because isFirstMid tests it.
                // Unlike findForkMove6, isFirstMid tests value - 18 and isFirstLeft tests value -
                // 9, and the firstMidVert chain climbs from proposedMove by 11 instead of
                // descending.
                proposedMove = value - 18;
                secondUpLeftVert = value - 9;

                firstMidVert1 = proposedMove + 11;
                firstMidVert2 = firstMidVert1 + 11;
                firstMidVert3 = firstMidVert2 + 11;
                firstMidVert4 = firstMidVert3 + 11;
                firstMidVert5 = proposedMove - 11;

                // check if square held by second player
                isMoveDown = false;
                for (size = 0; size <= secondCount; size++) {
                    if (secondMidVert1 == secondMoves[size]) {
                        isMoveDown = true;
                        break;
                    }
                }

                // check if square held by second player
                isSecondTop = false;
                for (size = 0; size <= secondCount; size++) {
                    if (secondMidVert2 == secondMoves[size]) {
                        isSecondTop = true;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstMid = true;
                for (size = 0; size <= firstCount; size++) {
                    if (proposedMove == firstMoves[size]) {
                        isFirstMid = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (secondUpLeftVert == firstMoves[size]) {
                        isFirstLeft = false;
                        break;
                    }
                }

                // check if square held by second player
                isMoveDownLeft = false;
                for (size = 0; size <= secondCount; size++) {
                    if (firstMidVert1 == secondMoves[size]) {
                        isMoveDownLeft = true;
                        break;
                    }
                }

                // check if square held by second player
                isSecondUpLeftStraight = false;
                for (size = 0; size <= secondCount; size++) {
                    if (firstMidVert2 == secondMoves[size]) {
                        isSecondUpLeftStraight = true;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstUpLeftStraight = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert3 == firstMoves[size]) {
                        isFirstUpLeftStraight = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstUpLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert4 == firstMoves[size]) {
                        isFirstUpLeft = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstDownLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert5 == firstMoves[size]) {
                        isFirstDownLeft = false;
                        break;
                    }
                }


                // Base pattern: secondMidVert1, secondMidVert2, firstMidVert1 and firstMidVert2
                // are held by the second player. proposedMove, secondUpLeftVert, firstMidVert3,
                // firstMidVert4 and firstMidVert5 are not taken by the first player.
                if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                        && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                        && isFirstUpLeft && isFirstDownLeft) {
                    isProposedMove = true;
                } else {
                    isProposedMove = false;
                }

                // the following blocks try variants of the pattern, each keeping the previous results
                if (!isProposedMove) {

                    // These variants follow the same order and carry-over as in findForkMove6.
                    // Each keeps the flags earlier blocks left, so the order of the blocks decides
                    // which squares each variant tests.
                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    isSecondUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == firstMoves[size]) {
                            isSecondUpLeftStraight = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeftStraight = true;
                            break;
                        }
                    }

                    isMoveDownLeft = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == firstMoves[size]) {
                            isMoveDownLeft = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    // From here isFirstLeft means secondUpLeftVert is held by the second player
                    // for every remaining variant. isSecondTop means secondMidVert2 is free of the
                    // first player until the sixth variant restores it.
                    isSecondTop = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (secondMidVert2 == firstMoves[size]) {
                            isSecondTop = false;
                            break;
                        }
                    }

                    isFirstLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (secondUpLeftVert == secondMoves[size]) {
                            isFirstLeft = true;
                            break;
                        }
                    }

                    isMoveDownLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert1 == secondMoves[size]) {
                            isMoveDownLeft = true;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert3 == firstMoves[size]) {
                            isFirstUpLeftStraight = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == firstMoves[size]) {
                            isSecondUpLeftStraight = false;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeftStraight = true;
                            break;
                        }
                    }

                    isMoveDownLeft = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == firstMoves[size]) {
                            isMoveDownLeft = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    isMoveDownLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert1 == secondMoves[size]) {
                            isMoveDownLeft = true;
                            break;
                        }
                    }

                    isSecondTop = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (secondMidVert2 == secondMoves[size]) {
                            isSecondTop = true;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert3 == firstMoves[size]) {
                            isFirstUpLeftStraight = false;
                            break;
                        }
                    }

                    // isMoveDown now means secondMidVert1 is not taken by the first player, and it
                    // stays so for the last two variants.
                    isMoveDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (secondMidVert1 == firstMoves[size]) {
                            isMoveDown = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    // isFirstDown stands in for isSecondUpLeftStraight in this condition, so the
                    // latter's leftover value does not count.
                    isFirstDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == firstMoves[size]) {
                            isFirstDown = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isFirstDown && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    // This variant checks the same squares as the fifth through new flag names. It
                    // differs from the fifth only in secondMidVert1 being free of the first player
                    // and secondMidVert2 being held by the second.
                    isSecondUpLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeft = true;
                            break;
                        }
                    }

                    isFirstDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == firstMoves[size]) {
                            isFirstDown = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isFirstDown && isSecondUpLeft && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }
            }


            // As in findForkMove6, proposedMove and isProposedMove keep the previous anchor's
            // values when the current anchor is out of range. A match whose square fails isFree
            // moves the search on to the next anchor.
            if (isProposedMove && isFree(proposedMove)) {
                chosenMove = proposedMove;
                return true;
            }

        }

        return false;

    }
}
