/*
 * Picks a square by matching patterns against two integer lists, free and unsafe, whose entries
 * are squares written as two-digit numbers (a tens digit and a units digit). findMove stores the
 * lists and their counts in fields, then calls sixteen try methods in a fixed order until one
 * returns true. Each try method walks the unsafe entries and looks for a run of six squares,
 * spaced by a step of 1, 9, 10 or 11 in one direction, that fits its pattern. A match stores the
 * chosen square in cancidate and isFree gives the final check on it. findMove then copies
 * cancidate into MoveSelector.bestMove.
 */
package com.taldanix.tictactoe.ai;

/**
 * Holds the inputs of the latest findMove call and the last chosen square. The try methods take no
 * parameters and read these fields, so a try method called on its own sees whatever findMove last
 * stored, and null arrays on a new instance.
 */
public class MoveFinder8 {

	/**
	 * Bounds scans of free: isFree checks indexes below freecnt, while the try methods check
	 * indexes 0 through freecnt, so free needs at least freecnt + 1 entries.
	 */
	int freecnt;

	/**
	 * Bounds scans of unsafe in the same way: isFree stops below unsafecnt, and the try methods
	 * read unsafe[0] through unsafe[unsafecnt].
	 */
	int unsafecnt;

	/**
	 * Assigned straight from findMove's argument, so this field and the caller share one array
	 * object.
	 */
	int[] free;

	int[] unsafe;

	/**
	 * Last square picked by a successful try method. It is set only when a method returns true, so
	 * it keeps its earlier value (0 on a new instance) through calls that find nothing.
	 */
	int cancidate;

	public MoveFinder8() {

	}

	/**
	 * Returns true only when i appears in neither free nor unsafe. Any value missing from both
	 * lists passes, negatives included; the try methods keep their candidates in 0..99 through
	 * their entry range tests rather than relying on this check.
	 */
	public boolean isFree(int i) {

		// Starts true and can only turn false, so one hit in either list decides the answer.
		boolean result = true;

		for (int j = 0; j < freecnt; j++) {

			if (i == free[j]) {

				result = false;
				break;
			}
		}

		// Runs even when the first loop already found i. result stays false, so this second scan
		// changes only how long the call takes.
		for (int j = 0; j < unsafecnt; j++) {

			if (i == unsafe[j]) {

				result = false;
				break;
			}
		}

		return result;
	}

	/**
	 * Copies fc, uc, f and u into the shared fields before any try method runs, because every try
	 * method reads the fields. Returns true when some pattern matched; either way it writes
	 * cancidate to MoveSelector.bestMove.
	 */
	public boolean findMove(int fc, int uc, int[] f, int[] u) {

		freecnt = fc;

		unsafecnt = uc;

		free = f;

		unsafe = u;

		// Adjacent-pair patterns go first, in the order +10, -10, -1, +1, +11, +9, -9, -11. The
		// first that returns true wins even when later ones would also match, so reordering these
		// calls can change the chosen square.
		boolean result = tryStepPlus10();
		if (!result)
			result = tryStepMinus10();
		if (!result)
			result = tryStepMinus1();
		if (!result)
			result = tryStepPlus1();
		if (!result)
			result = tryStepPlus11();
		if (!result)
			result = tryStepPlus9();
		if (!result)
			result = tryStepMinus9();
		if (!result)
			result = tryStepMinus11();
		// The gap patterns run only when no adjacent-pair pattern matched, in the order -1, +1,
		// -10, +10, +11, +9, -11, -9.
		if (!result)
			result = tryStepMinus1Alt();
		if (!result)
			result = tryStepPlus1Alt();
		if (!result)
			result = tryStepMinus10Alt();
		if (!result)
			result = tryStepPlus10Alt();
		if (!result)
			result = tryStepPlus11Alt();
		if (!result)
			result = tryStepPlus9Alt();
		if (!result)
			result = tryStepMinus11Alt();
		if (!result)
			result = tryStepMinus9Alt();

		// Runs whether or not a pattern matched. When result is false, bestMove gets the cancidate
		// left by an earlier successful call, or 0 on a new instance.
		MoveSelector.bestMove = this.cancidate;

		return result;
	}

	/**
	 * The +10 step changes only the tens digit. Example: unsafeMove 23 gives c5 13, c1 33, c2 43,
	 * c3 53 and c4 63. If 33 is unsafe, 13, 43, 53 and 63 are all absent from free, and 43 is
	 * absent from unsafe, the method returns true with cancidate 43.
	 */
	public boolean tryStepPlus10() {

		// unsafeMove and the next square along the step are unsafe; the square before them and the
		// three after them must not be in free, and the first of those three is the candidate

		boolean result = false;

		// Declared outside the loop, so stage1pass and c carry over to an unsafe entry that fails
		// the range test. The carried c was already rejected by isFree and the arrays do not
		// change, so the final check fails again for that entry.
		boolean stage1pass = false;

		int c = 0;

		// Walks the unsafe entries in array order, so the earliest entry that qualifies decides
		// the candidate.
		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Accepts unsafeMove only in 10..59 (tens 1 to 5, any units). This keeps c5 =
			// unsafeMove - 10 at 0 or more and c4 = unsafeMove + 40 at 99 or less.
			for (int j = 10; j <= 50; j= j + 10) {

				for (int k = 0; k <= 9; k++) {

					if (unsafeMove == (j + k)) {

						test = true;

						break;
					}
				}
				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove + 10;

				int c2 = c1 + 10;

				int c3 = c2 + 10;

				int c4 = c3 + 10;

				int c5 = unsafeMove - 10;

				c = c2;

				boolean c1Unsafe = false;

				// Only c1 has to be in unsafe. c3, c4 and c5 only have to be absent from free, so
				// they may be unsafe entries themselves; isFree later keeps c2 out of unsafe.
				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c1 == this.unsafe[j]) {

						c1Unsafe = true;
						break;
					}
				}

				boolean c2NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c2 == this.free[j]) {

						c2NotFree = false;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				// If any one of the five tests fails, this unsafe entry gives no candidate and the
				// loop moves on.
				stage1pass = c1Unsafe && c2NotFree && c3NotFree && c4NotFree && c5NotFree;
			}

			// The break keeps the first match, so cancidate is written at most once per call.
			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}

		return result;
	}

	/**
	 * Mirror of tryStepPlus10 with the tens digit falling. Example: unsafeMove 75 gives c1 65, c2
	 * 55, c3 45, c4 35 and c5 85; a match makes 55 the candidate.
	 */
	public boolean tryStepMinus10() {

		// unsafeMove and the next square along the step are unsafe; the square before them and the
		// three after them must not be in free, and the first of those three is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Accepts 40..89, so c4 = unsafeMove - 40 stays at 0 or more and c5 = unsafeMove + 10
			// at 99 or less.
			for (int j = 40; j <= 80; j = j + 10) {

				for (int k = 0; k <= 9; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove - 10;

				int c2 = c1 - 10;

				int c3 = c2 - 10;

				int c4 = c3 - 10;

				int c5 = unsafeMove + 10;

				c = c2;

				boolean c1Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c1 == this.unsafe[j]) {

						c1Unsafe = true;
						break;
					}
				}

				boolean c2NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c2 == this.free[j]) {

						c2NotFree = false;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1Unsafe && c2NotFree && c3NotFree && c4NotFree && c5NotFree;
			}

			// isFree adds the one test the loops above skip: c2 must not itself be in unsafe.
			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * The +1 step changes only the units digit. Example: unsafeMove 32 gives c5 31, c1 33, c2 34,
	 * c3 35 and c4 36, all in the thirties, and 34 is the candidate.
	 */
	public boolean tryStepPlus1() {

		// unsafeMove and the next square along the step are unsafe; the square before them and the
		// three after them must not be in free, and the first of those three is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Accepts units 1 to 5 in every tens group (1..5, 11..15, up to 91..95). c5 =
			// unsafeMove - 1 keeps units at 0 or more and c4 = unsafeMove + 4 keeps them at 9 or
			// less, so the six squares never cross into another tens group.
			for (int j = 1; j <= 91; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove + 1;

				int c2 = c1 + 1;

				int c3 = c2 + 1;

				int c4 = c3 + 1;

				int c5 = unsafeMove - 1;

				c = c2;

				boolean c1Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c1 == this.unsafe[j]) {

						c1Unsafe = true;
						break;
					}
				}

				boolean c2NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c2 == this.free[j]) {

						c2NotFree = false;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1Unsafe && c2NotFree && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * Mirror of tryStepPlus1 with the units digit falling. Example: unsafeMove 67 gives c1 66, c2
	 * 65, c3 64, c4 63 and c5 68, so 65 is the candidate.
	 */
	public boolean tryStepMinus1() {

		// unsafeMove and the next square along the step are unsafe; the square before them and the
		// three after them must not be in free, and the first of those three is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Accepts units 4 to 8 in every tens group (4..8, 14..18, up to 94..98), so c4 =
			// unsafeMove - 4 keeps units at 0 or more and c5 = unsafeMove + 1 keeps them at 9 or
			// less.
			for (int j = 4; j <= 94; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove - 1;

				int c2 = c1 - 1;

				int c3 = c2 - 1;

				int c4 = c3 - 1;

				int c5 = unsafeMove + 1;

				c = c2;

				boolean c1Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c1 == this.unsafe[j]) {

						c1Unsafe = true;
						break;
					}
				}

				boolean c2NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c2 == this.free[j]) {

						c2NotFree = false;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1Unsafe && c2NotFree && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}

		return result;
	}

	/**
	 * The +11 step raises the tens and units digits together. Example: unsafeMove 12 gives c5 1,
	 * c1 23, c2 34, c3 45 and c4 56, so 34 is the candidate.
	 */
	public boolean tryStepPlus11() {

		// unsafeMove and the next square along the step are unsafe; the square before them and the
		// three after them must not be in free, and the first of those three is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Accepts tens and units both in 1..5 (11..15 up to 51..55). c5 = unsafeMove - 11
			// keeps both digits at 0 or more and c4 = unsafeMove + 44 keeps both at 9 or less.
			for (int j = 11; j <= 51; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove + 11;

				int c2 = c1 + 11;

				int c3 = c2 + 11;

				int c4 = c3 + 11;

				int c5 = unsafeMove - 11;

				c = c2;

				boolean c1Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c1 == this.unsafe[j]) {

						c1Unsafe = true;
						break;
					}
				}

				boolean c2NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c2 == this.free[j]) {

						c2NotFree = false;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1Unsafe && c2NotFree && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}

		return result;
	}

	/**
	 * The -11 step lowers both digits together. Example: unsafeMove 88 gives c1 77, c2 66, c3 55,
	 * c4 44 and c5 99, so 66 is the candidate.
	 */
	public boolean tryStepMinus11() {

		// unsafeMove and the next square along the step are unsafe; the square before them and the
		// three after them must not be in free, and the first of those three is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Accepts tens and units both in 4..8 (44..48 up to 84..88). c4 = unsafeMove - 44
			// keeps both digits at 0 or more and c5 = unsafeMove + 11 keeps both at 9 or less.
			for (int j = 44; j <= 84; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove - 11;

				int c2 = c1 - 11;

				int c3 = c2 - 11;

				int c4 = c3 - 11;

				int c5 = unsafeMove + 11;

				c = c2;

				boolean c1Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c1 == this.unsafe[j]) {

						c1Unsafe = true;
						break;
					}
				}

				boolean c2NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c2 == this.free[j]) {

						c2NotFree = false;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1Unsafe && c2NotFree && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}

		return result;
	}

	/**
	 * The +9 step raises the tens digit by one and lowers the units digit by one. Example:
	 * unsafeMove 18 gives c5 9, c1 27, c2 36, c3 45 and c4 54, so 36 is the candidate.
	 */
	public boolean tryStepPlus9() {

		// unsafeMove and the next square along the step are unsafe; the square before them and the
		// three after them must not be in free, and the first of those three is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Accepts tens 1..5 with units 4..8 (14..18 up to 54..58). c4 = unsafeMove + 36 lowers
			// units by 4, staying at 0 or more, and c5 = unsafeMove - 9 raises units by 1, staying
			// at 9 or less.
			for (int j = 14; j <= 54; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove + 9;

				int c2 = c1 + 9;

				int c3 = c2 + 9;

				int c4 = c3 + 9;

				int c5 = unsafeMove - 9;

				c = c2;

				boolean c1Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c1 == this.unsafe[j]) {

						c1Unsafe = true;
						break;
					}
				}

				boolean c2NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c2 == this.free[j]) {

						c2NotFree = false;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1Unsafe && c2NotFree && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}

		return result;
	}

	/**
	 * The -9 step lowers the tens digit by one and raises the units digit by one. Example:
	 * unsafeMove 81 gives c1 72, c2 63, c3 54, c4 45 and c5 90, so 63 is the candidate.
	 */
	public boolean tryStepMinus9() {

		// unsafeMove and the next square along the step are unsafe; the square before them and the
		// three after them must not be in free, and the first of those three is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Accepts tens 4..8 with units 1..5 (41..45 up to 81..85). c4 = unsafeMove - 36 raises
			// units by 4 to at most 9, and c5 = unsafeMove + 9 lowers units by 1 to at least 0.
			for (int j = 41; j <= 81; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove - 9;

				int c2 = c1 - 9;

				int c3 = c2 - 9;

				int c4 = c3 - 9;

				int c5 = unsafeMove + 9;

				c = c2;

				boolean c1Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c1 == this.unsafe[j]) {

						c1Unsafe = true;
						break;
					}
				}

				boolean c2NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c2 == this.free[j]) {

						c2NotFree = false;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1Unsafe && c2NotFree && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}

		return result;
	}

	/**
	 * Uses the same entry range and squares as tryStepMinus9 with the gap pattern. Example:
	 * unsafeMove 81 with 63 unsafe picks 72, provided 72, 54, 45 and 90 are absent from free and
	 * 72 is absent from unsafe.
	 */
	public boolean tryStepMinus9Alt() {

		// unsafeMove and the square two steps on are unsafe; the square before, the gap between them
		// and the two squares after must not be in free, and the gap is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			for (int j = 41; j <= 81; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove - 9;

				int c2 = c1 - 9;

				int c3 = c2 - 9;

				int c4 = c3 - 9;

				int c5 = unsafeMove + 9;

				c = c1;

				boolean c1NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c1 == this.free[j]) {

						c1NotFree = false;
						break;
					}
				}

				// Here c2 has to be in unsafe, while c1 only has to be absent from free; isFree
				// below also keeps c1 out of unsafe.
				boolean c2Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c2 == this.unsafe[j]) {

						c2Unsafe = true;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1NotFree && c2Unsafe && c3NotFree && c4NotFree && c5NotFree;
			}

			// If c1 is itself unsafe, isFree rejects it and the loop tries the next unsafe entry.
			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}

		return result;
	}

	/**
	 * Gap version of tryStepPlus9. Example: unsafeMove 18 with 36 unsafe picks 27 when 27, 45, 54
	 * and 9 are absent from free.
	 */
	public boolean tryStepPlus9Alt() {

		// unsafeMove and the square two steps on are unsafe; the square before, the gap between them
		// and the two squares after must not be in free, and the gap is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Same 14..58 range as tryStepPlus9, so c5 and c4 stay within 0..99.
			for (int j = 14; j <= 54; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove + 9;

				int c2 = c1 + 9;

				int c3 = c2 + 9;

				int c4 = c3 + 9;

				int c5 = unsafeMove - 9;

				c = c1;

				boolean c1NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c1 == this.free[j]) {

						c1NotFree = false;
						break;
					}
				}

				boolean c2Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c2 == this.unsafe[j]) {

						c2Unsafe = true;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1NotFree && c2Unsafe && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}

		return result;
	}

	/**
	 * Gap version of tryStepMinus11. Example: unsafeMove 88 with 66 unsafe picks 77 when 77, 55,
	 * 44 and 99 are absent from free.
	 */
	public boolean tryStepMinus11Alt() {

		// unsafeMove and the square two steps on are unsafe; the square before, the gap between them
		// and the two squares after must not be in free, and the gap is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Same 44..88 range as tryStepMinus11, so c4 = unsafeMove - 44 and c5 = unsafeMove +
			// 11 keep both digits in 0..9.
			for (int j = 44; j <= 84; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove - 11;

				int c2 = c1 - 11;

				int c3 = c2 - 11;

				int c4 = c3 - 11;

				int c5 = unsafeMove + 11;

				c = c1;

				boolean c1NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c1 == this.free[j]) {

						c1NotFree = false;
						break;
					}
				}

				boolean c2Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c2 == this.unsafe[j]) {

						c2Unsafe = true;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1NotFree && c2Unsafe && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}

		return result;
	}

	/**
	 * Gap version of tryStepPlus11. Example: unsafeMove 12 with 34 unsafe picks 23 when 23, 45, 56
	 * and 1 are absent from free.
	 */
	public boolean tryStepPlus11Alt() {

		// unsafeMove and the square two steps on are unsafe; the square before, the gap between them
		// and the two squares after must not be in free, and the gap is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Same 11..55 range as tryStepPlus11, so the six squares keep both digits in 0..9.
			for (int j = 11; j <= 51; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove + 11;

				int c2 = c1 + 11;

				int c3 = c2 + 11;

				int c4 = c3 + 11;

				int c5 = unsafeMove - 11;

				c = c1;

				boolean c1NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c1 == this.free[j]) {

						c1NotFree = false;
						break;
					}
				}

				boolean c2Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c2 == this.unsafe[j]) {

						c2Unsafe = true;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1NotFree && c2Unsafe && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}
		return result;
	}

	/**
	 * Gap version of tryStepMinus10. Example: unsafeMove 75 with 55 unsafe picks 65 when 65, 45,
	 * 35 and 85 are absent from free.
	 */
	public boolean tryStepMinus10Alt() {

		// unsafeMove and the square two steps on are unsafe; the square before, the gap between them
		// and the two squares after must not be in free, and the gap is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Same 40..89 range as tryStepMinus10, so c4 stays at 0 or more and c5 at 99 or less.
			for (int j = 40; j <= 80; j = j + 10) {

				for (int k = 0; k <= 9; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove - 10;

				int c2 = c1 - 10;

				int c3 = c2 - 10;

				int c4 = c3 - 10;

				int c5 = unsafeMove + 10;

				c = c1;

				boolean c1NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c1 == this.free[j]) {

						c1NotFree = false;
						break;
					}
				}

				boolean c2Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c2 == this.unsafe[j]) {

						c2Unsafe = true;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1NotFree && c2Unsafe && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Gap version of tryStepPlus10. Example: unsafeMove 23 with 43 unsafe picks 33 when 33, 53, 63
	 * and 13 are absent from free.
	 */
	public boolean tryStepPlus10Alt() {

		// unsafeMove and the square two steps on are unsafe; the square before, the gap between them
		// and the two squares after must not be in free, and the gap is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Same 10..59 range as tryStepPlus10, so c5 stays at 0 or more and c4 at 99 or less.
			for (int j = 10; j <= 50; j = j + 10) {

				for (int k = 0; k <= 9; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove + 10;

				int c2 = c1 + 10;

				int c3 = c2 + 10;

				int c4 = c3 + 10;

				int c5 = unsafeMove - 10;

				c = c1;

				boolean c1NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c1 == this.free[j]) {

						c1NotFree = false;
						break;
					}
				}

				boolean c2Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c2 == this.unsafe[j]) {

						c2Unsafe = true;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1NotFree && c2Unsafe && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Gap version of tryStepPlus1. Example: unsafeMove 32 with 34 unsafe picks 33 when 33, 35, 36
	 * and 31 are absent from free.
	 */
	public boolean tryStepPlus1Alt() {

		// unsafeMove and the square two steps on are unsafe; the square before, the gap between them
		// and the two squares after must not be in free, and the gap is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Same units 1..5 range as tryStepPlus1, so all six squares share one tens digit.
			for (int j = 1; j <= 91; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove + 1;

				int c2 = c1 + 1;

				int c3 = c2 + 1;

				int c4 = c3 + 1;

				int c5 = unsafeMove - 1;

				c = c1;

				boolean c1NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c1 == this.free[j]) {

						c1NotFree = false;
						break;
					}
				}

				boolean c2Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c2 == this.unsafe[j]) {

						c2Unsafe = true;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1NotFree && c2Unsafe && c3NotFree && c4NotFree && c5NotFree;
			}

			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}
		return result;
	}

	/**
	 * Gap version of tryStepMinus1 and the first gap pattern findMove tries. Example: unsafeMove
	 * 67 with 65 unsafe picks 66 when 66, 64, 63 and 68 are absent from free.
	 */
	public boolean tryStepMinus1Alt() {

		// unsafeMove and the square two steps on are unsafe; the square before, the gap between them
		// and the two squares after must not be in free, and the gap is the candidate

		boolean result = false;

		boolean stage1pass = false;

		int c = 0;

		for (int i = 0; i <= this.unsafecnt; i++) {

			boolean test = false;

			int unsafeMove = this.unsafe[i];

			// Same units 4..8 range as tryStepMinus1, so c4 = unsafeMove - 4 and c5 = unsafeMove +
			// 1 stay in the same tens group.
			for (int j = 4; j <= 94; j = j + 10) {

				for (int k = 0; k <= 4; k++) {

					if (unsafeMove == j + k) {

						test = true;

						break;
					}
				}

				if (test) {

					break;
				}
			}

			if (test) {

				int c1 = unsafeMove - 1;

				int c2 = c1 - 1;

				int c3 = c2 - 1;

				int c4 = c3 - 1;

				int c5 = unsafeMove + 1;

				c = c1;

				boolean c1NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c1 == this.free[j]) {

						c1NotFree = false;
						break;
					}
				}

				boolean c2Unsafe = false;

				for (int j = 0; j <= this.unsafecnt; j++) {

					if (c2 == this.unsafe[j]) {

						c2Unsafe = true;
						break;
					}
				}

				boolean c3NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c3 == this.free[j]) {

						c3NotFree = false;
						break;
					}
				}

				boolean c4NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c4 == this.free[j]) {

						c4NotFree = false;
						break;
					}
				}

				boolean c5NotFree = true;

				for (int j = 0; j <= this.freecnt; j++) {

					if (c5 == this.free[j]) {

						c5NotFree = false;
						break;
					}
				}

				stage1pass = c1NotFree && c2Unsafe && c3NotFree && c4NotFree && c5NotFree;
			}

			// Because the loop breaks on the first match, a later unsafe entry cannot replace the
			// candidate chosen here.
			if (stage1pass && isFree(c)) {

				this.cancidate = c;

				result = true;

				break;
			}
		}
		return result;
	}
}
