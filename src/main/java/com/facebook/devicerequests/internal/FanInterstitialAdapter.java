/*
 * Connects a Facebook Audience Network interstitial to AdAdapter, with this object as the SDK
 * listener. internalLoadAd creates one InterstitialAd on first use with a non-empty placement id.
 * It then reports an ad that is already loaded, starts a load, or fails with INVALID_REQUEST. The
 * display and dismiss callbacks set and clear a static flag, and internalLoadAd checks that flag
 * before loading.
 */
package com.facebook.devicerequests.internal;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.stickman.AdAdapter;
import com.stickman.AdErrorCodes;

import org.json.JSONObject;

public class FanInterstitialAdapter extends AdAdapter implements InterstitialAdListener {
    private InterstitialAd interstitialAd;
    // Set while an interstitial is on screen; loading is refused meanwhile.
    private static boolean displayed = false;

    @Keep
    public FanInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject rawAdData) {
        String placementId = rawAdData.optString("k7VNDmZu");
        if (!TextUtils.isEmpty(placementId)) {
            if (interstitialAd == null) {
                // The placement id is fixed when the ad is constructed, so ids passed in later
                // calls have no effect.
                interstitialAd = new InterstitialAd(getContext(), placementId);
                interstitialAd.setAdListener(this);
            }
        }
        // With displayed true, the request fails with INVALID_REQUEST even when an instance
        // exists.
        if (interstitialAd != null && !displayed) {
            if (interstitialAd.isAdLoaded()) {
                onAdLoaded();
            } else {
                interstitialAd.loadAd();
            }
        } else {
            onAdLoadFailed(AdErrorCodes.INVALID_REQUEST);
        }
    }


    @Override
    @Keep
    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Override
    @Keep
    public void show() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // The flag is set before onAdDisplayed is called, so a load triggered from that callback
        // is already refused.
        displayed = true;
        onAdDisplayed();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        displayed = false;
        onAdClosed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The SDK error is translated through AdErrorCodes.toCode before it reaches the base
        // class.
        onAdLoadFailed(AdErrorCodes.toCode(adError));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
