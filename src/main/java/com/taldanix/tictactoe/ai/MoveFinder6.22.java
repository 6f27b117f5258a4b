package com.taldanix.tictactoe.ai;

// Searches X's moves for a square next to them that completes one of several
// patterns of X and O pieces, and stores that square in bestMove.
public class MoveFinder6
{
    // last used index of each move list
    int xLast;
    int oLast;

    // moves made by each side
    int[] xMoves;
    int[] oMoves;

    // my chosen move will be stored here
    int bestMove;

    // runs against the entire board
    // if true, bestMove is set
    // with the move that was found
    public boolean findMove()
    {
        boolean found = false;

        for(int i=0;i<=xLast;i++)
        {
            int move = xMoves[i];
            
            // only squares 13-18, 23-28, ..., 63-68 are considered
            boolean validMove = false;
            for(int j=13;j<=63;j+=10)
            {
                for(int k=0;k<=5;k++)
                {
                    if(move==j+k)
                    {
                        validMove = true;
                        break;
                    }
                }

                if(validMove){ break; }
            }

            if(!validMove){ continue; }

            // These are the neighbours of move, with rows ten apart. For move 25: alphaOne 24,
            // alphaTwo 23, alphaThree 26, alphaFour 22, beta 36, beta2 46, beta3 56, gamma 16.
            // None is range-checked, so a square off the board simply matches no listed move.
            int alphaOne = move-1;
            int alphaTwo = move-2;
            int alphaThree = move+1;
            int alphaFour = alphaTwo-1;
            int beta = alphaThree+10;
            int beta2 = beta+10;
            int beta3 = beta2+10;
            int gamma = alphaThree-10;

            // First pattern: alphaOne, alphaTwo, beta, beta2 and beta3 held by X, and alphaThree,
            // alphaFour and gamma not held by O.
            boolean a1 = false;
            for(int j=0;j<=xLast;j++)
            {
                if(alphaOne == xMoves[j])
                {
                    a1 = true;
                    break;
                }
            }
            boolean a2 = false;
            for(int j=0;j<=xLast;j++)
            {
                if(alphaTwo == xMoves[j])
                {
                    a2 = true;
                    break;
                }
            }

            boolean a3 = true;
            for(int j=0;j<=oLast;j++)
            {
                if(alphaThree == oMoves[j])
                {
                    a3 = false;
                    break;
                }
            }
            boolean a4 = true;
            for(int j=0;j<=oLast;j++)
            {
                if(alphaFour == oMoves[j])
                {
                    a4 = false;
                    break;
                }
            }

            boolean b1 = false;
            for(int j=0;j<=xLast;j++)
            {
                if(beta == xMoves[j])
                {
                    b1 = true;
                    break;
                }
            }
            boolean b2 = false;
            for(int j=0;j<=xLast;j++)
            {
                if(beta2 == xMoves[j])
                {
                    b2 = true;
                    break;
                }
            }
            boolean b3 = false;
            for(int j=0;j<=xLast;j++)
            {
                if(beta3 == xMoves[j])
                {
                    b3 = true;
                    break;
                }
            }

            boolean g = true;
            for(int j=0;j<=oLast;j++)
            {
                if(gamma == oMoves[j])
                {
                    g = false;
                    break;
                }
            }

            // found is assigned on both branches, so a match from an earlier X move cannot carry
            // over into this one.
            if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
            {
                found = true;
            }
            else
            {
                found = false;
            }

            // Each later block changes only a few flags and keeps the rest from the blocks before
            // it. The patterns are therefore cumulative, and reordering or removing a block
            // changes what every later block tests.
            if(!found)
            {
                g = false;
                b3 = true;
                for(int j=0;j<=oLast;j++)
                {
                    if(beta3 == oMoves[j])
                    {
                        b3 = false;
                        break;
                    }
                }

                for(int j=0;j<=xLast;j++)
                {
                    if(gamma == xMoves[j])
                    {
                        g = true;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                b2 = true;
                b3 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta3 == xMoves[j])
                    {
                        b3 = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(beta2 == oMoves[j])
                    {
                        b2 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                b2 = false;
                b1 = true;
                for(int j=0;j<=oLast;j++)
                {
                    if(beta == oMoves[j])
                    {
                        b1 = false;
                        break;
                    }
                }

                for(int j=0;j<=xLast;j++)
                {
                    if(beta2 == xMoves[j])
                    {
                        b2 = true;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            // alphaTwo now must not be O and alphaFour must be X, the reverse of the first
            // pattern. This holds until alphaTwo is re-tested further down.
            if(!found)
            {
                a4 = false;
                a2 = true;
                for(int j=0;j<=oLast;j++)
                {
                    if(alphaTwo == oMoves[j])
                    {
                        a2 = false;
                        break;
                    }
                }

                for(int j=0;j<=xLast;j++)
                {
                    if(alphaFour == xMoves[j])
                    {
                        a4 = true;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                b2 = true;
                b1 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta == xMoves[j])
                    {
                        b1 = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(beta2 == oMoves[j])
                    {
                        b2 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                b3 = true;
                b2 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta2 == xMoves[j])
                    {
                        b2 = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(beta == oMoves[j])
                    {
                        b3 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                g = true;
                b3 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta3 == xMoves[j])
                    {
                        b3 = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(gamma == oMoves[j])
                    {
                        g = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            // alphaOne now must not be O, and alphaTwo must be X again. a3 is never re-tested, so
            // every pattern requires alphaThree not to be O.
            if(!found)
            {
                a1 = true;
                a2 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(alphaTwo == xMoves[j])
                    {
                        a2 = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(alphaOne == oMoves[j])
                    {
                        a1 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                b3 = true;
                g = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(gamma == xMoves[j])
                    {
                        g = true;
                        break;
                    }
                }

                for(int j=0;j<=oLast;j++)
                {
                    if(beta3 == oMoves[j])
                    {
                        b3 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&b2&&b3&&g)
                {
                    found = true;
                }
            }

            // s2 is used in place of b2 so the shared flags stay as they were. These last two
            // blocks leave every flag they don't replace untouched.
            if(!found)
            {
                b3 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta3 == xMoves[j])
                    {
                        b3 = true;
                        break;
                    }
                }

                boolean s2 = true;
                for(int j=0;j<=oLast;j++)
                {
                    if(beta2 == oMoves[j])
                    {
                        s2 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&b1&&s2&&b3&&g)
                {
                    found = true;
                }
            }

            if(!found)
            {
                boolean s1 = false;
                for(int j=0;j<=xLast;j++)
                {
                    if(beta2 == xMoves[j])
                    {
                        s1 = true;
                        break;
                    }
                }

                boolean s2 = true;
                for(int j=0;j<=oLast;j++)
                {
                    if(beta == oMoves[j])
                    {
                        s2 = false;
                        break;
                    }
                }

                if(a1&&a2&&a3&&a4&&s2&&s1&&b3&&g)
                {
                    found = true;
                }
            }

            // A match whose alphaThree fails isEmpty does not end the search; the scan goes on
            // with the next X move. The earliest qualifying entry in xMoves wins.
            if(found && isEmpty(alphaThree))
            {
                bestMove = alphaThree;
                return true;
            }
        }

        return false;
    }
}
