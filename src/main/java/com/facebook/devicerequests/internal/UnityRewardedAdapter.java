/*
 * Connects a Unity Ads rewarded placement to RewardedAdAdapter through the shared
 * UnityAdsDispatcher. internalLoadAd stores the placement id, and when both ids are present it
 * registers with the dispatcher and initializes it with the game id. It then reports onAdLoaded or
 * NO_FILL depending on whether UnityAds says the placement is ready. Finish events for this
 * placement become a reward, if the video completed, followed by a close. destroy unregisters the
 * adapter from the dispatcher.
 */
package com.facebook.devicerequests.internal;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.stickman.AdErrorCodes;
import com.stickman.RewardedAdAdapter;
import com.stickman.UnityAdErrorMapper;
import com.stickman.UnityAdsDispatcher;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;

public class UnityRewardedAdapter extends RewardedAdAdapter implements UnityAdsDispatcher.PlacementListener {
    /**
     * Gates onPlacementReady and onError so that they report a load outcome only while it is set.
     */
    private boolean loadPending;
    private String placementId;

    @Keep
    public UnityRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    @Keep
    public boolean isLoaded() {
        // Unlike the interstitial adapter, this passes the stored id straight to UnityAds without
        // an empty check.
        return UnityAds.isReady(placementId);
    }

    @Override
    @Keep
    public void show() {
        UnityAds.show((Activity) getContext(), placementId);
    }

    @Override
    protected void internalLoadAd(JSONObject rawAdData) {
        loadPending = true;
        String gameId = rawAdData.optString("FLefa07D");
        // Replaced on every call, even by an empty value; show, isLoaded and the event filters use
        // the latest id.
        placementId = rawAdData.optString("Px0mSVDU");
        if (!TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(placementId)) {
            UnityAdsDispatcher.getInstance().addListener(this);
            // Initialization casts the Context to Activity, so any other Context throws
            // ClassCastException.
            UnityAdsDispatcher.getInstance().initialize((Activity) getContext(), gameId);
        }
        // The result is decided right after initialization: a placement that is not ready yet
        // clears the flag and yields NO_FILL.
        if (isLoaded()) {
            loadPending = false;
            onAdLoaded();
        } else {
            loadPending = false;
            onAdLoadFailed(AdErrorCodes.NO_FILL);
        }
    }

    @Override
    @Keep
    public void destroy() {
        super.destroy();
        // Unregistering stops the dispatcher from calling a destroyed adapter.
        UnityAdsDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onPlacementReady(String readyPlacementId) {
        // The incoming id is compared against the stored one, so events for other placements do
        // nothing.
        if (readyPlacementId.equals(placementId) && loadPending) {
            loadPending = false;
            onAdLoaded();
        }
    }

    @Override
    public void onPlacementStarted(String startedPlacementId) {
        if (startedPlacementId.equals(placementId)) {
            onAdDisplayed();
        }
    }

    @Override
    public void onPlacementFinished(String finishedPlacementId, UnityAds.FinishState finishState) {
        if (finishedPlacementId.equals(placementId)) {
            // A completed video grants the reward before the close; a skipped one only closes.
            if (finishState == UnityAds.FinishState.COMPLETED) {
                onRewardSuccess();
            }
            // Runs for every finish state of this placement, including COMPLETED, so a rewarded
            // view produces both callbacks.
            onAdClosed();
        }
    }

    @Override
    public void onError(UnityAds.UnityAdsError unityAdsError, String message) {
        // onError gets no placement id to filter on, so any error the dispatcher passes on fails a
        // pending load.
        if (loadPending) {
            loadPending = false;
            onAdLoadFailed(UnityAdErrorMapper.toCode(unityAdsError));
        }
    }
}
