/*
 * Drives the Audience Network adapters through one shared EventLog and checks the exact events the
 * game would receive. Each load reports before loadAd returns, so the assertion right after loadAd
 * or show already sees its events. Some tests call an adapter's SDK callbacks directly to set up
 * states and errors without showing an ad.
 */
package com.facebook.devicerequests.internal;

import android.app.Activity;

import com.facebook.ads.AdError;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Audience Network adapters, driven as the game drives them.
 */
@RunWith(RobolectricTestRunner.class)
public class FanAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * One log serves every adapter a test creates, so events from several adapters interleave in
     * the order they fire and are checked together.
     */
    private final EventLog log = new EventLog();

    private FanInterstitialAdapter interstitial() {
        return log.listenTo(new FanInterstitialAdapter(activity));
    }

    private FanRewardedAdapter rewarded() {
        return log.listenTo(new FanRewardedAdapter(activity));
    }

    @Test
    public void interstitialLoadsAndShows() throws JSONException {
        FanInterstitialAdapter adapter = interstitial();
        adapter.loadAd(new JSONObject().put("k7VNDmZu", "placement_1"));
        log.assertEvents("loaded");
        adapter.show();
        log.assertEvents("displayed", "closed");
    }

    @Test
    public void rewardedGrantsRewardBeforeClose() throws JSONException {
        FanRewardedAdapter adapter = rewarded();
        adapter.loadAd(new JSONObject().put("Px0mSVDU", "placement_2"));
        log.assertEvents("loaded");
        adapter.show();
        log.assertEvents("displayed", "reward", "closed");
    }

    @Test
    public void loadWithoutIdOrEarlierAdFailsAsInvalidRequest() {
        interstitial().loadAd(new JSONObject());
        rewarded().loadAd(new JSONObject());
        // Both adapters answer a placement object with no entries with code 3, INVALID_REQUEST.
        log.assertEvents("failed 3", "failed 3");
    }

    @Test
    public void loadIsRefusedWhileAnInterstitialIsOnScreen() throws JSONException {
        FanInterstitialAdapter onScreen = interstitial();
        JSONObject rawAdData = new JSONObject().put("k7VNDmZu", "placement_1");
        // Calls the SDK's displayed callback directly, with a null ad, to put an interstitial on
        // screen; the game hears "displayed" from it.
        onScreen.onInterstitialDisplayed(null);
        // The on-screen state also refuses loads on a separate adapter instance, so the dismissal
        // sits in finally and a failed assertion cannot leave later loads refused.
        try {
            interstitial().loadAd(rawAdData);
            log.assertEvents("displayed", "failed 3");
        } finally {
            onScreen.onInterstitialDismissed(null);
        }
        interstitial().loadAd(rawAdData);
        // The dismissal's "closed" comes first, then the new adapter's load succeeds.
        log.assertEvents("closed", "loaded");
    }

    @Test
    public void sdkErrorReachesGameAsProjectCode() {
        FanInterstitialAdapter adapter = interstitial();
        // AdErrorCodes.toCode maps 1000 to 1 and 1001 to 2, while 2001 matches neither case and
        // falls to 0, INTERNAL_ERROR.
        adapter.onError(null, new AdError(AdError.NETWORK_ERROR_CODE, "network"));
        adapter.onError(null, new AdError(AdError.NO_FILL_ERROR_CODE, "no fill"));
        rewarded().onError(null, new AdError(2001, "internal"));
        log.assertEvents("failed 1", "failed 2", "failed 0");
    }
}
