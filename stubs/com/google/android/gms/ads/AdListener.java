// Stand-in for the ad SDK's AdListener: told when the interstitial ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
