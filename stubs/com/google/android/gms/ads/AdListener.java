// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the
// adapters call.
package com.google.android.gms.ads;

/**
 * The events of one interstitial ad. Each does nothing here; subclasses override what they need.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
