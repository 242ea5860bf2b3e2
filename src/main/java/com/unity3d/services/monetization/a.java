package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The game's one Unity Ads listener. It initializes Unity Ads and hands each of its events to
 * the one adapter listener that is set.
 */
public final class a implements IUnityAdsListener {
    /**
     * Unity's events as the adapters take them.
     */
    public interface a_2 {
        /** The placement is ready. */
        void a(String placementId);

        /** The placement's ad started. */
        void b(String placementId);

        /** The placement's ad finished. */
        void a(String placementId, UnityAds.FinishState finishState);

        void a(UnityAds.UnityAdsError unityAdsError, String message);
    }

    private static final a INSTANCE = new a();

    private a_2 listener;

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    /**
     * Sets the one listener that hears Unity's events; null clears it.
     */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(Activity activity, String gameId) {
        UnityAds.initialize(activity, gameId, this);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        if (listener != null) {
            listener.a(placementId);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        if (listener != null) {
            listener.b(placementId);
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        if (listener != null) {
            listener.a(placementId, finishState);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        if (listener != null) {
            listener.a(unityAdsError, message);
        }
    }
}
