package com.taldanix.tictactoe.ai;

// Searches the board for moves that complete fixed patterns of own pieces (xMoves)
// and cells free of opponent pieces (oMoves).
// isEmpty(int) is declared in another part of this class.
public class MoveFinder6 {

    int xLast;
    int oLast;
    int[] xMoves;
    int[] oMoves;
    /**
     * Holds the chosen cell after a find method returns true; a false return leaves it unchanged.
     */
    int bestMove;

    /**
     * Returns true and stores a cell in bestMove as soon as one mid in xMoves matches one of the
     * patterns and the cell below it is empty. The order of xMoves decides which mid wins when
     * several match.
     */
    public boolean findWinningMove() {
        boolean isStart;
        int mid;

        boolean legalUp;
        boolean legalUpUp;
        boolean legalDown;
        boolean legalDownDown;
        boolean legalUpRight;
        boolean legalDownLeft;
        boolean legalDownLeftDown;
        boolean legalDownLeftDownDown;

        int up;
        int upUp;
        int down;
        int downDown;
        int upRight;
        int downLeft;
        int downLeftDown;
        int downLeftDownDown;

        boolean winningMoveFound = false;
        int potentialWinningMove = 0;

        for(int i = 0; i <= xLast; i++) {
            mid = xMoves[i];
            // Only cells 23-28, 33-38, 43-48 and 53-58 are considered.
            isStart = false;
            // The range keeps every offset on the numbered board. For mid 23..58, upUp is at least
            // 3 and downLeftDownDown is at most 58 + 37 = 95.
            for (int j = 23; j <= 53; j = j + 10) {
                for (int k = 0; k <= 5; k++) {
                    if (mid == j + k) {
                        isStart = true;
                        break;
                    }
                }
                if (isStart) {
                    break;
                }
            }
            if (isStart) {
                // Rows differ by 10, so up and down are ±10. For mid = 23: up 13, upUp 3, down 33,
                // downDown 43.
                up = mid - 10;
                upUp = mid - 20;
                down = mid + 10;
                downDown = down + 10;
                // upRight is one step up-right of down, so it equals mid + 1. The downLeft chain
                // steps +9 from down each time. For mid = 23: upRight 24, downLeft 42,
                // downLeftDown 51, downLeftDownDown 60.
                upRight = down - 9;
                downLeft = down + 9;
                downLeftDown = downLeft + 9;
                downLeftDownDown = downLeftDown + 9;

                // First pattern: own pieces on up, upUp, upRight, downLeft and downLeftDown;
                // no opponent piece on down, downDown and downLeftDownDown.
                legalUp = false;
                // An own-piece check starts false and turns true only if the cell is among
                // xMoves[0..xLast]. It stops at the first hit, so a duplicate entry changes
                // nothing.
                for(int j = 0; j <= xLast; j++) {
                    if (up == xMoves[j]) {
                        legalUp = true;
                        break;
                    }
                }
                legalUpUp = false;
                for(int j = 0; j <= xLast; j++) {
                    if (upUp == xMoves[j]) {
                        legalUpUp = true;
                        break;
                    }
                }
                // An opponent-free check starts true and turns false only if the cell is among
                // oMoves[0..oLast]. When oLast is -1, every such check stays true. An empty cell
                // or an own piece both pass.
                legalDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (down == oMoves[j]) {
                        legalDown = false;
                        break;
                    }
                }
                legalDownDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (downDown == oMoves[j]) {
                        legalDownDown = false;
                        break;
                    }
                }
                legalUpRight = false;
                for(int j = 0; j <= xLast; j++) {
                    if (upRight == xMoves[j]) {
                        legalUpRight = true;
                        break;
                    }
                }
                legalDownLeft = false;
                for(int j = 0; j <= xLast; j++) {
                    if (downLeft == xMoves[j]) {
                        legalDownLeft = true;
                        break;
                    }
                }
                legalDownLeftDown = false;
                for(int j = 0; j <= xLast; j++) {
                    if (downLeftDown == xMoves[j]) {
                        legalDownLeftDown = true;
                        break;
                    }
                }
                legalDownLeftDownDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (downLeftDownDown == oMoves[j]) {
                        legalDownLeftDownDown = false;
                        break;
                    }
                }
                // All eight cells must meet their current requirement for the pattern to count.
                if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                    winningMoveFound = true;
                } else {
                    winningMoveFound = false;
                }

                // Each further pattern changes the required state of some cells of the previous one.
                if(!winningMoveFound) {
                    // downLeftDown must now be free of opponent pieces and downLeftDownDown must
                    // hold an own piece. The other six flags keep their values from the previous
                    // pattern, so reordering these steps changes which patterns are tested.
                    legalDownLeftDownDown = false;
                    legalDownLeftDown = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeftDown == oMoves[j]) {
                            legalDownLeftDown = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDownDown == xMoves[j]) {
                            legalDownLeftDownDown = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // downLeft must be opponent-free and downLeftDown must be own.
                    // downLeftDownDown stays own from the previous step.
                    legalDownLeft = true;
                    legalDownLeftDown = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDown == xMoves[j]) {
                            legalDownLeftDown = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeft == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // upRight must be opponent-free and downLeft must be own.
                    legalDownLeft = false;
                    legalUpRight = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalUpRight = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // upUp must be opponent-free and downDown must be own. The rest carry over
                    // from the previous step.
                    legalDownDown = false;
                    legalUpUp = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upUp == oMoves[j]) {
                            legalUpUp = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (downDown == xMoves[j]) {
                            legalDownDown = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // upRight must be own again and downLeft must be opponent-free.
                    legalDownLeft = true;
                    legalUpRight = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upRight == xMoves[j]) {
                            legalUpRight = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeft == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    legalDownLeftDown = true;
                    legalDownLeft = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalDownLeftDown = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // downLeftDown must be own and downLeftDownDown must be opponent-free.
                    legalDownLeftDownDown = true;
                    legalDownLeftDown = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDown == xMoves[j]) {
                            legalDownLeftDown = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeftDownDown == oMoves[j]) {
                            legalDownLeftDownDown = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // up must be opponent-free and upUp must be own.
                    legalUp = true;
                    legalUpUp = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upUp == xMoves[j]) {
                            legalUpUp = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (up == oMoves[j]) {
                            legalUp = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // downLeftDownDown must be own and downLeftDown must be opponent-free.
                    legalDownLeftDown = true;
                    legalDownLeftDownDown = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDownDown == xMoves[j]) {
                            legalDownLeftDownDown = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeftDown == oMoves[j]) {
                            legalDownLeftDown = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // downLeftDown must be own and downLeft must be opponent-free. All other flags
                    // are whatever the earlier steps left.
                    legalDownLeftDown = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDown == xMoves[j]) {
                            legalDownLeftDown = true;
                            break;
                        }
                    }
                    legalDownLeft = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeft == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }
                if(!winningMoveFound) {
                    // downLeft must be own and upRight must be opponent-free.
                    legalDownLeft = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    legalUpRight = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalUpRight = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalDownLeft && legalDownLeftDown && legalDownLeftDownDown) {
                        winningMoveFound = true;
                    } else {
                        winningMoveFound = false;
                    }
                }

                // The candidate move is the cell below mid.
                potentialWinningMove = down;
            }
            // isEmpty is needed because legalDown only rules out an opponent piece, so down may
            // still hold an own piece. In this method down ranges from 33 to 68.
            if(winningMoveFound && isEmpty(potentialWinningMove)) {
                bestMove = potentialWinningMove;
                return true;
            }
        }
        // No mid matched, so bestMove keeps its previous value.
        return false;
    }

    /**
     * Same search as findWinningMove with a different shape. Here upRightUp replaces the last step
     * of the down-left chain. The mids also come from xMoves and the pattern cells from xMoves and
     * oMoves exactly as shown. Returns true with bestMove set to the cell below the first matching
     * mid.
     */
    public boolean findBlockingMove() {
        boolean isStart;
        int mid;

        boolean legalUp;
        boolean legalUpUp;
        boolean legalDown;
        boolean legalDownDown;
        boolean legalUpRight;
        boolean legalUpRightUp;
        boolean legalDownLeft;
        boolean legalDownLeftDown;

        int up;
        int upUp;
        int down;
        int downDown;
        int upRight;
        int upRightUp;
        int downLeft;
        int downLeftDown;

        boolean blockingMoveFound = false;
        int potentialBlockingMove = 0;

        for(int i = 0; i <= xLast; i++) {
            mid = xMoves[i];
            // Only cells 22-27, 32-37, 42-47, 52-57 and 62-67 are considered.
            isStart = false;
            // For mid 22..67, upUp is at least 2, upRightUp = mid - 8 is at least 14, and
            // downLeftDown is at most 67 + 28 = 95.
            for (int j = 22; j <= 62; j = j + 10) {
                for (int k = 0; k <= 5; k++) {
                    if (mid == j + k) {
                        isStart = true;
                        break;
                    }
                }
                if (isStart) {
                    break;
                }
            }
            if (isStart) {
                // For mid = 22: up 12, upUp 2, down 32, downDown 42, upRight 23, upRightUp 14,
                // downLeft 41, downLeftDown 50.
                up = mid - 10;
                upUp = mid - 20;
                down = mid + 10;
                downDown = down + 10;
                upRight = down - 9;
                // upRightUp is one step up-right of upRight, that is mid - 8.
                upRightUp = upRight - 9;
                downLeft = down + 9;
                downLeftDown = downLeft + 9;

                // First pattern: own pieces on up, upUp, upRight, upRightUp and downLeft;
                // no opponent piece on down, downDown and downLeftDown.
                legalUp = false;
                // Own-piece checks turn true only on a hit in xMoves[0..xLast]. The opponent-free
                // checks below stay true unless the cell is in oMoves[0..oLast].
                for(int j = 0; j <= xLast; j++) {
                    if (up == xMoves[j]) {
                        legalUp = true;
                        break;
                    }
                }
                legalUpUp = false;
                for(int j = 0; j <= xLast; j++) {
                    if (upUp == xMoves[j]) {
                        legalUpUp = true;
                        break;
                    }
                }
                legalDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (down == oMoves[j]) {
                        legalDown = false;
                        break;
                    }
                }
                legalDownDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (downDown == oMoves[j]) {
                        legalDownDown = false;
                        break;
                    }
                }
                legalUpRight = false;
                for(int j = 0; j <= xLast; j++) {
                    if (upRight == xMoves[j]) {
                        legalUpRight = true;
                        break;
                    }
                }
                legalUpRightUp = false;
                for(int j = 0; j <= xLast; j++) {
                    if (upRightUp == xMoves[j]) {
                        legalUpRightUp = true;
                        break;
                    }
                }
                legalDownLeft = false;
                for(int j = 0; j <= xLast; j++) {
                    if (downLeft == xMoves[j]) {
                        legalDownLeft = true;
                        break;
                    }
                }
                legalDownLeftDown = true;
                for(int j = 0; j <= oLast; j++) {
                    if (downLeftDown == oMoves[j]) {
                        legalDownLeftDown = false;
                        break;
                    }
                }
                // All eight cells must meet their current requirement for the pattern to count.
                if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                    blockingMoveFound = true;
                } else {
                    blockingMoveFound = false;
                }

                // Each further pattern changes the required state of some cells of the previous one.
                if(!blockingMoveFound) {
                    // downLeft must now be opponent-free and downLeftDown must be own. The other
                    // flags carry over, so the order of these steps matters.
                    legalDownLeftDown = false;
                    legalDownLeft = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeft == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDown == xMoves[j]) {
                            legalDownLeftDown = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // downLeft must be own again and upRightUp must be opponent-free.
                    legalUpRightUp = true;
                    legalDownLeft = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (upRightUp == oMoves[j]) {
                            legalUpRightUp = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // upRight must be opponent-free and upRightUp must be own.
                    legalUpRightUp = false;
                    legalUpRight = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalUpRight = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (upRightUp == xMoves[j]) {
                            legalUpRightUp = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // upUp must be opponent-free and downDown must be own.
                    legalDownDown = false;
                    legalUpUp = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upUp == oMoves[j]) {
                            legalUpUp = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLast; j++) {
                        if (downDown == xMoves[j]) {
                            legalDownDown = true;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // upRight must be own and upRightUp must be opponent-free.
                    legalUpRightUp = true;
                    legalUpRight = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upRight == xMoves[j]) {
                            legalUpRight = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (upRightUp == oMoves[j]) {
                            legalUpRightUp = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    legalDownLeft = true;
                    legalUpRightUp = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upRightUp == xMoves[j]) {
                            legalUpRightUp = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // downLeft must be own and downLeftDown must be opponent-free.
                    legalDownLeftDown = true;
                    legalDownLeft = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeftDown == oMoves[j]) {
                            legalDownLeftDown = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // up must be opponent-free and upUp must be own.
                    legalUp = true;
                    legalUpUp = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upUp == xMoves[j]) {
                            legalUpUp = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (up == oMoves[j]) {
                            legalUp = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // downLeft must be opponent-free and downLeftDown must be own.
                    legalDownLeft = true;
                    legalDownLeftDown = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeftDown == xMoves[j]) {
                            legalDownLeftDown = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLast; j++) {
                        if (downLeft == oMoves[j]) {
                            legalDownLeft = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // downLeft must be own and upRightUp must be opponent-free.
                    legalDownLeft = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (downLeft == xMoves[j]) {
                            legalDownLeft = true;
                            break;
                        }
                    }
                    legalUpRightUp = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upRightUp == oMoves[j]) {
                            legalUpRightUp = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }
                if(!blockingMoveFound) {
                    // upRightUp must be own and upRight must be opponent-free.
                    legalUpRightUp = false;
                    for(int j = 0; j <= xLast; j++) {
                        if (upRightUp == xMoves[j]) {
                            legalUpRightUp = true;
                            break;
                        }
                    }
                    legalUpRight = true;
                    for(int j = 0; j <= oLast; j++) {
                        if (upRight == oMoves[j]) {
                            legalUpRight = false;
                            break;
                        }
                    }
                    if(legalUp && legalUpUp && legalDown && legalDownDown && legalUpRight && legalUpRightUp && legalDownLeft && legalDownLeftDown) {
                        blockingMoveFound = true;
                    } else {
                        blockingMoveFound = false;
                    }
                }

                // The candidate move is the cell below mid.
                potentialBlockingMove = down;
            }
            // The pattern checks never require down to be empty, only opponent-free, so isEmpty
            // decides. Here down ranges from 32 to 77.
            if(blockingMoveFound && isEmpty(potentialBlockingMove)) {
                bestMove = potentialBlockingMove;
                return true;
            }
        }
        // No mid matched, so bestMove keeps its previous value.
        return false;
    }

}
