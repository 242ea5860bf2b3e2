/*
 * Connects a Google Mobile Ads interstitial to the AdAdapter callbacks. internalLoadAd reads a
 * placement id from the request JSON and builds one InterstitialAd on first use. Its listener
 * forwards each SDK event to the matching base-class hook. The method then reports an ad that is
 * already loaded or starts a new load. isLoaded and show use the same stored instance, so show
 * does nothing until a load call has created it.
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

import org.json.JSONObject;

public class AdmobInterstitialAdapter extends AdAdapter {
    /**
     * Created by the first internalLoadAd call that has a non-empty placement id, then reused; ids
     * passed in later calls are ignored.
     */
    private InterstitialAd interstitialAd;

    @Keep
    public AdmobInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject rawAdData) {
        // optString yields an empty string for a missing key, so a missing key and an empty value
        // both skip creation.
        String placementId = rawAdData.optString("k7VNDmZu");
        if (!TextUtils.isEmpty(placementId) && interstitialAd == null) {
            interstitialAd = new InterstitialAd(getContext());
            interstitialAd.setAdUnitId(placementId);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // The qualified call is needed because a bare onAdClicked() here would call
                    // the listener's own method instead of the adapter's.
                    AdmobInterstitialAdapter.this.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    AdmobInterstitialAdapter.this.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    onAdLoadFailed(GoogleAdErrorMapper.toCode(errorCode));
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AdmobInterstitialAdapter.this.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    onAdDisplayed();
                }
            });
        }
        // When no instance exists, for example because every call so far had an empty id, the
        // request fails with INVALID_REQUEST instead of loading.
        if (interstitialAd != null) {
            // An ad that is already loaded is reported at once rather than requested again.
            if (interstitialAd.isLoaded()) {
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
