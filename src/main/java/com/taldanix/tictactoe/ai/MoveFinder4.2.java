package com.taldanix.tictactoe.ai;

/**
 * Tests fixed patterns of X and O cells around each X move. A cell is a plain int, and pattern
 * cells are reached by adding ±1 and ±10 to it. xMoves and oMoves are read from index 0 through
 * xLastIndex and oLastIndex inclusive.
 */
public class MoveFinder4 {
    int[] xMoves;
    int xLastIndex;
    
    int[] oMoves;
    int oLastIndex;
    
    int move;
    
    // Checks each X cell in rows 22..62 (columns 0..5) against a set of X/O patterns;
    // when one fits and the cell to its right is free, that cell becomes the move.
    public boolean findWinningMove2()
    {
        // Returns true and stores p3 in the field move only when a pattern fits and isCellFree(p3)
        // holds. Otherwise it returns false and leaves the field as it was. If xLastIndex is below
        // 0, the outer loop never runs and the result is false.
        int move = 0;
        boolean success = false;
        
        for (int n=0; n<=xLastIndex; ++n)
        {
            int cell = xMoves[n];
            boolean match = false;
            // Accepts only cells 22..27, 32..37, 42..47, 52..57 and 62..67. Any other X move skips
            // the pattern tests.
            for (int rowStart=22; rowStart<=62; rowStart+=10)
            {
                for (int offset=0; offset<=5; offset++)
                {
                    if (cell==(rowStart+offset))
                    {
                        match = true;
                        break;
                    }
                }
                
                if (match)
                    break;
            }
            if (match)
            {

                // Example: for cell 34, p1=33, p2=32, p3=35, p4=36, p5=45, p6=55, p7=65, p8=25 and
                // p9=15.
                int p1 = cell - 1;
                int p2 = p1 - 1;
                int p3 = cell + 1;
                int p4 = p3+1;
                int p5 = p3 + 10;
                int p6 = p5 + 10;
                int p7 = p6 + 10;
                int p8 = p3 - 10;
                int p9 = p8 -10;
                
                int i = 0;
                boolean f1 = false;
                // An X-required flag starts false and turns true when its cell is in xMoves. A
                // not-O flag starts true and turns false when its cell is in oMoves, so it passes
                // for both a free cell and an X.
                for (i=0; i<=xLastIndex; ++i)
                    if (p1==xMoves[i])
                    {
                        f1 = true;
                        break;
                    }        
                boolean f2 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p2==xMoves[i])
                    {
                        f2 = true;
                        break;
                    }        
                boolean f3 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p3==oMoves[i])
                    {
                        f3 = false;
                        break;
                    }
                boolean f4 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p4==oMoves[i])
                    {
                        f4 = false;
                        break;
                    }
                boolean f5 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p5==xMoves[i])
                    {
                        f5 = true;
                        break;
                    }
                boolean f6 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p6==xMoves[i])
                    {
                        f6 = true;
                        break;
                    }
                // Here f7 holds the test on p8 and f8 the test on p7. Every later block keeps that
                // pairing.
                boolean f7 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p8==oMoves[i])
                    {
                        f7 = false;
                        break;
                    }
                boolean f8 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p7==oMoves[i])
                    {
                        f8 = false;
                        break;
                    }
                boolean f9 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p9==oMoves[i])
                    {
                        f9 = false;
                        break;
                    }
                
                // First pattern: X at p1, p2, p5 and p6, and no O at p3, p4, p7, p8 or p9.
                if (f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9)
                    success = true;
                else
                    success = false;
                
                // Otherwise try the alternative patterns in turn
                if (!success)
                {
                    // Each block rewrites only the flags it names. The other flags keep the values
                    // left by the blocks before it, so moving or removing a block changes the
                    // patterns tested after it. This block needs X at p8 and no O at p6.
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p6==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                // Needs X at p6 and no O at p5, while p8 still needs X from the previous block.
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p6==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // Turns p2 into a not-O test and needs X at p4 and p5 and no O at p8. p6 still
                // needs X from the previous block.
                if (!success)
                {
                    f2 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p2==oMoves[i])
                        {
                            f2 = false;
                            break;
                        }
                    f4 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p4==xMoves[i])
                        {
                            f4 = true;
                            break;
                        }
                    f5 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p5==xMoves[i])
                        {
                            f5 = true;
                            break;
                        }
                    f7 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p8==oMoves[i])
                        {
                            f7 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // Sets the same p6 and p8 tests as the block at 124, but now combined with the p2,
                // p4 and p5 tests left by the block at 159.
                if (!success)
                {
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p6==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p6==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // This is the only block that changes f1, turning p1 into a not-O test. It also
                // needs X at p2 again.
                if (!success)
                {
                    f5 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p5==xMoves[i])
                        {
                            f5 = true;
                            break;
                        }
                    f2 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p2==xMoves[i])
                        {
                            f2 = true;
                            break;
                        }
                    f7 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p8==oMoves[i])
                        {
                            f7 = false;
                            break;
                        }
                    f1 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p1==oMoves[i])
                        {
                            f1 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p6==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p6==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // p3 is assigned whether or not a pattern fitted. It is only used when success is
                // true.
                move = p3;
            }
            
            // A fitting pattern is taken only if isCellFree(p3) also holds. Otherwise the scan
            // moves on to the next X move.
            if (success && isCellFree(move))
            {
                this.move = move;
                return true;
            }
        }
    
        return false;
    }
    
    // Same scan over rows 32..72 (columns 0..5) with patterns that reach upwards.
    public boolean findBlockingMove3()
    {
        // Same contract as findWinningMove2: it returns true and sets the field move only on a
        // fitting pattern whose p3 passes isCellFree. With no X moves the result is false.
        int move = 0;
        boolean success = false;
        
        for (int n=0; n<=xLastIndex; ++n)
        {
            int cell = xMoves[n];
            boolean match = false;
            // Accepts only cells 32..37, 42..47, 52..57, 62..67 and 72..77.
            for (int rowStart=32; rowStart<=72; rowStart+=10)
            {
                for (int offset=0; offset<=5; offset++)
                {
                    if (cell==(rowStart+offset))
                    {
                        match = true;
                        break;
                    }
                }
                
                if (match)
                    break;
            }
            if (match)
            {

                // Here p7, p8 and p9 step down from p3 by 10, 20 and 30. Example: for cell 44,
                // p1=43, p2=42, p3=45, p4=46, p5=55, p6=65, p7=35, p8=25 and p9=15.
                int p1 = cell - 1;
                int p2 = p1 - 1;
                int p3 = cell + 1;
                int p4 = p3+1;
                int p5 = p3 + 10;
                int p6 = p5 + 10;
                int p7 = p3 - 10;
                int p8 = p7 -10;
                int p9 = p8 - 10;
                
                int i = 0;
                // X-required flags pass when their cell is in xMoves. Not-O flags pass when their
                // cell is absent from oMoves, whether it is free or holds an X.
                boolean f1 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p1==xMoves[i])
                    {
                        f1 = true;
                        break;
                    }
                
                boolean f2 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p2==xMoves[i])
                    {
                        f2 = true;
                        break;
                    }
                
                boolean f3 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p3==oMoves[i])
                    {
                        f3 = false;
                        break;
                    }
                
                boolean f4 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p4==oMoves[i])
                    {
                        f4 = false;
                        break;
                    }
                
                boolean f5 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p5==xMoves[i])
                    {
                        f5 = true;
                        break;
                    }
                
                // In this method f6 tests p8 and f8 tests p6, a different pairing from
                // findWinningMove2. The later blocks rely on it.
                boolean f6 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p8==xMoves[i])
                    {
                        f6 = true;
                        break;
                    }
                
                boolean f7 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p7==oMoves[i])
                    {
                        f7 = false;
                        break;
                    }
                
                boolean f8 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p6==oMoves[i])
                    {
                        f8 = false;
                        break;
                    }
                
                boolean f9 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p9==oMoves[i])
                    {
                        f9 = false;
                        break;
                    }
                
                // First pattern: X at p1, p2, p5 and p8, and no O at p3, p4, p6, p7 or p9.
                if (f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9)
                    success = true;
                else
                    success = false;
                
                // Otherwise try the alternative patterns in turn
                if (!success)
                {
                    // As in findWinningMove2, each block rewrites only the flags it names and
                    // inherits the rest. Changing the block order changes which combined patterns
                    // are tried.
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p7==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p8==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // Turns p2 into a not-O test and needs X at p4 and p5 and no O at p7. The p8 test
                // left by the previous block still applies.
                if (!success)
                {
                    f2 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p2==oMoves[i])
                        {
                            f2 = false;
                            break;
                        }
                    f4 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p4==xMoves[i])
                        {
                            f4 = true;
                            break;
                        }
                    f5 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p5==xMoves[i])
                        {
                            f5 = true;
                            break;
                        }
                    f7 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p7==oMoves[i])
                        {
                            f7 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p8==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p7==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f5 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p5==xMoves[i])
                        {
                            f5 = true;
                            break;
                        }
                    f2 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p2==xMoves[i])
                        {
                            f2 = true;
                            break;
                        }
                    f7 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p7==oMoves[i])
                        {
                            f7 = false;
                            break;
                        }
                    // This is the only block here that changes f1, turning p1 into a not-O test.
                    f1 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p1==oMoves[i])
                        {
                            f1 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p7==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p8==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // Assigned regardless of success. It only becomes the result when success is true
                // and isCellFree accepts it.
                move = p3;
            }
            
            if (success && isCellFree(move))
            {
                this.move = move;
                return true;
            }
        }
        
        return false;
    }
    
}
