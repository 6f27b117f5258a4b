package com.taldanix.tictactoe.ai;

/**
 * Picks a reply move from patterns in two move lists. secondMoves is read up to lastDIndex and
 * firstMoves up to lastCIndex, both inclusive. An index of -1 reads nothing, and an index at or
 * past the array length throws ArrayIndexOutOfBoundsException. chosenMove is written only when a
 * finder returns true.
 */
public class MoveFinder11
{
	int firstMoves[];
	int secondMoves[];
	int lastCIndex;
	int lastDIndex;
	int chosenMove;

    //Looks for a fork pattern around a move in secondMoves; when one is found and the cell
    //	two places after that move is free, that cell becomes the chosen move.
    public boolean findCornerForkMove()
    {
        //Check to see if the second move is in the correct ranges (22-24,32-34,42-44,52-54,62-64)

        //Check the positions around it: some must be in the second move list, others not in the first move list.
        //Assign chosen move
        
        boolean proceed=false;
        boolean status=false;
        
        // Entries are tried in array order, and the first one whose pattern matches and whose
        // mask3 is free wins.
        for (int k=0;k<=lastDIndex;k++)
        {
			// Reset for each entry, or an earlier entry in range would let every later one
			// through.
			proceed=false;
			int tempmove = secondMoves[k];
			
			// Accepts only 22-24, 32-34, 42-44, 52-54 and 62-64. For example 25 or 72 are skipped.
			for (int a=22;a<=62;a+=10)
			{
				for (int b=0;b<=2;b++)
				{
					if (tempmove==a+b) { proceed = true; break; }
				}				
				if (proceed) break;	
			}
			if (!proceed) continue;
			
            // For tempmove 33: mask2 31, mask1 32, mask4 34 and mask3 35 make a run of five values
            // with tempmove in the middle. mask9 13, mask7 24, mask3 35, mask5 46, mask6 57 and
            // mask8 68 make a chain of values 11 apart through mask3.
            int mask1 = tempmove-1;
            int mask2 = mask1-1;
            int mask3 = tempmove+2;
            int mask4 = tempmove+1;
            int mask5 = mask3+11;
            int mask6 = mask5+11;
            int mask7 = mask3-11;
            int mask8 = mask6+11;
            int mask9 = mask7-11;
            
            // The "in secondMoves" flags start false and the "not in firstMoves" flags start true,
            // so with lastCIndex at -1 every "not in firstMoves" test passes.
            boolean tempbool1=false;
            boolean tempbool2=false;
            boolean tempbool3=true;
            boolean tempbool4=true;
            boolean tempbool5=false;
            boolean tempbool6=false;
            boolean tempbool7=true;
            boolean tempbool8=true;
            boolean tempbool9=true;
             
            //verify that "mask1" is in secondMoves[] 
            for (int a=0;a<=lastDIndex;a++)
            {
				if (mask1==secondMoves[a]) {tempbool1=true; break;}
			}
            //verify that "mask2" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask2==secondMoves[a]) {tempbool2=true; break;}
			}
            //verify that "mask3" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				// Ends true only when no entry matches. The first match sets false and stops the
				// scan.
				if (mask3!=firstMoves[a])  tempbool3=true; else { tempbool3=false; break; }
			}
            //verify that "mask4" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask4!=firstMoves[a])  tempbool4=true; else { tempbool4=false; break; }
			}
			
			//verify that "mask5" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask5==secondMoves[a]) {tempbool5=true; break;}
			}
			//verify that "mask6" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask6==secondMoves[a]) {tempbool6=true; break;}
			}
			//verify that "mask7" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
			}
			//verify that "mask8" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask8!=firstMoves[a])  tempbool8=true; else { tempbool8=false; break; }
			}
			//verify that "mask9" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask9!=firstMoves[a])  tempbool9=true; else { tempbool9=false; break; }
			}
            
            // First pattern: mask1, mask2, mask5 and mask6 are in secondMoves, and mask3, mask4,
            // mask7, mask8 and mask9 are not in firstMoves.
            if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
            
			// Each fallback block rewrites only a few flags and keeps the rest from the blocks
			// before it. The blocks must stay in this order, because moving one changes which
			// pattern it tests.
			if (!status)
			{
				//verify that "mask7" is in secondMoves[] 
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;				
			}
			
            if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;				
			}
			
			// Here tempbool6 still holds "mask6 in secondMoves" from the block above, so this
			// tests mask1, mask4, mask5 and mask6 in secondMoves with mask2, mask3, mask7, mask8
			// and mask9 not in firstMoves.
			if (!status)
			{
				//verify that "mask2" is not in firstMoves[]
				tempbool2=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask2!=firstMoves[a])  tempbool2=true; else { tempbool2=false; break; }
				}
				//verify that "mask4" is in secondMoves[]
				tempbool4=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask4==secondMoves[a]) {tempbool4=true; break;}
				}
				//verify that "mask5" is in secondMoves[] 
				tempbool5=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask5==secondMoves[a]) {tempbool5=true; break;}
				}
				//verify that "mask7" is not in firstMoves[]
				tempbool7=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				//verify that "mask7" is in secondMoves[]
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			// From here on, mask1 is tested as "not in firstMoves" instead of "in secondMoves" for
			// the remaining blocks.
			if (!status)
			{
				//verify that "mask5" is in secondMoves[] 
				tempbool5=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask5==secondMoves[a]) {tempbool5=true; break;}
				}
				//verify that "mask2" is in secondMoves[]
				tempbool2=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask2==secondMoves[a]) {tempbool2=true; break;}
				}
				//verify that "mask7" is not in firstMoves[]
				tempbool7=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
				}
				//verify that "mask1" is not in firstMoves[]
				tempbool1=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask1!=firstMoves[a])  tempbool1=true; else { tempbool1=false; break; }
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask7" is in secondMoves[] 
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
            
            if (status)
			{
				// mask3 is taken only if isFree accepts it. Otherwise the loop goes on to the next
				// entry, and status is reassigned for that entry, so nothing carries over.
				if (isFree(mask3)) { chosenMove = mask3; return true; }
			}
        }
        // Reached with chosenMove unchanged, including when lastDIndex is -1.
        return false;
    }

    //Looks for a fork pattern around a move in secondMoves; when one is found and the cell
    //	two places after that move is free, that cell becomes the chosen move.
    public boolean findEdgeForkMove()
    {
        //Check to see if the second move is in the correct ranges (32-35,42-45,52-55,62-65,72-75)

        //Check the positions around it: some must be in the second move list, others not in the first move list.
        //Assign chosen move
        
        boolean proceed=false;
        boolean status=false;
        
        // Same search order as findCornerForkMove: the first entry whose pattern matches and whose
        // mask3 is free wins.
        for (int k=0;k<=lastDIndex;k++)
        {
			// Reset for each entry, or an earlier entry in range would let every later one
			// through.
			proceed=false;
			int tempmove = secondMoves[k];
			
			// Accepts 32-35, 42-45, 52-55, 62-65 and 72-75, a run of four per group where
			// findCornerForkMove takes three.
			for (int a=32;a<=72;a+=10)
			{
				for (int b=0;b<=3;b++)
				{
					if (tempmove==a+b) { proceed = true; break; }
				}				
				if (proceed) break;	
			}
			
			if (!proceed) continue;
			
            // For tempmove 42: mask2 40, mask1 41, mask4 43 and mask3 44 make the run of five. The
            // chain is mask9 11, mask7 22, mask6 33, mask3 44, mask5 55 and mask8 66. Unlike in
            // findCornerForkMove, mask6 and mask7 lie below mask3 here, so the same flag names
            // test different cells.
            int mask1 = tempmove-1;
            int mask2 = mask1-1;
            int mask3 = tempmove+2;
            int mask4 = tempmove+1;
            int mask5 = mask3+11;
            int mask6 = mask3-11;
            int mask7 = mask6-11;
            int mask8 = mask5+11;
            int mask9 = mask7-11;
            
            // As above, the "not in firstMoves" flags start true, so an empty firstMoves passes
            // those tests.
            boolean tempbool1=false;
            boolean tempbool2=false;
            boolean tempbool3=true;
            boolean tempbool4=true;
            boolean tempbool5=false;
            boolean tempbool6=false;
            boolean tempbool7=true;
            boolean tempbool8=true;
            boolean tempbool9=true;
             
            //verify that "mask1" is in secondMoves[] 
            for (int a=0;a<=lastDIndex;a++)
            {
				if (mask1==secondMoves[a]) {tempbool1=true; break;}
			}
            //verify that "mask2" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask2==secondMoves[a]) {tempbool2=true; break;}
			}
            //verify that "mask3" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask3!=firstMoves[a])  tempbool3=true; else { tempbool3=false; break; }
			}
            //verify that "mask4" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask4!=firstMoves[a])  tempbool4=true; else { tempbool4=false; break; }
			}
			
			//verify that "mask5" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask5==secondMoves[a]) {tempbool5=true; break;}
			}
			//verify that "mask6" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask6==secondMoves[a]) {tempbool6=true; break;}
			}
			//verify that "mask7" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
			}
			//verify that "mask8" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask8!=firstMoves[a])  tempbool8=true; else { tempbool8=false; break; }
			}
			//verify that "mask9" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask9!=firstMoves[a])  tempbool9=true; else { tempbool9=false; break; }
			}
            
            // Same flag sequence as findCornerForkMove, applied to this method's cells.
            if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
            
			// Flags carry over between the fallback blocks, so their order decides each pattern
			// tested.
			if (!status)
			{
				//verify that "mask7" is in secondMoves[] 
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;				
			}
			
            if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;				
			}
			
			if (!status)
			{
				//verify that "mask2" is not in firstMoves[]
				tempbool2=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask2!=firstMoves[a])  tempbool2=true; else { tempbool2=false; break; }
				}
				//verify that "mask4" is in secondMoves[]
				tempbool4=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask4==secondMoves[a]) {tempbool4=true; break;}
				}
				//verify that "mask5" is in secondMoves[] 
				tempbool5=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask5==secondMoves[a]) {tempbool5=true; break;}
				}
				//verify that "mask7" is not in firstMoves[]
				tempbool7=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				//verify that "mask7" is in secondMoves[]
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			// From here on, mask1 is tested as "not in firstMoves" instead of "in secondMoves".
			if (!status)
			{
				//verify that "mask5" is in secondMoves[] 
				tempbool5=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask5==secondMoves[a]) {tempbool5=true; break;}
				}
				//verify that "mask2" is in secondMoves[]
				tempbool2=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask2==secondMoves[a]) {tempbool2=true; break;}
				}
				//verify that "mask7" is not in firstMoves[]
				tempbool7=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
				}
				//verify that "mask1" is not in firstMoves[]
				tempbool1=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask1!=firstMoves[a])  tempbool1=true; else { tempbool1=false; break; }
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask7" is in secondMoves[] 
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
            
            if (status)
			{
				// If isFree rejects mask3, the next entry in secondMoves is tried.
				if (isFree(mask3)) { chosenMove = mask3; return true; }
			}
        }
        // Reached with chosenMove unchanged, including when lastDIndex is -1.
        return false;
    }
}
