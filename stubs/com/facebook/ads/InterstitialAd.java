// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: a load fills at
// once with a blank ad, and show() reports it displayed, its impression and its dismissal.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    /**
     * Shows the loaded ad, which is then used up; with nothing loaded it does nothing.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        listener.onInterstitialDismissed(this);
    }
}
