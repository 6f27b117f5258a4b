package com.taldanix.tictactoe.ai;

/**
 * Squares are coded as row * 10 + col, so a step of 1 moves along a row and a step of 10 moves
 * along a column. Both find methods report their result through bestMove.
 */
public class MoveFinder6 {

    // inputs
    int[] xMoves;
    int xLast;
    int[] oMoves;
    int oLast;

    /**
     * Written only when a find method returns true; otherwise it keeps its previous value.
     */
    int bestMove;

    // Looks for the square k - 1 beside X pieces at k, k + 1 and k + 2 that also lines up with
    // X pieces in its column; the checks below try several layouts of X pieces and squares free of O.
    public boolean findThreatLow() {
        // Each flag is 1 when its square passes its test. Depending on which block last set it,
        // the test is either "an X is on it" or "no O is on it".
        int a = 0, b = 0, c = 0, d = 0, e = 0, f = 0, g = 0, h = 0, k, m, l, n, p, q, r, s, t, move;
        // X pieces are tried in array order, and the first one that qualifies decides bestMove.
        for (int j = 0; j <= xLast; j++) {
            a = 0;
            k = xMoves[j];
            // Accepts k only in rows 2 to 7 and columns 1 to 6, which keeps every derived square
            // in rows 0 to 9: k = 21 gives m = 0, and k = 76 gives g = 95. The flag a is reused
            // afterwards for square b.
            loop:
            for (int row = 2; row < 8; row++) {
                for (int col = 1; col < 7; col++) {
                    if (k == (row * 10) + col) {
                        a = 1;
                        break loop; // get out of loops from here
                    }
                }
            }
            if (a == 0) {
                continue;
            }
            // For k = 34: b = 35, c = 36, d = 33 and e = 37 lie along the row; m = 13, h = 23, f =
            // 43 and g = 53 lie along d's column.
            b = k + 1;
            c = k + 2;
            d = k - 1;
            e = c + 1;
            f = d + 10;
            g = f + 10;
            h = d - 10;
            m = h - 10;
            a = 0;
            for (int i = 0; i <= xLast; i++) {
                if (b == xMoves[i]) {
                    a = 1;
                    break;
                }
            }
            l = 0;
            for (int i = 0; i <= xLast; i++) {
                if (c == xMoves[i]) {
                    l = 1;
                    break;
                }
            }
            n = 1;
            for (int i = 0; i <= oLast; i++) {
                if (d == oMoves[i]) {
                    n = 0;
                    break;
                }
            }
            p = 1;
            for (int i = 0; i <= oLast; i++) {
                if (e == oMoves[i]) {
                    p = 0;
                    break;
                }
            }
            q = 0;
            for (int i = 0; i <= xLast; i++) {
                if (f == xMoves[i]) {
                    q = 1;
                    break;
                }
            }
            r = 0;
            for (int i = 0; i <= xLast; i++) {
                if (g == xMoves[i]) {
                    r = 1;
                    break;
                }
            }
            s = 0;
            for (int i = 0; i <= xLast; i++) {
                if (h == xMoves[i]) {
                    s = 1;
                    break;
                }
            }
            t = 1;
            for (int i = 0; i <= oLast; i++) {
                if (m == oMoves[i]) {
                    t = 0;
                    break;
                }
            }

            // First layout: X on b, c, f, g and h, with no O on d, e or m.
            if ((a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0))
                move = 1;
            else
                move = 0;

            // Each later block re-tests only two flags and keeps the rest as earlier blocks left
            // them, so reordering the blocks changes which layouts are tried. Together they try X
            // on two of b, c and e with the third free of O, combined with X on three of m, h, f
            // and g with the fourth free of O. That gives twelve layouts. In each, an X on d would
            // give four X pieces in the five-square row span d to e and four in the five-square
            // column span.
            if (move == 0) {
                t = 0;
                s = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (h == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (m == xMoves[i]) {
                        t = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                r = 1;
                s = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        r = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                r = 0;
                q = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        q = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }
            // From here the row part needs X on b and e with c free of O.
            if (move == 0) {
                p = 0;
                l = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (c == oMoves[i]) {
                        l = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (e == xMoves[i]) {
                        p = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                r = 1;
                q = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (f == xMoves[i]) {
                        q = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        r = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            // s now tests f for an O, the same square q already needs an X on, so h goes unchecked
            // in this layout.
            if (move == 0) {
                s = 1;
                r = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                t = 1;
                s = 0;
                for (int i = 0; i <= oLast; i++) {
                    if (m == oMoves[i]) {
                        t = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            // From here the row part needs X on c and e with b free of O. p still holds the X-on-e
            // test set when l and p were last changed.
            if (move == 0) {
                a = 1;
                l = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (c == xMoves[i]) {
                        l = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (b == oMoves[i]) {
                        a = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                s = 1;
                t = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (m == xMoves[i]) {
                        t = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (h == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            // The O-free test on g goes into move2, leaving r as the X-on-g test. This layout
            // needs X on c, e, f, h and m, with b, d and g free of O.
            if (move == 0) {
                s = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }

                int move2 = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        move2 = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (move2 != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            // Here move2 carries the O-free test on f in place of q. This layout needs X on c, e,
            // g, h and m, with b, d and f free of O.
            if (move == 0) {
                r = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }

                int move2 = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        move2 = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (move2 != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }
            // n only rules out an O on d, so isEmpty(d) must also hold before d is reported. When
            // it fails, the scan moves on to the next X piece.
            if ((move != 0)) {
                if (isEmpty(d)) {
                    bestMove = d;
                    return true;
                }

            }
        }
        // Also reached at once when xLast is -1, with bestMove untouched.
        return false;
    }

    // Same search as findThreatLow with the column shifted by one row.
    public boolean findThreatHigh() {
        // Flags work as in findThreatLow; only the column squares differ.
        int a = 0, b = 0, c = 0, d = 0, e = 0, f = 0, g = 0, h = 0, m, k, l, n, p, q, r, s, t, move;
        for (int j = 0; j <= xLast; j++) {
            a = 0;
            k = xMoves[j];
            // Rows 3 to 8 are accepted here because three column squares lie at lower numbers than
            // d: k = 31 gives m = 0, and k = 86 gives f = 95.
            loop:
            for (int row = 3; row < 9; row++) {
                for (int col = 1; col < 7; col++) {
                    if (k == ((row * 10) + col)) {
                        a = 1;
                        break loop; // get out of loops from here
                    }
                }
            }
            if (a == 0)
                continue;

            // For k = 44: d = 43, f = 53, g = 33, h = 23 and m = 13, so the column span runs m, h,
            // g, d, f.
            b = k + 1;
            c = k + 2;
            d = k - 1;
            e = c + 1;
            f = d + 10;
            g = d - 10;
            h = g - 10;
            m = h - 10;
            a = 0;
            for (int i = 0; i <= xLast; i++) {
                if (b == xMoves[i]) {
                    a = 1;
                    break;
                }
            }
            l = 0;
            for (int i = 0; i <= xLast; i++) {
                if (c == xMoves[i]) {
                    l = 1;
                    break;
                }
            }
            n = 1;
            for (int i = 0; i <= oLast; i++) {
                if (d == oMoves[i]) {
                    n = 0;
                    break;
                }
            }
            p = 1;
            for (int i = 0; i <= oLast; i++) {
                if (e == oMoves[i]) {
                    p = 0;
                    break;
                }
            }
            q = 0;
            for (int i = 0; i <= xLast; i++) {
                if (f == xMoves[i]) {
                    q = 1;
                    break;
                }
            }
            r = 0;
            for (int i = 0; i <= xLast; i++) {
                if (g == xMoves[i]) {
                    r = 1;
                    break;
                }
            }
            s = 0;
            for (int i = 0; i <= xLast; i++) {
                if (h == xMoves[i]) {
                    s = 1;
                    break;
                }
            }
            t = 1;
            for (int i = 0; i <= oLast; i++) {
                if (m == oMoves[i]) {
                    t = 0;
                    break;
                }
            }

            // The twelve layouts match findThreatLow letter for letter, including the one where h
            // goes unchecked.
            move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;

            if (move == 0) {
                t = 0;
                s = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (h == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (m == xMoves[i]) {
                        t = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }
            if (move == 0) {
                r = 1;
                s = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        r = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                r = 0;
                q = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        q = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }
                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                p = 0;
                l = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (c == oMoves[i]) {
                        l = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (e == xMoves[i]) {
                        p = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                r = 1;
                q = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (f == xMoves[i]) {
                        q = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        r = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                s = 1;
                r = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                t = 1;
                s = 0;
                for (int i = 0; i <= oLast; i++) {
                    if (m == oMoves[i]) {
                        t = 0;
                        break;
                    }
                }
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {
                a = 1;
                l = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (c == xMoves[i]) {
                        l = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (b == oMoves[i]) {
                        a = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                s = 1;
                t = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (m == xMoves[i]) {
                        t = 1;
                        break;
                    }
                }
                for (int i = 0; i <= oLast; i++) {
                    if (h == oMoves[i]) {
                        s = 0;
                        break;
                    }
                }

                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                s = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (h == xMoves[i]) {
                        s = 1;
                        break;
                    }
                }

                int move2 = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (g == oMoves[i]) {
                        move2 = 0;
                        break;
                    }
                }
                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (q != 0) && (move2 != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }

            if (move == 0) {

                r = 0;
                for (int i = 0; i <= xLast; i++) {
                    if (g == xMoves[i]) {
                        r = 1;
                        break;
                    }
                }

                int move2 = 1;
                for (int i = 0; i <= oLast; i++) {
                    if (f == oMoves[i]) {
                        move2 = 0;
                        break;
                    }
                }
                move = (a != 0) && (l != 0) && (n != 0) && (p != 0) && (move2 != 0) && (r != 0) && (s != 0) && (t != 0) ? 1 : 0;
            }
            // Same gate as in findThreatLow: no report unless isEmpty(d) holds.
            if( (move != 0))
                    {
                if (isEmpty(d))
                    {
                    bestMove = d;
                    return true;
                }
            }
        }
        return false;
    }
}
