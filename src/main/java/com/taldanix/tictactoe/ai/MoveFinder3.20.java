package com.taldanix.tictactoe.ai;

/**
 * Both finders scan X marks in the order they appear in xMoves and stop at the first one whose
 * candidate passes, so when several forks exist, the order of xMoves decides which one is chosen.
 */
public class MoveFinder3 {

	// class to contain logic for finding moves
	// must be initialised with lastXIndex and lastOIndex, and with arrays of
	// filled moves - xMoves, oMoves
	

	int[] xMoves;
	int[] oMoves;
	
	/**
	 * Both indexes are inclusive: every scan runs from 0 while w <= index, so each holds the count
	 * minus one. A value of -1 means no marks, and each array must hold at least index + 1 entries
	 * or the scans throw ArrayIndexOutOfBoundsException.
	 */
	int lastXIndex;
	int lastOIndex;
	
	
	// results
	int chosenMove;
	
	
    /**
     * Returns true and sets chosenMove to the first candidate that matches one of the patterns
     * below and passes isFree. Otherwise it returns false and leaves chosenMove as it was.
     */
    public boolean findForkLow() {
	
        boolean found;
        boolean ret = false;
        int r;

        // The loop breaks at the first accepted candidate, so X marks stored earlier take priority
        // over later ones.
        for (int doNotUse = 0; doNotUse <= lastXIndex; ++doNotUse) {
            r = xMoves[doNotUse];
            found = false;
            // only X marks on cells 25-27, 35-37, ..., 75-77 are considered
            for (int s = 25; s <= 75; s += 10) {
                // The break below leaves only the t loop, which is why found is tested again
                // before leaving the s loop.
                for (int t = 0; t <= 2; ++t) {
                    if (r == s + t) {
                        found = true;
                        break;
                    }
                }
                if (found)
                    break;
            }

            if (found) {
                // s, t and u must be derived before r is overwritten with the candidate. They step
                // by 9 through the X mark, and the candidate continues that step at r + 18.
                // Example r = 25: s = 16, t = 7, u = 34, candidate 43, v1 = 44, v2 = 42, v3 = 41,
                // v4 = 45, x1 = 40.
                int s = r - 9;
                int t = s - 9;
                int u = r + 9;
                // candidate cell for the fork
                r = r + 18;
                int v1 = r + 1;
                int v2 = r - 1;
                int v3 = r - 2;
                int v4 = r + 2;
                int x1 = v3 - 1;


                // p, q, c, d: cells held by X; a, b, a1, a2, a3: cells not held by O
                boolean p = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (s == xMoves[w]) {
                        p = true;
                        break;
                    }
                }
                boolean q = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (t == xMoves[w]) {
                        q = true;
                        break;
                    }
                }
                boolean a = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (r == oMoves[w]) {
                        a = false;
                        break;
                    }
                }
                boolean b = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (u == oMoves[w]) {
                        b = false;
                        break;
                    }
                }
                boolean c = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (v1 == xMoves[w]) {
                        c = true;
                        break;
                    }
                }
                boolean d = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (v2 == xMoves[w]) {
                        d = true;
                        break;
                    }
                }
                boolean a1 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (v3 == oMoves[w]) {
                        a1 = false;
                        break;
                    }
                }
                boolean a2 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (v4 == oMoves[w]) {
                        a2 = false;
                        break;
                    }
                }
                boolean a3 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (x1 == oMoves[w]) {
                        a3 = false;
                        break;
                    }
                }
                // The first pattern needs all nine flags to hold.
                if (p && q && a && b && c && d && a1 && a2 && a3)
                    found = true;
                else found = false;

                // otherwise try the other patterns around the same cell
                if (!found) {
                    // Flags are never reset between patterns. Each block below overwrites only
                    // some of them and keeps the rest from the blocks before it, so the order of
                    // these blocks is part of the logic and moving one changes what later ones
                    // accept. Here d is forced true and left out of the test, a1 now asks for an X
                    // on v3, and p is cleared when O holds v2.
                    d = true;
                    a1 = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            p = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }
                if (!found) {
                    // c is now true unless O holds v1, d asks again for an X on v2, and p, q and
                    // a1 keep the values set by the block above.
                    c = true;
                    d = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            d = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            c = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                // From here, q means t is not held by O and b means u is held by X, so the
                // meanings given for the first pattern no longer hold.
                if (!found) {
                    a1 = true;
                    q = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (t == oMoves[w]) {
                            q = false;
                            break;
                        }
                    }
                    b = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (u == xMoves[w]) {
                            b = true;
                            break;
                        }
                    }
                    c = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            c = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v3 == oMoves[w]) {
                            a1 = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    // d now means v2 is not held by O, and a1 again asks for an X on v3.
                    a1 = false;
                    d = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            d = false;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    c = true;
                    d = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            d = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            c = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    // p now means s is not held by O, and both c and q ask for an X on v1.
                    p = true;
                    c = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            c = true;
                            break;
                        }
                    }
                    q = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            q = true;
                            break;
                        }
                    }
                    a1 = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v3 == oMoves[w]) {
                            a1 = false;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (s == oMoves[w]) {
                            p = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    a1 = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    // This test uses x in place of d, so the d left by earlier blocks has no
                    // effect here.
                    boolean x = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            x = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && x && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }
                if (!found) {
                    // x and y take the places of d and c, so neither earlier value has any effect
                    // in this last test.
                    boolean x = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            x = true;
                            break;
                        }
                    }
                    boolean y = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            y = false;
                            break;
                        }
                    }

                    if (p && q && a && b && y && x && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

            }

            // r holds the candidate only when found is true. If isFree rejects it, the scan moves
            // on to the next X mark rather than to another pattern.
            if (found) {
            	if (isFree(r)) {
                        chosenMove = r;
                        ret = true;
                        break;
                }
            }
        }

        return ret;
    }

    /**
     * Same contract and the same pattern sequence as findForkLow, but only X marks on cells 26-27,
     * 36-37, ..., 76-77 are used. Apart from v4, the neighbours checked lie below the candidate.
     * Example r = 26: s = 17, t = 8, u = 35, candidate 44, v1 = 43, v2 = 42, v3 = 41, v4 = 45, x1
     * = 40.
     */
    public boolean findForkHigh() {
	
        boolean found;
        boolean ret = false;
        int r;

        for (int doNotUse = 0; doNotUse <= lastXIndex; ++doNotUse) {
            r = xMoves[doNotUse];
            found = false;
            // only X marks on cells 26-27, 36-37, ..., 76-77 are considered
            for (int s = 26; s <= 76; s += 10) {
                // The break below leaves only the t loop, which is why found is tested again
                // before leaving the s loop.
                for (int t = 0; t <= 1; ++t) {
                    if (r == s + t) {
                        found = true;
                        break;
                    }
                }
                if (found)
                    break;
            }

            if (found) {
                // s, t and u must be derived before r is overwritten with the candidate.
                int s = r - 9;
                int t = s - 9;
                int u = r + 9;
                // candidate cell for the fork
                r = r + 18;
                int v1 = r - 1;
                int v2 = r - 2;
                int v3 = r - 3;
                int v4 = r + 1;
                int x1 = v3 - 1;


                // p, q, c, d: cells held by X; a, b, a1, a2, a3: cells not held by O
                boolean p = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (s == xMoves[w]) {
                        p = true;
                        break;
                    }
                }
                boolean q = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (t == xMoves[w]) {
                        q = true;
                        break;
                    }
                }
                boolean a = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (r == oMoves[w]) {
                        a = false;
                        break;
                    }
                }
                boolean b = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (u == oMoves[w]) {
                        b = false;
                        break;
                    }
                }
                boolean c = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (v1 == xMoves[w]) {
                        c = true;
                        break;
                    }
                }
                boolean d = false;
                for (int w = 0; w <= lastXIndex; ++w) {
                    if (v2 == xMoves[w]) {
                        d = true;
                        break;
                    }
                }
                boolean a1 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (v3 == oMoves[w]) {
                        a1 = false;
                        break;
                    }
                }
                boolean a2 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (v4 == oMoves[w]) {
                        a2 = false;
                        break;
                    }
                }
                boolean a3 = true;
                for (int w = 0; w <= lastOIndex; ++w) {
                    if (x1 == oMoves[w]) {
                        a3 = false;
                        break;
                    }
                }
                // The first pattern needs all nine flags to hold.
                if (p && q && a && b && c && d && a1 && a2 && a3)
                    found = true;
                else found = false;

                // otherwise try the other patterns around the same cell
                if (!found) {
                    // As in findForkLow, flags carry over from block to block, so the blocks must
                    // stay in this order. d is forced true and left out of the test, a1 asks for
                    // an X on v3, and p is cleared when O holds v2.
                    d = true;
                    a1 = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            p = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }
                if (!found) {
                    c = true;
                    d = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            d = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            c = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                // From here, q means t is not held by O and b means u is held by X.
                if (!found) {
                    a1 = true;
                    q = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (t == oMoves[w]) {
                            q = false;
                            break;
                        }
                    }
                    b = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (u == xMoves[w]) {
                            b = true;
                            break;
                        }
                    }
                    c = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            c = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v3 == oMoves[w]) {
                            a1 = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    a1 = false;
                    d = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            d = false;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    c = true;
                    d = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            d = true;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            c = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    // p now means s is not held by O, and both c and q ask for an X on v1.
                    p = true;
                    c = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            c = true;
                            break;
                        }
                    }
                    q = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v1 == xMoves[w]) {
                            q = true;
                            break;
                        }
                    }
                    a1 = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v3 == oMoves[w]) {
                            a1 = false;
                            break;
                        }
                    }
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (s == oMoves[w]) {
                            p = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && d && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

                if (!found) {
                    a1 = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v3 == xMoves[w]) {
                            a1 = true;
                            break;
                        }
                    }
                    // This test uses x in place of d, so the d left by earlier blocks has no
                    // effect here.
                    boolean x = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v2 == oMoves[w]) {
                            x = false;
                            break;
                        }
                    }
                    if (p && q && a && b && c && x && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }
                if (!found) {
                    boolean x = false;
                    for (int w = 0; w <= lastXIndex; ++w) {
                        if (v2 == xMoves[w]) {
                            x = true;
                            break;
                        }
                    }
                    boolean y = true;
                    for (int w = 0; w <= lastOIndex; ++w) {
                        if (v1 == oMoves[w]) {
                            y = false;
                            break;
                        }
                    }

                    if (p && q && a && b && y && x && a1 && a2 && a3)
                        found = true;
                    else found = false;
                }

            }

            // If isFree rejects the candidate, the scan moves on to the next X mark rather than to
            // another pattern.
            if (found) {
            	if (isFree(r)) {
                        chosenMove = r;
                        ret = true;
                        break;
                }
            }
        }

        return ret;
    }

    
}
