package com.taldanix.tictactoe.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MoveFinder4Test {

	@Test
	public void findBestMoveLowPlaysTheCellRightOfX() {
		// X holds 34, 36, 37 in a row and 46, 57 on the +11 diagonal through 35: findBestMoveLow's
		// first pattern plays next = 34 + 1 = 35. O on 33 and 79 closes the row and the diagonal at
		// one end each, so no earlier search of the chain matches.
		int[] player = cells(34, 36, 37, 46, 57);
		int[] computer = cells(33, 79, 90, 99);
		assertTrue(new MoveFinder4().chooseMove(5, 4, player, computer));
		assertEquals(35, MoveSelector.bestMove);
	}

	// 100 entries, -1 beyond the marks, as the game keeps its move lists
	static int[] cells(int... marks) {
		int[] list = new int[100];
		Arrays.fill(list, -1);
		System.arraycopy(marks, 0, list, 0, marks.length);
		return list;
	}
}
