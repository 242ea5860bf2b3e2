// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the reward that a
// rewarded video grants; the adapters read nothing of it.
package com.google.android.gms.ads.reward;

public final class RewardItem {
}
