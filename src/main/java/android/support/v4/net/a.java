package android.support.v4.net;

import android.content.Context;

/**
 * Base of the rewarded adapters: an ad adapter that can also grant the reward.
 */
public abstract class a extends com.facebook.ads.internal.util.a {
    public a(Context context) {
        super(context);
    }

    protected void onRewardSuccess() {
        if (listener != null) {
            listener.onRewardSuccess();
        }
    }
}
