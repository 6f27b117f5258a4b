package com.taldanix.tictactoe.ai;

/**
 * Looks for a move by checking fixed patterns of cells relative to each cell in secondMoves. A
 * cell counts as "taken" when it is in secondMoves and as "free" when it is not in opponentMoves.
 * The name suffix t means taken and f means free.
 */
public class MoveFinder10 {

    /**
     * firstCount and secondCount are the last valid index, not a length, because every loop runs
     * to <= count. Each array needs at least count + 1 entries, and a count of 0 still reads
     * element 0.
     */
    int firstCount;
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    int chosenMove;

    /**
     * Returns true and sets chosenMove to the first anchor cell f47 that matches any layout and
     * passes isFree. Cells are tried in secondMoves order. When nothing matches, chosenMove is
     * left unchanged.
     */
    public boolean findForkMove4() {
        int f47 = 0;
        boolean pattern = false;

        for (int i = 0; i <= secondCount; i++) {
            int op = secondMoves[i];

            int check62 = 62;
            int check64 = 64;

            boolean post610 = false;

            // Only an op in 62..67 or 72..77 is tested. i3 takes the values 62 and 72, and j4 adds
            // 0..5 to each.
            for (int i3 = check62; i3 <= check64+8; i3+=10) {
                for (int j4 = 0; j4 <= 5; j4++) {
                    if (op == (i3 + j4)) {
                        post610 = true;
                        break;
                    }
                }
                if (post610)
                    break;
            }

            if (post610) {

                // Every other cell is a fixed offset from op. With op = 62: t53 = 71, f49 = 80,
                // f47 = 44, t42 = 53, f43 = 34, f42 = 24, f41 = 14, f51 = 54 and f40 = 4.
                int t53 = op + 9;
                int f49 = t53 + 9;
                f47 = op - 18;
                int t42 = op - 9;
                int f43 = f47 - 10;
                int f42 = f43 - 10;
                int f41 = f42 - 10;
                int f51 = f47 + 10;
                int f40 = f41 - 10;

                // t flags look only in secondMoves and f flags look only in opponentMoves. An f
                // cell that secondMoves holds still passes.
                boolean t53t = false;
                for (int o = 0; o <= secondCount; o++) {
                    if (t53 == secondMoves[o]) {
                        t53t = true;
                        break;
                    }
                }
                boolean f49t = false;
                for (int x = 0; x <= secondCount; x++) {
                    if (f49 == secondMoves[x]) {
                        f49t = true;
                        break;
                    }
                }
                boolean f47f = true;
                for (int y = 0; y <= firstCount; y++) {
                    if (f47 == opponentMoves[y]) {
                        f47f = false;
                        break;
                    }
                }
                boolean t42f = true;
                for (int z = 0; z <= firstCount; z++) {
                    if (t42 == opponentMoves[z]) {
                        t42f = false;
                        break;
                    }
                }
                boolean f43t = false;
                for (int p = 0; p <= secondCount; p++) {
                    if (f43 == secondMoves[p]) {
                        f43t = true;
                        break;
                    }
                }
                boolean f42t = false;
                for (int q = 0; q <= secondCount; q++) {
                    if (f42 == secondMoves[q]) {
                        f42t = true;
                        break;
                    }
                }
                boolean f41f = true;
                for (int r = 0; r <= firstCount; r++) {
                    if (f41 == opponentMoves[r]) {
                        f41f = false;
                        break;
                    }
                }
                boolean f51f = true;
                for (int s = 0; s <= firstCount; s++) {
                    if (f51 == opponentMoves[s]) {
                        f51f = false;
                        break;
                    }
                }
                boolean f40f = true;
                for (int t = 0; t <= firstCount; t++) {
                    if (f40 == opponentMoves[t]) {
                        f40f = false;
                        break;
                    }
                }

                // Base layout: t53, f49, f43 and f42 are taken, and t42, f47, f41, f51 and f40 are
                // free. f47f, f51f and f40f are never recomputed below, so every layout needs
                // those three cells free.
                pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;

                // Alternate layouts: the flags are reused with swapped taken/free requirements
                if (!pattern)
                {
                    // Each fallback resets only some flags and inherits the rest from the block
                    // before it. Reordering or removing a block changes what every later block
                    // tests. This one turns f42 into free and f41 into taken.
                    f42t = true;
                    f41f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            f42t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern)
                {
                    // From here on, f41f still means f41 is taken, as set above. This block turns
                    // f43 into free and f42 into taken.
                    f43t = true;
                    f42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            f42t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            f43t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // This layout flips five cells: f49 and f41 become free, and t42, f43 and f42
                    // become taken. f42t keeps its taken test from the block above. From now on,
                    // t42f means t42 is taken.
                    f41f = true;
                    f49t = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f49 == opponentMoves[k]) {
                            f49t = false;
                            break;
                        }
                    }

                    t42f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (t42 == secondMoves[k]) {
                            t42f = true;
                            break;
                        }
                    }

                    f43t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f43 == secondMoves[k]) {
                            f43t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f41 == opponentMoves[k]) {
                            f41f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // Inherits f49 free, t42 taken and f43 taken from the block above. This block
                    // turns f42 into free and f41 into taken.
                    f41f = false;
                    f42t = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            f42t = false;
                            break;
                        }
                    }

                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // This repeats the steps at the second fallback, but the inherited state
                    // differs. The result is f43 free, f42 and f41 taken, f49 free and t42 taken.
                    f43t = true;
                    f42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            f42t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            f43t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // t53 becomes free, f43 and f49 become taken and f41 becomes free. f42 and t42
                    // stay taken from earlier blocks.
                    t53t = true;
                    f43t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f43 == secondMoves[k]) {
                            f43t = true;
                            break;
                        }
                    }

                    f49t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f49 == secondMoves[k]) {
                            f49t = true;
                            break;
                        }
                    }

                    f41f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f41 == opponentMoves[k]) {
                            f41f = false;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (t53 == opponentMoves[k]) {
                            t53t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // The free test for f42 goes into a new local, so f42t keeps its taken test in
                    // case this layout fails. f41f turns into taken.
                    f41f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    boolean l42f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            l42f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && l42f && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // The new locals use f42 taken and f43 free. f41f keeps the taken test set in
                    // the block above.
                    boolean l42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            l42t = true;
                            break;
                        }
                    }

                    boolean l43f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            l43f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && l43f && l42t && f41f && f51f && f40f;
                }
            }

            // pattern and f47 live outside the loop. An op outside the ranges skips the block
            // above and leaves both as the last tested op set them. The layouts only exclude
            // opponent cells, so isFree(f47) must also pass before the move is chosen.
            if (pattern) {
                if (isFree(f47)) {
                    chosenMove = f47;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works like findForkMove4, but admits more ops and places f43, f42, f41, f51 and f40
     * differently around f47. The nine fallback layouts and their carried-over flags are the same.
     */
    public boolean findForkMoveWide() {
        int f47 = 0;
        boolean pattern = false;

        for (int i = 0; i <= secondCount; i++) {
            int op = secondMoves[i];

            int check62 = 62;
            int check64 = 64;

            boolean post610 = false;

            // Starting 10 lower, i3 takes the values 52, 62 and 72, so op may be in 52..57, 62..67
            // or 72..77.
            for (int i3 = check62 - 10; i3 <= check64+8; i3+=10) {
                for (int j4 = 0; j4 <= 5; j4++) {
                    if (op == (i3 + j4)) {
                        post610 = true;
                        break;
                    }
                }
                if (post610)
                    break;
            }

            if (post610) {

                // With op = 62: t53 = 71, f49 = 80, f47 = 44, t42 = 53, f43 = 54, f42 = 34, f41 =
                // 24, f51 = 64 and f40 = 14. f43 and f51 lie above f47 here, unlike in
                // findForkMove4. With op = 52 the lowest cell is f40 = 4.
                int t53 = op + 9;
                int f49 = t53 + 9;
                f47 = op - 18;
                int t42 = op - 9;
                int f43 = f47 + 10;
                int f42 = f47 - 10;
                int f41 = f42 - 10;
                int f51 = f43 + 10;
                int f40 = f41 - 10;

                boolean t53t = false;
                for (int o = 0; o <= secondCount; o++) {
                    if (t53 == secondMoves[o]) {
                        t53t = true;
                        break;
                    }
                }
                boolean f49t = false;
                for (int x = 0; x <= secondCount; x++) {
                    if (f49 == secondMoves[x]) {
                        f49t = true;
                        break;
                    }
                }
                boolean f47f = true;
                for (int y = 0; y <= firstCount; y++) {
                    if (f47 == opponentMoves[y]) {
                        f47f = false;
                        break;
                    }
                }
                boolean t42f = true;
                for (int z = 0; z <= firstCount; z++) {
                    if (t42 == opponentMoves[z]) {
                        t42f = false;
                        break;
                    }
                }
                boolean f43t = false;
                for (int p = 0; p <= secondCount; p++) {
                    if (f43 == secondMoves[p]) {
                        f43t = true;
                        break;
                    }
                }
                boolean f42t = false;
                for (int q = 0; q <= secondCount; q++) {
                    if (f42 == secondMoves[q]) {
                        f42t = true;
                        break;
                    }
                }
                boolean f41f = true;
                for (int r = 0; r <= firstCount; r++) {
                    if (f41 == opponentMoves[r]) {
                        f41f = false;
                        break;
                    }
                }
                boolean f51f = true;
                for (int s = 0; s <= firstCount; s++) {
                    if (f51 == opponentMoves[s]) {
                        f51f = false;
                        break;
                    }
                }
                boolean f40f = true;
                for (int t = 0; t <= firstCount; t++) {
                    if (f40 == opponentMoves[t]) {
                        f40f = false;
                        break;
                    }
                }

                // Same base layout as findForkMove4: t53, f49, f43 and f42 taken, and t42, f47,
                // f41, f51 and f40 free. Only the cell positions differ.
                pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;

                // Alternate layouts: the flags are reused with swapped taken/free requirements
                if (!pattern)
                {
                    // As in findForkMove4, each block inherits the flags it does not reset. The
                    // order of these blocks is part of what each layout tests.
                    f42t = true;
                    f41f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            f42t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern)
                {
                    f43t = true;
                    f42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            f42t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            f43t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    f41f = true;
                    f49t = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f49 == opponentMoves[k]) {
                            f49t = false;
                            break;
                        }
                    }

                    t42f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (t42 == secondMoves[k]) {
                            t42f = true;
                            break;
                        }
                    }

                    f43t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f43 == secondMoves[k]) {
                            f43t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f41 == opponentMoves[k]) {
                            f41f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    f41f = false;
                    f42t = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            f42t = false;
                            break;
                        }
                    }

                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    f43t = true;
                    f42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            f42t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            f43t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    t53t = true;
                    f43t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f43 == secondMoves[k]) {
                            f43t = true;
                            break;
                        }
                    }

                    f49t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f49 == secondMoves[k]) {
                            f49t = true;
                            break;
                        }
                    }

                    f41f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f41 == opponentMoves[k]) {
                            f41f = false;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (t53 == opponentMoves[k]) {
                            t53t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    f41f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    boolean l42f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            l42f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && l42f && f41f && f51f && f40f;
                }

                if (!pattern) {
                    boolean l42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            l42t = true;
                            break;
                        }
                    }

                    boolean l43f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            l43f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && l43f && l42t && f41f && f51f && f40f;
                }
            }

            // The first op in secondMoves order whose f47 passes isFree wins, and the remaining
            // ops are not examined.
            if (pattern) {
                if (isFree(f47)) {
                    chosenMove = f47;
                    return true;
                }
            }
        }
        return false;
    }

}
