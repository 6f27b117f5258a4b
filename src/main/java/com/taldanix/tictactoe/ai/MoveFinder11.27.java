package com.taldanix.tictactoe.ai;

/**
 * Holds the stones of both sides as cell numbers in firstMoves and secondMoves, and picks a reply
 * from patterns around the stones in secondMoves. Cells are plain ints, so the cells around a
 * stone are reached by adding or subtracting 1 and 11.
 */
public class MoveFinder11 {

    int[] firstMoves;
    int[] secondMoves;

    /**
     * lastFirstIndex and lastSecondIndex are inclusive last positions, not counts. Only entries
     * 0..last are read, so -1 means no stones, and each array must hold at least last + 1 entries.
     * chosenMove is written only when a search returns true.
     */
    int lastFirstIndex, lastSecondIndex, chosenMove;

    /**
     * Looks around each of the second player's stones for a pattern of occupied and free cells;
     * several variants of the pattern are tried one after another. When one fits and the cell
     * after the stone is free, that cell becomes the chosen move.
     */
    public boolean findBestMove() {
        // The nine flags stand for nine cells around the stone. Depending on the variant, each
        // flag means either "is in secondMoves" or "is not in firstMoves". A cell counted as free
        // here is checked only against firstMoves, never against secondMoves.
        boolean foundAMove = false, match1 = false, match2 = false, match3 = false, match4 = false,
                match5 = false, match6 = false, match7 = false, match8 = false, match9 = false;
        int candidate = 0;
        // Stones are tried in array order. The first stone whose pattern fits and whose candidate
        // passes isFree wins. With lastSecondIndex at -1 the loop is skipped and the method
        // returns false.
        for (int secondIndex = 0; secondIndex <= lastSecondIndex; secondIndex++) {
            // This reset is required. The first pass only ever sets match1, match2, match5 and
            // match6 to true, so a value left over from the previous stone would let that cell
            // pass unchecked.
            match1 = false;
            match2 = false;
            match3 = false;
            match4 = false;
            match5 = false;
            match6 = false;
            match7 = false;
            match8 = false;
            match9 = false;
            int toCheck = secondMoves[secondIndex];
            boolean onBoardCorner = false;
            // Accepts 11..14, 21..24, 31..34, 41..44 and 51..54. Any other stone is skipped
            // without a pattern check.
            for (int i = 11; i <= 51; i = i + 10) {
                for (int j = 0; j <= 3; j++) {
                    if (toCheck == i + j) {
                        onBoardCorner = true;
                        break;
                    }
                }
                if (onBoardCorner)
                    break;
            }
            if (onBoardCorner) {
                // For a stone s the cells are one = s-1, toCheck = s+1, two = s+2, three = s+3,
                // four = s+12, five = s+23, six = s+34, seven = s+45 and eight = s-10. For s = 12
                // that gives 11, 13, 14, 15, 24, 35, 46, 57 and 2. toCheck is incremented before
                // the cells after it are derived, so moving the increment shifts all of them.
                int one = toCheck - 1;
                toCheck++;
                int two = toCheck + 1; int three = two + 1;
                int four = toCheck + 11; int five = four + 11;
                int six = five + 11; int seven = six + 11; int eight = toCheck - 11;
                for (int i = 0; i <= lastSecondIndex; i++) {
                    if (one == secondMoves[i]) {
                        match1 = true;
                        break;
                    }
                }
                for (int i = 0; i <= lastSecondIndex; i++) {
                    if (two == secondMoves[i]) {
                        match2 = true;
                        break;
                    }
                }
                // match3, match8 and match9 are set once here and never changed by a later
                // variant. So toCheck, seven and eight must be absent from firstMoves in every
                // variant.
                match3 = true;
                for (int i = 0; i <= lastFirstIndex; i++) {
                    if (toCheck == firstMoves[i]) {
                        match3 = false;
                        break;
                    }
                }
                match4 = true;
                for (int i = 0; i <= lastFirstIndex; i++) {
                    if (three == firstMoves[i]) {
                        match4 = false;
                        break;
                    }
                }
                for (int i = 0; i <= lastSecondIndex; i++) {
                    if (four == secondMoves[i]) {
                        match5 = true;
                        break;
                    }
                }
                for (int i = 0; i <= lastSecondIndex; i++) {
                    if (five == secondMoves[i]) {
                        match6 = true;
                        break;
                    }
                }
                match7 = true;
                for (int i = 0; i <= lastFirstIndex; i++) {
                    if (six == firstMoves[i]) {
                        match7 = false;
                        break;
                    }
                }
                match8 = true;
                for (int i = 0; i <= lastFirstIndex; i++) {
                    if (seven == firstMoves[i]) {
                        match8 = false;
                        break;
                    }
                }
                match9 = true;
                for (int i = 0; i <= lastFirstIndex; i++) {
                    if (eight == firstMoves[i]) {
                        match9 = false;
                        break;
                    }
                }
                // First variant: one, two, four and five are in secondMoves, and toCheck, three,
                // six, seven and eight are not in firstMoves.
                if (match1 && match2 && match3 && match4 && match5 && match6
                        && match7 && match8 && match9) {
                    foundAMove = true;
                } else {
                    foundAMove = false;
                }
                // Each later variant rewrites only a few flags and keeps the rest from the variant
                // before it. The variants must therefore stay in this order; reordering them, or
                // resetting flags between them, changes which patterns are accepted. This one
                // needs five not in firstMoves and six in secondMoves.
                if (!foundAMove) {
                    match6 = true;
                    match7 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (five == firstMoves[i]) {
                            match6 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }
                // Needs four not in firstMoves and five in secondMoves; six in secondMoves is
                // carried over from the variant above.
                if (!foundAMove) {
                    match5 = true;
                    match6 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (five == secondMoves[i]) {
                            match6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (four == firstMoves[i]) {
                            match5 = false;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                // Swaps the roles of two and three: two must be absent from firstMoves and three
                // present in secondMoves. Four must be in secondMoves and six not in firstMoves,
                // while five in secondMoves is carried over.
                if (!foundAMove) {
                    match7 = true;
                    match2 = true;
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (two == firstMoves[i]) {
                            match2 = false;
                            break;
                        }
                    }
                    match4 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (three == secondMoves[i]) {
                            match4 = true;
                            break;
                        }
                    }
                    match5 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (four == secondMoves[i]) {
                            match5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (six == firstMoves[i]) {
                            match7 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }
                // Same cell tests as the second variant, but with two and three still swapped from
                // the variant above.
                if (!foundAMove) {
                    match7 = false;
                    match6 = true;
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (five == firstMoves[i]) {
                            match6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                // Repeats the tests of the third variant. It differs from it only through the two
                // and three flags carried over.
                if (!foundAMove) {
                    match5 = true;
                    match6 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (five == secondMoves[i]) {
                            match6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (four == firstMoves[i]) {
                            match5 = false;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                // One must now be absent from firstMoves instead of present in secondMoves, and
                // two goes back to being in secondMoves. Three and five stay required in
                // secondMoves.
                if (!foundAMove) {
                    match1 = true;
                    match5 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (four == secondMoves[i]) {
                            match5 = true;
                            break;
                        }
                    }
                    match2 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (two == secondMoves[i]) {
                            match2 = true;
                            break;
                        }
                    }
                    match7 = true;
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (six == firstMoves[i]) {
                            match7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (one == firstMoves[i]) {
                            match1 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }

                // fiveFree takes the place of match6 in this test only, so match6 itself is left
                // untouched.
                if (!foundAMove) {
                    match7 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    boolean fiveFree = true;
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (five == firstMoves[i]) {
                            fiveFree = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && fiveFree && match7 && match8 && match9;
                }

                // Last variant: four not in firstMoves and five in secondMoves, with six in
                // secondMoves carried over from the variant above. If this fails too, the stone
                // yields no move.
                if (!foundAMove) {
                    boolean fiveTaken = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (five == secondMoves[i]) {
                            fiveTaken = true;
                            break;
                        }
                    }
                    boolean fourFree = true;
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (four == firstMoves[i]) {
                            fourFree = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && fourFree && fiveTaken && match7 && match8 && match9;
                }
                // candidate is set even when no variant matched. It is read only together with
                // foundAMove.
                candidate = toCheck;
            }

            // The move is taken only when isFree also accepts the candidate; otherwise the search
            // goes on with the next stone.
            if (foundAMove && isFree(candidate)) {
                chosenMove = candidate;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern search as {@link #findBestMove()}, over a wider range of stones and with the
     * two cells before the checked cell taken from further to the right.
     */
    public boolean findAlternateMove() {
        boolean foundAMove = false, match1 = false, match2 = false, match3 = false, match4 = false,
                match5 = false, match6 = false, match7 = false, match8 = false, match9 = false;
        int candidate = 0;
        // Same walk as findBestMove: stones are tried in array order, the first fit that passes
        // isFree wins, and no stones means false.
        for (int secondIndex = 0; secondIndex <= lastSecondIndex; secondIndex++) {
            // Needed for the same reason as in findBestMove: the first pass only sets match1,
            // match2, match5 and match6 to true.
            match1 = false;
            match2 = false;
            match3 = false;
            match4 = false;
            match5 = false;
            match6 = false;
            match7 = false;
            match8 = false;
            match9 = false;
            int toCheck = secondMoves[secondIndex];
            boolean onBoardEdge = false;
            // Accepts 10..14, 20..24, 30..34, 40..44 and 50..54, so stone numbers ending in 0 also
            // qualify here.
            for (int i = 10; i <= 50; i = i + 10) {
                for (int j = 0; j <= 4; j++) {
                    if (toCheck == i + j) {
                        onBoardEdge = true;
                        break;
                    }
                }
                if (onBoardEdge)
                    break;
            }
            if (onBoardEdge) {
                // For a stone s the cells are one = s+2, two = s+3, toCheck = s+1, three = s+4,
                // four = s+12, five = s+23, six = s+34, seven = s+45 and eight = s-10. For s = 20
                // that gives 22, 23, 21, 24, 32, 43, 54, 65 and 10. toCheck is raised after one
                // and two are taken from s, but before four and eight are derived from it.
                int one = toCheck + 2;
                int two = one + 1; toCheck++;
                int three = two + 1;
                int four = toCheck + 11; int five = four + 11;
                int six = five + 11; int seven = six + 11; int eight = toCheck - 11;
                for (int i = 0; i <= lastSecondIndex; i++) {
                    if (one == secondMoves[i]) {
                        match1 = true;
                        break;
                    }
                }
                for (int i = 0; i <= lastSecondIndex; i++) {
                    if (two == secondMoves[i]) {
                        match2 = true;
                        break;
                    }
                }
                // As in findBestMove, match3, match8 and match9 never change afterwards, so
                // toCheck, seven and eight must be absent from firstMoves in every variant.
                match3 = true;
                for (int i = 0; i <= lastFirstIndex; i++) {
                    if (toCheck == firstMoves[i]) {
                        match3 = false;
                        break;
                    }
                }
                match4 = true;
                for (int i = 0; i <= lastFirstIndex; i++) {
                    if (three == firstMoves[i]) {
                        match4 = false;
                        break;
                    }
                }
                for (int i = 0; i <= lastSecondIndex; i++) {
                    if (four == secondMoves[i]) {
                        match5 = true;
                        break;
                    }
                }
                for (int i = 0; i <= lastSecondIndex; i++) {
                    if (five == secondMoves[i]) {
                        match6 = true;
                        break;
                    }
                }
                match7 = true;
                for (int i = 0; i <= lastFirstIndex; i++) {
                    if (six == firstMoves[i]) {
                        match7 = false;
                        break;
                    }
                }
                match8 = true;
                for (int i = 0; i <= lastFirstIndex; i++) {
                    if (seven == firstMoves[i]) {
                        match8 = false;
                        break;
                    }
                }
                match9 = true;
                for (int i = 0; i <= lastFirstIndex; i++) {
                    if (eight == firstMoves[i]) {
                        match9 = false;
                        break;
                    }
                }
                if (match1 && match2 && match3 && match4 && match5 && match6
                        && match7 && match8 && match9) {
                    foundAMove = true;
                } else {
                    foundAMove = false;
                }
                // The variants rewrite the same flags in the same order as in findBestMove, and
                // each keeps the rest from the one before it, so their order matters here too.
                if (!foundAMove) {
                    match6 = true;
                    match7 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (five == firstMoves[i]) {
                            match6 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }
                if (!foundAMove) {
                    match5 = true;
                    match6 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (five == secondMoves[i]) {
                            match6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (four == firstMoves[i]) {
                            match5 = false;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                if (!foundAMove) {
                    match7 = true;
                    match2 = true;
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (two == firstMoves[i]) {
                            match2 = false;
                            break;
                        }
                    }
                    match4 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (three == secondMoves[i]) {
                            match4 = true;
                            break;
                        }
                    }
                    match5 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (four == secondMoves[i]) {
                            match5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (six == firstMoves[i]) {
                            match7 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }
                if (!foundAMove) {
                    match7 = false;
                    match6 = true;
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (five == firstMoves[i]) {
                            match6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                if (!foundAMove) {
                    match5 = true;
                    match6 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (five == secondMoves[i]) {
                            match6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (four == firstMoves[i]) {
                            match5 = false;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                if (!foundAMove) {
                    match1 = true;
                    match5 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (four == secondMoves[i]) {
                            match5 = true;
                            break;
                        }
                    }
                    match2 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (two == secondMoves[i]) {
                            match2 = true;
                            break;
                        }
                    }
                    match7 = true;
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (six == firstMoves[i]) {
                            match7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (one == firstMoves[i]) {
                            match1 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }

                if (!foundAMove) {
                    match7 = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    boolean fiveFree = true;
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (five == firstMoves[i]) {
                            fiveFree = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && fiveFree && match7 && match8 && match9;
                }

                if (!foundAMove) {
                    boolean fiveTaken = false;
                    for (int i = 0; i <= lastSecondIndex; i++) {
                        if (five == secondMoves[i]) {
                            fiveTaken = true;
                            break;
                        }
                    }
                    boolean fourFree = true;
                    for (int i = 0; i <= lastFirstIndex; i++) {
                        if (four == firstMoves[i]) {
                            fourFree = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && fourFree && fiveTaken && match7 && match8 && match9;
                }
                // candidate is set even when no variant matched. It is read only together with
                // foundAMove.
                candidate = toCheck;
            }

            // The move is taken only when isFree also accepts the candidate; otherwise the next
            // stone is tried.
            if (foundAMove && isFree(candidate)) {
                chosenMove = candidate;
                return true;
            }
        }
        return false;
    }
}
