package com.taldanix.tictactoe.ai;

/**
 * Looks for a move for x that completes one of several fixed patterns around an anchor cell taken
 * from x's own moves. The move is stored in bestMove, and the method returns true when one is
 * found.
 */
public class MoveFinder6 {
	/**
	 * Only entries 0..xLast are read, so this array must hold at least xLast+1 values, or the
	 * loops throw ArrayIndexOutOfBoundsException.
	 */
	int[] xMoves;
	int[] oMoves;
	/**
	 * Index of the last used entry, not a count. The loops run to it inclusively, and -1 means x
	 * has no moves.
	 */
	int xLast;
	/**
	 * Same rule as xLast, for oMoves. With -1 every "no o on this cell" test passes.
	 */
	int oLast;

	/**
	 * Written only when a search method returns true. A false result leaves the previous value in
	 * place.
	 */
	int bestMove;

    /**
     * Tries each x move, in xMoves order, as the anchor x00. The first anchor whose pattern holds
     * and whose x11 passes isEmpty wins. Example: x00 = 42 gives x01 = 52, x02 = 62, x03 = 72, x11
     * = 32, x10 = 23, x20 = 14, w10 = 41, w20 = 50.
     */
    public boolean findAltForkMove1() {

        boolean move1mask1;
        boolean move1mask2;
        boolean move1mask3;
        boolean move1mask4;
        boolean move1mask5;
        boolean move1mask6;
        boolean move1mask7;
        boolean move1mask8;
        // Both branches of every check below assign this, so no result carries over from one
        // anchor to the next.
        boolean move1valid = false;
        boolean x00Match;
        // With xLast = -1 this is 0, the loop never runs, and the method returns false.
        int xLength = xLast+1;

        for (int cntr1a = 0; cntr1a < xLength; cntr1a++) {

            int x00 = xMoves[cntr1a]; //Remember max index value for x is not same for o.

            // Early exit for Alt Fork Move
            x00Match = false;
            // Only anchors in 32-37, 42-47, 52-57 and 62-67 go on. At the edges x00 = 32 gives x20
            // = 4, and x00 = 67 gives x03 = 97.
            for (int cntr1b = 32; cntr1b <= 62; cntr1b+=10) {
                for (int cntr1c = 0; cntr1c <= 5; cntr1c++) {
                    if (x00 == cntr1b+cntr1c) {
                        x00Match = true;
                        break;
                    }
                }
                // The break above leaves only the inner loop. This second break is what stops the
                // outer loop.
                if (x00Match) {
                    break;
                }
            }

            if (!x00Match) {
                continue;
            }

            // All pattern cells are fixed offsets from x00: +10, +20, +30, -10, -19, -28, -1 and
            // +8.
            int x01 = x00+10;
            int x02 = x01+10;
            int x03 = x02+10;
            int x11 = x00-10;
            int x10 = x11-9;
            int x20 = x10-9;
            int w10 = x11+9;
            int w20 = w10+9;

            // Base pattern: x on x01, x02, x10, x20, w10; o not on x11, x03, w20
            move1mask1 = false;
            for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                if (x01 == xMoves[cntr2a]) {
                    move1mask1 = true;
                    break;
                }
            }
            move1mask2 = false;
            for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                if (x02 == xMoves[cntr2a]) {
                    move1mask2 = true;
                    break;
                }
            }
            // A "no o here" mask starts true and is cleared on the first match, while an "x here"
            // mask starts false and is set on one.
            move1mask3 = true;
            for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                if (x11 == oMoves[cntr2a]) {
                    move1mask3 = false;
                    break;
                }
            }
            move1mask4 = true;
            for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                if (x03 == oMoves[cntr2a]) {
                    move1mask4 = false;
                    break;
                }
            }
            move1mask5 = false;
            for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                if (x10 == xMoves[cntr2a]) {
                    move1mask5 = true;
                    break;
                }
            }
            move1mask6 = false;
            for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                if (x20 == xMoves[cntr2a]) {
                    move1mask6 = true;
                    break;
                }
            }
            move1mask7 = false;
            for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                if (w10 == xMoves[cntr2a]) {
                    move1mask7 = true;
                    break;
                }
            }
            move1mask8 = true;
            for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                if (w20 == oMoves[cntr2a]) {
                    move1mask8 = false;
                    break;
                }
            }
            if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                    && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                move1valid = true;
            } else {
                move1valid = false;
            }

            // Variant: w10 free of o, w20 held by x
            if (!move1valid) {
                // Each variant reassigns just two masks. The other six keep the values from the
                // base check or from the latest earlier variant. So each variant is tested against
                // that mix, and reordering or removing a variant changes what the later ones
                // accept.
                move1mask7 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (w10 == oMoves[cntr2a]) {
                        move1mask7 = false;
                        break;
                    }
                }
                move1mask8 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (w20 == xMoves[cntr2a]) {
                        move1mask8 = true;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: w10 held by x, x20 free of o
            if (!move1valid) {
                move1mask7 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (w10 == xMoves[cntr2a]) {
                        move1mask7 = true;
                        break;
                    }
                }
                // mask8 still holds the w20 result set by the previous variant, not the base
                // check.
                move1mask6 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x20 == oMoves[cntr2a]) {
                        move1mask6 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x10 free of o, x20 held by x
            if (!move1valid) {
                move1mask5 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x10 == oMoves[cntr2a]) {
                        move1mask5 = false;
                        break;
                    }
                }
                move1mask6 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x20 == xMoves[cntr2a]) {
                        move1mask6 = true;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x02 free of o, x03 held by x
            if (!move1valid) {
                move1mask2 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x02 == oMoves[cntr2a]) {
                        move1mask2 = false;
                        break;
                    }
                }
                move1mask4 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x03 == xMoves[cntr2a]) {
                        move1mask4 = true;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x10 held by x, x20 free of o
            if (!move1valid) {
                move1mask5 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x10 == xMoves[cntr2a]) {
                        move1mask5 = true;
                        break;
                    }
                }
                move1mask6 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x20 == oMoves[cntr2a]) {
                        move1mask6 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x20 held by x, x10 free of o
            if (!move1valid) {
                move1mask6 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x20 == xMoves[cntr2a]) {
                        move1mask6 = true;
                        break;
                    }
                }
                move1mask7 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x10 == oMoves[cntr2a]) {
                        move1mask7 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: w10 held by x, w20 free of o
            if (!move1valid) {
                // This pair sets mask7 and mask8 back to the same tests the base pattern used.
                move1mask7 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (w10 == xMoves[cntr2a]) {
                        move1mask7 = true;
                        break;
                    }
                }
                move1mask8 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (w20 == oMoves[cntr2a]) {
                        move1mask8 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x02 held by x, x01 free of o
            if (!move1valid) {
                move1mask2 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x02 == xMoves[cntr2a]) {
                        move1mask2 = true;
                        break;
                    }
                }
                move1mask1 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x01 == oMoves[cntr2a]) {
                        move1mask1 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: w20 held by x, w10 free of o
            if (!move1valid) {
                move1mask8 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (w20 == xMoves[cntr2a]) {
                        move1mask8 = true;
                        break;
                    }
                }
                move1mask7 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (w10 == oMoves[cntr2a]) {
                        move1mask7 = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && move1mask6 && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: w10 held by x, x20 free of o
            if (!move1valid) {
                move1mask7 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (w10 == xMoves[cntr2a]) {
                        move1mask7 = true;
                        break;
                    }
                }
                // This result goes into a local, so mask6 keeps its earlier value for the checks
                // that follow.
                boolean x20NoO = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x20 == oMoves[cntr2a]) {
                        x20NoO = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && move1mask5 && x20NoO && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // Variant: x20 held by x, x10 free of o
            if (!move1valid) {
                // Locals again, so mask5 and mask6 are left as the previous variants set them.
                boolean x20HasX = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x20 == xMoves[cntr2a]) {
                        x20HasX = true;
                        break;
                    }
                }
                boolean x10NoO = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x10 == oMoves[cntr2a]) {
                        x10NoO = false;
                        break;
                    }
                }
                if (move1mask1 && move1mask2 && move1mask3 && move1mask4
                        && x10NoO && x20HasX && move1mask7 && move1mask8) {
                    move1valid = true;
                } else {
                    move1valid = false;
                }
            }

            // A matching pattern is not enough. If x11 fails isEmpty, the search moves on to the
            // next anchor instead of returning.
            if (move1valid) {
                if (isEmpty(x11)){
                    bestMove = x11;
                    return true;
                }
            }
        }
        // Reached when no anchor qualifies, including when x has no moves. bestMove is not
        // touched.
        return false;
    }

    /**
     * Same search as findAltForkMove1 but with a different pattern: x30 is added, and w10 takes
     * the place of w20 as the "no o" cell. Example: x00 = 51 gives x01 = 61, x02 = 71, x03 = 81,
     * x11 = 41, x10 = 32, x20 = 23, x30 = 14, w10 = 50.
     */
    public boolean findAltForkMove2() {

        boolean move2mask1;
        boolean move2mask2;
        boolean move2mask3;
        boolean move2mask4;
        boolean move2mask5;
        boolean move2mask6;
        boolean move2mask7;
        boolean move2mask8;
        // Reassigned on every anchor, so a match from one anchor never leaks into the next.
        boolean move2valid = false;
        boolean x00Match;
        // xLast = -1 gives zero iterations and a false return.
        int xLength = xLast+1;

        for (int cntr1a = 0; cntr1a < xLength; cntr1a++) {

            int x00 = xMoves[cntr1a]; //Remember max index value for x is not same for o.

            // Early exit for Alt Fork Move
            x00Match = false;
            // Anchors are limited to 41-46, 51-56 and 61-66. At the edges x00 = 41 gives x30 = 4,
            // and x00 = 66 gives x03 = 96.
            for (int cntr1b = 41; cntr1b <= 61; cntr1b+=10) {
                for (int cntr1c = 0; cntr1c <= 5; cntr1c++) {
                    if (x00 == cntr1b+cntr1c) {
                        x00Match = true;
                        break;
                    }
                }
                // Needed because the break above exits only the inner loop.
                if (x00Match) {
                    break;
                }
            }

            if (!x00Match) {
                continue;
            }

            // Offsets from x00 are +10, +20, +30, -10, -19, -28, -37 and -1.
            int x01 = x00+10;
            int x02 = x01+10;
            int x03 = x02+10;
            int x11 = x00-10;
            int x10 = x11-9;
            int x20 = x10-9;
            int x30 = x20-9;
            int w10 = x11+9;

            // Base pattern: x on x01, x02, x10, x20, x30; o not on x11, x03, w10
            move2mask1 = false;
            for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                if (x01 == xMoves[cntr2a]) {
                    move2mask1 = true;
                    break;
                }
            }
            move2mask2 = false;
            for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                if (x02 == xMoves[cntr2a]) {
                    move2mask2 = true;
                    break;
                }
            }
            // "No o" masks start true, so an empty oMoves (oLast = -1) satisfies them.
            move2mask3 = true;
            for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                if (x11 == oMoves[cntr2a]) {
                    move2mask3 = false;
                    break;
                }
            }
            move2mask4 = true;
            for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                if (x03 == oMoves[cntr2a]) {
                    move2mask4 = false;
                    break;
                }
            }
            move2mask5 = false;
            for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                if (x10 == xMoves[cntr2a]) {
                    move2mask5 = true;
                    break;
                }
            }
            move2mask6 = false;
            for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                if (x20 == xMoves[cntr2a]) {
                    move2mask6 = true;
                    break;
                }
            }
            move2mask7 = false;
            for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                if (x30 == xMoves[cntr2a]) {
                    move2mask7 = true;
                    break;
                }
            }
            move2mask8 = true;
            for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                if (w10 == oMoves[cntr2a]) {
                    move2mask8 = false;
                    break;
                }
            }
            if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                    && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                move2valid = true;
            } else {
                move2valid = false;
            }

            // Variant: x30 free of o, w10 held by x
            if (!move2valid) {
                // Only two masks change per variant. The rest carry over from the base check or
                // the latest variant, so the order of these blocks affects which boards match.
                move2mask7 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x30 == oMoves[cntr2a]) {
                        move2mask7 = false;
                        break;
                    }
                }
                move2mask8 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (w10 == xMoves[cntr2a]) {
                        move2mask8 = true;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x30 held by x, x20 free of o
            if (!move2valid) {
                move2mask7 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x30 == xMoves[cntr2a]) {
                        move2mask7 = true;
                        break;
                    }
                }
                // mask8 here is still the w10 "held by x" result left by the previous variant.
                move2mask6 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x20 == oMoves[cntr2a]) {
                        move2mask6 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x10 free of o, x20 held by x
            if (!move2valid) {
                move2mask5 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x10 == oMoves[cntr2a]) {
                        move2mask5 = false;
                        break;
                    }
                }
                move2mask6 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x20 == xMoves[cntr2a]) {
                        move2mask6 = true;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x02 free of o, x03 held by x
            if (!move2valid) {
                move2mask2 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x02 == oMoves[cntr2a]) {
                        move2mask2 = false;
                        break;
                    }
                }
                move2mask4 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x03 == xMoves[cntr2a]) {
                        move2mask4 = true;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x10 held by x, x20 free of o
            if (!move2valid) {
                move2mask5 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x10 == xMoves[cntr2a]) {
                        move2mask5 = true;
                        break;
                    }
                }
                move2mask6 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x20 == oMoves[cntr2a]) {
                        move2mask6 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x20 held by x, x10 free of o
            if (!move2valid) {
                move2mask6 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x20 == xMoves[cntr2a]) {
                        move2mask6 = true;
                        break;
                    }
                }
                move2mask7 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x10 == oMoves[cntr2a]) {
                        move2mask7 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x30 held by x, w10 free of o
            if (!move2valid) {
                // With this pair, mask7 and mask8 again test the same conditions as the base
                // pattern.
                move2mask7 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x30 == xMoves[cntr2a]) {
                        move2mask7 = true;
                        break;
                    }
                }
                move2mask8 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (w10 == oMoves[cntr2a]) {
                        move2mask8 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x02 held by x, x01 free of o
            if (!move2valid) {
                move2mask2 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x02 == xMoves[cntr2a]) {
                        move2mask2 = true;
                        break;
                    }
                }
                move2mask1 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x01 == oMoves[cntr2a]) {
                        move2mask1 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: w10 held by x, x30 free of o
            if (!move2valid) {
                move2mask8 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (w10 == xMoves[cntr2a]) {
                        move2mask8 = true;
                        break;
                    }
                }
                move2mask7 = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x30 == oMoves[cntr2a]) {
                        move2mask7 = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && move2mask6 && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x30 held by x, x20 free of o
            if (!move2valid) {
                move2mask7 = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x30 == xMoves[cntr2a]) {
                        move2mask7 = true;
                        break;
                    }
                }
                // Stored in a local, so mask6 is not overwritten for the next variant.
                boolean x20NoO = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x20 == oMoves[cntr2a]) {
                        x20NoO = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && move2mask5 && x20NoO && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // Variant: x20 held by x, x10 free of o
            if (!move2valid) {
                // Locals keep mask5 and mask6 at the values the earlier variants left.
                boolean x20HasX = false;
                for (int cntr2a = 0; cntr2a <= xLast; cntr2a++){
                    if (x20 == xMoves[cntr2a]) {
                        x20HasX = true;
                        break;
                    }
                }
                boolean x10NoO = true;
                for (int cntr2a = 0; cntr2a <= oLast; cntr2a++){
                    if (x10 == oMoves[cntr2a]) {
                        x10NoO = false;
                        break;
                    }
                }
                if (move2mask1 && move2mask2 && move2mask3 && move2mask4
                        && x10NoO && x20HasX && move2mask7 && move2mask8) {
                    move2valid = true;
                } else {
                    move2valid = false;
                }
            }

            // The pattern must match and x11 must pass isEmpty. Otherwise the next anchor is
            // tried.
            if (move2valid) {
                if (isEmpty(x11)){
                    bestMove = x11;
                    return true;
                }
            }
        }
        // No anchor qualified, and bestMove keeps its prior value.
        return false;
    }
}
