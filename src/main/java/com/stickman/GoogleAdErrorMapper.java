package com.stickman;

import com.google.android.gms.ads.AdRequest;

/**
 * Maps the Google Mobile Ads SDK's load error codes (AdMob and AdX) to AdErrorCodes.
 */
public final class GoogleAdErrorMapper {
    private GoogleAdErrorMapper() {
    }

    public static int toCode(int errorCode) {
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return AdErrorCodes.INVALID_REQUEST;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return AdErrorCodes.NETWORK_ERROR;
            case AdRequest.ERROR_CODE_NO_FILL:
                return AdErrorCodes.NO_FILL;
            default:
                return AdErrorCodes.INTERNAL_ERROR;
        }
    }
}
