package com.taldanix.tictactoe.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MoveFinder10Test {

	@Test
	public void findForkMove8PlaysTheCell18PastThePiece() {
		// Computer holds 18-27-36 (steps of 9) and 32-43 (steps of 11): for its piece 36,
		// findForkMove8 (piece 10.9) plays the cell 18 past it, 54, where both lines meet; no
		// earlier search of the chain matches.
		int[] player = cells(90, 91, 92, 99, 98, 80);
		int[] computer = cells(36, 27, 18, 43, 32);
		assertTrue(new MoveFinder10().chooseMove(6, 5, player, computer));
		assertEquals(54, MoveSelector.bestMove);
	}

	// 100 entries, -1 beyond the marks, as the game keeps its move lists
	static int[] cells(int... marks) {
		int[] list = new int[100];
		Arrays.fill(list, -1);
		System.arraycopy(marks, 0, list, 0, marks.length);
		return list;
	}
}
