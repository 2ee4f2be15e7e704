package app.export;

import D1.m_2;

import W1.v_2;

import android.os.RemoteException;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvanex.groupshare.activities.Member_Dashboard;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.Er;
import com.google.android.gms.internal.ads.ob;

import F1.j_2;

/**
 * Full-screen ad callback whose behaviour depends on ref: 0 drives dashboard animations, and 1
 * forwards events to the mediation listener.
 */
public final class AdCallback extends FullScreenContentCallback {

    public final Object target;

    // Selects which callback behaviour this instance has.
    public final int ref;

    public AdCallback(Member_Dashboard dashboard) {
        super();
        this.ref = 0;
        this.target = dashboard;
    }

    /**
     * The adapter is not kept. Only the listener is stored, and at runtime it must be an Er for
     * the casts below.
     */
    public AdCallback(AbstractAdViewAdapter adapter, j_2 mediationInterstitialListener) {
        super();

        this.ref = 1;
        this.target = mediationInterstitialListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (ref) {
            case 0: {
                // Restarts the dashboard's animations once the ad closes.
                Member_Dashboard dashboard = (Member_Dashboard) target;
                ((TextView) dashboard.getBinding().iconView).startAnimation(AnimationUtils.loadAnimation(dashboard, 2130771998));
                ((LinearLayout) dashboard.getBinding().menuLayout).startAnimation(AnimationUtils.loadAnimation(dashboard, 2130772018));
                ((LinearLayout) dashboard.getBinding().optionsLayout).startAnimation(AnimationUtils.loadAnimation(dashboard, 2130772017));
                ((LinearLayout) dashboard.getBinding().actionsLayout).startAnimation(AnimationUtils.loadAnimation(dashboard, 2130771999));
            }
            break;
            default:
                Er ref2 = (Er) target;
                ref2.getClass();
                v_2.c("#008 Must be called on the main UI thread.");
                m_2.d("Adapter called onAdClosed.");
                try {
                    // This unreachable branch keeps the RemoteException catch legal in Java, which
                    // rejects catching a checked exception that the try body cannot throw.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ob) ref2.n).a();
                } catch (RemoteException e) {
                    // A failed remote call is logged and swallowed, so ad closing carries on.
                    m_2.k("#007 Could not call remote method.", e);
                }
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only ref 1 forwards the event. Every other value gets the base class behaviour and
        // returns.
        switch (ref) {
            default:
                super.onAdShowedFullScreenContent();
                return;
            case 1:
                break;
        }
        Er ref2 = (Er) target;
        ref2.getClass();
        v_2.c("#008 Must be called on the main UI thread.");
        m_2.d("Adapter called onAdOpened.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((ob) ref2.n).p();
        } catch (RemoteException e) {
            m_2.k("#007 Could not call remote method.", e);
        }
    }
}
