// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: only what
// the adapters and com.stickman.AdErrorCodes call.
package com.facebook.ads;

public final class AdError {
    public static final int NETWORK_ERROR_CODE = 1000;
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
