/*
 * Turns a Unity Ads error into the shared codes: INVALID_ARGUMENT becomes INVALID_REQUEST, and
 * every other error, null included, becomes INTERNAL_ERROR.
 */
package com.stickman;

import com.unity3d.ads.UnityAds;

/**
 * Maps a Unity Ads error to AdErrorCodes.
 */
public final class UnityAdErrorMapper {
    private UnityAdErrorMapper() {
    }

    public static int toCode(UnityAds.UnityAdsError unityAdsError) {
        if (unityAdsError == UnityAds.UnityAdsError.INVALID_ARGUMENT) {
            return AdErrorCodes.INVALID_REQUEST;
        }
        return AdErrorCodes.INTERNAL_ERROR;
    }
}
