/*
 * Runs as a task whose body t closes the stored dialog, then stops and hides the group list's
 * loading indicator; h binds a fresh copy to the given continuation before running it.
 */
package app.export;

import com.cyvanex.groupshare.activities.GroupList;

/**
 * Coroutine lambda that closes the progress dialog and hides the loading indicator.
 */
public final class DismissDialogTask extends V3.f_2 implements d4.p_2 {
    public final v2.f_2 progressDialog;
    public final GroupList groupList;

    public DismissDialogTask(v2.f_2 sheetDialog, GroupList groupList, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.progressDialog = sheetDialog;
        this.groupList = groupList;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new DismissDialogTask(this.progressDialog, this.groupList, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((DismissDialogTask) a((kotlin.coroutines.Continuation) obj2, (o4.v_2) obj)).t(O3.l_2.a);
    }

    @Override
    public final Object t(Object obj) {
        z5.b_2.X(obj);
        this.progressDialog.dismiss();
        this.groupList.getBinding().loadingIcon.clearAnimation();
        // 8 is View.GONE, so the loading layout also stops taking up space.
        this.groupList.getBinding().loadingLayout.setVisibility(8);
        return O3.l_2.a;
    }
}
