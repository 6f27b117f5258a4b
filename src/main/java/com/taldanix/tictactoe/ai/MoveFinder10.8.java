package com.taldanix.tictactoe.ai;

/**
 * Looks for a target cell that completes a fixed pattern around one of the second player's moves.
 * Both counts are inclusive last indexes, since every loop runs from 0 to the count. So each array
 * needs count + 1 entries, and a count of -1 means no moves and a false result.
 */
public class MoveFinder10 {

    int firstCount;
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    int chosenMove;

    /**
     * Returns true and stores the target in chosenMove for the first own move, in secondMoves
     * order, whose pattern matches and whose target passes isFree. Otherwise it returns false and
     * leaves chosenMove as it was.
     */
    public boolean findThreat2() {
        int move = 0;
        boolean threatFound = false;
        for (int i = 0; i <= secondCount; i++) {
            int match = secondMoves[i];
            boolean quadMatch = false;
            // only cells inside the scanned rows can anchor a pattern
            for (int quad = 41; quad <= 71; quad += 10) {
                // Five cells are taken from each row start, so the allowed anchors are 41-45,
                // 51-55, 61-65 and 71-75.
                for (int offset = 0; offset <= 4; offset++) {
                    if (match == quad + offset) {
                        quadMatch = true;
                        break;
                    }
                }
                if (quadMatch) {
                    break;
                }
            }

            if (quadMatch) {
                // The anchor, block171, block189, block180 and block162 form a run stepping by 9
                // (match, -9, -18, -27, -36). block149, block160, block171, block233, block244 and
                // block255 form a run stepping by 11 (-31, -20, -9, +2, +13, +24). block171 lies
                // on both runs and is the target. For match 52: block189 34, block180 25, block171
                // 43, block162 16, block233 54, block244 65, block160 32, block255 76, block149
                // 21. For the allowed anchors, every derived cell stays within 5 to 99.
                int block189 = match - 18;
                int block180 = block189 - 9;
                int block171 = match - 9;
                int block162 = block180 - 9;
                int block233 = block171 + 11;
                int block244 = block233 + 11;
                int block160 = block171 - 11;
                int block255 = block244 + 11;
                int block149 = block160 - 11;

                // Flags for cells that must hold the second player's stone start false and need a
                // hit in secondMoves. Flags for cells that only must not be the opponent's start
                // true and are cleared by a hit in opponentMoves, so an empty cell and an own cell
                // both pass.
                boolean block189Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block189 == secondMoves[z]) {
                        block189Ok = true;
                        break;
                    }
                }
                boolean block180Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block180 == secondMoves[z]) {
                        block180Ok = true;
                        break;
                    }
                }
                boolean block171Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block171 == opponentMoves[z]) {
                        block171Ok = false;
                        break;
                    }
                }
                boolean block162Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block162 == opponentMoves[z]) {
                        block162Ok = false;
                        break;
                    }
                }
                boolean block233Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block233 == secondMoves[z]) {
                        block233Ok = true;
                        break;
                    }
                }
                boolean block244Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block244 == secondMoves[z]) {
                        block244Ok = true;
                        break;
                    }
                }
                boolean block160Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block160 == opponentMoves[z]) {
                        block160Ok = false;
                        break;
                    }
                }
                boolean block255Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block255 == opponentMoves[z]) {
                        block255Ok = false;
                        break;
                    }
                }
                boolean block149Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block149 == opponentMoves[z]) {
                        block149Ok = false;
                        break;
                    }
                }

                // The first shape needs 189, 180, 233 and 244 owned, and 171, 162, 160, 255 and
                // 149 not the opponent's.
                threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                // Each fallback edits only a few flags and keeps the rest from the attempt before
                // it, so every shape is the sum of all earlier edits. Reordering or inserting a
                // block changes what every later block tests. block255Ok and block149Ok are never
                // edited, so those cells must not be the opponent's in any shape.
                if (!threatFound) {
                    // Shape 2 needs 244 only not the opponent's, and 160 owned.
                    block244Ok = true;
                    block160Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block160 == secondMoves[z]) {
                            block160Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 3 needs 233 not the opponent's and 244 owned, with 160 still owned from
                // shape 2.
                if (!threatFound) {
                    block233Ok = true;
                    block244Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 4 needs 180 and 160 not the opponent's, and 162 and 233 owned.
                if (!threatFound) {
                    block160Ok = true;
                    block180Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block180 == opponentMoves[z]) {
                            block180Ok = false;
                            break;
                        }
                    }
                    block162Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block162 == secondMoves[z]) {
                            block162Ok = true;
                            break;
                        }
                    }
                    block233Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block233 == secondMoves[z]) {
                            block233Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block160 == opponentMoves[z]) {
                            block160Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 5 needs 160 owned again and 244 not the opponent's.
                if (!threatFound) {
                    block160Ok = false;
                    block244Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Ok = false;
                            break;
                        }
                    }
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block160 == secondMoves[z]) {
                            block160Ok = true;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 6 repeats the 233 and 244 checks of shape 3. It sits on top of shape 4's
                // flags, so 180 is open and 162 owned here.
                if (!threatFound) {
                    block233Ok = true;
                    block244Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 7 needs 189 and 160 not the opponent's, and 180 and 233 owned. 162 and 244
                // stay owned.
                if (!threatFound) {
                    block189Ok = true;
                    block233Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block233 == secondMoves[z]) {
                            block233Ok = true;
                            break;
                        }
                    }
                    block180Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block180 == secondMoves[z]) {
                            block180Ok = true;
                            break;
                        }
                    }
                    block160Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block160 == opponentMoves[z]) {
                            block160Ok = false;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block189 == opponentMoves[z]) {
                            block189Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 8 needs 160 owned and 244 not the opponent's. The 244 result goes into a
                // local, so block244Ok keeps its owned requirement.
                if (!threatFound) {
                    block160Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block160 == secondMoves[z]) {
                            block160Ok = true;
                            break;
                        }
                    }
                    boolean block244Open = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Open = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Open && block160Ok && block255Ok && block149Ok;
                }
                // Shape 9 needs 244 owned and 233 not the opponent's, with 160 still owned from
                // shape 8.
                if (!threatFound) {
                    boolean block244Mine = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Mine = true;
                            break;
                        }
                    }
                    boolean block233Open = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Open = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Open && block244Mine && block160Ok && block255Ok && block149Ok;
                    // The target is block171 whether or not this last shape matched. threatFound
                    // alone decides whether it is used.
                    move = block171;
                } else {
                    move = block171;
                }
            }
            // A matched target that fails isFree does not end the search; the next own move is
            // tried.
            if (threatFound && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        return false;
    }

    /**
     * This is the same search as findThreat2 with a different anchor set and 11-step run. It
     * returns true with chosenMove set to the first passing target, or false with chosenMove left
     * as it was.
     */
    public boolean findSecondThreat() {

        int move = 0;
        boolean threatFound = false;

        for (int i = 0; i <= this.secondCount; i++) {

            int match = secondMoves[i];
            boolean quadMatch = false;
            // only cells inside the scanned rows can anchor a pattern
            for (int quad = 40; quad <= 60; quad += 10) {

                // Only rows starting at 40, 50 and 60 are scanned, so the allowed anchors are
                // 40-44, 50-54 and 60-64.
                for (int offset = 0; offset <= 4; offset++) {

                    if (match == quad + offset) {
                        quadMatch = true;
                        break;
                    }
                }
                if (quadMatch) {
                    break;
                }
            }

            if (quadMatch) {

                // The 9-step run matches findThreat2. The 11-step run is block160, block171,
                // block233, block244, block255, block266 (-20, -9, +2, +13, +24, +35), so block171
                // is second in it instead of third. For match 52: block189 34, block180 25,
                // block171 43, block162 16, block233 54, block244 65, block255 76, block266 87,
                // block160 32. For the allowed anchors, derived cells stay within 4 to 99.
                int block189 = match - 18;
                int block180 = block189 - 9;
                int block171 = match - 9;
                int block162 = block180 - 9;
                int block233 = block171 + 11;
                int block244 = block233 + 11;
                int block255 = block244 + 11;
                int block266 = block255 + 11;
                int block160 = block171 - 11;

                boolean block189Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block189 == secondMoves[z]) {
                        block189Ok = true;
                        break;
                    }
                }
                boolean block180Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block180 == secondMoves[z]) {
                        block180Ok = true;
                        break;
                    }
                }
                boolean block171Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block171 == opponentMoves[z]) {
                        block171Ok = false;
                        break;
                    }
                }
                boolean block162Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block162 == opponentMoves[z]) {
                        block162Ok = false;
                        break;
                    }
                }
                boolean block233Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block233 == secondMoves[z]) {
                        block233Ok = true;
                        break;
                    }
                }
                boolean block244Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block244 == secondMoves[z]) {
                        block244Ok = true;
                        break;
                    }
                }
                boolean block255Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block255 == opponentMoves[z]) {
                        block255Ok = false;
                        break;
                    }
                }
                boolean block266Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block266 == opponentMoves[z]) {
                        block266Ok = false;
                        break;
                    }
                }
                boolean block160Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block160 == opponentMoves[z]) {
                        block160Ok = false;
                        break;
                    }
                }

                // The first shape needs 189, 180, 233 and 244 owned, and 171, 162, 255, 266 and
                // 160 not the opponent's.
                threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                // Fallbacks build on each other's flag edits as in findThreat2, with block255
                // taking the role block160 has there. block266Ok and block160Ok are never edited.
                if (!threatFound) {
                    // Shape 2 needs 244 not the opponent's and 255 owned.
                    block244Ok = true;
                    block255Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block255 == secondMoves[z]) {
                            block255Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 3 needs 233 not the opponent's and 244 owned, with 255 still owned.
                if (!threatFound) {
                    block233Ok = true;
                    block244Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 4 needs 180 and 255 not the opponent's, and 162 and 233 owned.
                if (!threatFound) {
                    block255Ok = true;
                    block180Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block180 == opponentMoves[z]) {
                            block180Ok = false;
                            break;
                        }
                    }
                    block162Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block162 == secondMoves[z]) {
                            block162Ok = true;
                            break;
                        }
                    }
                    block233Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block233 == secondMoves[z]) {
                            block233Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block255 == opponentMoves[z]) {
                            block255Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 5 needs 255 owned and 244 not the opponent's.
                if (!threatFound) {
                    block255Ok = false;
                    block244Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Ok = false;
                            break;
                        }
                    }
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block255 == secondMoves[z]) {
                            block255Ok = true;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 6 makes the same edits as shape 3, now with 180 open and 162 owned kept
                // from shape 4.
                if (!threatFound) {
                    block233Ok = true;
                    block244Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 7 needs 189 and 255 not the opponent's, and 180 and 233 owned.
                if (!threatFound) {
                    block189Ok = true;
                    block233Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block233 == secondMoves[z]) {
                            block233Ok = true;
                            break;
                        }
                    }
                    block180Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block180 == secondMoves[z]) {
                            block180Ok = true;
                            break;
                        }
                    }
                    block255Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block255 == opponentMoves[z]) {
                            block255Ok = false;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block189 == opponentMoves[z]) {
                            block189Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 8 needs 255 owned and 244 not the opponent's. The 244 result goes into a
                // local, leaving block244Ok unchanged.
                if (!threatFound) {
                    block255Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block255 == secondMoves[z]) {
                            block255Ok = true;
                            break;
                        }
                    }
                    boolean block244Open = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Open = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Open && block255Ok && block266Ok && block160Ok;
                }
                // Shape 9 needs 244 owned and 233 not the opponent's, with 255 still owned from
                // shape 8.
                if (!threatFound) {
                    boolean block244Mine = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Mine = true;
                            break;
                        }
                    }
                    boolean block233Open = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Open = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Open && block244Mine && block255Ok && block266Ok && block160Ok;
                    move = block171;
                } else {
                    move = block171;
                }
            }
            if (threatFound && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        return false;
    }
}
