package com.taldanix.tictactoe.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MoveFinder2Test {

	@Test
	public void findWinningMove2TakesTheCrossingCell() {
		// The computer's (own) anchor 45 with 55, 25 and 26, 17, 44: findWinningMove2's base
		// pattern names 35, where 15-25-35-45-55 crosses 17-26-35-44-53.
		int[] player = cells(0, 9, 90, 99, 97, 92);
		int[] computer = cells(45, 55, 25, 26, 17, 44);
		assertTrue(new MoveFinder2().choose(6, 6, player, computer));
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
