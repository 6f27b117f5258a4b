package com.taldanix.tictactoe.ai;

/**
 * Finds the next strategic move to make.
 */
public class MoveFinder9 {
	/**
	 * opponentLast and ownLast are last valid indexes, not counts, because every loop runs up to
	 * and including them. firstMoves is read as the opponent's cells and ownCells as this side's.
	 */
	int 	opponentLast;
	int    ownLast;
	int[]  firstMoves;
	int[]  ownCells;
	/**
	 * bestMove is written only when a find method returns true.
	 */
	int    bestMove;

public boolean findForkMoveOdd() {
  /* looks at own cells in the band 33..87 and tests the cell one row and column back (s) against several patterns */
  int    centralCell;
  int    move;
  boolean rowFound;
  boolean successful;
  boolean kOk;
  boolean mOk;
  boolean sOk;
  boolean uOk;
  boolean vOk;
  boolean rOk;
  boolean pOk;
  boolean qOk;
  boolean tOk;

  int i;
  int j;
  int k;
  int m;
  int p;
  int q;
  int r;
  int s;
  int t;
  int u;
  int v;

  move = 0;
  successful = false;
  // When ownLast is below zero the loop does not run, and false is returned with bestMove
  // untouched.
  for (i = 0; i <= ownLast; i++) {
    centralCell = ownCells[i];
    rowFound = false;
    // Only own cells 33-37, 43-47, …, 83-87 qualify (five columns in each of six rows), and any
    // other own cell is skipped. For centralCell 33, s is 22 and u is 0.
    for (p = 33; p <= 83; p = p + 10) {
      for (j = 0; j <= 4; j++) {
        if (centralCell == (p + j)) {
          rowFound = true;
          break;
        }
      }
      if (rowFound) {
        break;
      }
    }
    if (rowFound) {
      /* cells around the own cell, s is the candidate move */
      k = centralCell + 11;
      m = centralCell - 22;
      s = centralCell - 11;
      u = m - 11;
      v = s + 1;
      r = v + 1;
      // The band search is finished, so p can be reused to hold a cell.
      p = s - 1;
      q = r + 1;
      t = p - 1;

      /* k, m, v, r own; s, u, p, q, t not taken by the opponent */
      kOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (k == ownCells[j]) {
          kOk = true;
          break;
        }
      }
      mOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (m == ownCells[j]) {
          mOk = true;
          break;
        }
      }
      // sOk, qOk and tOk are set only here and never reset, so every pattern requires s, q and t
      // to be absent from firstMoves. "Open" in these patterns means only absent from firstMoves,
      // so the cell may be own.
      sOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (s == firstMoves[j]) {
          sOk = false;
          break;
        }
      }
      uOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (u == firstMoves[j]) {
          uOk = false;
          break;
        }
      }
      vOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (v == ownCells[j]) {
          vOk = true;
          break;
        }
      }
      rOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (r == ownCells[j]) {
          rOk = true;
          break;
        }
      }
      pOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (p == firstMoves[j]) {
          pOk = false;
          break;
        }
      }
      qOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (q == firstMoves[j]) {
          qOk = false;
          break;
        }
      }
      tOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (t == firstMoves[j]) {
          tOk = false;
          break;
        }
      }
      successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;

      // Each fallback pattern rewrites only the flags it names. Every other flag keeps its value
      // from the patterns tried before, so each test depends on the blocks above it, and
      // reordering them changes which boards match.
      if (!successful) {
        /* p own, r open */
        rOk = true;
        pOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        vOk = true;
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      // From here on uOk means u is own for every later pattern. mOk means m is not the opponent's
      // until the k-and-p block makes it own again. rOk still carries the previous block's result.
      if (!successful) {
        /* m and p open, u and v own */
        pOk = true;
        mOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (m == firstMoves[j]) {
            mOk = false;
            break;
          }
        }
        uOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (u == ownCells[j]) {
            uOk = true;
            break;
          }
        }
        vOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (v == ownCells[j]) {
            vOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (p == firstMoves[j]) {
            pOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r open, p own */
        pOk = false;
        rOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        vOk = true;
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      // kOk changes here from k own to k not the opponent's, and keeps that meaning for the last
      // two patterns.
      if (!successful) {
        /* k and p open, v and m own */
        kOk = true;
        vOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (v == ownCells[j]) {
            vOk = true;
            break;
          }
        }
        mOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (m == ownCells[j]) {
            mOk = true;
            break;
          }
        }
        pOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (p == firstMoves[j]) {
            pOk = false;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (k == firstMoves[j]) {
            kOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* p own, r open */
        pOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        rOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        vOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      // The candidate is always s; the patterns only decide whether it is accepted.
      move = s;
    }
    // A match is returned only if isUnoccupied also accepts s. Otherwise the search goes on with
    // the next own cell, so the first qualifying cell in ownCells order wins.
    if (successful && isUnoccupied(move)) {
      bestMove = move;
      return true;
    }
  }
  return false;   /* nothing was found */
}




public boolean findForkMoveEven() {
  /* looks at own cells in the band 34..88 and tests the cell one row and column back (s) against several patterns */
  int    centralCell;
  int    move;
  boolean rowFound;
  boolean successful;
  boolean kOk;
  boolean mOk;
  boolean sOk;
  boolean uOk;
  boolean vOk;
  boolean rOk;
  boolean pOk;
  boolean qOk;
  boolean tOk;

  int i;
  int j;
  int k;
  int m;
  int p;
  int q;
  int r;
  int s;
  int t;
  int u;
  int v;

  move = 0;
  successful = false;
  for (i = 0; i <= ownLast; i++) {
    centralCell = ownCells[i];
    rowFound = false;
    // The band is shifted one column right: 34-38 through 84-88.
    for (p = 34; p <= 84; p = p + 10) {
      for (j = 0; j <= 4; j++) {
        if (centralCell == (p + j)) {
          rowFound = true;
          break;
        }
      }
      if (rowFound) {
        break;
      }
    }
    if (rowFound) {
      /* cells around the own cell, s is the candidate move */
      k = centralCell + 11;
      m = centralCell - 22;
      s = centralCell - 11;
      u = m - 11;
      v = s + 1;
      r = s - 1;
      // From here p holds a cell, no longer a band row start.
      p = r - 1;
      q = v + 1;
      t = p - 1;

      /* k, m, v, r own; s, u, p, q, t not taken by the opponent */
      kOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (k == ownCells[j]) {
          kOk = true;
          break;
        }
      }
      mOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (m == ownCells[j]) {
          mOk = true;
          break;
        }
      }
      // sOk, qOk and tOk hold for every pattern, as in the odd search.
      sOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (s == firstMoves[j]) {
          sOk = false;
          break;
        }
      }
      uOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (u == firstMoves[j]) {
          uOk = false;
          break;
        }
      }
      vOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (v == ownCells[j]) {
          vOk = true;
          break;
        }
      }
      rOk = false;
      for (j = 0; j <= ownLast; j++) {
        if (r == ownCells[j]) {
          rOk = true;
          break;
        }
      }
      pOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (p == firstMoves[j]) {
          pOk = false;
          break;
        }
      }
      qOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (q == firstMoves[j]) {
          qOk = false;
          break;
        }
      }
      tOk = true;
      for (j = 0; j <= opponentLast; j++) {
        if (t == firstMoves[j]) {
          tOk = false;
          break;
        }
      }
      successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;

      // Same rule as the odd search: a fallback resets only the flags it names and inherits the
      // rest, so block order matters.
      if (!successful) {
        /* p own, r open */
        rOk = true;
        pOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        vOk = true;
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      // As in the odd search, uOk now requires u own for all later patterns, and rOk is inherited.
      if (!successful) {
        /* m and p open, u and v own */
        pOk = true;
        mOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (m == firstMoves[j]) {
            mOk = false;
            break;
          }
        }
        uOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (u == ownCells[j]) {
            uOk = true;
            break;
          }
        }
        vOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (v == ownCells[j]) {
            vOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (p == firstMoves[j]) {
            pOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r open, p own */
        pOk = false;
        rOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        vOk = true;
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* k and p open, v and m own */
        kOk = true;
        vOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (v == ownCells[j]) {
            vOk = true;
            break;
          }
        }
        mOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (m == ownCells[j]) {
            mOk = true;
            break;
          }
        }
        pOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (p == firstMoves[j]) {
            pOk = false;
            break;
          }
        }
        for (j = 0; j <= opponentLast; j++) {
          if (k == firstMoves[j]) {
            kOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* p own, r open */
        pOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (p == ownCells[j]) {
            pOk = true;
            break;
          }
        }
        rOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (r == firstMoves[j]) {
            rOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      if (!successful) {
        /* r own, v open */
        rOk = false;
        for (j = 0; j <= ownLast; j++) {
          if (r == ownCells[j]) {
            rOk = true;
            break;
          }
        }
        vOk = true;
        for (j = 0; j <= opponentLast; j++) {
          if (v == firstMoves[j]) {
            vOk = false;
            break;
          }
        }
        successful = kOk && mOk && sOk && uOk && vOk && rOk && pOk && qOk && tOk;
      }
      move = s;
    }
    if (successful && isUnoccupied(move)) {
      bestMove = move;
      return true;
    }
  }
  return false;   /* nothing was found */
}

}
