package com.taldanix.tictactoe;

/**
 * Fixed game settings. The achievements follow MainActivity.checkAchievement: index type*3 + level.
 */
public class GameConfig {

	// the store's public key for the billing helper (placeholder)
	public static final String publicKey = "YOUR_BILLING_PUBLIC_KEY";

	// goal of each achievement's three levels
	public static final int[][] achievementGoals = {
		{5, 25, 100},				// 0 easy wins
		{5, 25, 100},				// 1 normal wins
		{5, 25, 100},				// 2 hard wins
		{5, 25, 100},				// 3 online wins
		{3, 5, 10},					// 4 easy streak
		{3, 5, 10},					// 5 normal streak
		{3, 5, 10},					// 6 hard streak
		{3, 5, 10},					// 7 online streak
		{1000, 10000, 50000},		// 8 total XP
		{10000, 100000, 1000000}	// 9 coins won on bets
	};

	public static final String[] achievementNames = {
		"Easy Winner", "Normal Winner", "Hard Winner", "Online Winner",
		"Easy Streak", "Normal Streak", "Hard Streak", "Online Streak",
		"Experienced", "High Roller"
	};
}
