package com.taldanix.tictactoe.ai;

/**
 * Both searches scan ownCells up to ownLast and firstMoves up to opponentLast, both bounds
 * inclusive. Each search stores its pick in bestMove only when it returns true.
 */
public class MoveFinder9
{
	/**
	 * This is the last valid index into firstMoves, not a count. A value of -1 makes every
	 * opponent scan a no-op, so each "free" test passes.
	 */
	int opponentLast;
	/**
	 * This is the last valid index into ownCells. A value of -1 skips the outer loop, and the
	 * search returns false.
	 */
	int ownLast;
	int[] firstMoves;
	int[] ownCells;
	int bestMove;

	/**
	 * Returns true on the first qualifying own cell whose target passes isUnoccupied. Candidates
	 * are tried in ownCells order, so reordering that array can change the result.
	 */
	public boolean findTrapMove2()
	{
		int potentialMove = 0;
		boolean forkMove = false;

		for(int ocNdx = 0; ocNdx <= this.ownLast; ++ocNdx)
		{
			final int ownMove = this.ownCells[ocNdx];

			// only own cells inside the candidate area are considered
			boolean patOk = false;
			// The candidate area is 22..25, 32..35 and 42..45 in decimal: three starts, 10 apart,
			// each with four cells.
			for(int p = 0x16; p <= 0x2A; p += 0x0A)
			{
				for(int q = 0; q <= 3; ++q)
				{
					final int patt1 = p + q;

					if(ownMove == patt1)
					{
						patOk = true;
						break;
					}
				}
				if(patOk)
					break;
			}
			if(patOk)
			{
				// Worked example: ownMove = 22 gives p = 11, pp = 0, potentialMove = 44, n = 33,
				// nn = 53, nnnn = 62, pn = 35, nnn = 71 and pnpn = 26.
				final int
					p = ownMove - 0x0B,
					pp = p - 0x0B;
				potentialMove = ownMove + 0x16;
				final int
					n = ownMove + 0x0B,
					nn = potentialMove + 0x09,
					nnnn = nn + 0x09,
					pn = potentialMove - 0x09,
					nnn = nnnn + 0x09,
					pnpn = pn - 0x09;

				// "Own" flags start false and become true on a match in ownCells. "Free" flags
				// start true and become false on a match in firstMoves. A free cell may therefore
				// still be one of ours.
				boolean p_f = false;
				for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
					if(p == this.ownCells[ocNdx2])
					{
						p_f = true;
						break;
					}

				boolean pp_f = false;
				for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
					if(pp == this.ownCells[ocNdx2])
					{
						pp_f = true;
						break;
					}

				// The fallback blocks never reassign pppp_f, nnn_f or pnpn_f. potentialMove, nnn
				// and pnpn must stay out of firstMoves in every arrangement.
				boolean pppp_f = true;
				for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
					if(potentialMove == this.firstMoves[oNdx])
					{
						pppp_f = false;
						break;
					}

				boolean n_f = true;
				for(int oNdx2 = 0; oNdx2 <= this.opponentLast; ++oNdx2)
					if(n == this.firstMoves[oNdx2])
					{
						n_f = false;
						break;
					}

				boolean nn_f = false;
				for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
					if(nn == this.ownCells[ocNdx2])
					{
						nn_f = true;
						break;
					}

				boolean nnnn_f = false;
				for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
					if(nnnn == this.ownCells[ocNdx2])
					{
						nnnn_f = true;
						break;
					}

				boolean pn_f = true;
				for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
					if(pn == this.firstMoves[oNdx])
					{
						pn_f = false;
						break;
					}

				boolean nnn_f = true;
				for(int oNdx2 = 0; oNdx2 <= this.opponentLast; ++oNdx2)
					if(nnn == this.firstMoves[oNdx2])
					{
						nnn_f = false;
						break;
					}

				boolean pnpn_f = true;
				for(int oNdx2 = 0; oNdx2 <= this.opponentLast; ++oNdx2)
					if(pnpn == this.firstMoves[oNdx2])
					{
						pnpn_f = false;
						break;
					}

				// This is the first arrangement: p, pp, nn and nnnn are own, while potentialMove,
				// n, pn, nnn and pnpn are free.
				forkMove =
					p_f
					&&
					pp_f
					&&
					pppp_f
					&&
					n_f
					&&
					nn_f
					&&
					nnnn_f
					&&
					pn_f
					&&
					nnn_f
					&&
					pnpn_f;

				// each following block tries another arrangement around the same cell
				if(!forkMove)
				{
					// Relative to the first arrangement, nnnn becomes free and pn becomes own.
					nnnn_f = true;
					pn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pn == this.ownCells[ocNdx2])
						{
							pn_f = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nnnn == this.firstMoves[oNdx])
						{
							nnnn_f = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				if(!forkMove)
				{
					// nn becomes free and nnnn becomes own again; pn keeps its own requirement
					// from the previous block.
					nn_f = true;
					nnnn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(nnnn == this.ownCells[ocNdx2])
						{
							nnnn_f = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nn == this.firstMoves[oNdx])
						{
							nn_f = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				if(!forkMove)
				{
					// pp becomes free, n and nn become own, and pn becomes free, while nnnn stays
					// own.
					pn_f = true;
					pp_f = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pp == this.firstMoves[oNdx])
						{
							pp_f = false;
							break;
						}

					n_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(n == this.ownCells[ocNdx2])
						{
							n_f = true;
							break;
						}

					nn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(nn == this.ownCells[ocNdx2])
						{
							nn_f = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pn == this.firstMoves[oNdx])
						{
							pn_f = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				if(!forkMove)
				{
					// pn becomes own and nnnn becomes free.
					pn_f = false;
					nnnn_f = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nnnn == this.firstMoves[oNdx])
						{
							nnnn_f = false;
							break;
						}

					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pn == this.ownCells[ocNdx2])
						{
							pn_f = true;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				if(!forkMove)
				{
					// nn becomes free and nnnn becomes own, with pp still free and n still own.
					nn_f = true;
					nnnn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(nnnn == this.ownCells[ocNdx2])
						{
							nnnn_f = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nn == this.firstMoves[oNdx])
						{
							nn_f = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				if(!forkMove)
				{
					// p becomes free, pp and nn become own, and pn becomes free again.
					p_f = true;
					nn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(nn == this.ownCells[ocNdx2])
						{
							nn_f = true;
							break;
						}

					pp_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pp == this.ownCells[ocNdx2])
						{
							pp_f = true;
							break;
						}

					pn_f = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pn == this.firstMoves[oNdx])
						{
							pn_f = false;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(p == this.firstMoves[oNdx])
						{
							p_f = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnn_f
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				// This block uses a local flag, so nnnn_f keeps its own requirement for the next
				// block. The pn_f set here does carry forward.
				if(!forkMove)
				{
					pn_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pn == this.ownCells[ocNdx2])
						{
							pn_f = true;
							break;
						}

					boolean nnnnFree = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nnnn == this.firstMoves[oNdx])
						{
							nnnnFree = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nn_f
						&&
						nnnnFree
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}

				// nnnn must be own and nn free, combined with pn as own from the previous block.
				if(!forkMove)
				{
					boolean nnnnOwn = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(nnnn == this.ownCells[ocNdx2])
						{
							nnnnOwn = true;
							break;
						}

					boolean nnFree = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(nn == this.firstMoves[oNdx])
						{
							nnFree = false;
							break;
						}

					forkMove =
						p_f
						&&
						pp_f
						&&
						pppp_f
						&&
						n_f
						&&
						nnFree
						&&
						nnnnOwn
						&&
						pn_f
						&&
						nnn_f
						&&
						pnpn_f;
				}
			}
			// forkMove and potentialMove are declared outside the loop, so they hold their last
			// values across iterations.
			if(!forkMove)
				continue;
			if(this.isUnoccupied(potentialMove))
			{
				this.bestMove = potentialMove;
				return true;
			}
		}
		// A false result leaves bestMove unchanged.
		return false;
	}

	/**
	 * This has the same structure and return rules as findTrapMove2, but with a different
	 * candidate area and an extra cell, tt.
	 */
	public boolean findTrapMove3()
	{
		int potentialMove = 0;

		boolean forkMove = false;

		for(int ocNdx = 0; ocNdx <= this.ownLast; ++ocNdx)
		{
			final int ownMove = this.ownCells[ocNdx];
			// only own cells inside the candidate area are considered
			boolean patOk = false;
			// The candidate area is 22..24, 32..34, 42..44 and 52..54 in decimal: four starts,
			// each with three cells.
			for(int p = 0x16; p <= 0x34; p += 0x0A)
			{
				for(int q = 0; q <= 2; ++q)
				{
					final int patt1 = p + q;

					if(ownMove == patt1)
					{
						patOk = true;
						break;
					}
				}
				if(patOk)
					break;
			}
			if(patOk)
			{
				// Worked example: ownMove = 54 gives p = 43, pp = 32, potentialMove = 76, tempting
				// = 65, defend = 85, pp_ = 67, tempting2 = 58, react = 94 and tt = 49.
				final int
					p = ownMove - 0x0B,
					pp = p - 0x0B;

				potentialMove = ownMove + 0x16;

				final int
					tempting = ownMove + 0x0B,
					defend = potentialMove + 0x09,

					pp_ = potentialMove - 0x09,
					tempting2 = pp_ - 0x09,
					react = defend + 0x09,
					tt = tempting2 - 0x09;


				boolean pF = false;
				for(int pn2 = 0; pn2 <= this.ownLast; ++pn2)
					if(p == this.ownCells[pn2])
					{
						pF = true;
						break;
					}

				boolean ppF = false;
				for(int fgO = 0; fgO <= this.ownLast; ++fgO)
					if(pp == this.ownCells[fgO])
					{
						ppF = true;
						break;
					}

				// The later blocks never reassign trapX, reactF or ttF. potentialMove, react and
				// tt must stay out of firstMoves in every arrangement.
				boolean trapX = true;
				for(int trapNdx = 0; trapNdx <= this.opponentLast; trapNdx++)
					if(potentialMove == firstMoves[trapNdx])
					{
						trapX = false;
						break;
					}

				boolean tempting_f = true;
				for(int temptNdx2 = 0; temptNdx2 <= this.opponentLast; ++temptNdx2)
					if(tempting == this.firstMoves[temptNdx2])
					{
						tempting_f = false;
						break;
					}

				boolean defendF = false;
				for(int defNdx = 0; defNdx <= this.ownLast; ++defNdx)
					if(defend == this.ownCells[defNdx])
					{
						defendF = true;
						break;
					}

				boolean defX = false;
				for(int rNdx = 0; rNdx <= this.ownLast; ++rNdx)
					if(pp_ == this.ownCells[rNdx])
					{
						defX = true;
						break;
					}

				boolean tempting2F = true;
				for(int tNdx = 0; tNdx <= this.opponentLast; ++tNdx)
					if(tempting2 == firstMoves[tNdx])
					{
						tempting2F = false;
						break;
					}

				boolean reactF = true;
				for(int reactNd2 = 0; reactNd2 <= this.opponentLast; ++reactNd2)
					if(react == firstMoves[reactNd2])
					{
						reactF = false;
						break;
					}
				boolean ttF = true;
				for(int tt2 = 0; tt2 <= this.opponentLast; ++tt2)
					if(tt == firstMoves[tt2])
					{
						ttF = false;
						break;
					}

				// This is the first arrangement: p, pp, defend and pp_ are own, while
				// potentialMove, tempting, tempting2, react and tt are free.
				forkMove =
					pF
					&&
					ppF
					&&
					trapX
					&&
					tempting_f
					&&
					defendF
					&&
					defX
					&&
					tempting2F
					&&
					reactF
					&&
					ttF;

				// each following block tries another arrangement around the same cell
				if(!forkMove)
				{
					// pp_ becomes free and tempting2 becomes own.
					defX = true;
					tempting2F = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(tempting2 == this.ownCells[ocNdx2])
						{
							tempting2F = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pp_ == firstMoves[oNdx])
						{
							defX = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// defend becomes free and pp_ becomes own.
					defendF = true;
					defX = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pp_ == this.ownCells[ocNdx2])
						{
							defX = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(defend == firstMoves[oNdx])
						{
							defendF = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// pp and tempting2 become free, while tempting and defend become own.
					tempting2F = true;
					ppF = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pp == firstMoves[oNdx])
						{
							ppF = false;
							break;
						}

					tempting_f = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(tempting == this.ownCells[ocNdx2])
						{
							tempting_f = true;
							break;
						}

					defendF = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(defend == this.ownCells[ocNdx2])
						{
							defendF = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(tempting2 == firstMoves[oNdx])
						{
							tempting2F = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// pp_ becomes free and tempting2 becomes own.
					tempting2F = false;
					defX = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pp_ == firstMoves[oNdx])
						{
							defX = false;
							break;
						}

					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(tempting2 == this.ownCells[ocNdx2])
						{
							tempting2F = true;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// defend becomes free and pp_ becomes own.
					defendF = true;
					defX = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pp_ == this.ownCells[ocNdx2])
						{
							defX = true;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(defend == firstMoves[oNdx])
						{
							defendF = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// p and tempting2 become free, while defend and pp become own.
					pF = true;
					defendF = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(defend == this.ownCells[ocNdx2])
						{
							defendF = true;
							break;
						}

					ppF = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pp == this.ownCells[ocNdx2])
						{
							ppF = true;
							break;
						}

					tempting2F = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(tempting2 == firstMoves[oNdx])
						{
							tempting2F = false;
							break;
						}

					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(p == firstMoves[oNdx])
						{
							pF = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						defX
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// tempting2F carries forward, but the pp_ test is held in a local variable, so
					// defX keeps the previous block's value.
					tempting2F = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(tempting2 == this.ownCells[ocNdx2])
						{
							tempting2F = true;
							break;
						}

					boolean ppFree = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(pp_ == firstMoves[oNdx])
						{
							ppFree = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendF
						&&
						ppFree
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}

				if(!forkMove)
				{
					// pp_ must be own and defend free, combined with tempting2 as own from the
					// previous block.
					boolean ppOwn = false;
					for(int ocNdx2 = 0; ocNdx2 <= this.ownLast; ++ocNdx2)
						if(pp_ == this.ownCells[ocNdx2])
						{
							ppOwn = true;
							break;
						}

					boolean defendFree = true;
					for(int oNdx = 0; oNdx <= this.opponentLast; ++oNdx)
						if(defend == firstMoves[oNdx])
						{
							defendFree = false;
							break;
						}

					forkMove =
						pF
						&&
						ppF
						&&
						trapX
						&&
						tempting_f
						&&
						defendFree
						&&
						ppOwn
						&&
						tempting2F
						&&
						reactF
						&&
						ttF;
				}
			}

			if(!forkMove)
				continue;
			if(this.isUnoccupied(potentialMove))
			{
				this.bestMove = potentialMove;
				return true;
			}
		}
		return false;
	}
}
