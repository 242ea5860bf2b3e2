package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The game's one Unity Ads listener. It initializes Unity Ads and hands each of its events to
 * every adapter listener that is added.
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

    private final Set<a_2> listeners = new CopyOnWriteArraySet<>();

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    /**
     * Adds a listener that hears Unity's events until it is removed.
     */
    public void a(a_2 listener) {
        listeners.add(listener);
    }

    /**
     * Removes one listener; the others keep hearing Unity's events.
     */
    public void b(a_2 listener) {
        listeners.remove(listener);
    }

    public void a(Activity activity, String gameId) {
        UnityAds.initialize(activity, gameId, this);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        for (a_2 listener : listeners) {
            listener.a(placementId);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        for (a_2 listener : listeners) {
            listener.b(placementId);
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        for (a_2 listener : listeners) {
            listener.a(placementId, finishState);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        for (a_2 listener : listeners) {
            listener.a(unityAdsError, message);
        }
    }
}
