package com.stickman;

import android.content.Context;

/**
 * Base of the rewarded adapters: an ad adapter that can also grant the reward.
 */
public abstract class RewardedAdAdapter extends AdAdapter {
    public RewardedAdAdapter(Context context) {
        super(context);
    }

    protected void onRewardSuccess() {
        if (listener != null) {
            listener.onRewardSuccess();
        }
    }
}
