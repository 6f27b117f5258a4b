package com.taldanix.tictactoe.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MoveFinder5Test {

	@Test
	public void findBlockingMove3TakesTheCellAboveTheOwnMove() {
		// The computer's (own) 34 with 24, 14 and 35, 53, 62: findBlockingMove3's starting pattern
		// names 44, which completes 14-24-34-44-54 and 35-44-53-62-71; no earlier search matches.
		int[] player = cells(0, 9, 90, 99, 97, 92);
		int[] computer = cells(34, 24, 14, 35, 53, 62);
		assertTrue(new MoveFinder5().chooseMove(6, 6, player, computer));
		assertEquals(44, MoveSelector.bestMove);
	}

	// 100 entries, -1 beyond the marks, as the game keeps its move lists
	static int[] cells(int... marks) {
		int[] list = new int[100];
		Arrays.fill(list, -1);
		System.arraycopy(marks, 0, list, 0, marks.length);
		return list;
	}
}
