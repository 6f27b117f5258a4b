package com.taldanix.tictactoe.ai;

/**
 * Both move lists are scanned from index 0 through their counter inclusive, so each counter is the
 * index of the last entry, not a count. Each array needs at least counter + 1 slots, and a counter
 * of -1 means the list is empty.
 */
public class MoveFinder10 {
    int firstCntr;
    int AICntr;
    int[] firstMoves;
    int[] AIMoves;

    /**
     * Written only when a finder returns true. A false return leaves the previous value in place.
     */
    int selected;

    // For each AI move in the scanned area, tests several patterns of AI stones and open cells
    // around the cell at move + 18; the first such cell that is free becomes the selected move.
    public boolean findBlockingMove2() {
        int x;
        int e;
        int g;
        int h;
        // Starts at 0 only so that i is definitely assigned before isFree(i). That call is reached
        // only once q is true, and q becomes true only after an in-range pass has set i.
        int i = 0;
        int j;
        int k;
        int l;
        int m;
        int n;
        int o;
        int p;
        int row;
        int col;
        boolean inRange;
        boolean q = false;
        boolean r;
        boolean s;
        boolean t;
        boolean u;
        boolean v;
        boolean w;
        boolean z;
        boolean aa;
        boolean y;
        boolean lFree;
        boolean lTaken;
        boolean kFree;

        // AI moves are tried in stored order and the first match wins. With AICntr at -1 the loop
        // never runs and the method returns false.
        for (x = 0; x <= AICntr; x++) {
            e = AIMoves[x];
            inRange = false;
            // Accepts e only in 22-27, 32-37, 42-47 or 52-57. Any other AI move is skipped without
            // tests.
            for (row = 22; row <= 52; row += 10) {
                for (col = 0; col <= 5; col++) {
                    if (e == (row + col)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // All cells are fixed offsets from e. For e = 22: g 13, h 4, i 40, j 31, k 50, l
                // 30, m 20, o 60, p 10.
                g = e - 9;
                h = g - 9;
                i = e + 18;
                j = e + 9;
                k = i + 10;
                l = i - 10;
                m = l - 10;
                o = k + 10;
                p = m - 10;

                // t, u, s and v mean "this cell is an AI move". w, z, r, aa and y mean "this cell
                // is not in firstMoves", which also holds when the AI owns it. Every check is a
                // linear scan.
                t = false;
                for (n = 0; n <= AICntr; n++) {
                    if (g == AIMoves[n]) {
                        t = true;
                        break;
                    }
                }

                u = false;
                for (n = 0; n <= AICntr; n++) {
                    if (h == AIMoves[n]) {
                        u = true;
                        break;
                    }
                }

                w = true;
                for (n = 0; n <= firstCntr; n++) {
                    if (i == firstMoves[n]) {
                        w = false;
                        break;
                    }
                }

                z = true;
                for (n = 0; n <= firstCntr; n++) {
                    if (j == firstMoves[n]) {
                        z = false;
                        break;
                    }
                }

                s = false;
                for (n = 0; n <= AICntr; n++) {
                    if (k == AIMoves[n]) {
                        s = true;
                        break;
                    }
                }

                v = false;
                for (n = 0; n <= AICntr; n++) {
                    if (l == AIMoves[n]) {
                        v = true;
                        break;
                    }
                }

                r = true;
                for (n = 0; n <= firstCntr; n++) {
                    if (m == firstMoves[n]) {
                        r = false;
                        break;
                    }
                }

                aa = true;
                for (n = 0; n <= firstCntr; n++) {
                    if (o == firstMoves[n]) {
                        aa = false;
                        break;
                    }
                }

                y = true;
                for (n = 0; n <= firstCntr; n++) {
                    if (p == firstMoves[n]) {
                        y = false;
                        break;
                    }
                }

                // Stage 1: g, h, k and l are AI moves, and i, j, m, o and p are not the first
                // player's.
                if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                    q = true;
                }
                else {
                    q = false;
                }

                // Later stages never reset the flags. Each rewrites a few and inherits the rest
                // from the stage before, so reordering or inserting stages changes what every
                // later stage tests. w, aa and y are never rewritten, so i, o and p must be clear
                // of the first player in every pattern.
                if (!q) {
                    // Stage 2: l must be clear of the first player and m must be an AI move.
                    v = true;
                    r = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (m == AIMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCntr; n++) {
                        if (l == firstMoves[n]) {
                            v = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    // Stage 3: k clear of the first player and l an AI move. m stays required as
                    // an AI move from stage 2.
                    s = true;
                    v = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (l == AIMoves[n]) {
                            v = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCntr; n++) {
                        if (k == firstMoves[n]) {
                            s = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    // Stage 4: h clear, j an AI move, k an AI move again, and m clear again. l is
                    // still required as an AI move from stage 3.
                    r = true;
                    u = true;
                    for (n = 0; n <= firstCntr; n++) {
                        if (h == firstMoves[n]) {
                            u = false;
                            break;
                        }
                    }

                    z = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (j == AIMoves[n]) {
                            z = true;
                            break;
                        }
                    }

                    s = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (k == AIMoves[n]) {
                            s = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCntr; n++) {
                        if (m == firstMoves[n]) {
                            r = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    // Stage 5 runs stage 2's tests on l and m, but with h clear and j taken as
                    // inherited from stage 4.
                    r = false;
                    v = true;
                    for (n = 0; n <= firstCntr; n++) {
                        if (l == firstMoves[n]) {
                            v = false;
                            break;
                        }
                    }

                    for (n = 0; n <= AICntr; n++) {
                        if (m == AIMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    // Stage 6 runs stage 3's tests on k and l under stage 4's h and j.
                    s = true;
                    v = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (l == AIMoves[n]) {
                            v = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCntr; n++) {
                        if (k == firstMoves[n]) {
                            s = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    // Stage 7: g clear of the first player, h and k AI moves, m clear. j and l
                    // remain required as AI moves from earlier stages.
                    t = true;
                    s = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (k == AIMoves[n]) {
                            s = true;
                            break;
                        }
                    }

                    u = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (h == AIMoves[n]) {
                            u = true;
                            break;
                        }
                    }

                    r = true;
                    for (n = 0; n <= firstCntr; n++) {
                        if (m == firstMoves[n]) {
                            r = false;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCntr; n++) {
                        if (g == firstMoves[n]) {
                            t = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    // Stage 8: m an AI move and l clear. lFree replaces v in this test only, so v
                    // keeps meaning l is an AI move.
                    r = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (m == AIMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    lFree = true;
                    for (n = 0; n <= firstCntr; n++) {
                        if (l == firstMoves[n]) {
                            lFree = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (lFree) && (r) && (aa) && (y);
                }

                if (!q) {
                    // Stage 9: k clear and l an AI move. m is still required as an AI move from
                    // stage 8.
                    lTaken = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (l == AIMoves[n]) {
                            lTaken = true;
                            break;
                        }
                    }

                    kFree = true;
                    for (n = 0; n <= firstCntr; n++) {
                        if (k == firstMoves[n]) {
                            kFree = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (kFree) && (lTaken) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

            }

            // Even a matching pattern is used only if isFree accepts i. Otherwise the scan moves
            // on to the next AI move.
            if ((q)) {
                if (isFree(i)) {
                    selected = i;
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Same nine stages and the same flag inheritance as findBlockingMove2, with two differences.
     * It also accepts AI moves at 62-67. It uses a different set of offsets for k, l, m, o and p,
     * so a match here covers a different arrangement of cells.
     */
    public boolean findBlockingMoveWide() {
        int x;
        int e;
        int g;
        int h;
        int i = 0;
        int j;
        int k;
        int l;
        int m;
        int n;
        int o;
        int p;
        int row;
        int col;
        boolean inRange;
        boolean q = false;
        boolean r;
        boolean s;
        boolean t;
        boolean u;
        boolean v;
        boolean w;
        boolean z;
        boolean aa;
        boolean y;
        boolean lFree;
        boolean lTaken;
        boolean kFree;

        for (x = 0; x <= AICntr; x++) {
            e = AIMoves[x];
            inRange = false;
            // The extra pass at row 62 admits cells 62-67.
            for (row = 22; row <= 62; row += 10) {
                for (col = 0; col <= 5; col++) {
                    if (e == (row + col)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // For e = 22: g 13, h 4, i 40, j 31, k 30, l 20, m 10, o 50, p 0. So k, l and m
                // step down from i by 10 each, o lies above i, and p can reach 0.
                g = e - 9;
                h = g - 9;
                i = e + 18;
                j = e + 9;
                k = i - 10;
                l = k - 10;
                m = l - 10;
                o = i + 10;
                p = m - 10;

                // Flag meanings match findBlockingMove2. Membership is by plain integer equality,
                // so offsets that fall outside the listed moves simply never match an AI move and
                // always count as clear of the first player.
                t = false;
                for (n = 0; n <= AICntr; n++) {
                    if (g == AIMoves[n]) {
                        t = true;
                        break;
                    }
                }

                u = false;
                for (n = 0; n <= AICntr; n++) {
                    if (h == AIMoves[n]) {
                        u = true;
                        break;
                    }
                }

                w = true;
                for (n = 0; n <= firstCntr; n++) {
                    if (i == firstMoves[n]) {
                        w = false;
                        break;
                    }
                }

                z = true;
                for (n = 0; n <= firstCntr; n++) {
                    if (j == firstMoves[n]) {
                        z = false;
                        break;
                    }
                }

                s = false;
                for (n = 0; n <= AICntr; n++) {
                    if (k == AIMoves[n]) {
                        s = true;
                        break;
                    }
                }

                v = false;
                for (n = 0; n <= AICntr; n++) {
                    if (l == AIMoves[n]) {
                        v = true;
                        break;
                    }
                }

                r = true;
                for (n = 0; n <= firstCntr; n++) {
                    if (m == firstMoves[n]) {
                        r = false;
                        break;
                    }
                }

                aa = true;
                for (n = 0; n <= firstCntr; n++) {
                    if (o == firstMoves[n]) {
                        aa = false;
                        break;
                    }
                }

                y = true;
                for (n = 0; n <= firstCntr; n++) {
                    if (p == firstMoves[n]) {
                        y = false;
                        break;
                    }
                }

                // Stage 1 uses the shifted cells: g, h, k and l are AI moves, and i, j, m, o and p
                // are not the first player's.
                if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                    q = true;
                }
                else {
                    q = false;
                }

                // From here on, each stage rewrites only some flags and relies on the values left
                // by the stage before. Changes to one stage therefore affect all stages after it.
                if (!q) {
                    v = true;
                    r = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (m == AIMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCntr; n++) {
                        if (l == firstMoves[n]) {
                            v = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    s = true;
                    v = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (l == AIMoves[n]) {
                            v = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCntr; n++) {
                        if (k == firstMoves[n]) {
                            s = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    r = true;
                    u = true;
                    for (n = 0; n <= firstCntr; n++) {
                        if (h == firstMoves[n]) {
                            u = false;
                            break;
                        }
                    }

                    z = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (j == AIMoves[n]) {
                            z = true;
                            break;
                        }
                    }

                    s = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (k == AIMoves[n]) {
                            s = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCntr; n++) {
                        if (m == firstMoves[n]) {
                            r = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    r = false;
                    v = true;
                    for (n = 0; n <= firstCntr; n++) {
                        if (l == firstMoves[n]) {
                            v = false;
                            break;
                        }
                    }

                    for (n = 0; n <= AICntr; n++) {
                        if (m == AIMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    s = true;
                    v = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (l == AIMoves[n]) {
                            v = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCntr; n++) {
                        if (k == firstMoves[n]) {
                            s = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    t = true;
                    s = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (k == AIMoves[n]) {
                            s = true;
                            break;
                        }
                    }

                    u = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (h == AIMoves[n]) {
                            u = true;
                            break;
                        }
                    }

                    r = true;
                    for (n = 0; n <= firstCntr; n++) {
                        if (m == firstMoves[n]) {
                            r = false;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCntr; n++) {
                        if (g == firstMoves[n]) {
                            t = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    r = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (m == AIMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    lFree = true;
                    for (n = 0; n <= firstCntr; n++) {
                        if (l == firstMoves[n]) {
                            lFree = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (lFree) && (r) && (aa) && (y);
                }

                if (!q) {
                    lTaken = false;
                    for (n = 0; n <= AICntr; n++) {
                        if (l == AIMoves[n]) {
                            lTaken = true;
                            break;
                        }
                    }

                    kFree = true;
                    for (n = 0; n <= firstCntr; n++) {
                        if (k == firstMoves[n]) {
                            kFree = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (kFree) && (lTaken) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

            }
            // If i is not accepted, the search continues with later AI moves. It returns false
            // only after every AI move is tried.
            if ((q)) {
                if (isFree(i)) {
                    selected = i;
                    return true;
                }

            }
        }
        return false;
    }

}
