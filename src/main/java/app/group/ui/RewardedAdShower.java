/*
 * Shows the preloaded rewarded interstitial ad when invoked. Reward handling goes to a
 * GroupRequestCallback built from all ten stored values. When AdLoad has no ad, nothing is shown,
 * no callback is created, and the call just returns. The action, title and message strings are
 * only forwarded to that callback.
 */
package app.group.ui;

import android.app.Activity;
import android.content.Context;

import com.cyvanex.groupshare.groupUtils.Group;
import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

import app.members.MemberViewModel;
import app.transactions.TransactionViewModel;

public final class RewardedAdShower implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final String action;
    // SharedPreferencesManager instance for user preferences
    public final SharedPreferencesManager prefs;
    public final Group group;
    public final GroupViewHolder holder;
    // Holder for showing custom Snackbar messages
    public final CustomSnackBar snackBar;
    // Member view model passed on to the reward listener
    public final MemberViewModel dialogHolder;
    // ViewModel for accessing and updating transaction data
    public final TransactionViewModel dataStore;
    // Texts passed on to the reward listener
    public final String title;
    public final String message;

    public RewardedAdShower(GroupViewHolder groupFragment,
                      Context context,
                      Group group,
                      CustomSnackBar customSnackBar,
                      SharedPreferencesManager sharedPreferencesManager,
                      MemberViewModel dialogViewModel,
                      TransactionViewModel transactionViewModel,
                      String action,
                      String title,
                      String bodyMessage) {
        this.context = context;
        this.action = action;
        this.prefs = sharedPreferencesManager;
        this.group = group;
        this.holder = groupFragment;
        this.snackBar = customSnackBar;
        this.dialogHolder = dialogViewModel;
        this.dataStore = transactionViewModel;
        this.title = title;
        this.message = bodyMessage;
    }

    @Override
    public final Object invoke() {
        com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd rewardedAd;
        rewardedAd = AdLoad.INSTANCE.getRewardedInterstitial();
        if (rewardedAd != null) {
            // Show rewarded ad and define callback for reward handling
            Context activityContext = this.context;
            // show takes an Activity, so the stored context must be one. Any other context throws
            // ClassCastException.
            rewardedAd.show((Activity) activityContext,
                new GroupRequestCallback(
                    this.holder,
                    activityContext,
                    this.group,
                    this.snackBar,
                    this.prefs,
                    this.dialogHolder,
                    this.dataStore,
                    this.action,
                    this.title,
                    this.message
                )
            );
        }
        // O3.l_2.a is returned whether or not an ad was shown.
        return O3.l_2.a;
    }
}
