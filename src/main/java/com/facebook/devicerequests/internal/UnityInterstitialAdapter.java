/*
 * Connects a Unity Ads interstitial placement to AdAdapter through the shared UnityAdsDispatcher.
 * internalLoadAd stores the placement id, and when both ids are present it registers this adapter
 * with the dispatcher and initializes it with the game id. It then decides at once between
 * onAdLoaded and NO_FILL, using whether UnityAds reports the placement ready. Dispatcher events
 * are filtered by the stored placement id, and destroy unregisters the adapter.
 */
package com.facebook.devicerequests.internal;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.stickman.AdAdapter;
import com.stickman.AdErrorCodes;
import com.stickman.UnityAdErrorMapper;
import com.stickman.UnityAdsDispatcher;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;

public class UnityInterstitialAdapter extends AdAdapter implements UnityAdsDispatcher.PlacementListener {
    private String placementId;
    /**
     * onPlacementReady and onError report a load outcome only while this flag is set.
     */
    private boolean loadPending;

    @Keep
    public UnityInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject rawAdData) {
        loadPending = true;
        String gameId = rawAdData.optString("FLefa07D");
        // Overwritten on every call, even with an empty value; isLoaded, show and the event
        // filters all use the latest value.
        placementId = rawAdData.optString("k7VNDmZu");
        if (!TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(placementId)) {
            UnityAdsDispatcher.getInstance().addListener(this);
            // The cast requires the adapter's Context to be an Activity; any other Context throws
            // ClassCastException.
            UnityAdsDispatcher.getInstance().initialize((Activity) getContext(), gameId);
        }
        // Readiness is checked right after initialization. Example: if the placement is not ready
        // yet, the flag is cleared and NO_FILL is reported.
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
    public boolean isLoaded() {
        // The empty check means a request without a placement id counts as not loaded without
        // asking UnityAds.
        return !TextUtils.isEmpty(placementId) && UnityAds.isReady(placementId);
    }

    @Override
    @Keep
    public void show() {
        // Like initialization, showing needs the Context to be an Activity.
        UnityAds.show((Activity) getContext(), placementId);
    }

    @Override
    @Keep
    public void destroy() {
        super.destroy();
        // After this call the dispatcher no longer delivers placement events to this adapter.
        UnityAdsDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onPlacementReady(String readyPlacementId) {
        // Calling equals on the incoming id means events for other placements are ignored.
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
            // Every finish state of this placement is reported as a close; this interstitial
            // grants no reward.
            onAdClosed();
        }
    }

    @Override
    public void onError(UnityAds.UnityAdsError unityAdsError, String message) {
        if (loadPending) {
            loadPending = false;
            onAdLoadFailed(UnityAdErrorMapper.toCode(unityAdsError));
        }
    }
}
