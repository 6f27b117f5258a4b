package com.taldanix.tictactoe.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MoveFinder11Test {

	@Test
	public void findFirstPlayerMoveAltPlaysTwoLeftOfTheEntry() {
		// Computer holds 35-36-37 in a row and 11-22 on the +11 diagonal: for its entry 35 the first
		// pattern of findFirstPlayerMoveAlt (piece 11.31) plays four = 35 - 2 = 33, where both lines
		// meet; no earlier search of the chain matches.
		int[] player = cells(90, 91, 92, 99, 98, 80);
		int[] computer = cells(35, 36, 37, 22, 11);
		assertTrue(new MoveFinder11().chooseMove(6, 5, player, computer));
		assertEquals(33, MoveSelector.bestMove);
	}

	// 100 entries, -1 beyond the marks, as the game keeps its move lists
	static int[] cells(int... marks) {
		int[] list = new int[100];
		Arrays.fill(list, -1);
		System.arraycopy(marks, 0, list, 0, marks.length);
		return list;
	}
}
