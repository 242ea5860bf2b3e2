/*
 * Connects the Google Mobile Ads rewarded video to RewardedAdAdapter, with this object acting as
 * the SDK listener. On first use internalLoadAd gets the SDK's rewarded video instance and
 * registers itself. It then reports an ad that is already loaded or requests one for the JSON's
 * placement id. The listener methods turn the loaded, opened, closed, rewarded and load-failed
 * events into the matching base-class hooks.
 */
package com.facebook.devicerequests.internal;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.stickman.GoogleAdErrorMapper;
import com.stickman.RewardedAdAdapter;

import org.json.JSONObject;

public class AdxRewardedAdapter extends RewardedAdAdapter implements RewardedVideoAdListener {
    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public AdxRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject rawAdData) {
        String placementId = rawAdData.optString("Px0mSVDU");
        // If the id is missing or empty, the method neither loads nor reports failure, so this
        // request gets no outcome from this method.
        if (!TextUtils.isEmpty(placementId)) {
            if (rewardedVideoAd == null) {
                rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
                rewardedVideoAd.setRewardedVideoAdListener(this);
            }
            if (rewardedVideoAd.isLoaded()) {
                onAdLoaded();
            } else {
                // The id travels with each load call, so the latest call's id is the one
                // requested.
                rewardedVideoAd.loadAd(placementId, new AdRequest.Builder().build());
            }
        }
    }

    @Override
    @Keep
    public boolean isLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
    }

    @Override
    @Keep
    public void show() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        onAdLoaded();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        onAdDisplayed();
    }

    /**
     * These three events are intentionally ignored.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        onAdClosed();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The reward comes from onRewarded, on its own and apart from the close event.
        onRewardSuccess();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        onAdLoadFailed(GoogleAdErrorMapper.toCode(errorCode));
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
