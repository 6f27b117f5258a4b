// Stand-in for the Appodeal ads SDK (com.appodeal.ads.Appodeal), which no registry here serves and
// which would fetch ads from the network. No real ad is shown: after initialize the ad types in
// its mask (1 interstitial, 128 rewarded video) count as loaded; show(activity, 128) plays a
// rewarded video at once (shown, finished, closed) and loads the next; show(activity, 1) shows an
// interstitial that closes at once, counted in interstitialsShown.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Appodeal {

	public static int interstitialsShown;

	private static int loaded;
	private static RewardedVideoCallbacks rewardedCallbacks;

	public static void disableNetwork(Context context, String network) {
	}

	public static void disableLocationPermissionCheck() {
	}

	public static void initialize(Activity activity, String appKey, int adTypes) {
		loaded |= adTypes;
		if ((adTypes & 128) != 0) reportRewardedLoaded();
	}

	public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
		rewardedCallbacks = callbacks;
	}

	public static boolean isLoaded(int adType) {
		return (loaded & adType) == adType;
	}

	public static boolean show(Activity activity, int adType) {
		if (!isLoaded(adType)) return false;
		if (adType == 1) {
			interstitialsShown++;
		} else if (adType == 128 && rewardedCallbacks != null) {
			rewardedCallbacks.onRewardedVideoShown();
			rewardedCallbacks.onRewardedVideoFinished(5, "gems");
			rewardedCallbacks.onRewardedVideoClosed(true);
			reportRewardedLoaded();
		}
		return true;
	}

	// A video loads in the background; the app hears of it later, on the main thread.
	private static void reportRewardedLoaded() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (rewardedCallbacks != null) rewardedCallbacks.onRewardedVideoLoaded();
			}
		});
	}
}
