package app.export;

import android.content.Intent;
import android.content.IntentSender;

import com.cyvanex.groupshare.activities.MemberList;
import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.otherClasses.ConnectionCheck;
import com.cyvanex.groupshare.otherClasses.CustomSnackBar;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import b.k_2;
import d.c_2;
import d.f_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import l0.a_2;

/**
 * Runnable whose action is picked by kind. The types of registry and payload depend on that kind.
 */
public final class DeferredAction implements Runnable {

    public final Object registry;
    public final Object payload;
    public final int code;
    // Selects which deferred action this runnable performs.
    public final int kind;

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
        k_2 registry2;
        switch (kind) {
            case 0: {
                SharedPreferencesManager prefs = (SharedPreferencesManager) registry;
                MemberList activity = (MemberList) payload;
                // A positive code reports the member as added. Zero or a negative code reports
                // failure.
                if (code > 0) {
                    long lastAdTime = prefs.getLong("Ads Time", 0L);

                    // The interstitial is shown only when one is loaded and more than 600,000 ms
                    // (10 minutes) have passed since "Ads Time". With the default of 0, the first
                    // check passes.
                    if (AdLoad.INSTANCE.getInterstitialAd() != null && (System.currentTimeMillis() - lastAdTime) > (10 * 60 * 1000)) {
                        InterstitialAd interstitialAd = AdLoad.INSTANCE.getInterstitialAd();
                        Intrinsics.checkNotNull(interstitialAd);
                        interstitialAd.show(activity);
                        int Dialog_Close_No_Flag = MemberList.DEFAULT_STATE;
                        final Ref.ObjectRef mGLDialog1 = new Ref.ObjectRef();
                        ConnectionCheck mGNM1 = new ConnectionCheck(activity);
                        mGNM1.observe(activity, new ObserverWrapper(new DialogShowHandler(activity, mGLDialog1, mGNM1, 3), 2));
                    }

                    CustomSnackBar customSnackBar = activity.snackBar;
                    // Throws UninitializedPropertyAccessException if customSnackBar was never set
                    // on the activity.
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
            case 1:
                registry2 = (k_2) registry;
                Object result = ((F3.c_2) payload).n;
                // An unknown code is ignored. Without a callback for the key, the result is stored
                // under that key. Otherwise it is handed over only if removing the key from d
                // succeeds, so each key delivers at most once.
                String key = (String) registry2.a.get(code);
                if (key != null) {
                    f_2 callbackEntry = (f_2) registry2.e.get(key);
                    if ((callbackEntry != null ? callbackEntry.a : null) == null) {
                        registry2.g.remove(key);
                        registry2.f.put(key, result);
                    } else {
                        c_2 callback = callbackEntry.a;
                        if (registry2.d.remove(key)) {
                            callback.a(result);
                        }
                    }
                }
                return;
            case 2:
                registry2 = (k_2) registry;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) payload;
                // Reports the exception as a result with code 0 (the value of
                // Activity.RESULT_CANCELED), using the androidx intent-sender action and extra
                // names.
                registry2.a(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            default:
                ((a_2) registry).b.b(code, payload);
                return;
        }
    }
}
