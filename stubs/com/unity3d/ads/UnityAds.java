// Stand-in for the Unity Ads SDK, an ad service that is not rebuilt here: once initialized,
// every placement is ready with a blank ad, and show() plays it through to the end.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum FinishState {
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT
    }

    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    /**
     * Remembers the listener; sends no callback itself.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    /**
     * Before initialize no placement is ready; after it every non-empty one is.
     */
    public static boolean isReady(String placementId) {
        return listener != null && placementId != null && !placementId.isEmpty();
    }

    /**
     * Reports start, then a completed finish; a placement that isn't ready shows nothing.
     */
    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
