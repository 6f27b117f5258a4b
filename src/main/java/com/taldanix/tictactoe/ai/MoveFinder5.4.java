/*
 * Looks through the opponent's recorded moves for fixed layouts of nearby fields and, on the first
 * match, records the field 10 below the matching move as the reply. Both public methods share the
 * same state. They read the two move arrays, each scanned from index 0 through its last-index
 * field, and write only bestMove, so a caller must fill ownMoves, opponentMoves, ownLast and
 * oppLast before calling and read bestMove only after a true result. Every neighbouring field is
 * reached by fixed offsets of 9 and 10 from the move. Each method tests a first layout, then a
 * chain of variants in which each variant rewrites two flags left by the one before.
 */
package com.taldanix.tictactoe.ai;

    /**
     * Has no constructor or setup, so fields start at their defaults of zero and null. With
     * oppLast at 0 and opponentMoves unset, the first read of opponentMoves throws a
     * NullPointerException, so the arrays must be assigned before either method runs.
     */
    public class MoveFinder5 {

        /**
         * Written only when a method returns true; a false result leaves the value from an earlier
         * call in place.
         */
        int bestMove;
        /**
         * Loops run from 0 while i <= ownLast, so -1 means no own moves, and the value must stay
         * below ownMoves.length.
         */
        int ownLast; //last index of ownMoves
        /**
         * With -1 neither method enters its outer loop, and both return false at once.
         */
        int oppLast; //last index of opponentMoves
        int[] ownMoves; //player's moves
        /**
         * Lookups are full linear scans, so order does not affect whether a field is found, but
         * the order of opponentMoves decides which matching move is tried first.
         */
        int[] opponentMoves; //opponent's moves

        //checks each opponent move in the row area against a set of patterns; if one matches and its target is free, stores the target in bestMove and returns true
        public boolean findRowThreatMove() {
            // Set to the field below the move whenever a move lies in the area; stays 0 until
            // then.
            int opponentTarget = 0;
            // Holds the result of the latest layout test; each later layout is tried only while
            // this is false.
            boolean foundThreat = false;
            // Moves are tried in array order; the first one whose layout matches and whose target
            // passes isFree wins, so earlier entries take priority.
            for (int moveIndex = 0; moveIndex <= oppLast; moveIndex++) {
                int position = opponentMoves[moveIndex];
                // The nested loops test membership in four ranges of six values; for example 57
                // falls outside because 57 - 51 exceeds 5, while 41 and 76 are inside.
                boolean inArea = false;
                //area 41-46, 51-56, 61-66, 71-76
                for (int baseTarget = 41; baseTarget <= 71; baseTarget += 10) {
                    for (int offset = 0; offset <= 5; offset++) {
                        if (position == baseTarget + offset) {
                            inArea = true;
                            break;
                        }
                    }
                    if (inArea) {
                        break;
                    }
                }
                // Only moves inside the area are tested against the layouts.
                if (inArea) {
                    // upOne and upTwo must be computed from the original move before position is
                    // lowered; every offset after that is relative to the target.
                    int upOne = position + 10;
                    int upTwo = upOne + 10;
                    //the target is the field one row below the opponent's move
                    position -= 10;
                    // For a move at 52 this gives upOne 62, upTwo 72, target 42, downOne 32,
                    // diagOne 33, diagTwo 24, diagThree 15 and beside 51. Near the edge the
                    // offsets can leave the area: a move at 41 gives diagThree 4 and beside 40,
                    // and such values simply never match an entry.
                    int downOne = position - 10;
                    int diagOne = position - 9;
                    int diagTwo = diagOne - 9;
                    int diagThree = diagTwo - 9;
                    int beside = position + 9;
                    // Flags that start false become true only if the opponent holds that field.
                    // Flags that start true become false only if the field is one of ours, so a
                    // true flag of that kind means empty or the opponent's, not necessarily empty.
                    boolean upOneOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (upOne == opponentMoves[i]) {
                            upOneOk = true;
                            break;
                        }
                    }
                    boolean upTwoOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (upTwo == opponentMoves[i]) {
                            upTwoOk = true;
                            break;
                        }
                    }
                    // Only rules out our own move on the target; whether the target is free
                    // overall is settled later by isFree.
                    boolean targetOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (position == ownMoves[i]) {
                            targetOk = false;
                            break;
                        }
                    }
                    boolean downOneOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (downOne == ownMoves[i]) {
                            downOneOk = false;
                            break;
                        }
                    }
                    boolean diagOneOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (diagOne == opponentMoves[i]) {
                            diagOneOk = true;
                            break;
                        }
                    }
                    boolean diagTwoOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (diagTwo == opponentMoves[i]) {
                            diagTwoOk = true;
                            break;
                        }
                    }
                    boolean diagThreeOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (diagThree == opponentMoves[i]) {
                            diagThreeOk = true;
                            break;
                        }
                    }
                    boolean besideOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (beside == ownMoves[i]) {
                            besideOk = false;
                            break;
                        }
                    }
                    // First layout: opponent on upOne, upTwo, diagOne, diagTwo and diagThree, and
                    // none of our moves on the target, downOne or beside.
                    foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    // Each following block runs only while nothing has matched. It flips two
                    // flags, one from "opponent holds it" to "not ours" and one the other way, and
                    // keeps every other flag as the previous block left it. The layouts therefore
                    // build on each other, and reordering or removing a block changes every layout
                    // after it. Second layout: beside must be the opponent's, and diagThree need
                    // only be not ours.
                    if (foundThreat == false) {
                        besideOk = false;
                        diagThreeOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagThree == ownMoves[i]) {
                                diagThreeOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (beside == opponentMoves[i]) {
                                besideOk = true;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Third layout, still with beside as the opponent's: diagTwo need only be
                        // not ours, and diagThree must be the opponent's.
                        diagTwoOk = true;
                        diagThreeOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagThree == opponentMoves[i]) {
                                diagThreeOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagTwo == ownMoves[i]) {
                                diagTwoOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Fourth layout: diagTwo goes back to the opponent's, and diagOne need
                        // only be not ours.
                        diagTwoOk = false;
                        diagOneOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                diagOneOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagTwo == opponentMoves[i]) {
                                diagTwoOk = true;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Fifth layout: downOne must be the opponent's and upTwo need only be not
                        // ours; diagOne stays "not ours" from the fourth layout.
                        downOneOk = false;
                        upTwoOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (upTwo == ownMoves[i]) {
                                upTwoOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (downOne == opponentMoves[i]) {
                                downOneOk = true;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Sixth layout: diagOne is the opponent's again and diagTwo need only be
                        // not ours, with downOne and upTwo as in the fifth layout.
                        diagTwoOk = true;
                        diagOneOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagOne == opponentMoves[i]) {
                                diagOneOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagTwo == ownMoves[i]) {
                                diagTwoOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        diagThreeOk = true;
                        diagTwoOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagTwo == opponentMoves[i]) {
                                diagTwoOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                diagThreeOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Resets beside to "not ours" and requires the opponent on diagThree,
                        // keeping the rest as the previous block left it.
                        besideOk = true;
                        diagThreeOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagThree == opponentMoves[i]) {
                                diagThreeOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (beside == ownMoves[i]) {
                                besideOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // upOne now need only be free of our moves, while upTwo must be the
                        // opponent's.
                        upOneOk = true;
                        upTwoOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (upTwo == opponentMoves[i]) {
                                upTwoOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (upOne == ownMoves[i]) {
                                upOneOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // beside must be the opponent's again, and diagThree need only be not
                        // ours.
                        diagThreeOk = true;
                        besideOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (beside == opponentMoves[i]) {
                                besideOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagThree == ownMoves[i]) {
                                diagThreeOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // The last two blocks test diagTwo and diagOne through new local flags, so
                        // diagOneOk and diagTwoOk keep their earlier values in these final
                        // expressions. Here only diagThreeOk is rewritten, to "opponent holds it".
                        diagThreeOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagThree == opponentMoves[i]) {
                                diagThreeOk = true;
                                break;
                            }
                        }
                        boolean diagTwoFree = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagTwo == ownMoves[i]) {
                                diagTwoFree = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoFree && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Final layout: opponent on diagTwo and none of our moves on diagOne;
                        // every other flag is as left above.
                        boolean diagTwoTaken = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagTwo == opponentMoves[i]) {
                                diagTwoTaken = true;
                                break;
                            }
                        }
                        boolean diagOneFree = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                diagOneFree = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneFree && diagTwoTaken && diagThreeOk && besideOk;
                        // Both branches set the target to position, which already holds the field
                        // 10 below the move, so every in-area move yields a target whether or not
                        // a layout matched.
                        opponentTarget = position;
                    } else {
                        opponentTarget = position;
                    }
                }
                // A matching layout is not enough: the target must also pass isFree. A layout
                // whose target fails that check moves the search on to the next opponent move
                // instead of returning.
                if (foundThreat == true && isFree(opponentTarget)) {
                    bestMove = opponentTarget;
                    return true;
                }
            }
            // Reached when oppLast is -1 or no move produced a matching target that passes isFree;
            // bestMove keeps its previous value.
            return false; // No threat found
        }

        //checks each opponent move in the diagonal area against a set of patterns; if one matches and its target is free, stores the target in bestMove and returns true
        public boolean findDiagonalThreatMove() {
            // Set to the field below the move whenever a move lies in the area; stays 0 until
            // then.
            int opponentTarget = 0;
            // Carries the latest layout result; later layouts are tried only while it is false.
            boolean foundDiagonalThreat = false;
            // As in findRowThreatMove, moves are tried in array order, and the first match whose
            // target passes isFree wins.
            for (int moveIndex = 0; moveIndex <= oppLast; moveIndex++) {
                int position = opponentMoves[moveIndex];
                // Area is five ranges of six values, 33-38 through 73-78; for example 39 and 83
                // fall outside.
                boolean inArea = false;
                //area 33-38, 43-48, 53-58, 63-68, 73-78
                for (int diagonalBottom = 33; diagonalBottom <= 73; diagonalBottom += 10) {
                    for (int offset = 0; offset <= 5; offset++) {
                        if (position == diagonalBottom + offset) {
                            inArea = true;
                            break;
                        }
                    }
                    if (inArea) {
                        break;
                    }
                }
                if (inArea) {
                    // above and twoBelow come from the original move before position is lowered.
                    // threeBelow is derived from twoBelow, so it sits 30 below the move and 20
                    // below the target. For a move at 45 this gives above 55, twoBelow 25, target
                    // 35, threeBelow 15, diagOne 26, sideOne 44, sideTwo 53 and sideThree 62.
                    int above = position + 10;
                    int twoBelow = position - 20;
                    //the target is the field one row below the opponent's move
                    position -= 10;
                    int threeBelow = twoBelow - 10;
                    int diagOne = position - 9;
                    int sideOne = position + 9;
                    int sideTwo = sideOne + 9;
                    int sideThree = sideTwo + 9;
                    // Same flag rule as the row search: false-start flags mean "opponent holds
                    // it", and true-start flags mean "not one of our moves".
                    boolean aboveOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (above == opponentMoves[i]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    boolean twoBelowOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (twoBelow == opponentMoves[i]) {
                            twoBelowOk = true;
                            break;
                        }
                    }
                    // Only rules out our own move on the target; isFree decides the rest.
                    boolean targetOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (position == ownMoves[i]) {
                            targetOk = false;
                            break;
                        }
                    }
                    boolean threeBelowOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (threeBelow == ownMoves[i]) {
                            threeBelowOk = false;
                            break;
                        }
                    }
                    boolean diagOneOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (diagOne == opponentMoves[i]) {
                            diagOneOk = true;
                            break;
                        }
                    }
                    boolean sideOneOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (sideOne == opponentMoves[i]) {
                            sideOneOk = true;
                            break;
                        }
                    }
                    boolean sideTwoOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (sideTwo == opponentMoves[i]) {
                            sideTwoOk = true;
                            break;
                        }
                    }
                    boolean sideThreeOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (sideThree == ownMoves[i]) {
                            sideThreeOk = false;
                            break;
                        }
                    }
                    // First layout: opponent on above, twoBelow, diagOne, sideOne and sideTwo, and
                    // none of our moves on the target, threeBelow or sideThree.
                    foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    // As in the row search, each block flips two flags and inherits the rest, so
                    // the blocks form an ordered chain. Second layout: sideThree must be the
                    // opponent's, and sideTwo need only be not ours.
                    if (foundDiagonalThreat == false) {
                        sideThreeOk = false;
                        sideTwoOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideTwo == ownMoves[i]) {
                                sideTwoOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideThree == opponentMoves[i]) {
                                sideThreeOk = true;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // Third layout: sideTwo goes back to the opponent's and sideOne need only
                        // be not ours; sideThree stays the opponent's.
                        sideOneOk = true;
                        sideTwoOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideTwo == opponentMoves[i]) {
                                sideTwoOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideOne == ownMoves[i]) {
                                sideOneOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // Fourth layout: sideOne is the opponent's again, and diagOne need only be
                        // not ours.
                        sideOneOk = false;
                        diagOneOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                diagOneOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideOne == opponentMoves[i]) {
                                sideOneOk = true;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // Fifth layout: threeBelow must be the opponent's, and twoBelow need only
                        // be not ours.
                        threeBelowOk = false;
                        twoBelowOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (twoBelow == ownMoves[i]) {
                                twoBelowOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (threeBelow == opponentMoves[i]) {
                                threeBelowOk = true;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // Sixth layout: diagOne is the opponent's again, and sideOne need only be
                        // not ours.
                        sideOneOk = true;
                        diagOneOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagOne == opponentMoves[i]) {
                                diagOneOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideOne == ownMoves[i]) {
                                sideOneOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        sideTwoOk = true;
                        sideOneOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideOne == opponentMoves[i]) {
                                sideOneOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                sideTwoOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // sideTwo becomes the opponent's and sideThree need only be not ours,
                        // keeping the other flags as left.
                        sideThreeOk = true;
                        sideTwoOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideTwo == opponentMoves[i]) {
                                sideTwoOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideThree == ownMoves[i]) {
                                sideThreeOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // above now need only be free of our moves, while twoBelow must be the
                        // opponent's.
                        aboveOk = true;
                        twoBelowOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (twoBelow == opponentMoves[i]) {
                                twoBelowOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (above == ownMoves[i]) {
                                aboveOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // sideThree must be the opponent's, and sideTwo need only be not ours.
                        sideTwoOk = true;
                        sideThreeOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideThree == opponentMoves[i]) {
                                sideThreeOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideTwo == ownMoves[i]) {
                                sideTwoOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // The last two blocks test sideOne and diagOne through new local flags,
                        // leaving sideOneOk and diagOneOk as earlier blocks set them. Here only
                        // sideTwoOk is rewritten, to "opponent holds it".
                        sideTwoOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideTwo == opponentMoves[i]) {
                                sideTwoOk = true;
                                break;
                            }
                        }
                        boolean sideOneFree = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideOne == ownMoves[i]) {
                                sideOneFree = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneFree && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // Final layout: opponent on sideOne and none of our moves on diagOne.
                        boolean sideOneTaken = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideOne == opponentMoves[i]) {
                                sideOneTaken = true;
                                break;
                            }
                        }
                        boolean diagOneFree = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                diagOneFree = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneFree && sideOneTaken && sideTwoOk && sideThreeOk;
                        // Both branches store position, already lowered to the field 10 below the
                        // move, so every in-area move yields a target.
                        opponentTarget = position;
                    } else {
                        opponentTarget = position;
                    }
                }
                // The target must also pass isFree; otherwise the search continues with the next
                // opponent move.
                if (foundDiagonalThreat == true && isFree(opponentTarget)) {
                    bestMove = opponentTarget;
                    return true; // Threat found
                }
            }
            // Reached when oppLast is -1 or no move produced a matching target that passes isFree;
            // bestMove keeps its previous value.
            return false; // No threat found
        }
    }
