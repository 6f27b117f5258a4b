package com.taldanix.tictactoe.ai;

/**
 * Holds both players' moves as lists of cell numbers and picks a move into chosenMove. Each list
 * is read from index 0 up to and including its count, so a count of -1 means an empty list and a
 * count must stay below its array's length.
 */
public class MoveFinder10 {

    // opponent moves
    int[] opponentMoves;
    // my moves
    int[] secondMoves;
    // If there is a move to be made then it is here
    int chosenMove;
    // highest used index in opponentMoves
    int firstCount;
    // highest used index in secondMoves
    int secondCount;

    // find a cell which can complete a fork pattern around one of my moves
    public boolean findForkMove7() {
        // Returns true and sets chosenMove only for the first of my moves, in list order, whose
        // candidate cell passes one of the nine tries and then isFree. Otherwise it returns false
        // and leaves chosenMove unchanged. With secondCount at -1 no move is scanned and the
        // result is false.
        boolean ret = false;
        int forkMove = 0;
        boolean center, pat1Ok, pat2Ok, pat3Ok, pat4Ok, pat5Ok, pat6Ok, pat7Ok, pat8Ok;
        boolean possibleFork;

        // possibly a new move will complete a fork pattern
        for (int i = 0; i <= secondCount; i++) {
            int move = secondMoves[i];

            // limit this routine to cells 53-55, 63-65, 73-75 and 83-85
            possibleFork = false;
            search:
            {
                // The labeled break leaves both loops at once; a plain break would end only the
                // column loop and keep scanning rows.
                for (int row = 53; row <= 83; row += 10) {
                    for (int col = 0; col <= 2; col++) {
                        if (move == row + col) {
                            possibleFork = true;
                            break search;
                        }
                    }
                }
            }
            // ret and forkMove are not reset for each move. When this move is outside the range,
            // the check at the bottom sees the values left by the last move that was in range.
            if (possibleFork) {
                // the candidate cell lies 9 before my move
                move -= 9;

                // the following offsets locate the cells of the fork pattern
                int pat1 = move - 9;
                // For my move 64 the candidate is 55. pat1 46, pat2 37 and pat8 28 step back by 9.
                // pat3 44, pat4 33, pat5 22 and pat7 11 step back by 11. pat6 66 steps forward by
                // 11.
                int pat2 = pat1 - 9;
                int pat8 = pat2 - 9;

                int pat3 = move - 11;
                int pat4 = pat3 - 11;
                int pat5 = pat4 - 11;

                int pat6 = move + 11;
                int pat7 = pat5 - 11;

                // each flag tells whether its cell fits the pattern tried:
                // either it is one of my moves or it is not taken by the opponent
                pat1Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat1 == secondMoves[j]) {
                        pat1Ok = true;
                        break;
                    }
                }

                pat2Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat2 == secondMoves[j]) {
                        pat2Ok = true;
                        break;
                    }
                }

                // center only excludes the opponent, so the candidate may still be one of my moves
                // here. Whether it is open at all is left to isFree below.
                center = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (move == opponentMoves[j]) {
                        center = false;
                        break;
                    }
                }

                // Any number that appears in neither list passes every test of not being the
                // opponent's.
                pat8Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat8 == opponentMoves[j]) {
                        pat8Ok = false;
                        break;
                    }
                }

                pat3Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat3 == secondMoves[j]) {
                        pat3Ok = true;
                        break;
                    }
                }

                pat4Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat4 == secondMoves[j]) {
                        pat4Ok = true;
                        break;
                    }
                }

                pat5Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat5 == opponentMoves[j]) {
                        pat5Ok = false;
                        break;
                    }
                }

                pat6Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat6 == opponentMoves[j]) {
                        pat6Ok = false;
                        break;
                    }
                }

                pat7Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat7 == opponentMoves[j]) {
                        pat7Ok = false;
                        break;
                    }
                }

                // Initial try: pat1, pat2, pat3 and pat4 must be mine, and center, pat8, pat5,
                // pat6 and pat7 must not be the opponent's.
                ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;

                // The tries run in a fixed order, and each rewrites only the flags that differ
                // from the try before it, so reordering or dropping one changes what every later
                // try tests. Across the nine tries the 9-step line (pat1, pat2, pat8) has two of
                // mine, with pat8, then pat2, then pat1 left open. For each of those, the 11-step
                // line (pat3, pat4, pat5) has two of mine, with pat5, then pat4, then pat3 left
                // open. Here open means not the opponent's. center, pat6 and pat7 stay open in
                // every try.
                if (!ret) {
                    // try first pattern
                    pat4Ok = true;
                    pat5Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try second pattern
                    pat3Ok = true;
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try third pattern
                    pat5Ok = true;
                    // Switches the 9-step line to pat2 open and pat8 mine, and puts pat3 back to
                    // mine and pat5 back to open. pat5Ok only changes after its opponent scan
                    // further down.
                    pat2Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat2 == opponentMoves[j]) {
                            pat2Ok = false;
                            break;
                        }
                    }
                    pat8Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat8 == secondMoves[j]) {
                            pat8Ok = true;
                            break;
                        }
                    }
                    pat3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat3 == secondMoves[j]) {
                            pat3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat5 == opponentMoves[j]) {
                            pat5Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try fourth pattern
                    pat5Ok = false;
                    pat4Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try fifth pattern
                    pat3Ok = true;
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try sixth pattern
                    pat1Ok = true;
                    pat3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat3 == secondMoves[j]) {
                            pat3Ok = true;
                            break;
                        }
                    }
                    pat2Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat2 == secondMoves[j]) {
                            pat2Ok = true;
                            break;
                        }
                    }
                    pat5Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat5 == opponentMoves[j]) {
                            pat5Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat1 == opponentMoves[j]) {
                            pat1Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try seventh pattern
                    pat5Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    pat4Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try eighth pattern
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    pat3Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                // forkMove is set even when no try matched; the ret test below keeps it from being
                // chosen then.
                forkMove = move;
            }
            // verify still open square
            if (ret && isFree(forkMove)) {
                chosenMove = forkMove;
                return true;
            }
        }

        return false;
    }

    // find a cell which can deliver a forking pattern
    // similar to above, over a wider area and with mirrored offsets
    public boolean findAltForkMove2() {

        // Uses the same nine tries, in the same cumulative order, and the same return rule as
        // findForkMove7. Only the scanned range and the cells on the 11-step line differ.
        boolean ret = false;
        int forkMove = 0;
        boolean center, pat1Ok, pat2Ok, pat3Ok, pat4Ok, pat5Ok, pat6Ok, pat7Ok, pat8Ok;
        boolean possibleFork;

        // now try similar areas to see if any can keep a fork pattern
        for (int i = 0; i <= secondCount; i++) {
            int move = secondMoves[i];

            // limit this routine to cells 42-45, 52-55, 62-65, 72-75 and 82-85
            possibleFork = false;
            searchx:
            {
                // Columns 0-3 and a start at row 42 take in one more column and one more row than
                // findForkMove7.
                for (int row = 42; row <= 82; row += 10) {
                    for (int col = 0; col <= 3; col++) {
                        if (move == row + col) {
                            possibleFork = true;
                            break searchx;
                        }
                    }
                }
            }

            // As in findForkMove7, ret and forkMove carry over from the last move that was in
            // range when this move is not.
            if (possibleFork) {

                // the candidate cell lies 9 before my move
                move -= 9;

                // the following offsets locate the cells of the fork pattern
                int pat1 = move - 9;
                // For my move 64 the candidate is 55. pat1 46, pat2 37 and pat8 28 match
                // findForkMove7. pat3 66 and pat6 77 step forward by 11, while pat4 44, pat5 33
                // and pat7 22 step back. The pat3-pat4-pat5 trio therefore sits on both sides of
                // the candidate.
                int pat2 = pat1 - 9;
                int pat8 = pat2 - 9;

                int pat3 = move + 11;
                int pat4 = move - 11;
                int pat5 = pat4 - 11;

                int pat6 = pat3 + 11;
                int pat7 = pat5 - 11;

                // each flag tells whether its cell fits the pattern tried:
                // either it is one of my moves or it is not taken by the opponent
                pat1Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat1 == secondMoves[j]) {
                        pat1Ok = true;
                        break;
                    }
                }

                pat2Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat2 == secondMoves[j]) {
                        pat2Ok = true;
                        break;
                    }
                }

                // The candidate is only required not to be the opponent's; isFree below decides
                // whether it is open.
                center = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (move == opponentMoves[j]) {
                        center = false;
                        break;
                    }
                }

                pat8Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat8 == opponentMoves[j]) {
                        pat8Ok = false;
                        break;
                    }
                }

                pat3Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat3 == secondMoves[j]) {
                        pat3Ok = true;
                        break;
                    }
                }

                pat4Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat4 == secondMoves[j]) {
                        pat4Ok = true;
                        break;
                    }
                }

                pat5Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat5 == opponentMoves[j]) {
                        pat5Ok = false;
                        break;
                    }
                }

                pat6Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat6 == opponentMoves[j]) {
                        pat6Ok = false;
                        break;
                    }
                }

                pat7Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat7 == opponentMoves[j]) {
                        pat7Ok = false;
                        break;
                    }
                }

                ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;

                // Each try keeps the flags left by the one before and changes only a few, so the
                // nine tries must stay in this order.
                if (!ret) {
                    // try first pattern
                    pat4Ok = true;
                    pat5Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try second pattern
                    pat3Ok = true;
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try third pattern
                    pat5Ok = true;
                    // Moves the open cell of the 9-step line from pat8 to pat2 and resets pat3 and
                    // pat5 as in findForkMove7.
                    pat2Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat2 == opponentMoves[j]) {
                            pat2Ok = false;
                            break;
                        }
                    }
                    pat8Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat8 == secondMoves[j]) {
                            pat8Ok = true;
                            break;
                        }
                    }
                    pat3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat3 == secondMoves[j]) {
                            pat3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat5 == opponentMoves[j]) {
                            pat5Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try fourth pattern
                    pat5Ok = false;
                    pat4Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try fifth pattern
                    pat3Ok = true;
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try sixth pattern
                    pat1Ok = true;
                    pat3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat3 == secondMoves[j]) {
                            pat3Ok = true;
                            break;
                        }
                    }
                    pat2Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat2 == secondMoves[j]) {
                            pat2Ok = true;
                            break;
                        }
                    }
                    pat5Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat5 == opponentMoves[j]) {
                            pat5Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat1 == opponentMoves[j]) {
                            pat1Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try seventh pattern
                    pat5Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    pat4Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try eighth pattern
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    pat3Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                // forkMove is recorded whether or not a try matched; only ret decides if it is
                // used.
                forkMove = move;
            } // end known fork

            // verify still open square
            if (ret && isFree(forkMove)) {
                chosenMove = forkMove;
                return true;
            }
        } // end second loop

        return false;

    }
}
