package com.taldanix.tictactoe.ai;

/**
 * Looks for a move that fits a fixed shape built from secondMoves, while keeping given cells out
 * of firstMoves. Cells are numbered as tens = row and units = column, so a step of 9 moves one row
 * on and one column back, and a step of 11 moves one row on and one column on. On success the
 * result is left in chosenMove.
 */
public class MoveFinder11 {

    /**
     * Inclusive last used index into firstMoves. Every scan runs while j <= this value, so -1
     * means no moves. The array must be longer than this value, or the scans throw
     * ArrayIndexOutOfBoundsException.
     */
    int lastFirstIndex;
    /**
     * Inclusive last used index into secondMoves, with the same rules as lastFirstIndex.
     */
    int lastSecondIndex;
    int[] firstMoves;
    int[] secondMoves;
    /**
     * Written only when a finder returns true; otherwise it keeps its earlier value.
     */
    int chosenMove;

    // For each second-player slot in columns 2-6 of rows 1-5, checks a shape made of the run left of the
    // slot and a line stepping by 9 from slot + 2, in several variants; on a match slot + 2 is chosen.
    public boolean findCrossPatternMove() {

        // move and found are declared outside the slot loop. A slot outside the range leaves them
        // as the last in-range slot set them, and the check at the bottom of the loop then tests
        // that same move again.
        int move = 0;
        boolean found = false;
        for (int i = 0; i <= lastSecondIndex; i++) {
            int slot = secondMoves[i];
            // Units 2-6 keep the whole shape inside one row band. The run starts at column 0 (slot
            // - 2), move lands at column 4-8, and four steps of 9 end at column 0-4, so no cell
            // wraps into another row.
            if ((slot >= 12 && slot <= 16) || (slot >= 22 && slot <= 26) ||
                    (slot >= 32 && slot <= 36) || (slot >= 42 && slot <= 46) ||
                    (slot >= 52 && slot <= 56)) {
                // Example for slot 23: aero2 21, aero1 22, aero3 24, move 25. The line is ceho1
                // 34, ceho2 43, ceho3 52, ceho4 61, and helo 16 is one step before move.
                int aero1 = slot - 1;
                int aero2 = aero1 - 1;
                move = slot + 2;
                int aero3 = slot + 1;
                int ceho1 = move + 9;
                int ceho2 = ceho1 + 9;
                int ceho3 = ceho2 + 9;
                int ceho4 = ceho3 + 9;
                int helo = move - 9;
                boolean h = false;
                // Base shape: slot - 2, slot - 1 and slot belong to the second player, and slot +
                // 1 and move are not in firstMoves. On the line, ceho1 and ceho2 are second's,
                // ceho3 and ceho4 are not first's, and helo is not first's.
                for (int j = 0; j <= lastSecondIndex; j++) {
                    int aeroplanes1 = secondMoves[j];
                    if (aero1 == aeroplanes1) { h = true; break; }
                }
                boolean r = false;
                for (int j = 0; j <= lastSecondIndex; j++) {
                    int aeroplanes2 = secondMoves[j];
                    if (aero2 == aeroplanes2) { r = true; break; }
                }
                boolean f = true;
                for (int j = 0; j <= lastFirstIndex; j++) {
                    int macho1 = firstMoves[j];
                    if (move == macho1) { f = false; break; }
                }
                boolean mary = true;
                for (int j = 0; j <= lastFirstIndex; j++) {
                    int macho2 = firstMoves[j];
                    if (aero3 == macho2) { mary = false; break; }
                }
                boolean sue = false;
                for (int j = 0; j <= lastSecondIndex; j++) {
                    int streaks1 = secondMoves[j];
                    if (ceho1 == streaks1) { sue = true; break; }
                }
                boolean cartoons = false;
                for (int j = 0; j <= lastSecondIndex; j++) {
                    int streaks2 = secondMoves[j];
                    if (ceho2 == streaks2) { cartoons = true; break; }
                }
                boolean pansies = true;
                for (int j = 0; j <= lastFirstIndex; j++) {
                    int magnum1 = firstMoves[j];
                    if (ceho3 == magnum1) { pansies = false; break; }
                }
                boolean eggs = true;
                for (int j = 0; j <= lastFirstIndex; j++) {
                    int magnum2 = firstMoves[j];
                    if (ceho4 == magnum2) { eggs = false; break; }
                }
                boolean runny = true;
                for (int j = 0; j <= lastFirstIndex; j++) {
                    int magnum3 = firstMoves[j];
                    if (helo == magnum3) { runny = false; break; }
                }
                // f, eggs and runny are never changed after this point. Every variant therefore
                // still needs move, ceho4 and helo to be absent from firstMoves.
                if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                        (pansies) && (eggs) && (runny)) {
                    found = true;
                } else {
                    found = false;
                }
                // Each fallback variant rewrites only some flags and inherits the rest from the
                // variant before it. Reordering or removing one changes the shapes that the later
                // variants test. This one needs ceho1 and ceho3 to be second's, with ceho2 not in
                // firstMoves.
                if (found == false) {
                    cartoons = true;
                    pansies = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (ceho3 == streaks1) { pansies = true; break; }
                    }
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho2 = firstMoves[j];
                        if (ceho2 == macho2) { cartoons = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) && (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Keeps ceho3 from the variant above and tests ceho2 as second's with ceho1 not in
                // firstMoves.
                if (found == false) {
                    sue = true;
                    cartoons = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (ceho2 == streaks1) { cartoons = true; break; }
                    }
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho2 = firstMoves[j];
                        if (ceho1 == macho2) { sue = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) && (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Changes the row part: slot - 2 must now be not first's and slot + 1 must be
                // second's. The line goes back to ceho1 and ceho2 as second's and ceho3 not
                // first's, while cartoons is kept from the variant above.
                if (found == false) {
                    pansies = true;
                    r = true;
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho1 = firstMoves[j];
                        if (aero2 == macho1) { r = false; break; }
                    }
                    mary = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (aero3 == streaks1) { mary = true; break; }
                    }
                    sue = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (ceho1 == streaks1) { sue = true; break; }
                    }
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int magnum1 = firstMoves[j];
                        if (ceho3 == magnum1) { pansies = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) && (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Keeps the row part from the variant above and ceho1 as second's. It needs ceho3
                // as second's with ceho2 not in firstMoves.
                if (found == false) {
                    pansies = false;
                    cartoons = true;
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho1 = firstMoves[j];
                        if (ceho2 == macho1) { cartoons = false; break; }
                    }
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks2 = secondMoves[j];
                        if (ceho3 == streaks2) { pansies = true; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                            (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // The code is the same as the third variant, but r and mary now hold the row part
                // set two variants above. The shape tested is therefore different.
                if (found == false) {
                    sue = true;
                    cartoons = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (ceho2 == streaks1) { cartoons = true; break; }
                    }
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho2 = firstMoves[j];
                        if (ceho1 == macho2) { sue = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) && (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Row part: slot - 2 and slot + 1 are second's, and slot - 1 is not in firstMoves.
                // mary and cartoons are inherited, so ceho2 must still be second's.
                if (found == false) {
                    h = true;
                    sue = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (ceho1 == streaks1) { sue = true; break; }
                    }
                    r = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int aeroplanes2 = secondMoves[j];
                        if (aero2 == aeroplanes2) { r = true; break; }
                    }
                    pansies = true;
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int magnum1 = firstMoves[j];
                        if (ceho3 == magnum1) { pansies = false; break; }
                    }
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho1 = firstMoves[j];
                        if (aero1 == macho1) { h = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) && (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Row part kept from the variant above; ceho3 must be second's with ceho2 not in
                // firstMoves.
                if (found == false) {
                    pansies = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (ceho3 == streaks1) { pansies = true; break; }
                    }
                    cartoons = true;
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho2 = firstMoves[j];
                        if (ceho2 == macho2) { cartoons = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) && (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Last variant: ceho2 and ceho3 are second's, and ceho1 is not in firstMoves.
                if (found == false) {
                    cartoons = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks2 = secondMoves[j];
                        if (ceho2 == streaks2) { cartoons = true; break; }
                    }
                    sue = true;
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho1 = firstMoves[j];
                        if (ceho1 == macho1) { sue = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                            (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }
            // A shape match is taken only if isFree(move) also holds. Otherwise the scan moves on,
            // so the first qualifying slot in secondMoves order wins.
            if (found) {
                if (isFree(move)) {
                    chosenMove = move;
                    return true;

                }
            }
        }
        // Reached when no slot qualifies, and also when secondMoves is empty; chosenMove is left
        // unchanged.
        return false;
    }

    // Same checks as findCrossPatternMove, for slots in columns 2-3 of rows 1-5 and a line stepping by 11
    // from slot + 2.
    public boolean findWidePatternMove() {

        // As in findCrossPatternMove, move and found keep their last values for slots outside the
        // range.
        int move = 0;
        boolean found = false;
        for (int i = 0; i <= lastSecondIndex; i++) {
            int slot = secondMoves[i];
            // Units 2-3 keep the line inside the row band. move lands at column 4-5, and four
            // steps of 11 end at column 8-9.
            if ((slot >= 12 && slot <= 13) || (slot >= 22 && slot <= 23) ||
                    (slot >= 32 && slot <= 33) || (slot >= 42 && slot <= 43) ||
                    (slot >= 52 && slot <= 53)) {
                // Example for slot 12: aero2 10, aero1 11, aero3 13, move 14. The line is wide1
                // 25, wide2 36, wide3 47, wide4 58, and inter is 3.
                int aero1 = slot - 1;
                int aero2 = aero1 - 1;
                move = slot + 2;
                int aero3 = slot + 1;
                int wide1 = move + 11;
                int wide2 = wide1 + 11;
                int wide3 = wide2 + 11;
                int wide4 = wide3 + 11;
                int inter = move - 11;
                boolean h = false;
                for (int j = 0; j <= lastSecondIndex; j++) {
                    int aeroplanes1 = secondMoves[j];
                    if (aero1 == aeroplanes1) { h = true; break; }
                }
                boolean r = false;
                for (int j = 0; j <= lastSecondIndex; j++) {
                    int aeroplanes2 = secondMoves[j];
                    if (aero2 == aeroplanes2) { r = true; break; }
                }
                // The same nine flags and the same order of variants as findCrossPatternMove, with
                // wide1-wide4 and inter in place of ceho1-ceho4 and helo.
                boolean f = true;
                for (int j = 0; j <= lastFirstIndex; j++) {
                    int macho1 = firstMoves[j];
                    if (move == macho1) { f = false; break; }
                }
                boolean mary = true;
                for (int j = 0; j <= lastFirstIndex; j++) {
                    int macho2 = firstMoves[j];
                    if (aero3 == macho2) { mary = false; break; }
                }
                boolean sue = false;
                for (int j = 0; j <= lastSecondIndex; j++) {
                    int streaks1 = secondMoves[j];
                    if (wide1 == streaks1) { sue = true; break; }
                }
                boolean cartoons = false;
                for (int j = 0; j <= lastSecondIndex; j++) {
                    int streaks2 = secondMoves[j];
                    if (wide2 == streaks2) { cartoons = true; break; }
                }
                boolean pansies = true;
                for (int j = 0; j <= lastFirstIndex; j++) {
                    int magnum1 = firstMoves[j];
                    if (wide3 == magnum1) { pansies = false; break; }
                }
                boolean eggs = true;
                for (int j = 0; j <= lastFirstIndex; j++) {
                    int magnum2 = firstMoves[j];
                    if (wide4 == magnum2) { eggs = false; break; }
                }
                boolean runny = true;
                for (int j = 0; j <= lastFirstIndex; j++) {
                    int magnum3 = firstMoves[j];
                    if (inter == magnum3) { runny = false; break; }
                }
                // f, eggs and runny stay fixed from here on, so every variant requires move, wide4
                // and inter to be absent from firstMoves.
                if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                        (pansies) && (eggs) && (runny)) {
                    found = true;
                } else {
                    found = false;
                }
                // Flags carry from one variant to the next here as well, so the shape each block
                // tests depends on the blocks above it.
                if (found == false) {
                    cartoons = true;
                    pansies = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (wide3 == streaks1) { pansies = true; break; }
                    }
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho2 = firstMoves[j];
                        if (wide2 == macho2) { cartoons = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                            (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    sue = true;
                    cartoons = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (wide2 == streaks1) { cartoons = true; break; }
                    }
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho2 = firstMoves[j];
                        if (wide1 == macho2) { sue = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                            (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    pansies = true;
                    r = true;
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho1 = firstMoves[j];
                        if (aero2 == macho1) { r = false; break; }
                    }
                    mary = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (aero3 == streaks1) { mary = true; break; }
                    }
                    sue = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (wide1 == streaks1) { sue = true; break; }
                    }
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int magnum1 = firstMoves[j];
                        if (wide3 == magnum1) { pansies = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                            (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    pansies = false;
                    cartoons = true;
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho1 = firstMoves[j];
                        if (wide2 == macho1) { cartoons = false; break; }
                    }
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (wide3 == streaks1) { pansies = true; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                            (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    sue = true;
                    cartoons = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (wide2 == streaks1) { cartoons = true; break; }
                    }
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho2 = firstMoves[j];
                        if (wide1 == macho2) { sue = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                            (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // slot - 1 must be not first's while slot - 2 and slot + 1 are second's, and mary
                // is kept from the fourth variant.
                if (found == false) {
                    h = true;
                    sue = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (wide1 == streaks1) { sue = true; break; }
                    }
                    r = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int aeroplanes2 = secondMoves[j];
                        if (aero2 == aeroplanes2) { r = true; break; }
                    }
                    pansies = true;
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int magnum1 = firstMoves[j];
                        if (wide3 == magnum1) { pansies = false; break; }
                    }
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho1 = firstMoves[j];
                        if (aero1 == macho1) { h = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                            (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    pansies = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (wide3 == streaks1) { pansies = true; break; }
                    }
                    cartoons = true;
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho2 = firstMoves[j];
                        if (wide2 == macho2) { cartoons = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                            (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    cartoons = false;
                    for (int j = 0; j <= lastSecondIndex; j++) {
                        int streaks1 = secondMoves[j];
                        if (wide2 == streaks1) { cartoons = true; break; }
                    }
                    sue = true;
                    for (int j = 0; j <= lastFirstIndex; j++) {
                        int macho1 = firstMoves[j];
                        if (wide1 == macho1) { sue = false; break; }
                    }
                    if ((h) && (r) && (f) && (mary) && (sue) && (cartoons) &&
                            (pansies) && (eggs) && (runny)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }
            // The first slot whose shape matches and whose move passes isFree is chosen.
            if (found) {
                if (isFree(move)) {
                    chosenMove = move;
                    return true;

                }
            }
        }
        return false;
    }

}
