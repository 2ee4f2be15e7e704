// Stands in for Google Mobile Ads (play-services-ads, not served): the reward of a shown ad.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    public int getAmount() {
        return 1;
    }

    public String getType() {
        return "";
    }
}
