package com.stickman;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The game's one Unity Ads listener. It initializes Unity Ads and hands each of its events to
 * every adapter listener that is added.
 */
public final class UnityAdsDispatcher implements IUnityAdsListener {
    /**
     * Unity's events as the adapters take them.
     */
    public interface PlacementListener {
        /** The placement is ready. */
        void onPlacementReady(String placementId);

        /** The placement's ad started. */
        void onPlacementStarted(String placementId);

        /** The placement's ad finished. */
        void onPlacementFinished(String placementId, UnityAds.FinishState finishState);

        void onError(UnityAds.UnityAdsError unityAdsError, String message);
    }

    private static final UnityAdsDispatcher INSTANCE = new UnityAdsDispatcher();

    private final Set<PlacementListener> listeners = new CopyOnWriteArraySet<>();

    private UnityAdsDispatcher() {
    }

    public static UnityAdsDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Adds a listener that hears Unity's events until it is removed.
     */
    public void addListener(PlacementListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes one listener; the others keep hearing Unity's events.
     */
    public void removeListener(PlacementListener listener) {
        listeners.remove(listener);
    }

    public void initialize(Activity activity, String gameId) {
        UnityAds.initialize(activity, gameId, this);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        for (PlacementListener listener : listeners) {
            listener.onPlacementReady(placementId);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        for (PlacementListener listener : listeners) {
            listener.onPlacementStarted(placementId);
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        for (PlacementListener listener : listeners) {
            listener.onPlacementFinished(placementId, finishState);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        for (PlacementListener listener : listeners) {
            listener.onError(unityAdsError, message);
        }
    }
}
