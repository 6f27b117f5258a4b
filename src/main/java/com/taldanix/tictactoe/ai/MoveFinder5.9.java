/*
 * Searches a player's own move list and the opponent's move list, both held as integer field
 * numbers, for fixed shapes of fields around each own move, and records the first playable field
 * it finds. Callers fill ownMoves and opponentMoves and set ownLast and oppLast to the last filled
 * index before calling either search; neither method changes the lists. Each search walks the own
 * moves in array order, derives eight neighbour fields by fixed offsets, and tests them against a
 * chain of variants. On success it stores the field in chosenMove and returns true; when a search
 * returns false, chosenMove keeps its earlier value.
 */
package com.taldanix.tictactoe.ai;

// Two pattern searches over the board. Each one scans the own moves for a line
// shape around them and stores the move to play when it can be played.
public class MoveFinder5 {
    // last used index in opponentMoves
    int oppLast;
    // last used index in ownMoves
    int ownLast;
    /**
     * Opponent fields, read only over indices 0..oppLast, so entries past oppLast are ignored and
     * oppLast must stay below the array length. With oppLast at -1 every opponent scan is skipped
     * and every field counts as not held by the opponent.
     */
    int[] opponentMoves;
    /**
     * Own fields, read over indices 0..ownLast. Order matters because both searches return on the
     * first own move that yields a playable field, and ownLast of -1 makes both searches return
     * false at once.
     */
    int[] ownMoves;
    // move picked by the last successful search
    int chosenMove;

    /*
       Checks own moves in 53..58, 63..68 and 73..78. Around each one the fields
       ownMove + 10, ownMove + 20, move = ownMove - 20, ownMove - 10 and the diagonal
       fields move + 11, move - 11, move - 22, move - 33 are tested against a list of
       pattern variants. When a variant fits and move can be played, move is stored.
    */
    public boolean findLeftPatternMove() {
        // Declared outside the loop; each own move inside the range overwrites both found and move
        // before the final test.
        boolean found = false;
        // The initial 0 is never returned, since found stays false until an in-range own move has
        // set move.
        int move = 0;
        // The bound is inclusive because ownLast is the last used index, not a count.
        for (int i = 0; i <= ownLast; ++i) {
            int ownMove = ownMoves[i];
            // is ownMove one of 53..58, 63..68 or 73..78
            boolean ownMoveInRange = false;
            // row takes 53, 63 and 73 and col takes 0..5, so eighteen values qualify. The inner
            // break only leaves the col loop, which is why the row loop checks the flag again.
            for (int row = 53; row <= 73; row += 10) {
                for (int col = 0; col <= 5; col++)
                    if (ownMove == row + col) {
                        ownMoveInRange = true;
                        break;
                    }
                if (ownMoveInRange)
                    break;
            }
            // Only own moves inside the range derive neighbours; any other own move leaves found
            // and move as they were.
            if (ownMoveInRange) {
                // For ownMove 63: m 73, n 83, move 43, otherMove 53, fourthMove 54, fifthMove 32,
                // sixthMove 21, seventhMove 10. The first four fields lie in steps of 10 from
                // ownMove, the last four in steps of 11 from move.
                int m = ownMove + 10;
                int n = ownMove + 20;
                move = ownMove - 20;
                int otherMove = ownMove - 10;
                int fourthMove = move + 11;
                int fifthMove = move - 11;
                int sixthMove = fifthMove - 11;
                int seventhMove = sixthMove - 11;
                // each flag tells whether its field fits the pattern variant being tried
                boolean mOk = false;
                // Two kinds of test are used. An own-field flag starts false and turns true when
                // the field is in ownMoves[0..ownLast]. A not-opponent flag starts true and turns
                // false when the field is in opponentMoves[0..oppLast]; it never looks at
                // ownMoves, so a field held by the searching side also passes it.
                for (int j = 0; j <= ownLast; j++)
                    if (m == ownMoves[j]) {
                        mOk = true;
                        break;
                    }
                boolean nOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (n == ownMoves[j]) {
                        nOk = true;
                        break;
                    }
                // move is tested only against the opponent list, here and in every variant;
                // whether it can be played is decided by isFree after the variants.
                boolean moveOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (move == opponentMoves[j]) {
                        moveOk = false;
                        break;
                    }
                boolean otherOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (otherMove == opponentMoves[j]) {
                        otherOk = false;
                        break;
                    }
                boolean fourthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (fourthMove == ownMoves[j]) {
                        fourthOk = true;
                        break;
                    }
                boolean fifthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (fifthMove == ownMoves[j]) {
                        fifthOk = true;
                        break;
                    }
                boolean sixthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (sixthMove == ownMoves[j]) {
                        sixthOk = true;
                        break;
                    }
                boolean seventhOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (seventhMove == opponentMoves[j]) {
                        seventhOk = false;
                        break;
                    }
                // First variant: m, n, fourthMove, fifthMove and sixthMove must be own fields,
                // while move, otherMove and seventhMove must not be opponent fields. With ownMove
                // 63 that means 73, 83, 54, 32 and 21 own, and 43, 53 and 10 not the opponent's.
                if (    mOk &&
                        nOk &&
                        moveOk &&
                        otherOk &&
                        fourthOk &&
                        fifthOk &&
                        sixthOk &&
                        seventhOk) {
                    found = true;
                } else found = false;

                // Each following block recomputes only two flags and keeps the rest from the block
                // before, so the variants form a chain. Moving, removing or inserting a block
                // changes what every later block tests. Here sixthMove switches to not-opponent
                // and seventhMove to own.
                if (!found) {
                    seventhOk = false;
                    sixthOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (sixthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (seventhMove == ownMoves[j]) {
                            seventhOk = true;
                            break;
                        }
                    // found is rebuilt from all eight flags, and a failing block leaves its
                    // changed flags in place for the next block.
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // Third variant: fifthMove becomes not-opponent and sixthMove own again, while
                // seventhMove stays own from the block above.
                if (!found) {
                    fifthOk = true;
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // fourthMove becomes not-opponent and fifthMove own; sixthMove and seventhMove
                // stay own.
                if (!found) {
                    fifthOk = false;
                    fourthOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            fourthOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOk = true;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // Switches the two ten-step fields: n becomes not-opponent and otherMove own,
                // while m stays own. The diagonal flags carry over as fourthMove not-opponent and
                // fifthMove, sixthMove and seventhMove own.
                if (!found) {
                    otherOk = false;
                    nOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (n == opponentMoves[j]) {
                            nOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (otherMove == ownMoves[j]) {
                            otherOk = true;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // fourthMove goes back to own and fifthMove to not-opponent, with n still
                // not-opponent and otherMove still own.
                if (!found) {
                    fifthOk = true;
                    fourthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fourthMove == ownMoves[j]) {
                            fourthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    sixthOk = true;
                    fifthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // seventhMove becomes not-opponent again and sixthMove own; fifthOk keeps whatever
                // the block above left in it.
                if (!found) {
                    seventhOk = true;
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (seventhMove == opponentMoves[j]) {
                            seventhOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // m becomes not-opponent and n own again, with otherMove still own from the
                // earlier switch. For ownMove 63, 73 must not be the opponent's and 83 must be
                // own.
                if (!found) {
                    mOk = true;
                    nOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (n == ownMoves[j]) {
                            nOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (m == opponentMoves[j]) {
                            mOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // sixthMove becomes not-opponent and seventhMove own.
                if (!found) {
                    sixthOk = true;
                    seventhOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (seventhMove == ownMoves[j]) {
                            seventhOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (sixthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // The last two blocks use the locals fifthFree and fourthFree in place of fifthOk
                // and fourthOk, so the carried flags stay untouched for the block after. Here
                // sixthMove returns to own and fifthMove must not be an opponent field.
                if (!found) {
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    boolean fifthFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthFree = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthFree &&
                            sixthOk &&
                            seventhOk;
                }

                // Last variant: fifthMove must be own and fourthMove not an opponent field, with
                // sixthOk still own from the block above. If this block fails, found stays false
                // for this own move.
                if (!found) {
                    boolean fifthOwn = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOwn = true;
                            break;
                        }
                    boolean fourthFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            fourthFree = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthFree &&
                            fifthOwn &&
                            sixthOk &&
                            seventhOk;
                }
            }
            // Reached for every own move, in range or not. The first own move whose variants fit
            // and whose move passes isFree decides the result; otherwise the loop goes on to the
            // next own move. For an in-range own move, move is ownMove - 20, so for ownMove 63 the
            // only field this search can return is 43.
            if (found && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        // No own move produced a playable field, so chosenMove keeps its earlier value.
        return false;
    }

    /*
       Checks own moves in 21..26 up to 71..76. Around each one the fields
       ownMove + 10, ownMove + 20, move = ownMove - 10, ownMove - 20 and the diagonal
       fields move + 11, move + 22, move + 33, move - 11 are tested against a list of
       pattern variants. When a variant fits and move can be played, move is stored.
    */
    public boolean findRightPatternMove() {
        // Same flow as findLeftPatternMove with a different range and different offsets; found and
        // move are reassigned only for own moves inside the range.
        boolean found = false;
        int move = 0;
        for (int i = 0; i <= ownLast; ++i) {
            int ownMove = ownMoves[i];
            // is ownMove one of 21..26, 31..36, ..., 71..76
            boolean ownMoveInRange = false;
            // row takes 21, 31, ..., 71 and col takes 0..5, so 36 values qualify. The row-loop
            // break is needed because the inner break leaves only the col loop.
            for (int row = 21; row <= 71; row += 10) {
                for (int col = 0; col <= 5; col++)
                    if (ownMove == row + col) {
                        ownMoveInRange = true;
                        break;
                    }
                if (ownMoveInRange)
                    break;
            }
            if (ownMoveInRange) {
                // For ownMove 43: m 53, n 63, move 33, otherMove 23, fourthMove 44, fifthMove 55,
                // sixthMove 66, seventhMove 22. Unlike the left search, move is ten below ownMove,
                // three of the 11-step fields climb from move, and seventhMove lies one step of 11
                // below it.
                int m = ownMove + 10;
                int n = ownMove + 20;
                move = ownMove - 10;
                int otherMove = ownMove - 20;
                int fourthMove = move + 11;
                int fifthMove = fourthMove + 11;
                int sixthMove = fifthMove + 11;
                int seventhMove = move - 11;
                // each flag tells whether its field fits the pattern variant being tried
                boolean mOk = false;
                // Same two kinds of test as in the left search: own-field flags start false and
                // not-opponent flags start true, so oppLast of -1 leaves every not-opponent flag
                // true.
                for (int j = 0; j <= ownLast; j++)
                    if (m == ownMoves[j]) {
                        mOk = true;
                        break;
                    }
                boolean nOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (n == ownMoves[j]) {
                        nOk = true;
                        break;
                    }
                boolean moveOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (move == opponentMoves[j]) {
                        moveOk = false;
                        break;
                    }
                boolean otherOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (otherMove == opponentMoves[j]) {
                        otherOk = false;
                        break;
                    }
                boolean fourthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (fourthMove == ownMoves[j]) {
                        fourthOk = true;
                        break;
                    }
                boolean fifthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (fifthMove == ownMoves[j]) {
                        fifthOk = true;
                        break;
                    }
                boolean sixthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (sixthMove == ownMoves[j]) {
                        sixthOk = true;
                        break;
                    }
                boolean seventhOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (seventhMove == opponentMoves[j]) {
                        seventhOk = false;
                        break;
                    }
                // First variant: m, n, fourthMove, fifthMove and sixthMove must be own fields, and
                // move, otherMove and seventhMove must not be opponent fields. With ownMove 43
                // that means 53, 63, 44, 55 and 66 own, and 33, 23 and 22 not the opponent's.
                if (    mOk &&
                        nOk &&
                        moveOk &&
                        otherOk &&
                        fourthOk &&
                        fifthOk &&
                        sixthOk &&
                        seventhOk) {
                    found = true;
                } else found = false;

                // The chain of variants below repeats the left search block for block, with the
                // same flags carried over. A change to one chain must be repeated in the other to
                // keep both searches testing the same sequence of shapes.
                if (!found) {
                    seventhOk = false;
                    sixthOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (sixthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (seventhMove == ownMoves[j]) {
                            seventhOk = true;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    fifthOk = true;
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    fifthOk = false;
                    fourthOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            fourthOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOk = true;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // From here n must not be an opponent field and otherMove must be own. With
                // ownMove 43, 63 must not be the opponent's and 23 must be own.
                if (!found) {
                    otherOk = false;
                    nOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (n == opponentMoves[j]) {
                            nOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (otherMove == ownMoves[j]) {
                            otherOk = true;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    fifthOk = true;
                    fourthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fourthMove == ownMoves[j]) {
                            fourthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    sixthOk = true;
                    fifthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    seventhOk = true;
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (seventhMove == opponentMoves[j]) {
                            seventhOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // m turns to not-opponent and n back to own, so for ownMove 43, 53 must not be the
                // opponent's and 63 must be own.
                if (!found) {
                    mOk = true;
                    nOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (n == ownMoves[j]) {
                            nOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (m == opponentMoves[j]) {
                            mOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    sixthOk = true;
                    seventhOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (seventhMove == ownMoves[j]) {
                            seventhOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (sixthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // The local fifthFree replaces fifthOk, so the carried fifthOk is not changed for
                // the last block.
                if (!found) {
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    boolean fifthFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthFree = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthFree &&
                            sixthOk &&
                            seventhOk;
                }

                // Last variant: fifthMove must be own (fifthOwn) and fourthMove must not be an
                // opponent field (fourthFree); sixthOk and seventhOk carry over as own.
                if (!found) {
                    boolean fifthOwn = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOwn = true;
                            break;
                        }
                    boolean fourthFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            fourthFree = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthFree &&
                            fifthOwn &&
                            sixthOk &&
                            seventhOk;
                }
            }
            // For an in-range own move, move is ownMove - 10, so for ownMove 43 the only field
            // this search can return is 33, and only if isFree accepts it.
            if (found && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        // Every own move failed, so chosenMove is unchanged.
        return false;
    }
}
