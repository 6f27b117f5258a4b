/*
 * Runs one match of five-in-a-row on a 100-cell board against the computer, an online opponent or
 * a Bluetooth opponent. All match state lives in activity.settings: the two move lists, their
 * counts, the total move count, the turn owner, the starting side and the result flag. Board taps
 * and moves from the remote helpers both go through makeMove, which records the cell, flips
 * turnOwner and asks the GameBoard to draw the mark. The board then calls boardTurnListener, which
 * scans the mover's list for a line or a full board and either ends the round or hands the turn
 * over by starting the computer-move task or the turn timer. showResult marks the round finished
 * and, after a short delay, opens a result dialog whose button leads to playAgain and resetRound.
 */
package com.taldanix.tictactoe;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.taldanix.tictactoe.ai.MoveSelector;
import com.taldanix.tictactoe.customUI.AnimatedLayout;
import com.taldanix.tictactoe.customUI.BgViewGame;
import com.taldanix.tictactoe.customUI.GameBoard;
import com.taldanix.tictactoe.customUI.MyEditText;
import com.taldanix.tictactoe.customUI.MyListView;
import com.taldanix.tictactoe.customUI.PlayerView;

// Game types: 201 computer, 202 online, 203 offline.
// Turn owner / starting side: 1 local player, 2 opponent.
// Results: 101 win, 102 loss, 103 tie.
public class GameFragment extends Fragment
{
    /**
     * Host activity, cast in onCreate. Every handler here reads and writes match state through its
     * settings, gameState and helper objects, so the fragment only works when hosted by a
     * MainActivity.
     */
    MainActivity activity;
    /**
     * Most recent computer-move task. It is replaced each time the computer is asked to move,
     * after a local move or at the start of a round the computer opens.
     */
    MoveTask aiMoveTask;
    // Line direction codes: 0 horizontal, 1 vertical, 2 diagonal, 3 anti-diagonal
    LineViewFactory winningLine;
    /**
     * Seconds left on the current turn. startTurnTimer sets it to 60 and countdownRunnable lowers
     * it by one per tick.
     */
    int countdown;
    /**
     * Created on the first result and then reused, so its play-again listener is attached only
     * once.
     */
    ResultDialog resultDialog;
    /**
     * Created on the first menu tap and reused, but its listener is replaced on every tap before
     * it is shown.
     */
    ConfirmDialog quitDialog;
    /**
     * Null whenever no turn timer is running. Both cancelTurnTimer and startTurnTimer clear
     * pending ticks before dropping the old handler.
     */
    Handler timerHandler;
    GameBoard gameBoard;
    PlayerView localPlayerView;
    PlayerView opponentPlayerView;
    /**
     * Input gate for board taps, kept apart from settings.turnOwner. It is cleared as soon as a
     * local tap is accepted and set again only after the opponent's mark has been drawn, or when a
     * round starts on the local side. A second tap during the mark animation is therefore ignored.
     */
    boolean localTurn;

    // Chat
    AnimatedLayout chatLayout;
    /**
     * Read both by the send button and by the keyboard's send action.
     */
    MyEditText chatInput;

    // Quick Messages
    Handler msg1Handler;
    /**
     * Created lazily, one handler per message bar. Each is used only to schedule that bar's
     * fade-out, so a newer message can cancel an older message's pending fade.
     */
    Handler msg2Handler;
    private FrameLayout msgLayout1;
    private FrameLayout msgLayout2;
    /**
     * The same array feeds the chat list and the text that is sent, looked up by the tapped row's
     * position.
     */
    String[] quickMessages = {"Hi", "Welcome", "Nice Move", "Well played", "Good luck", "Thanks", "Oops", "Hehe", "Awesome"};

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Used by every later callback. The cast fails if the fragment is attached to any other
        // activity type.
        activity = (MainActivity)getActivity();

        // In a computer game the local player always opens the first round.
        if(activity.gameType == 201)
        {
            activity.settings.turnOwner = 1;
            activity.settings.startingSide = 1;
            activity.settings.reset();
        }
        else if(activity.gameType == 202)
        {
            activity.gamesHelper.setCallback(gameListener);
            activity.settings.reset();

            // The online helper's opponent role picks who opens: 101 gives the first move to the
            // local player and 102 to the opponent. Any other value leaves turnOwner as
            // settings.reset left it.
            if(activity.gamesHelper.opponentRole == 101)
            {
                activity.settings.turnOwner = 1;
                activity.settings.startingSide = 1;
            }
            else if(activity.gamesHelper.opponentRole == 102)
            {
                activity.settings.turnOwner = 2;
                activity.settings.startingSide = 2;
            }
        }
        else if(activity.gameType == 203)
        {
            activity.bluetoothHelper.setListener(opponentListener);
            activity.settings.reset();

            // The Bluetooth mode plays the same part: mode 1 starts locally and mode 2 waits for
            // the remote player's first move.
            if(activity.bluetoothHelper.mode == 1)
            {
                activity.settings.turnOwner = 1;
                activity.settings.startingSide = 1;
            }
            else if(activity.bluetoothHelper.mode == 2)
            {
                activity.settings.turnOwner = 2;
                activity.settings.startingSide = 2;
            }
        }

        // localTurn follows whoever holds the first move, so taps are accepted right away only
        // when the local side starts.
        if(activity.settings.turnOwner == 1)
        {
            localTurn = true;
        }
        else
        {
            localTurn = false;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        MyApplication.getInstance().trackScreen("Game Fragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_game, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The intro dialog is shown before the rest of the view is wired up. The turn timer starts
        // only once the dialog reports back through onMatchStarted.
        MatchIntroDialog introDialog = new MatchIntroDialog(activity);
        introDialog.setListener(new DialogCallback()
        {
            @Override
            public void onResult(int id)
            {
                onMatchStarted();
            }
        });
        introDialog.show();

        gameBoard = (GameBoard)view.findViewById(R.id.gameBoard);
        gameBoard.setBoard(activity.gameState.boardName);
        // A tap counts only when three things hold: settings say the local side is to move, no
        // earlier tap is still pending (localTurn), and neither player has taken the cell.
        gameBoard.setMyClickListener(new DialogCallback()
        {
            @Override
            public void onResult(int clickedCell)
            {
                if(activity.settings.turnOwner == 1 && localTurn && isCellFree(clickedCell))
                {
                    // Cleared before makeMove so that a quick second tap cannot place another mark
                    // while this one is drawn.
                    localTurn = false;
                    makeMove(clickedCell);
                }
            }
        });
        // Win, tie and the turn handover are all decided in boardTurnListener after the board
        // reports that a placed mark is done.
        gameBoard.setOnTurnCompleteListener(boardTurnListener);

        BgViewGame bgViewGame = (BgViewGame)view.findViewById(R.id.bgViewGame);
        bgViewGame.setBoardName(activity.gameState.boardName);

        TextView tvCoins = (TextView)view.findViewById(R.id.tvCoins);
        tvCoins.setText("" + activity.gameState.coins);

        TextView tvGems = (TextView)view.findViewById(R.id.tvGems);
        tvGems.setText("" + activity.gameState.gems);

        localPlayerView = (PlayerView)view.findViewById(R.id.playerViewMe);
        localPlayerView.setName(activity.gameState.playerName);
        localPlayerView.setIcon(activity.settings.localIcon);
        localPlayerView.setImage(activity.gameState.profileBitmap);
        localPlayerView.setLevel("" + activity.gameState.level);

        opponentPlayerView = (PlayerView)view.findViewById(R.id.playerViewOpp);
        opponentPlayerView.setName(activity.settings.opponentName);
        opponentPlayerView.setIcon(activity.settings.opponentIcon);
        opponentPlayerView.setImage(activity.settings.opponentImage);
        opponentPlayerView.setLevel(activity.settings.opponentLevel);

        // Timer progress bars show only in two-player games, because the computer game never
        // starts a turn timer.
        boolean showProgressBar = (activity.gameType == 201) ? false : true;
        localPlayerView.setProgressBar(showProgressBar);
        opponentPlayerView.setProgressBar(showProgressBar);

        updateTurnIndicator();

        initChat();
        initMessageViews();

        View btnMenu = view.findViewById(R.id.btnMenu);
        btnMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(R.raw.btn_click);

                // Before a result is shown, leaving needs confirmation. Once a result exists, the
                // menu button ends the match at once.
                if(activity.settings.resultShown == false)
                {
                    if(quitDialog == null)
                    {
                        quitDialog = new ConfirmDialog(activity);
                    }
                    quitDialog.setListener(new DialogCallback()
                    {
                        @Override
                        public void onResult(int userChoice)
                        {
                            // Any choice other than 1002 ends the match, so 1002 is the choice
                            // that keeps playing.
                            if(userChoice != 1002)
                            {
                                activity.endMatch();
                            }
                        }
                    });

                    // Only the Bluetooth text leaves out the warning about statistics.
                    if(activity.gameType == 203)
                    {
                        quitDialog.show("Quit Match", "Do you want to quit this match?");
                    }
                    else
                    {
                        quitDialog.show("Quit Match", "This counts as a loss in your statistics. Leave anyway?");
                    }
                }
                else
                {
                    activity.endMatch();
                }
            }
        });

        View btnChat = view.findViewById(R.id.btnChat);
        btnChat.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(R.raw.btn_click);

                // Chat messages are sent only through the online helper, so the panel opens only
                // for game type 202.
                if(activity.gameType == 202)
                {
                    chatLayout.toggle();
                }
                else
                {
                    activity.showToast("Chat is available for Online games only", R.drawable.ic_warning);
                }
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Highlights the side named by settings.turnOwner, not localTurn. The indicator therefore
     * switches as soon as makeMove hands over the turn, before the mark has finished drawing.
     */
    private void updateTurnIndicator()
    {
        if(activity.settings.turnOwner == 1)
        {
            localPlayerView.setTurn(true);
            opponentPlayerView.setTurn(false);
        }
        else
        {
            localPlayerView.setTurn(false);
            opponentPlayerView.setTurn(true);
        }
    }

    /**
     * Records the cell for the side holding the turn, passes the turn and draws the mark. Example:
     * the first local move on cell 45 stores localMoves[0] = 45, sends "45" in a networked game,
     * and ends with localMoveCount 1, turnOwner 2 and moveCount 1.
     */
    public void makeMove(int clickedCell)
    {
        if(activity.settings.turnOwner == 1)
        {
            // The move is stored at index localMoveCount before the count is raised, so the filled
            // entries run from index 0 in play order.
            activity.settings.localMoves[activity.settings.localMoveCount] = clickedCell;

            // Only local moves are sent to the remote side. Moves that came from it take the other
            // branch and are not echoed back.
            if(activity.gameType == 202)
            {
                activity.gamesHelper.sendMessage("" + clickedCell, (byte) 77, (byte) 90);
            }
            if(activity.gameType == 203)
            {
                activity.bluetoothHelper.sendMessage("" + clickedCell, (byte) 77, (byte) 90);
            }

            activity.settings.localMoveCount ++;
            // The turn passes at once; localTurn still keeps board taps blocked until the
            // opponent's move has been drawn.
            activity.settings.turnOwner = 2;
            activity.playSound(R.raw.click);
            // The board receives the side number and that side's icon, and its later turn-complete
            // event drives win detection.
            gameBoard.placeMark(1, clickedCell, activity.settings.localIcon);
        }
        else if(activity.settings.turnOwner == 2)
        {
            activity.settings.opponentMoves[activity.settings.opponentMoveCount] = clickedCell;
            activity.settings.opponentMoveCount ++;
            activity.settings.turnOwner = 1;
            activity.playSound(R.raw.click_second);
            gameBoard.placeMark(2, clickedCell, activity.settings.opponentIcon);
        }

        // Counts both sides together, so 100 means every cell is taken. boardTurnListener treats
        // that as a tie.
        activity.settings.moveCount ++;

        updateTurnIndicator();
    }

    /**
     * Filters moves from either remote helper. A move is applied only on the opponent's turn, only
     * within cells 0 to 99 and only on an empty cell. Anything else is dropped without reply, so a
     * repeated or stale message cannot place a second mark.
     */
    private void applyOpponentMove(int move)
    {
        if(activity.settings.turnOwner == 2 && move >= 0 && move < 100 && isCellFree(move))
        {
            makeMove(move);
        }
    }

    /**
     * Scans both move lists up to their counts, and a cell is free only when neither list holds
     * it. With 3 local and 2 opponent moves, it makes at most five comparisons.
     */
    public boolean isCellFree(int cell)
    {
        for(int i=0;i<activity.settings.localMoveCount;i++)
        {
            if(cell == activity.settings.localMoves[i])
            {
                return false;
            }
        }

        for(int i=0;i<activity.settings.opponentMoveCount;i++)
        {
            if(cell == activity.settings.opponentMoves[i])
            {
                return false;
            }
        }

        return true;
    }

    public void refreshStats()
    {
        // Needs the fragment's view to exist. It re-reads coins, gems and level from gameState
        // after the activity has changed them.
        View view = getView();

        TextView tvCoins = (TextView)view.findViewById(R.id.tvCoins);
        tvCoins.setText("" + activity.gameState.coins);

        TextView tvGems = (TextView)view.findViewById(R.id.tvGems);
        tvGems.setText("" + activity.gameState.gems);

        localPlayerView.setLevel("" + activity.gameState.level);
    }

    /**
     * Cells are numbered row * 10 + column on a 10 by 10 board, so they run from 0 to 99, and a
     * line is five marks in a row. Fewer than five moves cannot make a line, so the scan is
     * skipped. Each cell is tried as one end of a line in all eight directions. The || chain stops
     * at the first direction that matches, so winningLine describes that line.
     */
    public boolean hasWinningLine(int[] moves, int moveCount)
    {
        if(moveCount < 5)
            return false;

        // Each check returns false at once when the cell sits too close to an edge for five cells
        // in its direction.
        for(int i=0;i<=moveCount;i++)
        {
            int cell = moves[i];
            boolean lineMade = false;

            lineMade = lineMade || checkVerticalDown(cell, moves, moveCount);
            lineMade = lineMade || checkVerticalUp(cell, moves, moveCount);
            lineMade = lineMade || checkHorizontalLeft(cell, moves, moveCount);
            lineMade = lineMade || checkHorizontalRight(cell, moves, moveCount);
            lineMade = lineMade || checkDiagonalUp(cell, moves, moveCount);
            lineMade = lineMade || checkAntiDiagonalDown(cell, moves, moveCount);
            lineMade = lineMade || checkAntiDiagonalUp(cell, moves, moveCount);
            lineMade = lineMade || checkDiagonalDown(cell, moves, moveCount);

            if(lineMade)
                return true;
        }

        return false;
    }

    /**
     * Cells 0 to 59 are rows 0 to 5, the only rows with four rows below them. The line steps down
     * by adding 10. Example: cell 23 needs 33, 43, 53 and 63, while cell 60 would need 100 and is
     * rejected.
     */
    public boolean checkVerticalDown(int cell, int[] moves, int moveCount)
    {
        if(cell < 0 || cell > 59)
        {
            return false;
        }

        int cell1 = cell + 10;
        int cell2 = cell1 + 10;
        int cell3 = cell2 + 10;
        int cell4 = cell3 + 10;

        boolean got1 = false;
        boolean got2 = false;
        boolean got3 = false;
        boolean got4 = false;

        // Each of the four following cells is searched for in the same move list, and each loop
        // stops at its first match. A line exists only if all four are found.
        for(int i=0;i<=moveCount;i++)
        {
            if(cell1 == moves[i])
            {
                got1 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell2 == moves[i])
            {
                got2 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell3 == moves[i])
            {
                got3 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell4 == moves[i])
            {
                got4 = true;
                break;
            }
        }

        boolean hasLine = got1 && got2 && got3 && got4;

        if(hasLine)
        {
            winningLine = new LineViewFactory();
            winningLine.startCell = cell;
            winningLine.endCell = cell4;
            winningLine.direction = 1;
        }

        return hasLine;
    }

    public boolean checkVerticalUp(int cell, int[] moves, int moveCount)
    {
        // Rows 4 to 9 can reach four rows up. Subtracting 10 per step, cell 47 needs 37, 27, 17
        // and 7.
        if(cell < 40 || cell > 99)
        {
            return false;
        }

        int cell1 = cell - 10;
        int cell2 = cell1 - 10;
        int cell3 = cell2 - 10;
        int cell4 = cell3 - 10;

        boolean got1 = false;
        boolean got2 = false;
        boolean got3 = false;
        boolean got4 = false;

        for(int i=0;i<=moveCount;i++)
        {
            if(cell1 == moves[i])
            {
                got1 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell2 == moves[i])
            {
                got2 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell3 == moves[i])
            {
                got3 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell4 == moves[i])
            {
                got4 = true;
                break;
            }
        }

        boolean hasLine = got1 && got2 && got3 && got4;

        if(hasLine)
        {
            winningLine = new LineViewFactory();
            // In all eight checks, startCell is the lower-numbered end (here cell4, which is the
            // smaller one). A line found from either end is therefore described the same way.
            winningLine.startCell = cell4;
            winningLine.endCell = cell;
            winningLine.direction = 1;
        }

        return hasLine;
    }

    public boolean checkHorizontalRight(int cell, int[] moves, int moveCount)
    {
        boolean validCell = false;

        // Valid starts are columns 0 to 5 of any row, where i is the row's first cell and j the
        // column, so four cells to the right stay in the same row. Example: 25 needs 26, 27, 28
        // and 29, while 26 would reach 30 in the next row and is rejected.
        for(int i=0;i<=90;i=i+10)
        {
            for(int j=0;j<=5;j++)
            {
                if(cell == i + j)
                {
                    validCell = true;
                    break;
                }
            }
        }

        if(!validCell)
        {
            return false;
        }

        int cell1 = cell + 1;
        int cell2 = cell1 + 1;
        int cell3 = cell2 + 1;
        int cell4 = cell3 + 1;

        boolean got1 = false;
        boolean got2 = false;
        boolean got3 = false;
        boolean got4 = false;

        for(int i=0;i<=moveCount;i++)
        {
            if(cell1 == moves[i])
            {
                got1 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell2 == moves[i])
            {
                got2 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell3 == moves[i])
            {
                got3 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell4 == moves[i])
            {
                got4 = true;
                break;
            }
        }

        boolean hasLine = got1 && got2 && got3 && got4;

        if(hasLine)
        {
            winningLine = new LineViewFactory();
            winningLine.startCell = cell;
            winningLine.endCell = cell4;
            winningLine.direction = 0;
        }

        return hasLine;
    }

    public boolean checkHorizontalLeft(int cell, int[] moves, int moveCount)
    {
        boolean validCell = false;

        // Valid starts are columns 4 to 9 of each row, and the line steps left by 1. Example: 94
        // needs 93, 92, 91 and 90.
        for(int i=4;i<=94;i=i+10)
        {
            for(int j=0;j<=5;j++)
            {
                if(cell == i + j)
                {
                    validCell = true;
                    break;
                }
            }
        }

        if(!validCell)
        {
            return false;
        }

        int cell1 = cell - 1;
        int cell2 = cell1 - 1;
        int cell3 = cell2 - 1;
        int cell4 = cell3 - 1;

        boolean got1 = false;
        boolean got2 = false;
        boolean got3 = false;
        boolean got4 = false;

        for(int i=0;i<=moveCount;i++)
        {
            if(cell1 == moves[i])
            {
                got1 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell2 == moves[i])
            {
                got2 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell3 == moves[i])
            {
                got3 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell4 == moves[i])
            {
                got4 = true;
                break;
            }
        }

        boolean hasLine = got1 && got2 && got3 && got4;

        if(hasLine)
        {
            winningLine = new LineViewFactory();
            winningLine.startCell = cell4;
            winningLine.endCell = cell;
            winningLine.direction = 0;
        }

        return hasLine;
    }

    public boolean checkAntiDiagonalUp(int cell, int[] moves, int moveCount)
    {
        boolean validCell = false;

        // Valid starts are rows 4 to 9, columns 0 to 5. Each step of minus 9 goes up one row and
        // right one column. Example: 90 needs 81, 72, 63 and 54.
        for(int i=40;i<=90;i=i+10)
        {
            for(int j=0;j<=5;j++)
            {
                if(cell == i + j)
                {
                    validCell = true;
                    break;
                }
            }
        }

        if(!validCell)
        {
            return false;
        }

        int cell1 = cell - 9;
        int cell2 = cell1 - 9;
        int cell3 = cell2 - 9;
        int cell4 = cell3 - 9;

        boolean got1 = false;
        boolean got2 = false;
        boolean got3 = false;
        boolean got4 = false;

        for(int i=0;i<=moveCount;i++)
        {
            if(cell1 == moves[i])
            {
                got1 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell2 == moves[i])
            {
                got2 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell3 == moves[i])
            {
                got3 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell4 == moves[i])
            {
                got4 = true;
                break;
            }
        }

        boolean hasLine = got1 && got2 && got3 && got4;

        if(hasLine)
        {
            winningLine = new LineViewFactory();
            winningLine.startCell = cell4;
            winningLine.endCell = cell;
            winningLine.direction = 3;
        }

        return hasLine;
    }

    public boolean checkDiagonalDown(int cell, int[] moves, int moveCount)
    {
        boolean validCell = false;

        // Valid starts are rows 0 to 5, columns 0 to 5. Adding 11 goes down one row and right one
        // column. Example: 12 needs 23, 34, 45 and 56.
        for(int i=0;i<=50;i=i+10)
        {
            for(int j=0;j<=5;j++)
            {
                if(cell == i + j)
                {
                    validCell = true;
                    break;
                }
            }
        }

        if(!validCell)
        {
            return false;
        }

        int cell1 = cell + 11;
        int cell2 = cell1 + 11;
        int cell3 = cell2 + 11;
        int cell4 = cell3 + 11;

        boolean got1 = false;
        boolean got2 = false;
        boolean got3 = false;
        boolean got4 = false;

        for(int i=0;i<=moveCount;i++)
        {
            if(cell1 == moves[i])
            {
                got1 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell2 == moves[i])
            {
                got2 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell3 == moves[i])
            {
                got3 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell4 == moves[i])
            {
                got4 = true;
                break;
            }
        }

        boolean hasLine = got1 && got2 && got3 && got4;

        if(hasLine)
        {
            winningLine = new LineViewFactory();
            winningLine.startCell = cell;
            winningLine.endCell = cell4;
            winningLine.direction = 2;
        }

        return hasLine;
    }

    public boolean checkDiagonalUp(int cell, int[] moves, int moveCount)
    {
        boolean validCell = false;

        // Valid starts are rows 4 to 9, columns 4 to 9. Subtracting 11 goes up one row and left
        // one column. Example: 99 needs 88, 77, 66 and 55.
        for(int i=44;i<=94;i=i+10)
        {
            for(int j=0;j<=5;j++)
            {
                if(cell == i + j)
                {
                    validCell = true;
                    break;
                }
            }
        }

        if(!validCell)
        {
            return false;
        }

        int cell1 = cell - 11;
        int cell2 = cell1 - 11;
        int cell3 = cell2 - 11;
        int cell4 = cell3 - 11;

        boolean got1 = false;
        boolean got2 = false;
        boolean got3 = false;
        boolean got4 = false;

        for(int i=0;i<=moveCount;i++)
        {
            if(cell1 == moves[i])
            {
                got1 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell2 == moves[i])
            {
                got2 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell3 == moves[i])
            {
                got3 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell4 == moves[i])
            {
                got4 = true;
                break;
            }
        }

        boolean hasLine = got1 && got2 && got3 && got4;

        if(hasLine)
        {
            winningLine = new LineViewFactory();
            winningLine.startCell = cell4;
            winningLine.endCell = cell;
            winningLine.direction = 2;
        }

        return hasLine;
    }

    public boolean checkAntiDiagonalDown(int cell, int[] moves, int moveCount)
    {
        boolean validCell = false;

        // Valid starts are rows 0 to 5, columns 4 to 9. Adding 9 goes down one row and left one
        // column. Example: 4 needs 13, 22, 31 and 40.
        for(int i=4;i<=54;i=i+10)
        {
            for(int j=0;j<=5;j++)
            {
                if(cell == i + j)
                {
                    validCell = true;
                    break;
                }
            }
        }

        if(!validCell)
        {
            return false;
        }

        int cell1 = cell + 9;
        int cell2 = cell1 + 9;
        int cell3 = cell2 + 9;
        int cell4 = cell3 + 9;

        boolean got1 = false;
        boolean got2 = false;
        boolean got3 = false;
        boolean got4 = false;

        for(int i=0;i<=moveCount;i++)
        {
            if(cell1 == moves[i])
            {
                got1 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell2 == moves[i])
            {
                got2 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell3 == moves[i])
            {
                got3 = true;
                break;
            }
        }

        for(int i=0;i<=moveCount;i++)
        {
            if(cell4 == moves[i])
            {
                got4 = true;
                break;
            }
        }

        boolean hasLine = got1 && got2 && got3 && got4;

        if(hasLine)
        {
            winningLine = new LineViewFactory();
            winningLine.startCell = cell;
            winningLine.endCell = cell4;
            winningLine.direction = 3;
        }

        return hasLine;
    }

    /**
     * turnOwner is the side whose mark just finished drawing: 1 is checked against the local list
     * and 2 against the opponent's list.
     */
    GameBoard.OnTurnCompleteListener boardTurnListener = new GameBoard.OnTurnCompleteListener()
    {
        @Override
        public void onTurnComplete(int turnOwner)
        {
            if(turnOwner == 1)
            {
                boolean winnerFound = hasWinningLine(activity.settings.localMoves, activity.settings.localMoveCount);

                if(winnerFound)
                {
                    // The line is highlighted even when a result is already showing. resultShown
                    // only stops a second result, sound and record, for instance when the turn
                    // timer has already ended the round.
                    gameBoard.highlightLine(winningLine);

                    if(!activity.settings.resultShown)
                    {
                        activity.playSound(R.raw.line);

                        showResult(101);
                        activity.recordResult(101);

                        cancelTurnTimer();
                    }
                }
                else if(activity.settings.moveCount == 100)
                {
                    // The win check runs first, so a line made on the hundredth move counts as a
                    // win, not a tie.
                    if(!activity.settings.resultShown)
                    {
                        showResult(103);
                        activity.recordResult(103);

                        cancelTurnTimer();
                    }
                }
                else if(activity.gameType == 201)
                {
                    // The computer's move is computed off the UI thread. It is applied while
                    // turnOwner is already 2, so makeMove records it as the opponent's move.
                    aiMoveTask = new MoveTask();
                    aiMoveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                else
                {
                    // Starts the opponent's turn timer, which begins again at 60 for each turn.
                    startTurnTimer();
                }
            }
            else if(turnOwner == 2)
            {
                boolean winnerFound = hasWinningLine(activity.settings.opponentMoves, activity.settings.opponentMoveCount);

                if(winnerFound)
                {
                    gameBoard.highlightLine(winningLine);

                    if(!activity.settings.resultShown)
                    {
                        activity.playSound(R.raw.line);

                        showResult(102);
                        activity.recordResult(102);

                        cancelTurnTimer();
                    }
                }
                else if(activity.settings.moveCount == 100)
                {
                    if(!activity.settings.resultShown)
                    {
                        showResult(103);
                        activity.recordResult(103);

                        cancelTurnTimer();
                    }
                }
                else
                {
                    // Board taps reopen only once the opponent's mark is drawn and no result has
                    // ended the round.
                    localTurn = true;

                    //--- If 2 player mode then start local player timer
                    if(activity.gameType != 201)
                    {
                        startTurnTimer();
                    }
                }
            }
        }
    };

    /**
     * Clears settings and the board, then alternates the opening side. Example: if startingSide
     * was 1, it becomes 2, turnOwner becomes 2 and localTurn becomes false. In a computer game the
     * move task then starts at once, since no local move will trigger it.
     */
    public void resetRound()
    {
        activity.settings.reset();
        gameBoard.reset();

        if(activity.settings.startingSide == 1)
        {
            activity.settings.startingSide = 2;
            activity.settings.turnOwner = 2;
            localTurn = false;

            if(activity.gameType == 201)
            {
                aiMoveTask = new MoveTask();
                aiMoveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        else
        {
            activity.settings.startingSide = 1;
            activity.settings.turnOwner = 1;
            localTurn = true;
        }

        updateTurnIndicator();

        //--- If 2 player mode then start the turn timer
        if(activity.gameType != 201)
        {
            startTurnTimer();
        }
    }

    public void playAgain()
    {
        // Clears the emoticon left over from the previous result.
        activity.hideEmoticon();

        switch (activity.gameType)
        {
            case 201:
            {
                resetRound();

                break;
            }
            case 202:
            {
                // The request is sent on every tap. The round restarts here only if settings
                // already show the opponent asked; otherwise a waiting dialog is shown.
                activity.settings.localWantsRematch = true;
                activity.gamesHelper.sendMessage("ASKING_PLAY_AGAIN", (byte) 73, (byte) 90);

                if(activity.settings.opponentWantsRematch)
                {
                    activity.hideSyncDialog();
                    resetRound();
                }
                else
                {
                    // The waiting dialog is stored on the activity and created once. Its callback
                    // ends the whole match instead of waiting further.
                    if (activity.syncDialog == null)
                    {
                        activity.syncDialog = new SearchDialog(activity);
                        activity.syncDialog.setListener(new DialogCallback()
                        {
                            @Override
                            public void onResult(int id)
                            {
                                activity.endMatch();
                            }
                        });
                    }
                    activity.syncDialog.show("Waiting for opponent...");
                }

                break;
            }
            case 203:
            {
                activity.settings.localWantsRematch = true;
                activity.bluetoothHelper.sendMessage("ASKING_PLAY_AGAIN", (byte) 73, (byte) 90);

                if(activity.settings.opponentWantsRematch)
                {
                    activity.hideSyncDialog();
                    resetRound();
                }
                else
                {
                    if (activity.syncDialog == null)
                    {
                        activity.syncDialog = new SearchDialog(activity);
                        activity.syncDialog.setListener(new DialogCallback()
                        {
                            @Override
                            public void onResult(int id)
                            {
                                activity.endMatch();
                            }
                        });
                    }
                    activity.syncDialog.show("Waiting for opponent...");
                }

                break;
            }
        }
    }

    /**
     * resultShown is set before anything else, so every later check sees the round as over even
     * during the 500 ms delay. Reward and score are computed right away, not when the dialog
     * opens.
     */
    public void showResult(int matchResult)
    {
        activity.settings.resultShown = true;

        final int reward = activity.calculateReward(matchResult);
        final int score = activity.applyScore(matchResult);
        int emoticon;
        int sound;

        if(matchResult == 101)
        {
            emoticon = R.drawable.winner;
            sound = R.raw.match_won;
        }
        else if(matchResult == 102)
        {
            emoticon = R.drawable.loser;
            sound = R.raw.match_lost;
        }
        else
        {
            emoticon = R.drawable.tier;
            sound = R.raw.match_tied;
        }

        // Copied into final locals because the anonymous Runnable can only capture final
        // variables.
        final int icon = emoticon;
        final int soundToPlay = sound;

        // A Handler built this way is bound to the calling thread's Looper, so showResult must be
        // called on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                activity.showEmoticon(icon);
                activity.playSound(soundToPlay);

                if(resultDialog == null)
                {
                    resultDialog = new ResultDialog(activity);
                    resultDialog.setListener(new DialogCallback()
                    {
                        @Override
                        public void onResult(int id)
                        {
                            playAgain();
                        }
                    });
                }
                // The dialog shows the board as a bitmap together with the emoticon, score and
                // reward computed above.
                resultDialog.show(gameBoard.getResultBitmap(), icon, score, reward);
            }
        }, 500);
    }

    /**
     * Events from the online helper, registered in onCreate for game type 202.
     */
    MultiplayerController.GameEventListener gameListener = new MultiplayerController.GameEventListener()
    {
        @Override
        public void onOpponentLeft()
        {
            // An opponent leaving counts as a local win. The result is shown and the turn timer is
            // stopped.
            showResult(101);
            cancelTurnTimer();
        }

        @Override
        public void onAllDataReceived()
        {

        }

        @Override
        public void onMove(int move)
        {
            // Goes through the same filter as Bluetooth moves.
            applyOpponentMove(move);
        }

        @Override
        public void onPlayAgainRequested()
        {
            // A rematch request from the remote side resets the round at once, without waiting for
            // a local choice.
            resetRound();
        }

        @Override
        public void onMessage(String message)
        {
            // Remote chat appears in the bottom bar, while the local player's own messages use the
            // top bar.
            showBottomMessage(message);
        }
    };

    /**
     * Events from the Bluetooth helper, registered in onCreate for game type 203. It has no chat
     * callback.
     */
    TicTacToeBluetooth.GameListener opponentListener = new TicTacToeBluetooth.GameListener()
    {
        @Override
        public void onReady()
        {

        }

        @Override
        public void onMove(int move)
        {
            applyOpponentMove(move);
        }

        @Override
        public void onRematch()
        {
            resetRound();
        }
    };

    /**
     * Looks up views through getView, so it must run after the view exists; onViewCreated calls
     * it.
     */
    private void initChat()
    {
        View view = getView();

        chatLayout = (AnimatedLayout)view.findViewById(R.id.rlChat);
        chatLayout.setEnterAnimation(R.anim.bottom_in);
        chatLayout.setExitAnimation(R.anim.bottom_out);

        chatInput = (MyEditText)view.findViewById(R.id.edtChat);

        MyListView listView = (MyListView)view.findViewById(R.id.listView);
        listView.setCacheColorHint(0);
        listView.setDivider(new ColorDrawable(0xff7a5521));
        listView.setDividerHeight(1);
        listView.setItems(quickMessages);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                activity.playSound(R.raw.btn_click);

                showTopMessage(quickMessages[position]);
                // Quick messages go out with the same type bytes as typed chat, so the receiver
                // handles both alike.
                activity.gamesHelper.sendMessage(quickMessages[position], (byte) 84, (byte) 90);
            }
        });

        ImageButton btnSend = (ImageButton)view.findViewById(R.id.btnSend);
        btnSend.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound(R.raw.btn_click);

                switch(v.getId())
                {
                    case R.id.btnSend:
                    {
                        String message = chatInput.getText().toString();

                        // Empty text is ignored. The field is cleared and the keyboard hidden only
                        // after a message is actually sent.
                        if(!message.equals(""))
                        {
                            showTopMessage(message);
                            activity.gamesHelper.sendMessage(message, (byte) 84, (byte) 90);

                            chatInput.setText("");
                            hideKeyboard(chatInput);
                        }

                        break;
                    }
                }
            }
        });

        chatInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Returning true consumes the send action even when the text is empty. Any other
                // action returns false and keeps its default handling.
                boolean returnValue = false;

                switch (actionId)
                {
                    case EditorInfo.IME_ACTION_SEND:
                    {
                        String message = chatInput.getText().toString();

                        if(!message.equals(""))
                        {
                            showTopMessage(message);
                            activity.gamesHelper.sendMessage(message, (byte) 84, (byte) 90);

                            chatInput.setText("");
                            hideKeyboard(chatInput);
                        }

                        returnValue = true;

                        break;
                    }
                }

                return returnValue;
            }
        });
        chatInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean hasFocus)
            {
                if(!hasFocus)
                {
                    // Hides the keyboard whenever the field loses focus, such as when the panel
                    // closes.
                    hideKeyboard(view);
                }
            }
        });
    }

    /**
     * Hides the soft keyboard attached to the window that holds the given view.
     */
    private void hideKeyboard(View v)
    {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * The panel's left, top, right and bottom are relative to its parent, so the event's
     * coordinates must be in that same space. Returns true only when it has just hidden a visible
     * panel.
     */
    public boolean closeChatIfOutside(MotionEvent event)
    {
        boolean returnValue = false;

        if(chatLayout.getVisibility() == View.VISIBLE)
        {
            RectF rect = new RectF(chatLayout.getLeft(), chatLayout.getTop(), chatLayout.getRight(), chatLayout.getBottom());

            if(!rect.contains(event.getX(), event.getY()))
            {
                chatLayout.hide();

                returnValue = true;
            }
        }

        return returnValue;
    }

    /**
     * Caches both message bars for showTopMessage and showBottomMessage.
     */
    private void initMessageViews()
    {
        View view = getView();

        msgLayout1 = (FrameLayout) view.findViewById(R.id.flMsg1);
        msgLayout2 = (FrameLayout) view.findViewById(R.id.flMsg2);
    }

    /**
     * A new message cancels the previous message's pending fade-out, so each message stays for the
     * full 7000 ms. Setting GONE and then VISIBLE restarts the fade-in.
     */
    private void showTopMessage(String messageText)
    {
        if (msg1Handler == null)
        {
            msg1Handler = new Handler();
        }
        else
        {
            msg1Handler.removeCallbacksAndMessages(null);
        }

        msgLayout1.setVisibility(View.GONE);

        TextView tvMessageText = (TextView)getView().findViewById(R.id.tvMsg1);
        tvMessageText.setText(messageText);

        // The bar becomes GONE only when the fade-out animation ends, not when it starts.
        msg1Handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Animation fadeAnim = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                fadeAnim.setAnimationListener(new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        msgLayout1.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation)
                    {

                    }
                });
                msgLayout1.startAnimation(fadeAnim);
            }
        }, 7000);

        Animation fadeAnim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        msgLayout1.setVisibility(View.VISIBLE);
        msgLayout1.startAnimation(fadeAnim);
    }

    /**
     * Works like showTopMessage but with its own bar and handler, so the two bars time out
     * independently.
     */
    private void showBottomMessage(String messageText)
    {
        if (msg2Handler == null)
        {
            msg2Handler = new Handler();
        }
        else
        {
            msg2Handler.removeCallbacksAndMessages(null);
        }

        msgLayout2.setVisibility(View.GONE);

        TextView tvMessageText = (TextView)getView().findViewById(R.id.tvMsg2);
        tvMessageText.setText(messageText);

        msg2Handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Animation fadeAnim = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                fadeAnim.setAnimationListener(new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        msgLayout2.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation)
                    {

                    }
                });
                msgLayout2.startAnimation(fadeAnim);
            }
        }, 7000);

        Animation fadeAnim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        msgLayout2.setVisibility(View.VISIBLE);
        msgLayout2.startAnimation(fadeAnim);
    }

    /**
     * Reached from the intro dialog's callback. Only two-player games start the turn timer.
     */
    public void onMatchStarted()
    {
        activity.playSound(R.raw.match_start);

        if(activity.gameType != 201)
        {
            startTurnTimer();
        }
    }

    public void cancelTurnTimer()
    {
        if(timerHandler != null)
        {
            // Removing all pending ticks stops countdownRunnable from firing again.
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

    /**
     * Drops any running timer first, so only one countdown runs. countdown starts at 60 and the
     * first tick comes after 1 s, giving each turn 60 seconds.
     */
    public void startTurnTimer()
    {
        if (timerHandler != null)
        {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }

        timerHandler = new Handler();
        countdown = 60;

        timerHandler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * Each tick lowers countdown and reposts itself on timerHandler until countdown reaches 0. At
     * 0 it stops reposting, and the side holding the turn loses: turnOwner 1 gives 102 and
     * turnOwner 2 gives 101.
     */
    Runnable countdownRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            countdown--;

            tickTimer();

            if(countdown == 0)
            {
                if(activity.settings.turnOwner == 1)
                {
                    showResult(102);
                    activity.recordResult(102);
                }
                else if(activity.settings.turnOwner == 2)
                {
                    showResult(101);
                    activity.recordResult(101);
                }
            }
            else
            {
                timerHandler.postDelayed(countdownRunnable, 1000);
            }
        }
    };

    /**
     * Advances the progress bar of the side named by settings.turnOwner.
     */
    private void tickTimer()
    {
        if (activity.settings.turnOwner == 1)
        {
            localPlayerView.advanceProgress();
        }
        else
        {
            opponentPlayerView.advanceProgress();
        }
    }

    /**
     * Computes the computer's move in doInBackground and applies it in onPostExecute on the UI
     * thread.
     */
    private class MoveTask extends AsyncTask<Void, Void, Integer>
    {
        @Override
        protected Integer doInBackground(Void... params)
        {
            return computeMove(params);
        }

        @Override
        protected void onPostExecute(Integer chosenMove)
        {
            applyMove(chosenMove);
        }

        @Override
        protected void onPreExecute()
        {

        }

        protected Integer computeMove(Void... params)
        {
            // A fresh MoveSelector is built for each move from the current difficulty. It receives
            // both counts and both move lists.
            int chosenMove = new MoveSelector(activity.difficulty).chooseMove(activity.settings.localMoveCount, activity.settings.opponentMoveCount, activity.settings.localMoves, activity.settings.opponentMoves);

            return chosenMove;
        }

        protected void applyMove(Integer chosenMove)
        {
            // Unboxes the chosen cell and records it through the normal move path.
            makeMove(chosenMove.intValue());
        }
    }
}
