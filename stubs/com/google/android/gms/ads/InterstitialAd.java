// Stand-in for the ad SDK's InterstitialAd: with no ad service, show() reports the ad closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener mAdListener;

	public InterstitialAd(Context pContext) {
	}

	public void setAdListener(AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	public void show() {
		if (mAdListener != null) {
			mAdListener.onAdClosed();
		}
	}
}
