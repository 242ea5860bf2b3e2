// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: only what
// the adapters and com.stickman.AdErrorCodes call.
package com.facebook.ads;

/**
 * The callbacks that interstitial and rewarded video listeners share.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
