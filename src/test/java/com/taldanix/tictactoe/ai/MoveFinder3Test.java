package com.taldanix.tictactoe.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MoveFinder3Test {

	@Test
	public void findWinningMovePlaysTheIntersection() {
		// X holds 6-15-24 (steps of 9) and 53-64 (steps of 11): for X 24, findWinningMove's first
		// pattern names the intersection 24 + 18 = 42, free; no earlier search of the chain matches.
		int[] player = cells(6, 15, 24, 53, 64);
		int[] computer = cells(0, 9, 90, 99);
		assertTrue(new MoveFinder3().chooseMove(5, 4, player, computer));
		assertEquals(42, MoveSelector.bestMove);
	}

	// 100 entries, -1 beyond the marks, as the game keeps its move lists
	static int[] cells(int... marks) {
		int[] list = new int[100];
		Arrays.fill(list, -1);
		System.arraycopy(marks, 0, list, 0, marks.length);
		return list;
	}
}
