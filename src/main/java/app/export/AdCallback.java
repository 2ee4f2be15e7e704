/*
 * Starts entry animations on four dashboard views when a full-screen ad is dismissed, each view
 * using its own animation resource loaded with the dashboard as context. The only constructor
 * takes a Member_Dashboard, stores it as target and fixes ref at 0, which is the one case the
 * dismissal switch handles.
 */
package app.export;

import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvanex.groupshare.activities.Member_Dashboard;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback whose behaviour depends on ref: 0 drives dashboard animations.
 */
public final class AdCallback extends FullScreenContentCallback {

    /**
     * Held as Object so the ref switch can cast it to the type its case expects; for ref 0 it is
     * the Member_Dashboard.
     */
    public final Object target;

    // Selects which callback behaviour this instance has.
    public final int ref;

    public AdCallback(Member_Dashboard dashboard) {
        super();
        this.ref = 0;
        this.target = dashboard;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (ref) {
            case 0: {
                Member_Dashboard dashboard = (Member_Dashboard) target;
                ((TextView) dashboard.getBinding().iconView).startAnimation(AnimationUtils.loadAnimation(dashboard, 2130771998));
                ((LinearLayout) dashboard.getBinding().menuLayout).startAnimation(AnimationUtils.loadAnimation(dashboard, 2130772018));
                ((LinearLayout) dashboard.getBinding().optionsLayout).startAnimation(AnimationUtils.loadAnimation(dashboard, 2130772017));
                ((LinearLayout) dashboard.getBinding().actionsLayout).startAnimation(AnimationUtils.loadAnimation(dashboard, 2130771999));
            }
            break;
        }
    }

}
