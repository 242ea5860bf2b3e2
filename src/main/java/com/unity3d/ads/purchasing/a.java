package com.unity3d.ads.purchasing;

import com.stickman.AdErrorCodes;
import com.unity3d.ads.UnityAds;

/**
 * Maps a Unity Ads error to com.stickman.AdErrorCodes.
 */
public final class a {
    private a() {
    }

    public static int a(UnityAds.UnityAdsError unityAdsError) {
        if (unityAdsError == UnityAds.UnityAdsError.INVALID_ARGUMENT) {
            return AdErrorCodes.INVALID_REQUEST;
        }
        return AdErrorCodes.INTERNAL_ERROR;
    }
}
