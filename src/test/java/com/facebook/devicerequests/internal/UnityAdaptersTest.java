/*
 * Drives the Unity Ads adapters, which hear the SDK through the single UnityAdsDispatcher, and
 * checks the events the game receives. Tests inject events either by calling the dispatcher's
 * IUnityAdsListener methods or by calling an adapter's placement callback directly. They cover the
 * reward depending on the finish state, empty placements, destroy, errors with no load pending and
 * the error mapper.
 */
package com.facebook.devicerequests.internal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.stickman.AdAdapter;
import com.stickman.UnityAdErrorMapper;
import com.stickman.UnityAdsDispatcher;
import com.unity3d.ads.UnityAds;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Unity Ads adapters, driven as the game drives them. Unity's state is static, so each test
 * loads its own adapter first.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final EventLog log = new EventLog();

    private <T extends AdAdapter> T loaded(T adapter, String placementKey,
            String placementId) throws JSONException {
        // Each load carries two entries, the fixed value under one key and the placement id under
        // placementKey; callers assert the outcome themselves.
        log.listenTo(adapter).loadAd(new JSONObject().put("FLefa07D", "1234567").put(placementKey, placementId));
        return adapter;
    }

    private UnityRewardedAdapter loadedRewarded() throws JSONException {
        // Asserts "loaded" here, so each caller starts from an empty log.
        UnityRewardedAdapter adapter = loaded(new UnityRewardedAdapter(activity), "Px0mSVDU", "rewardedVideo");
        log.assertEvents("loaded");
        return adapter;
    }

    @Test
    public void interstitialLoadsAndShows() throws JSONException {
        UnityInterstitialAdapter adapter = loaded(new UnityInterstitialAdapter(activity), "k7VNDmZu", "video");
        log.assertEvents("loaded");
        adapter.show();
        log.assertEvents("displayed", "closed");
    }

    @Test
    public void rewardedGrantsRewardOnlyForCompletedVideo() throws JSONException {
        loadedRewarded().show();
        log.assertEvents("displayed", "reward", "closed");

        // A skipped finish for the same placement, with the rewarded adapter still listening,
        // yields only "closed": the reward follows a COMPLETED finish alone.
        UnityAdsDispatcher.getInstance().onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        log.assertEvents("closed");
    }

    @Test
    public void loadWithEmptyPlacementFailsAsNoFill() throws JSONException {
        // An empty placement id fails with 2, NO_FILL, not with INVALID_REQUEST.
        loaded(new UnityInterstitialAdapter(activity), "k7VNDmZu", "");
        log.assertEvents("failed 2");
    }

    @Test
    public void destroyingOneAdapterLeavesTheOtherHearingUnity() throws JSONException {
        UnityInterstitialAdapter interstitial = loaded(new UnityInterstitialAdapter(activity), "k7VNDmZu", "video");
        log.assertEvents("loaded");
        // Destroying the rewarded adapter must not cut the interstitial off from the dispatcher's
        // events, so the later show still reports both events.
        loadedRewarded().destroy();
        interstitial.show();
        log.assertEvents("displayed", "closed");
    }

    @Test
    public void errorWithNoLoadPendingReachesNobody() throws JSONException {
        loadedRewarded();
        // The rewarded adapter has already loaded and has no load pending, so an error sent
        // through the dispatcher must produce no failure event.
        UnityAdsDispatcher.getInstance().onUnityAdsError(UnityAds.UnityAdsError.INTERNAL_ERROR, "internal");
        log.assertEvents();
    }

    @Test
    public void noEventReachesGameAfterDestroy() throws JSONException {
        UnityRewardedAdapter adapter = loadedRewarded();
        adapter.destroy();
        // Once the adapter is destroyed, neither a dispatcher event nor a direct COMPLETED
        // callback may reach the game.
        UnityAdsDispatcher.getInstance().onUnityAdsStart("rewardedVideo");
        adapter.onPlacementFinished("rewardedVideo", UnityAds.FinishState.COMPLETED);
        log.assertEvents();
    }

    @Test
    public void unityErrorsMapToProjectCodes() {
        // INVALID_ARGUMENT maps to 3, INVALID_REQUEST, and INTERNAL_ERROR maps to 0.
        assertEquals(3, UnityAdErrorMapper.toCode(UnityAds.UnityAdsError.INVALID_ARGUMENT));
        assertEquals(0, UnityAdErrorMapper.toCode(UnityAds.UnityAdsError.INTERNAL_ERROR));
    }
}
