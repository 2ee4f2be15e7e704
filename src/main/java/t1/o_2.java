package t1;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Minified name of com.google.android.gms.ads.OnUserEarnedRewardListener: d = onUserEarnedReward. */
public interface o_2 extends OnUserEarnedRewardListener {
    void d(RewardItem rewardItem);

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        d(rewardItem);
    }
}
