package com.taldanix.tictactoe.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MoveFinder9Test {

	@Test
	public void findWinningMove5PlaysTheCellUpLeftOfOwnCell() {
		// Computer holds 24 with 2 and 35 on its diagonal and 11, 14 in the row of 13: for own cell
		// 24, findWinningMove5 tries the cell diagonally up-left, 24 - 11 = 13 (own cells are read up
		// to ownLast, the player's up to opponentLast); no earlier search of the chain matches.
		int[] player = cells(77, 88, 99, 70, 81, 92);
		int[] computer = cells(24, 2, 35, 11, 14);
		assertTrue(new MoveFinder9().chooseMove(6, 5, player, computer));
		assertEquals(13, MoveSelector.bestMove);
	}

	// 100 entries, -1 beyond the marks, as the game keeps its move lists
	static int[] cells(int... marks) {
		int[] list = new int[100];
		Arrays.fill(list, -1);
		System.arraycopy(marks, 0, list, 0, marks.length);
		return list;
	}
}
