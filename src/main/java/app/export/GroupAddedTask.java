package app.export;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cyvanex.groupshare.activities.GroupList;
import com.cyvanex.groupshare.otherClasses.AdLoad;
import com.cyvanex.groupshare.otherClasses.SharedPreferencesManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Coroutine lambda that records the creation date of a new group and reports the result.
 */

public final class GroupAddedTask extends V3.f_2 implements d4.p_2 {

    public final GroupList groupList;
    public final long groupId;
    public final v2.f_2 progressDialog;

    public GroupAddedTask(GroupList groupList, long groupId, v2.f_2 sheetDialog, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.groupList = groupList;
        this.groupId = groupId;
        this.progressDialog = sheetDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new GroupAddedTask(this.groupList, this.groupId, this.progressDialog, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((GroupAddedTask) a((kotlin.coroutines.Continuation) obj2, (o4.v_2) obj)).t(O3.l_2.a);
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        // Day-month-year with two-digit day and month, formatted in the device's default time zone
        // and locale.
        String format = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        SharedPreferencesManager sharedPreferencesManager = groupList.groupPrefs;
        // Written before the id is checked, so a non-positive id still stores a key such as "Date
        // 0".
        sharedPreferencesManager.setString("Date " + groupId, format);
        // The insert may have redrawn the list before the date was written: draw the rows again.
        groupList.getBinding().groupRecycler.getAdapter().notifyDataSetChanged();
        progressDialog.dismiss();
        // Only a positive id counts as an added group.
        if (groupId > 0) {
            SharedPreferencesManager sharedPreferencesManager2 = groupList.groupPrefs;
            // A missing "Ads Time" reads as 0, so the check passes whenever an ad is loaded. This
            // time is written by AdLoad when an interstitial shows.
            long time = sharedPreferencesManager2.getLong("Ads Time", 0);
            // Show an interstitial ad at most every ten minutes
            if (AdLoad.INSTANCE.getInterstitialAd() != null && System.currentTimeMillis() - time > 600000) {
                InterstitialAd interstitialAd = AdLoad.INSTANCE.getInterstitialAd();
                interstitialAd.show(groupList);
                groupList.checkConnection();
            }
            groupList.getCustomSnackBar().show("Group Added");
        } else {
            groupList.getCustomSnackBar().show("Group not added");
        }
        return O3.l_2.a;
    }
}
