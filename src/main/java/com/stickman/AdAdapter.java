package com.stickman;

import android.content.Context;
import android.support.annotation.Keep;

import org.json.JSONObject;

/**
 * Base of every ad adapter. The game sets a listener, calls loadAd and show(), and hears the
 * adapter's events through the listener until destroy().
 */
public abstract class AdAdapter {
    /**
     * The game's listener for one adapter's events. Interstitials never send the reward.
     */
    @Keep
    public interface Listener {
        void onAdLoaded();

        /**
         * @param errorCode one of the codes in AdErrorCodes
         */
        void onAdLoadFailed(int errorCode);

        void onAdDisplayed();

        void onAdClicked();

        void onAdClosed();

        void onRewardSuccess();
    }

    private final Context context;
    // Null when the game set none, or after destroy(); events are then dropped.
    protected Listener listener;

    @Keep
    public AdAdapter(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    @Keep
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The game's entry: loads an ad for the placement data. The result comes as an event.
     */
    @Keep
    public void loadAd(JSONObject rawAdData) {
        internalLoadAd(rawAdData);
    }

    protected abstract void internalLoadAd(JSONObject rawAdData);

    @Keep
    public abstract boolean isLoaded();

    @Keep
    public abstract void show();

    /**
     * Drops the listener, so no event reaches the game afterwards.
     */
    @Keep
    public void destroy() {
        listener = null;
    }

    protected void onAdLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    protected void onAdLoadFailed(int errorCode) {
        if (listener != null) {
            listener.onAdLoadFailed(errorCode);
        }
    }

    protected void onAdDisplayed() {
        if (listener != null) {
            listener.onAdDisplayed();
        }
    }

    protected void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    protected void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
