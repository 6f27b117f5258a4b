package com.taldanix.tictactoe.ai;

/**
 * Picks a cell to play by matching fixed patterns of nearby cells around each entry of
 * secondMoves. Cells are numbers; the offsets below step 1 along a row and 11 between rows.
 */
public class MoveFinder11 {
    int firstMovesLastIndex;
    int secondMovesLastIndex;
    int[] firstMoves;
    int[] secondMoves;
    int chosenMove;

    /**
     * Returns true and sets chosenMove on the first match. Otherwise it returns false and leaves
     * chosenMove as it was. Only indices 0 through each LastIndex are read, so a LastIndex below 0
     * means that list is empty and nothing matches.
     */
    public boolean chooseMove() {
        int question;
        int four = 0;
        boolean doIPutItHere = false;
        // Entries are tried in array order, so the earliest matching entry decides the move.
        for (int index = 0; index <= secondMovesLastIndex; index++) {
            question = secondMoves[index];
            boolean inRange = false;
            // Only cells 13–17, 23–27, 33–37, 43–47 and 53–57 are examined. Any other entry skips
            // every pattern.
            for (int row = 13; row <= 53; row += 10) {
                for (int column = 0; column <= 4; column++) {
                    if (question == row + column) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // These are fixed offsets from the move. For question = 33: two = 34, three = 35,
                // four = 31, five = 32, six = 20, seven = 9, eight = -2, nine = 42, ten = -13.
                // Values that match no stored move count as not taken and as free.
                int two = question + 1;
                int three = two + 1;
                four = question - 2;
                int five = question - 1;
                int six = four - 11;
                int seven = six - 11;
                int eight = seven - 11;
                int nine = four + 11;
                int ten = eight - 11;

                boolean isTwoTaken = false;
                boolean isThreeTaken = false;
                boolean isFourFree;
                boolean isFiveFree;
                boolean isSixTaken = false;
                boolean isSevenTaken = false;
                boolean isEightFree;
                boolean isNineFree;
                boolean isTenFree;

                for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                    if (two == secondMoves[moveIndex]) {
                        isTwoTaken = true;
                        break;
                    }
                }
                for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                    if (three == secondMoves[moveIndex]) {
                        isThreeTaken = true;
                        break;
                    }
                }
                // Here "free" means absent from firstMoves only. A cell held in secondMoves still
                // counts as free.
                isFourFree = true;
                for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                    if (four == firstMoves[moveIndex]) {
                        isFourFree = false;
                        break;
                    }
                }
                isFiveFree = true;
                for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                    if (five == firstMoves[moveIndex]) {
                        isFiveFree = false;
                        break;
                    }
                }
                for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                    if (six == secondMoves[moveIndex]) {
                        isSixTaken = true;
                        break;
                    }
                }
                for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                    if (seven == secondMoves[moveIndex]) {
                        isSevenTaken = true;
                        break;
                    }
                }
                isEightFree = true;
                for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                    if (eight == firstMoves[moveIndex]) {
                        isEightFree = false;
                        break;
                    }
                }
                isNineFree = true;
                for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                    if (nine == firstMoves[moveIndex]) {
                        isNineFree = false;
                        break;
                    }
                }
                isTenFree = true;
                for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                    if (ten == firstMoves[moveIndex]) {
                        isTenFree = false;
                        break;
                    }
                }
                // First pattern: two, three, six and seven are in secondMoves, and four, five,
                // eight, nine and ten are absent from firstMoves. isFourFree, isNineFree and
                // isTenFree are never recomputed, so every later pattern requires them too.
                doIPutItHere = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;

                // The flags are reused below to test other patterns of taken and free cells around the move.
                if (!doIPutItHere) {
                    // In this pattern seven only has to be absent from firstMoves, and eight must
                    // now be in secondMoves. The names no longer match these meanings.
                    isSevenTaken = true;
                    isEightFree = false;
                    for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                        if (eight == secondMoves[moveIndex]) {
                            isEightFree = true;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                        if (seven == firstMoves[moveIndex]) {
                            isSevenTaken = false;
                            break;
                        }
                    }
                    doIPutItHere = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                // Each block changes only some flags and keeps the rest from the blocks before it,
                // so reordering the blocks changes what each pattern tests.
                if (!doIPutItHere) {
                    isSixTaken = true;
                    isSevenTaken = false;
                    for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                        if (seven == secondMoves[moveIndex]) {
                            isSevenTaken = true;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                        if (six == firstMoves[moveIndex]) {
                            isSixTaken = false;
                            break;
                        }
                    }
                    doIPutItHere = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                // This block redefines three (absent from firstMoves), five and six (in
                // secondMoves) and eight (absent from firstMoves). Those meanings carry into every
                // block after it.
                if (!doIPutItHere) {
                    isEightFree = true;
                    isThreeTaken = true;
                    for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                        if (three == firstMoves[moveIndex]) {
                            isThreeTaken = false;
                            break;
                        }
                    }
                    isFiveFree = false;
                    for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                        if (five == secondMoves[moveIndex]) {
                            isFiveFree = true;
                            break;
                        }
                    }
                    isSixTaken = false;
                    for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                        if (six == secondMoves[moveIndex]) {
                            isSixTaken = true;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                        if (eight == firstMoves[moveIndex]) {
                            isEightFree = false;
                            break;
                        }
                    }
                    doIPutItHere = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                if (!doIPutItHere) {
                    isEightFree = false;
                    isSevenTaken = true;
                    for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                        if (seven == firstMoves[moveIndex]) {
                            isSevenTaken = false;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                        if (eight == secondMoves[moveIndex]) {
                            isEightFree = true;
                            break;
                        }
                    }
                    doIPutItHere = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                // This code is the same as the block at 129. It tests a different pattern because
                // three, five and eight were redefined in between.
                if (!doIPutItHere) {
                    isSixTaken = true;
                    isSevenTaken = false;
                    for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                        if (seven == secondMoves[moveIndex]) {
                            isSevenTaken = true;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                        if (six == firstMoves[moveIndex]) {
                            isSixTaken = false;
                            break;
                        }
                    }
                    doIPutItHere = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                // two becomes "absent from firstMoves". three and six go back to "in secondMoves",
                // and eight goes back to "absent from firstMoves".
                if (!doIPutItHere) {
                    isTwoTaken = true;
                    isSixTaken = false;
                    for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                        if (six == secondMoves[moveIndex]) {
                            isSixTaken = true;
                            break;
                        }
                    }
                    isThreeTaken = false;
                    for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                        if (three == secondMoves[moveIndex]) {
                            isThreeTaken = true;
                            break;
                        }
                    }
                    isEightFree = true;
                    for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                        if (eight == firstMoves[moveIndex]) {
                            isEightFree = false;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                        if (two == firstMoves[moveIndex]) {
                            isTwoTaken = false;
                            break;
                        }
                    }
                    doIPutItHere = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                // This uses a local for seven instead of isSevenTaken, so the later block still
                // sees isSevenTaken as set above.
                if (!doIPutItHere) {
                    isEightFree = false;
                    for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                        if (eight == secondMoves[moveIndex]) {
                            isEightFree = true;
                            break;
                        }
                    }
                    boolean isSevenFree = true;
                    for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                        if (seven == firstMoves[moveIndex]) {
                            isSevenFree = false;
                            break;
                        }
                    }
                    doIPutItHere = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenFree && isEightFree && isNineFree && isTenFree;
                }
                // Last pattern: seven must be in secondMoves and six absent from firstMoves. eight
                // keeps the "in secondMoves" meaning from the block before.
                if (!doIPutItHere) {
                    boolean isSevenSecond = false;
                    for (int moveIndex = 0; moveIndex <= secondMovesLastIndex; moveIndex++) {
                        if (seven == secondMoves[moveIndex]) {
                            isSevenSecond = true;
                            break;
                        }
                    }
                    boolean isSixFree = true;
                    for (int moveIndex = 0; moveIndex <= firstMovesLastIndex; moveIndex++) {
                        if (six == firstMoves[moveIndex]) {
                            isSixFree = false;
                            break;
                        }
                    }
                    doIPutItHere = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixFree && isSevenSecond && isEightFree && isNineFree && isTenFree;
                }
            }
            // four (question − 2) is the cell played in every pattern. It must also pass isFree
            // before it is chosen.
            if (doIPutItHere && isFree(four)) {
                chosenMove = four;
                return true;
            }
        }
        return false;
    }
}
