package com.taldanix.tictactoe.ai;

/**
 * Holds two move lists and the move picked from them. The finders only read the lists, and they
 * write chosenMove only on success.
 */
public class MoveFinder11 {

    // Index of the last entry in firstMoves
    int lastCIndex;
    // Index of the last entry in secondMoves
    int lastDIndex;
    /**
     * Only entries 0 through lastCIndex are read, so the array must hold at least lastCIndex + 1
     * values. With lastCIndex at -1, every "absent from firstMoves" test passes.
     */
    int[] firstMoves;
    /**
     * Only entries 0 through lastDIndex are read. With lastDIndex at -1 the finders test nothing
     * and return false.
     */
    int[] secondMoves;
    /**
     * Written only when a finder returns true. After a false result it keeps whatever value it had
     * before.
     */
    int chosenMove;

    /**
     * Returns true and sets chosenMove for the first entry of secondMoves, in array order, whose
     * pattern matches and whose next cell passes isFree. Otherwise it returns false and leaves
     * chosenMove unchanged.
     */
    public boolean findForkNear2() {
        // Tests each own move lying in 22-25, 32-35, ..., 62-65 against several patterns of
        // own and free neighbour cells; on a match the cell right after it is taken if free.
        // goodPlace and move keep their values over moves outside that range.
        boolean goodPlace = false;
        int move = 0;
        int SecondMove;
        int startPoint, num;
        int option1, option2, option3, option4, option5, option6, option7, option8, option9;

        for(int index = 0; index <= lastDIndex; index++)
        {
            SecondMove = secondMoves[index];
            boolean inRange = false;
            // Together with k from 0 to 3 this accepts 22-25, 32-35, 42-45, 52-55 and 62-65. The
            // outer break is needed because the inner break only leaves the k loop.
            for(int L = 22; L <= 62; L += 10)
            {
                startPoint = L;
                for(int k = 0; k <= 3; k++)
                {
                    num = startPoint + k;
                    if(SecondMove == num)
                    {
                        inRange = true;
                        break;
                    }
                }
                if(inRange)
                    break;
            }
            if(inRange)
            {
                // Offsets from the own move s are: option1 s+2, option2 s+3, option3 s+1, option4
                // s+4, option5 s+10, option6 s+19, option7 s-8, option8 s+28, option9 s-17. For s
                // = 22 that gives 24, 25, 23, 26, 32, 41, 14, 50 and 5. These values are only
                // compared with list entries and never used as indices, so one lying off the grid
                // causes no error.
                startPoint = SecondMove;
                option1 = startPoint + 2;
                option2 = option1 + 1;
                option3 = startPoint + 1;
                option4 = option2 + 1;
                option5 = option3 + 9;
                option6 = option5 + 9;
                option7 = option3 - 9;
                option8 = option6 + 9;
                option9 = option7 - 9;

                boolean okOption1, okOption2, okOption3, okOption4, okOption5, okOption6, okOption7, okOption8, okOption9;

                // In set 1, options 1, 2, 5 and 6 must be in secondMoves, and options 3, 4, 7, 8
                // and 9 must be absent from firstMoves. A cell held in secondMoves still passes an
                // "absent" test.
                okOption1 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option1 == secondMoves[i])
                    {
                        okOption1 = true;
                        break;
                    }
                }

                okOption2 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option2 == secondMoves[i])
                    {
                        okOption2 = true;
                        break;
                    }
                }

                okOption3 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option3 == firstMoves[i])
                    {
                        okOption3 = false;
                        break;
                    }
                }

                okOption4 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option4 == firstMoves[i])
                    {
                        okOption4 = false;
                        break;
                    }
                }

                okOption5 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option5 == secondMoves[i])
                    {
                        okOption5 = true;
                        break;
                    }
                }

                okOption6 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option6 == secondMoves[i])
                    {
                        okOption6 = true;
                        break;
                    }
                }

                okOption7 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option7 == firstMoves[i])
                    {
                        okOption7 = false;
                        break;
                    }
                }

                okOption8 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option8 == firstMoves[i])
                    {
                        okOption8 = false;
                        break;
                    }
                }

                okOption9 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option9 == firstMoves[i])
                    {
                        okOption9 = false;
                        break;
                    }
                }

                // Options 3, 8 and 9 are tested only here, so every later set also requires them
                // to be absent from firstMoves.
                if(okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9)
                    goodPlace = true;
                else
                    goodPlace = false;

                // Each later set changes only a few flags and keeps the rest as the previous set
                // left them. The sets are therefore cumulative and must run in this order, because
                // moving or dropping one changes what every later set tests. Set 2 requires option
                // 6 absent and option 7 own, on top of set 1.
                if(!goodPlace)
                {
                    //Try option set 2
                    okOption6 = true;
                    okOption7 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 3 requires option 5 absent and option 6 own. Everything else stays as set 2
                // left it, giving 1, 2, 6 and 7 own with 3, 4, 5, 8 and 9 absent.
                if(!goodPlace)
                {
                    //Try option set 3
                    okOption5 = true;
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 4 requires options 2 and 7 absent and options 4 and 5 own. The result is 1,
                // 4, 5 and 6 own with 2, 3, 7, 8 and 9 absent.
                if(!goodPlace)
                {
                    //Try option set 4
                    okOption7 = true;
                    okOption2 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option2 == firstMoves[i])
                        {
                            okOption2 = false;
                            break;
                        }
                    }

                    okOption4 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option4 == secondMoves[i])
                        {
                            okOption4 = true;
                            break;
                        }
                    }

                    okOption5 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option5 == secondMoves[i])
                        {
                            okOption5 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option7 == firstMoves[i])
                        {
                            okOption7 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 5 requires option 6 absent and option 7 own on top of set 4. That gives 1,
                // 4, 5 and 7 own.
                if(!goodPlace)
                {
                    //Try option set 5
                    okOption7 = false;
                    okOption6 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 6 runs the same tests as set 3 but starts from set 5's flags. It therefore
                // checks 1, 4, 6 and 7 own with 2, 3, 5, 8 and 9 absent, which is not what set 3
                // checked.
                if(!goodPlace)
                {
                    //Try option set 6
                    okOption5 = true;
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 7 requires options 1 and 7 absent and options 2 and 5 own. The result is 2,
                // 4, 5 and 6 own with 1, 3, 7, 8 and 9 absent.
                if(!goodPlace)
                {
                    //Try option set 7
                    okOption1 = true;
                    okOption5 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option5 == secondMoves[i])
                        {
                            okOption5 = true;
                            break;
                        }
                    }

                    okOption2 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option2 == secondMoves[i])
                        {
                            okOption2 = true;
                            break;
                        }
                    }

                    okOption7 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option7 == firstMoves[i])
                        {
                            okOption7 = false;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option1 == firstMoves[i])
                        {
                            okOption1 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 8 requires option 7 own and option 6 absent on top of set 7. That gives 2,
                // 4, 5 and 7 own.
                if(!goodPlace)
                {
                    //Try option set 8
                    okOption7 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    okOption6 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 9 requires option 6 own and option 5 absent on top of set 8. That gives 2,
                // 4, 6 and 7 own with 1, 3, 5, 8 and 9 absent.
                if(!goodPlace)
                {
                    //Try option set 9
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    okOption5 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // option3 becomes the candidate whether or not any set matched. goodPlace decides
                // below whether it is used.
                move = option3;
            }
            // isFree is called only when goodPlace is true, because && stops at the first false
            // operand.
            if(goodPlace && isFree(move))
            {
                chosenMove = move;
                return true;
            }
        }

        // Reached when secondMoves is empty, when no own move lies in the range, or when no
        // matched cell passes isFree.
        return false;
    }

    /**
     * Same contract as findForkNear2: the first matching entry of secondMoves wins, and chosenMove
     * is written only on a true result. Only the accepted range and the cells behind options 6 to
     * 9 differ.
     */
    public boolean findForkFar() {
        // Tests each own move lying in 31-35, 41-45, ..., 71-75 against several patterns of
        // own and free neighbour cells; on a match the cell right after it is taken if free.
        // goodPlace and move keep their values over moves outside that range.
        boolean goodPlace = false;
        int move = 0;
        int SecondMove;
        int startPoint, num;
        int option1, option2, option3, option4, option5, option6, option7, option8, option9;

        for(int index = 0; index <= lastDIndex; index++)
        {
            SecondMove = secondMoves[index];
            boolean inRange = false;
            // With k from 0 to 4 this accepts 31-35, 41-45, 51-55, 61-65 and 71-75, which is five
            // values per row instead of four. The outer break is again needed to leave the L loop.
            for(int L = 31; L <= 71; L += 10)
            {
                startPoint = L;
                for(int k = 0; k <= 4; k++)
                {
                    num = startPoint + k;
                    if(SecondMove == num)
                    {
                        inRange = true;
                        break;
                    }
                }
                if(inRange)
                    break;
            }
            if(inRange)
            {
                // Offsets from s are: option1 s+2, option2 s+3, option3 s+1, option4 s+4, option5
                // s+10, option6 s-8, option7 s-17, option8 s+19, option9 s-26. For s = 31 that
                // gives 33, 34, 32, 35, 41, 23, 14, 50 and 5. Unlike findForkNear2, options 6 and
                // 7 step down from option3 by 9 each, and option8 steps up from option5.
                startPoint = SecondMove;
                option1 = startPoint + 2;
                option2 = option1 + 1;
                option3 = startPoint + 1;
                option4 = option2 + 1;
                option5 = option3 + 9;
                option6 = option3 - 9;
                option7 = option6 - 9;
                option8 = option5 + 9;
                option9 = option7 - 9;

                boolean okOption1, okOption2, okOption3, okOption4, okOption5, okOption6, okOption7, okOption8, okOption9;

                // Set 1 needs options 1, 2, 5 and 6 in secondMoves and options 3, 4, 7, 8 and 9
                // absent from firstMoves. The values are only compared, never used as indices.
                okOption1 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option1 == secondMoves[i])
                    {
                        okOption1 = true;
                        break;
                    }
                }

                okOption2 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option2 == secondMoves[i])
                    {
                        okOption2 = true;
                        break;
                    }
                }

                okOption3 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option3 == firstMoves[i])
                    {
                        okOption3 = false;
                        break;
                    }
                }

                okOption4 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option4 == firstMoves[i])
                    {
                        okOption4 = false;
                        break;
                    }
                }

                okOption5 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option5 == secondMoves[i])
                    {
                        okOption5 = true;
                        break;
                    }
                }

                okOption6 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option6 == secondMoves[i])
                    {
                        okOption6 = true;
                        break;
                    }
                }

                okOption7 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option7 == firstMoves[i])
                    {
                        okOption7 = false;
                        break;
                    }
                }

                okOption8 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option8 == firstMoves[i])
                    {
                        okOption8 = false;
                        break;
                    }
                }

                okOption9 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option9 == firstMoves[i])
                    {
                        okOption9 = false;
                        break;
                    }
                }

                // Options 3, 8 and 9 are tested only here, so every later set also requires them
                // to be absent from firstMoves.
                if(okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9)
                    goodPlace = true;
                else
                    goodPlace = false;

                // The nine sets below make the same flag changes in the same order as in
                // findForkNear2, and each set builds on the flags the previous one left.
                // Reordering them changes every later test. Set 2 requires option 6 absent and
                // option 7 own.
                if(!goodPlace)
                {
                    //Try option set 2
                    okOption6 = true;
                    okOption7 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 3
                    okOption5 = true;
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 4
                    okOption7 = true;
                    okOption2 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option2 == firstMoves[i])
                        {
                            okOption2 = false;
                            break;
                        }
                    }

                    okOption4 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option4 == secondMoves[i])
                        {
                            okOption4 = true;
                            break;
                        }
                    }

                    okOption5 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option5 == secondMoves[i])
                        {
                            okOption5 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option7 == firstMoves[i])
                        {
                            okOption7 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 5
                    okOption7 = false;
                    okOption6 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // As in findForkNear2, set 6 repeats set 3's tests on set 5's flags, so it
                // requires 1, 4, 6 and 7 own.
                if(!goodPlace)
                {
                    //Try option set 6
                    okOption5 = true;
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 7
                    okOption1 = true;
                    okOption5 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option5 == secondMoves[i])
                        {
                            okOption5 = true;
                            break;
                        }
                    }

                    okOption2 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option2 == secondMoves[i])
                        {
                            okOption2 = true;
                            break;
                        }
                    }

                    okOption7 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option7 == firstMoves[i])
                        {
                            okOption7 = false;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option1 == firstMoves[i])
                        {
                            okOption1 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 8
                    okOption7 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    okOption6 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 9
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    okOption5 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // option3 becomes the candidate even when no set matched. goodPlace alone decides
                // whether it is tried.
                move = option3;
            }
            // Short-circuit && keeps isFree from being called unless a set matched.
            if(goodPlace && isFree(move))
            {
                chosenMove = move;
                return true;
            }
        }

        // Reached when secondMoves is empty, when no own move lies in 31-75 as accepted above, or
        // when no matched cell passes isFree.
        return false;
    }
}
