package com.taldanix.tictactoe.ai;

/**
 * Holds both players' moves as square codes and picks x's next square. The finders only read the
 * move arrays and write chosenMove.
 */
public class MoveFinder3 {

	//The last index used in the x moves
	int lastXIndex;
	//The last index of the o moves
	int lastOIndex;
	//All the x moves
	int[] xMoves;
	//All the o moves
	int[] oMoves;
	//The choosen move
	int chosenMove;
	//This will check to see if we can move x to a fork postion
	public boolean findForkMove(){
		// Scans x moves in array order and returns on the first one whose pattern gives a free
		// c_box, so earlier entries win. It returns false with chosenMove untouched when none
		// does, including when lastXIndex is -1 and the loop never runs.
		boolean foundFork=false;
		//The square that gets played when a fork is found; it and foundFork carry over
		//to the next x move when that one is not on the far edge
		int c_box=0;
		int checkSpaceMetaCode;
		//This is a ugly while loop that will check all of the x moves
		int i=0;
		// Indexes up to lastXIndex inclusive, so lastXIndex must stay below xMoves.length, and
		// lastOIndex below oMoves.length for the o scans.
		while(i<=lastXIndex){
			checkSpaceMetaCode=xMoves[i];
			boolean far_edge=false;
			// Far edge means codes 32-37, 42-47, 52-57, 62-67 and 72-77; the tens step by 10 and
			// the units run 0-5.
			for(int y=32;y <=72;y+=10){
				for(int x=0;x<=5;x++){
					if((checkSpaceMetaCode)==(y+x)){far_edge=true;break;}
				}//end x for statement
				
				// The inner break leaves only the x loop; this one stops the y loop once a match
				// is set.
				if(far_edge==true)break;
			}//end y for statement
			
			if(far_edge){
				//If this is true this is a move where we could have a fork move
				int a_box=checkSpaceMetaCode;
				a_box+=9;
				int b_box=a_box;
				b_box+=9;
				// Squares are offsets of the x move. With 43: a=52, b=61, c=34, d=25, e=44, g=54,
				// f=24, i=64 and h=14.
				c_box=checkSpaceMetaCode;
				c_box-=9;
				int d_box=checkSpaceMetaCode;
				d_box-=18;
				
				//Getting the boxes for the movement path.
				int e_box=c_box+10;
				int g_box=e_box+10;
				int f_box=c_box-10;
				int i_box=g_box+10;
				int h_box=f_box-10;
				
				//These are the space checkers: a, b, e and g need an x on them,
				//c, d, f, h and i need to be without an o
				
				//a
				boolean ook_A_up=false;
				// Each flag that needs an x starts false and turns true on a match; each flag that
				// needs no o starts true and turns false on a match.
				int m=0;
				while(m<=lastXIndex){
					if(a_box==xMoves[m]){
						ook_A_up=true;break;
					}else{
						ook_A_up=false;
						m++;
					}
				}
				
				//b
				boolean ook_B_up=false;
				int n=0;
				while(n<=lastXIndex){
					if(b_box==xMoves[n]){
						ook_B_up=true;break;
					}else{
						ook_B_up=false;
						n++;
					}
				}
				
				//c
				boolean ook_C_up=true;
				int o=0;
				while(o<=lastOIndex){
					if(c_box==oMoves[o]){
						ook_C_up=false;break;
					}else{
						ook_C_up=true;
						o++;
					}
				}
				
				//d
				boolean ook_D_up=true;
				int p=0;
				while(p<=lastOIndex){
					if(d_box==oMoves[p]){
						ook_D_up=false;break;
					}else{
						ook_D_up=true;
						p++;
					}
				}
				
				//e
				boolean ook_E_up=false;
				int q=0;
				while(q<=lastXIndex){
					if(e_box==xMoves[q]){
						ook_E_up=true;break;
					}else{
						ook_E_up=false;
						q++;
					}
				}
				
				//g
				boolean ook_G_up=false;
				int r=0;
				while(r<=lastXIndex){
					if(g_box==xMoves[r]){
						ook_G_up=true;break;
					}else{
						ook_G_up=false;
						r++;
					}
				}
				
				//f
				boolean ook_F_up=true;
				int s=0;
				while(s<=lastOIndex){
					if(f_box==oMoves[s]){
						ook_F_up=false;break;
					}else{
						ook_F_up=true;
						s++;
					}
				}
				
				//i
				boolean ook_I_up=true;
				int t=0;
				while(t<=lastOIndex){
					if(i_box==oMoves[t]){
						ook_I_up=false;break;
					}else{
						ook_I_up=true;
						t++;
					}
				}
				
				//h
				boolean ook_H_up=true;
				int u=0;
				while(u<=lastOIndex){
					if(h_box==oMoves[u]){
						ook_H_up=false;break;
					}else{
						ook_H_up=true;
						u++;
					}
				}
				
				// First test: x on a, b, e and g, and no o on c, d, f, i or h.
				if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
					foundFork=true;
				}else{
					foundFork=false;
				}
				// The fallbacks run only while no test has passed. Each reuses the flags left by
				// the earlier ones and changes just a few.
				if(foundFork==false){
					ook_G_up=true;
					ook_F_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(f_box==xMoves[j]){
							ook_F_up=true;break;
						}else{
							ook_F_up=false;
							j++;
						}
					}
					// This fallback leaves G out of its test. An o on g clears ook_A_up instead,
					// which keeps every later test failing until ook_A_up is set true again.
					int k=0;
					while(k<=lastOIndex){
						if(g_box==oMoves[k]){
							ook_A_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_E_up=true;
					ook_G_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_up=true;break;
						}else{
							ook_G_up=false;
							j++;
						}
					}
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Here b and f must have no o, and d and e must hold x; g keeps the x check from
				// the fallback before.
				if(foundFork==false){
					ook_F_up=true;
					
					ook_B_up=true;
					int j=0;
					while(j<=lastOIndex){
						if(b_box==oMoves[j]){
							ook_B_up=false;break;
						}else{
							ook_B_up=true;
							j++;
						}
					}
					
					ook_D_up=false;
					int k=0;
					while(k<=lastXIndex){
						if(d_box==xMoves[k]){
							ook_D_up=true;break;
						}else{
							ook_D_up=false;
							k++;
						}
					}
					
					ook_E_up=false;
					int l=0;
					while(l<=lastXIndex){
						if(e_box==xMoves[l]){
							ook_E_up=true;break;
						}else{
							ook_E_up=false;
							l++;
						}
					}
					
					int v=0;
					while(v<=lastOIndex){
						if(f_box==oMoves[v]){
							ook_F_up=false;break;
						}
						v++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Needs x on f and no o on g; e keeps whatever the fallback before found.
				if(foundFork==false){
					ook_F_up=false;
					
					ook_G_up=true;
					int j=0;
					while(j<=lastOIndex){
						if(g_box==oMoves[j]){
							ook_G_up=false;break;
						}else{
							ook_G_up=true;
							j++;
						}
					}
					int k=0;
					while(k<=lastXIndex){
						if(f_box==xMoves[k]){
							ook_F_up=true;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Repeats the second fallback's g and e checks against the flags as they now
				// stand.
				if(foundFork==false){
					ook_E_up=true;
					ook_G_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_up=true;break;
						}else{
							ook_G_up=false;
							j++;
						}
					}
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Needs no o on a, x on e and no o on f.
				if(foundFork==false){
					ook_A_up=true;
					
					ook_E_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(e_box==xMoves[j]){
							ook_E_up=true;break;
						}else{
							ook_E_up=false;
							j++;
						}
					}
					
					ook_B_up=false;
					int k=0;
					while(k<=lastXIndex){
						if(e_box==xMoves[k]){
							ook_B_up=true;break;
						}else{
							ook_B_up=false;
							k++;
						}
					}
					
					ook_F_up=true;
					int l=0;
					while(l<=lastOIndex){
						if(f_box==oMoves[l]){
							ook_F_up=false;break;
						}else{
							ook_F_up=true;
							l++;
						}
					}
					
					int v=0;
					while(v<=lastOIndex){
						if(a_box==oMoves[v]){
							ook_A_up=false;break;
						}
						v++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Needs x on f and no o on g. ook_G_free is used in place of ook_G_up, which stays
				// as set before.
				if(foundFork==false){
					ook_F_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(f_box==xMoves[j]){
							ook_F_up=true;break;
						}else{
							ook_F_up=false;
							j++;
						}
					}
					
					boolean ook_G_free=true;
					int k=0;
					while(k<=lastOIndex){
						if(g_box==oMoves[k]){
							ook_G_free=false;break;
						}else{
							ook_G_free=true;
							k++;
						}
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_free==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				// Needs x on g and no o on e, through the fresh flags ook_G_taken and ook_E_free;
				// the other flags are as the earlier fallbacks left them.
				if(foundFork==false){
					boolean ook_G_taken=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_taken=true;break;
						}else{
							ook_G_taken=false;
							j++;
						}
					}
					
					boolean ook_E_free=true;
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_free=false;break;
						}else{
							ook_E_free=true;
							k++;
						}
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_free==true && ook_G_taken==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
			}
			
			
			//Now we have to check that it is free for it to move to and if so then we return it as the move
			if(foundFork==true){
				if(isFree(c_box)){
					chosenMove=c_box;
					return true;
				}
			}
			i++;
		}		
	return false;
	}
	
	//This finds a second fork move for x to do.
	public boolean findSecondForkMove(){
		// Runs the same pattern tests as findForkMove, for x moves nearer the edge and with f, i
		// and h placed differently. The first matching x move wins, and it returns false when none
		// does.
		boolean foundFork=false;
		//The square that gets played when a fork is found; it and foundFork carry over
		//to the next x move when that one is not near the edge
		int c_box=0;
		int checkSpaceMetaCode;
		int i=0;
		while(i<=lastXIndex){
			checkSpaceMetaCode=xMoves[i];
			
			boolean nearEdge=false;
			// Near edge means codes 22-27, 32-37, 42-47, 52-57 and 62-67, so it shares 32-67 with
			// the far-edge set.
			for(int y=22;y<=62;y+=10){
				for(int x=0;x<=5;x++){
					if(checkSpaceMetaCode==(y+x)){
						nearEdge=true;break;
					}
				}
				if(nearEdge==true){
					break;
				}
				
				
			}
			
			if(nearEdge==true){
				//Checking pattern
				
				int a_box=checkSpaceMetaCode;
				a_box+=9;
				int b_box=a_box;
				b_box+=9;
				c_box=checkSpaceMetaCode;
				c_box-=9;
				int d_box=checkSpaceMetaCode;
				d_box-=18;
				// With 43: a=52, b=61, c=34, d=25, e=44, g=54, f=64, i=74 and h=24, so f and i run
				// on past g instead of below c.
				int e_box=c_box;
				e_box+=10;
				int g_box=e_box;
				g_box+=10;
				int f_box=g_box;
				f_box+=10;
				int i_box=f_box;
				i_box+=10;
				int h_box=c_box;
				h_box-=10;
				
				//a
				boolean ook_A_up=false;
				int m=0;
				while(m<=lastXIndex){
					if(a_box==xMoves[m]){
						ook_A_up=true;break;
					}else{ook_A_up=false;m++;}	
				}
				
				//b
				boolean ook_B_up=false;
				int n=0;
				while(n<=lastXIndex){
					if(b_box==xMoves[n]){
						ook_B_up=true;break;
					}else{
						ook_B_up=false;n++;
					}
				}
				
				//c
				boolean ook_C_up=true;
				int o=0;
				while(o<=lastOIndex){
					if(c_box==oMoves[o]){
						ook_C_up=false;break;
					}else{
						ook_C_up=true;
						o++;
					}
				}
				
				//d
				boolean ook_D_up=true;
				int p=0;
				while(p<=lastOIndex){
					if(d_box==oMoves[p]){
						ook_D_up=false;break;
					}else{
						ook_D_up=true;
						p++;
					}
				}
				
				//e
				boolean ook_E_up=false;
				int q=0;
				while(q<=lastXIndex){
					if(e_box==xMoves[q]){
						ook_E_up=true;break;
					}else{
						ook_E_up=false;
						q++;
					}
				}
				
				//g
				boolean ook_G_up=false;
				int r=0;
				while(r<=lastXIndex){
					if(g_box==xMoves[r]){
						ook_G_up=true;break;
					}else{
						ook_G_up=false;
						r++;
					}
				}
				
				//f
				boolean ook_F_up=true;
				int s=0;
				while(s<=lastOIndex){
					if(f_box==oMoves[s]){
						ook_F_up=false;break;
					}else{
						ook_F_up=true;
						s++;
					}
				}
				
				//i
				boolean ook_I_up=true;
				int t=0;
				while(t<=lastOIndex){
					if(i_box==oMoves[t]){
						ook_I_up=false;break;
					}else{
						ook_I_up=true;
						t++;
					}
				}
				
				//h
				boolean ook_H_up=true;
				int u=0;
				while(u<=lastOIndex){
					if(h_box==oMoves[u]){
						ook_H_up=false;break;
					}else{
						ook_H_up=true;
						u++;
					}
				}
				
				// First test: x on a, b, e and g, and no o on c, d, f, i or h.
				if(ook_A_up==true&&ook_B_up==true&&ook_C_up==true&&ook_D_up==true&&ook_E_up==true&&ook_G_up==true&&ook_F_up==true&&ook_I_up==true&&ook_H_up==true){
					foundFork=true;
				}else{
					foundFork=false;
				}
				// The fallbacks follow the same order and flag reuse as in findForkMove, so an o
				// on g clearing ook_A_up here also blocks later tests until it is reset.
				if(foundFork==false){
					ook_G_up=true;
					ook_F_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(f_box==xMoves[j]){
							ook_F_up=true;break;
						}else{
							ook_F_up=false;
							j++;
						}
					}
					int k=0;
					while(k<=lastOIndex){
						if(g_box==oMoves[k]){
							ook_A_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_E_up=true;
					ook_G_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_up=true;break;
						}else{
							ook_G_up=false;
							j++;
						}
					}
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_F_up=true;
					
					ook_B_up=true;
					int j=0;
					while(j<=lastOIndex){
						if(b_box==oMoves[j]){
							ook_B_up=false;break;
						}else{
							ook_B_up=true;
							j++;
						}
					}
					
					ook_D_up=false;
					int k=0;
					while(k<=lastXIndex){
						if(d_box==xMoves[k]){
							ook_D_up=true;break;
						}else{
							ook_D_up=false;
							k++;
						}
					}
					
					ook_E_up=false;
					int l=0;
					while(l<=lastXIndex){
						if(e_box==xMoves[l]){
							ook_E_up=true;break;
						}else{
							ook_E_up=false;
							l++;
						}
					}
					
					int v=0;
					while(v<=lastOIndex){
						if(f_box==oMoves[v]){
							ook_F_up=false;break;
						}
						v++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_F_up=false;
					
					ook_G_up=true;
					int j=0;
					while(j<=lastOIndex){
						if(g_box==oMoves[j]){
							ook_G_up=false;break;
						}else{
							ook_G_up=true;
							j++;
						}
					}
					int k=0;
					while(k<=lastXIndex){
						if(f_box==xMoves[k]){
							ook_F_up=true;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_E_up=true;
					ook_G_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_up=true;break;
						}else{
							ook_G_up=false;
							j++;
						}
					}
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_up=false;break;
						}
						k++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_A_up=true;
					
					ook_E_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(e_box==xMoves[j]){
							ook_E_up=true;break;
						}else{
							ook_E_up=false;
							j++;
						}
					}
					
					ook_B_up=false;
					int k=0;
					while(k<=lastXIndex){
						if(e_box==xMoves[k]){
							ook_B_up=true;break;
						}else{
							ook_B_up=false;
							k++;
						}
					}
					
					ook_F_up=true;
					int l=0;
					while(l<=lastOIndex){
						if(f_box==oMoves[l]){
							ook_F_up=false;break;
						}else{
							ook_F_up=true;
							l++;
						}
					}
					
					int v=0;
					while(v<=lastOIndex){
						if(a_box==oMoves[v]){
							ook_A_up=false;break;
						}
						v++;
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_up==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					ook_F_up=false;
					int j=0;
					while(j<=lastXIndex){
						if(f_box==xMoves[j]){
							ook_F_up=true;break;
						}else{
							ook_F_up=false;
							j++;
						}
					}
					
					boolean ook_G_free=true;
					int k=0;
					while(k<=lastOIndex){
						if(g_box==oMoves[k]){
							ook_G_free=false;break;
						}else{
							ook_G_free=true;
							k++;
						}
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_up==true && ook_G_free==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
				
				if(foundFork==false){
					boolean ook_G_taken=false;
					int j=0;
					while(j<=lastXIndex){
						if(g_box==xMoves[j]){
							ook_G_taken=true;break;
						}else{
							ook_G_taken=false;
							j++;
						}
					}
					
					boolean ook_E_free=true;
					int k=0;
					while(k<=lastOIndex){
						if(e_box==oMoves[k]){
							ook_E_free=false;break;
						}else{
							ook_E_free=true;
							k++;
						}
					}
					
					if(ook_A_up==true && ook_B_up==true && ook_C_up==true && ook_D_up==true && ook_E_free==true && ook_G_taken==true && ook_F_up==true && ook_I_up==true && ook_H_up==true){
						foundFork=true;
					}else{
						foundFork=false;
					}
				}
			}
			
			//need to check to see if things are free here
			if(foundFork==true){
				if(isFree(c_box)){
					chosenMove=c_box;
					return true;
				}
			}
			i++;
		}
		return false;
	}
}
