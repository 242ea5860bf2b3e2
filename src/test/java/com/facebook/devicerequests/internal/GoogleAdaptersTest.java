/*
 * Drives the AdMob and AdX adapters through one shared EventLog and checks that each loads and
 * shows with the event order the game expects. Interstitial and rewarded adapters differ on a
 * missing id: the interstitials fail with INVALID_REQUEST and the rewarded ones report nothing.
 * Failures fed straight into the rewarded load callback check GoogleAdErrorMapper's translation.
 */
package com.facebook.devicerequests.internal;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.stickman.AdAdapter;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The AdMob and AdX adapters, driven as the game drives them.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final EventLog log = new EventLog();

    /**
     * Loads with the id under the given key, expects only "loaded", then shows and expects exactly
     * the events in shown, starting from an emptied log.
     */
    private void assertLoadsAndShows(AdAdapter adapter, String key, String... shown) throws JSONException {
        // listenTo returns the adapter it was given, so the load chains onto it.
        log.listenTo(adapter).loadAd(new JSONObject().put(key, "ca-app-pub-test/1"));
        log.assertEvents("loaded");
        adapter.show();
        log.assertEvents(shown);
    }

    @Test
    public void admobInterstitialLoadsAndShows() throws JSONException {
        assertLoadsAndShows(new AdmobInterstitialAdapter(activity), "k7VNDmZu", "displayed", "closed");
    }

    @Test
    public void adxInterstitialLoadsAndShows() throws JSONException {
        assertLoadsAndShows(new AdxInterstitialAdapter(activity), "k7VNDmZu", "displayed", "closed");
    }

    @Test
    public void admobRewardedGrantsRewardBeforeClose() throws JSONException {
        assertLoadsAndShows(new AdmobRewardedAdapter(activity), "Px0mSVDU", "displayed", "reward", "closed");
    }

    @Test
    public void adxRewardedGrantsRewardBeforeClose() throws JSONException {
        assertLoadsAndShows(new AdxRewardedAdapter(activity), "Px0mSVDU", "displayed", "reward", "closed");
    }

    @Test
    public void loadWithoutIdFailsForInterstitialsAndIsSilentForRewarded() {
        log.listenTo(new AdmobInterstitialAdapter(activity)).loadAd(new JSONObject());
        log.listenTo(new AdxInterstitialAdapter(activity)).loadAd(new JSONObject());
        log.assertEvents("failed 3", "failed 3");

        log.listenTo(new AdmobRewardedAdapter(activity)).loadAd(new JSONObject());
        log.listenTo(new AdxRewardedAdapter(activity)).loadAd(new JSONObject());
        // With no arguments the log must be empty: neither rewarded adapter reported anything for
        // the load without an id.
        log.assertEvents();
    }

    @Test
    public void rewardedLoadFailureReachesGameAsProjectCode() {
        AdmobRewardedAdapter admob = log.listenTo(new AdmobRewardedAdapter(activity));
        AdxRewardedAdapter adx = log.listenTo(new AdxRewardedAdapter(activity));
        // Google's numbering differs from the project's: network error 2 becomes 1, no fill 3
        // becomes 2, invalid request 1 becomes 3, internal error 0 stays 0, and the unknown 99
        // falls to the default 0.
        admob.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        adx.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        adx.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        adx.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
        adx.onRewardedVideoAdFailedToLoad(99);
        log.assertEvents("failed 1", "failed 2", "failed 3", "failed 0", "failed 0");
    }
}
