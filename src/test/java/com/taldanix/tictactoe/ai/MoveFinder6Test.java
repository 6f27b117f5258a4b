package com.taldanix.tictactoe.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MoveFinder6Test {

	@Test
	public void findForkMove3TakesTheCellBelowTheAnchor() {
		// X (the player) at 42 with 52, 62 and 23, 14, 41: findForkMove3's base pattern names
		// x11 = 32, on 32-42-52-62-72 and 14-23-32-41-50; tryLineMove before it does not match.
		int[] player = cells(42, 52, 62, 23, 14, 41);
		int[] computer = cells(0, 9, 90, 99, 97);
		assertTrue(new MoveFinder6().findMove(6, 5, player, computer));
		assertEquals(32, MoveSelector.bestMove);
	}

	// 100 entries, -1 beyond the marks, as the game keeps its move lists
	static int[] cells(int... marks) {
		int[] list = new int[100];
		Arrays.fill(list, -1);
		System.arraycopy(marks, 0, list, 0, marks.length);
		return list;
	}
}
