package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell to play by matching fixed cell patterns against secondMoves and firstMoves; a
 * finder that matches sets chosenMove and returns true.
 */
public class MoveFinder11 {
	/**
	 * Inclusive last index into secondMoves; every scan runs to <= lastDIndex, so -1 means no
	 * entry is tried and the finders return false.
	 */
	int lastDIndex;
	/**
	 * Inclusive last index into firstMoves; at -1 every "not in firstMoves" test passes.
	 */
	int lastCIndex;
	int[] secondMoves;
	int[] firstMoves;
	int chosenMove;
	
	/**
	 * Tries each secondMoves entry t as the start of a row pattern through center c = t+1, plus a
	 * diagonal through c. Returns true with chosenMove = c for the first t that matches and whose
	 * c passes isFree.
	 */
	public boolean findThreatMove2(){
		boolean inPattern=false;
		boolean threatfound= false;
		int threatLoc = 0;
		for(int j=0; j<=lastDIndex; j++){
			int thisLoc=secondMoves[j];
			inPattern=false;
			getLoop:
				for(int startm=32; startm<=72; startm+=10){
					for(int endm=0; endm<=4; endm++){
						if(thisLoc==startm+endm){
							inPattern=true;
							break getLoop;
						}
					}
				}
			if(inPattern){
				// left and right are taken from t before the increment, and everything after is
				// relative to c = t+1. Moving thisLoc++ would shift only part of the pattern.
				int left=thisLoc-1;
				int right=thisLoc+2;
				thisLoc++;
				int farRight=right+1;
				int below=thisLoc+11;
				int above=thisLoc-11;
				int above2=above-11;
				int below2=below+11;
				int above3=above2-11;

				// A flag that starts false requires its cell to be in secondMoves. A flag that
				// starts true only requires its cell to be absent from firstMoves, so that cell
				// may also be in secondMoves.
				boolean leftOk=false;
				for(int corg=0; corg<=lastDIndex; corg++){
					if(left==secondMoves[corg]){
						leftOk=true;
						break;
					}
				}
				boolean rightOk=false;
				for(int corg=0; corg<=lastDIndex; corg++){
					if(right==secondMoves[corg]){
						rightOk=true;
						break;
					}
				}
				boolean centerOk=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(thisLoc==firstMoves[unavail]){
						centerOk=false;
						break;
					}
				}
				boolean farRightOk=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(farRight==firstMoves[unavail]){
						farRightOk=false;
						break;
					}
				}
				boolean belowOk=false;
				for(int corg=0; corg<=lastDIndex; corg++){
					if(below==secondMoves[corg]){
						belowOk=true;
						break;
					}
				}
				boolean aboveOk=false;
				for(int corg=0; corg<=lastDIndex; corg++){
					if(above==secondMoves[corg]){
						aboveOk=true;
						break;
					}
				}
				boolean above2Ok=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(above2==firstMoves[unavail]){
						above2Ok=false;
						break;
					}
				}
				boolean below2Ok=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(below2==firstMoves[unavail]){
						below2Ok=false;
						break;
					}
				}
				boolean above3Ok=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(above3==firstMoves[unavail]){
						above3Ok=false;
						break;
					}
				}
				// Base pattern: t-1, t, t+2, c+11 and c-11 are in secondMoves, while c, t+3, c-22,
				// c+22 and c-33 are not in firstMoves.
				threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;

				// try variants of the pattern with some cells changed
				if(!threatfound){
					aboveOk=true;
					above2Ok=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(above2==secondMoves[corg]){
							above2Ok=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above==firstMoves[unavail]){
							aboveOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					belowOk=true;
					aboveOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(above==secondMoves[corg]){
							aboveOk=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					above2Ok=true;
					rightOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(right==firstMoves[unavail]){
							rightOk=false;
							break;
						}
					}
					farRightOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(farRight==secondMoves[corg]){
							farRightOk=true;
							break;
						}
					}
					belowOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(below==secondMoves[corg]){
							belowOk=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above2==firstMoves[unavail]){
							above2Ok=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					above2Ok=false;
					aboveOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above==firstMoves[unavail]){
							aboveOk=false;
							break;
						}
					}
					for(int corg=0; corg<=lastDIndex; corg++){
						if(above2==secondMoves[corg]){
							above2Ok=true;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					belowOk=true;
					aboveOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(above==secondMoves[corg]){
							aboveOk=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					leftOk=true;
					belowOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(below==secondMoves[corg]){
							belowOk=true;
							break;
						}
					}
					rightOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(right==secondMoves[corg]){
							rightOk=true;
							break;
						}
					}
					above2Ok=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above2==firstMoves[unavail]){
							above2Ok=false;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(left==firstMoves[unavail]){
							leftOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					above2Ok=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(above2==secondMoves[corg]){
							above2Ok=true;
							break;
						}
					}
					aboveOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above==firstMoves[unavail]){
							aboveOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					aboveOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(above==secondMoves[corg]){
							aboveOk=true;
							break;
						}
					}
					belowOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				// This is set whenever t is in range, matched or not, which is why the check below
				// also needs threatfound.
				threatLoc = thisLoc;
			}
			// Only the center goes through isFree; the other cells were checked against the two
			// lists alone.
			if(threatfound&&isFree(threatLoc)){
				chosenMove = threatLoc;
				return true;
			}
		}
	return false;
	}


	/**
	 * Same search as findThreatMove2, but the diagonal runs three cells below c and two above,
	 * instead of three above and two below.
	 */
	public boolean findAltThreatMove(){
		boolean inPattern=false;
		boolean threatfound= false;
		int threatLoc = 0;
		for(int j=0; j<=lastDIndex; j++){
			int thisLoc=secondMoves[j];
			inPattern=false;
			getLoop:
				for(int startm=21; startm<=61; startm+=10){
					for(int endm=0; endm<=4; endm++){
						if(thisLoc==startm+endm){
							inPattern=true;
							break getLoop;
						}
					}
				}
			if(inPattern){
				int left=thisLoc-1;
				int right=thisLoc+2;
				// As in findThreatMove2, left and right are relative to t and the rest to c = t+1.
				thisLoc++;
				int farRight=right+1;
				int below=thisLoc+11;
				int below2=below+11;
				int above=thisLoc-11;
				int below3=below2+11;
				int above2=above-11;

				boolean leftOk=false;
				for(int corg=0; corg<=lastDIndex; corg++){
					if(left==secondMoves[corg]){
						leftOk=true;
						break;
					}
				}
				boolean rightOk=false;
				for(int corg=0; corg<=lastDIndex; corg++){
					if(right==secondMoves[corg]){
						rightOk=true;
						break;
					}
				}
				boolean centerOk=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(thisLoc==firstMoves[unavail]){
						centerOk=false;
						break;
					}
				}
				boolean farRightOk=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(farRight==firstMoves[unavail]){
						farRightOk=false;
						break;
					}
				}
				boolean belowOk=false;
				for(int corg=0; corg<=lastDIndex; corg++){
					if(below==secondMoves[corg]){
						belowOk=true;
						break;
					}
				}
				boolean below2Ok=false;
				for(int corg=0; corg<=lastDIndex; corg++){
					if(below2==secondMoves[corg]){
						below2Ok=true;
						break;
					}
				}
				boolean aboveOk=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(above==firstMoves[unavail]){
						aboveOk=false;
						break;
					}
				}
				boolean below3Ok=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(below3==firstMoves[unavail]){
						below3Ok=false;
						break;
					}
				}
				boolean above2Ok=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(above2==firstMoves[unavail]){
						above2Ok=false;
						break;
					}
				}
				// Base pattern: t-1, t, t+2, c+11 and c+22 are in secondMoves, while c, t+3, c-11,
				// c+33 and c-22 are not in firstMoves.
				threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;

				// try variants of the pattern with some cells changed
				if(!threatfound){
					below2Ok=true;
					aboveOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(above==secondMoves[corg]){
							aboveOk=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below2==firstMoves[unavail]){
							below2Ok=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					belowOk=true;
					below2Ok=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(below2==secondMoves[corg]){
							below2Ok=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					aboveOk=true;
					rightOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(right==firstMoves[unavail]){
							rightOk=false;
							break;
						}
					}
					farRightOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(farRight==secondMoves[corg]){
							farRightOk=true;
							break;
						}
					}
					belowOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(below==secondMoves[corg]){
							belowOk=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above==firstMoves[unavail]){
							aboveOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					aboveOk=false;
					below2Ok=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below2==firstMoves[unavail]){
							below2Ok=false;
							break;
						}
					}
					for(int corg=0; corg<=lastDIndex; corg++){
						if(above==secondMoves[corg]){
							aboveOk=true;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					belowOk=true;
					below2Ok=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(below2==secondMoves[corg]){
							below2Ok=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					leftOk=true;
					belowOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(below==secondMoves[corg]){
							belowOk=true;
							break;
						}
					}
					rightOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(right==secondMoves[corg]){
							rightOk=true;
							break;
						}
					}
					aboveOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above==firstMoves[unavail]){
							aboveOk=false;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(left==firstMoves[unavail]){
							leftOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					aboveOk=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(above==secondMoves[corg]){
							aboveOk=true;
							break;
						}
					}
					below2Ok=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below2==firstMoves[unavail]){
							below2Ok=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					below2Ok=false;
					for(int corg=0; corg<=lastDIndex; corg++){
						if(below2==secondMoves[corg]){
							below2Ok=true;
							break;
						}
					}
					belowOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				// This is set for every in-range t, so the return below depends on threatfound as
				// well.
				threatLoc = thisLoc;
			}
			if(threatfound&&isFree(threatLoc)){
				chosenMove = threatLoc;
				return true;
			}
		}
	return false;
	}


}
