package android.support.v7.recyclerview;

import com.google.android.gms.ads.AdRequest;
import com.stickman.AdErrorCodes;

/**
 * Maps the Google Mobile Ads SDK's load error codes (AdMob and AdX) to com.stickman.AdErrorCodes.
 */
public final class a {
    private a() {
    }

    public static int a(int errorCode) {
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
