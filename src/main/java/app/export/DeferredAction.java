/*
 * Reports on a MemberList screen whether a member was added, choosing by code: a positive code
 * shows "Member Added", and zero or below shows "Member Not Added". On the positive path, it first
 * shows the loaded interstitial ad if one exists and more than ten minutes have passed since "Ads
 * Time", then observes a ConnectionCheck built on the activity. run acts only for kind 0.
 */
package app.export;

import com.cyvanex.groupshare.activities.MemberList;
import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DeferredAction implements Runnable {

    public final Object registry;
    public final Object payload;
    public final int code;
    // Selects which deferred action this runnable performs.
    public final int kind;

    /**
     * Fixes kind at 0, the only kind run acts on.
     */
    public DeferredAction(int code, SharedPreferencesManager prefs, MemberList activity) {
        this.kind = 0;
        this.code = code;
        this.registry = prefs;
        this.payload = activity;
    }

    public DeferredAction(int code, int kind, Object registry, Object payload) {
        this.kind = kind;
        this.registry = registry;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SharedPreferencesManager prefs = (SharedPreferencesManager) registry;
                MemberList activity = (MemberList) payload;
                if (code > 0) {
                    // A missing "Ads Time" reads as 0, so the elapsed time is the whole current
                    // epoch time in milliseconds, far above the limit, and a loaded ad is shown.
                    long lastAdTime = prefs.getLong("Ads Time", 0L);

                    // 10 * 60 * 1000 is 600000 ms, or ten minutes; the ad is read a second time
                    // below, and checkNotNull guards that read.
                    if (AdLoad.INSTANCE.getInterstitialAd() != null && (System.currentTimeMillis() - lastAdTime) > (10 * 60 * 1000)) {
                        InterstitialAd interstitialAd = AdLoad.INSTANCE.getInterstitialAd();
                        Intrinsics.checkNotNull(interstitialAd);
                        interstitialAd.show(activity);
                        int Dialog_Close_No_Flag = MemberList.DEFAULT_STATE;
                        final Ref.ObjectRef mGLDialog1 = new Ref.ObjectRef();
                        ConnectionCheck mGNM1 = new ConnectionCheck(activity);
                        // A fresh holder and ConnectionCheck are made on each run and passed
                        // together to the observer.
                        mGNM1.observe(activity, new ObserverWrapper(new DialogShowHandler(activity, mGLDialog1, mGNM1, 3), 2));
                    }

                    // Reached whether or not the ad was shown.
                    CustomSnackBar customSnackBar = activity.snackBar;
                    if (customSnackBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customSnackBar");
                        throw null;
                    }

                    customSnackBar.show("Member Added");
                } else {

                    CustomSnackBar customSnackBar = activity.snackBar;
                    if (customSnackBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customSnackBar");
                        throw null;
                    }
                    customSnackBar.show("Member Not Added");
                }
            }
            break;
        }
    }
}
