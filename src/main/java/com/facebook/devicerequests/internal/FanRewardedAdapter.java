/*
 * Connects a Facebook Audience Network rewarded video to RewardedAdAdapter, with this object as
 * the SDK listener. internalLoadAd creates one RewardedVideoAd for the first non-empty placement
 * id. It then reports an ad that is already loaded, starts a load, or fails with INVALID_REQUEST.
 * Display is reported on the impression event and the reward on video completion. Clicks are not
 * forwarded.
 */
package com.facebook.devicerequests.internal;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.stickman.AdErrorCodes;
import com.stickman.RewardedAdAdapter;

import org.json.JSONObject;

public class FanRewardedAdapter extends RewardedAdAdapter implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public FanRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject rawAdData) {
        String placementId = rawAdData.optString("Px0mSVDU");
        // An empty id does not stop a reload when an instance already exists; the fallback failure
        // applies only before the first creation.
        if (!TextUtils.isEmpty(placementId) && rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd(getContext(), placementId);
            rewardedVideoAd.setAdListener(this);
        }
        if (rewardedVideoAd != null) {
            if (rewardedVideoAd.isAdLoaded()) {
                onAdLoaded();
            } else {
                rewardedVideoAd.loadAd();
            }
        } else {
            onAdLoadFailed(AdErrorCodes.INVALID_REQUEST);
        }
    }

    @Override
    @Keep
    public boolean isLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isAdLoaded();
    }

    @Override
    @Keep
    public void show() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        onAdLoaded();
    }

    /**
     * Clicks are dropped, unlike in the interstitial adapter.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // The impression event is the signal this adapter uses for display.
        onAdDisplayed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        onAdLoadFailed(AdErrorCodes.toCode(adError));
    }

    @Override
    public void onRewardedVideoClosed() {
        onAdClosed();
    }

    @Override
    public void onRewardedVideoCompleted() {
        // The reward comes from video completion, which is a separate event from the close
        // reported by onRewardedVideoClosed.
        onRewardSuccess();
    }
}
