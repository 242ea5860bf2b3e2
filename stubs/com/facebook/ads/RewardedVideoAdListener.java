// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: only what
// the adapters and com.stickman.AdErrorCodes call.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoClosed();

    void onRewardedVideoCompleted();
}
