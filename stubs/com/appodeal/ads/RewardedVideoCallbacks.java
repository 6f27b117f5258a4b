// Stand-in for Appodeal's RewardedVideoCallbacks (com.appodeal.ads, the Appodeal ads SDK, which no
// registry here serves): what a rewarded video reports to the app.
package com.appodeal.ads;

public interface RewardedVideoCallbacks {
	void onRewardedVideoLoaded();

	void onRewardedVideoFailedToLoad();

	void onRewardedVideoShown();

	void onRewardedVideoFinished(int amount, String name);

	void onRewardedVideoClosed(boolean finished);
}
