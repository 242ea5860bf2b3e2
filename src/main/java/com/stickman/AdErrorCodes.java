package com.stickman;

import com.facebook.ads.AdError;

/**
 * The error codes that an adapter's onAdLoadFailed reports, one scheme for every network. The
 * mappers of the other networks turn their SDK's codes into these.
 */
public final class AdErrorCodes {
    /** An internal or unknown error. */
    public static final int INTERNAL_ERROR = 0;
    public static final int NETWORK_ERROR = 1;
    /** No ad is ready. */
    public static final int NO_FILL = 2;
    /** No placement id or ad object, or a load while an interstitial is on screen. */
    public static final int INVALID_REQUEST = 3;

    private AdErrorCodes() {
    }

    /**
     * Maps an Audience Network error.
     */
    public static int toCode(AdError adError) {
        switch (adError.getErrorCode()) {
            case AdError.NETWORK_ERROR_CODE:
                return NETWORK_ERROR;
            case AdError.NO_FILL_ERROR_CODE:
                return NO_FILL;
            default:
                return INTERNAL_ERROR;
        }
    }
}
