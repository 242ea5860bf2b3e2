/*
 * Connects a Google Mobile Ads interstitial to the AdAdapter callbacks, much like the AdMob
 * interstitial adapter, but reads the placement id with has/getString inside a JSONException
 * handler. On first use it builds one InterstitialAd, and a listener relays clicks, closes, load
 * results and opens to the base class. It then reports an ad that is already loaded, starts a
 * load, or fails with INVALID_REQUEST. isLoaded and show act on the same stored instance.
 */
package com.facebook.devicerequests.internal;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.stickman.AdAdapter;
import com.stickman.AdErrorCodes;
import com.stickman.GoogleAdErrorMapper;

import org.json.JSONException;
import org.json.JSONObject;

public class AdxInterstitialAdapter extends AdAdapter {
    private InterstitialAd interstitialAd;

    @Keep
    public AdxInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject rawAdData) {
        // Stays null when the key is absent, and TextUtils.isEmpty treats null as empty, so
        // creation is skipped.
        String placementId = null;
        try {
            if (rawAdData.has("k7VNDmZu")) {
                // getString can throw JSONException; the catch below lets the method still reach
                // the code that reports a result.
                placementId = rawAdData.getString("k7VNDmZu");
            }
            if (!TextUtils.isEmpty(placementId) && interstitialAd == null) {
                interstitialAd = new InterstitialAd(getContext());
                interstitialAd.setAdUnitId(placementId);
                // Where a listener method has the same name as the adapter's hook, the call is
                // qualified with AdxInterstitialAdapter.this to avoid calling the listener itself.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdxInterstitialAdapter.this.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdxInterstitialAdapter.this.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        onAdLoadFailed(GoogleAdErrorMapper.toCode(errorCode));
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        AdxInterstitialAdapter.this.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        onAdDisplayed();
                    }
                });
            }
        } catch (JSONException e) {
            // The exception is only printed. Control falls through to the check below, which
            // reports INVALID_REQUEST if no instance has been created yet.
            e.printStackTrace();
        }

        if (interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                // When the ad is already loaded, success is reported at once and no new request is
                // made.
                onAdLoaded();
            } else {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        } else {
            onAdLoadFailed(AdErrorCodes.INVALID_REQUEST);
        }
    }

    @Override
    @Keep
    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    @Override
    @Keep
    public void show() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }
}
