// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: a load fills at
// once with a blank video, and show() plays it through to completion.
package com.facebook.ads;

import android.content.Context;

public final class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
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
     * Plays the loaded video, which is then used up; with nothing loaded it does nothing.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onLoggingImpression(this);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
