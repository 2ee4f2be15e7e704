/*
 * Coroutine step with the same effect as ShareHintSnackBarJob: the host's share button gets the
 * two-line "Watch Ad" label and the snack bar shows the add-transaction message. h obtains a fresh
 * copy from a and runs its t step with Unit.
 */
package app.group.ui;

import com.cyvanex.groupshare.otherClasses.CustomSnackBar;

public final class ShareHintSnackBarRetryJob extends V3.f_2 implements d4.p_2 {
    public final GroupViewHolder host;
    public final CustomSnackBar snackBar;

    public ShareHintSnackBarRetryJob(GroupViewHolder host, CustomSnackBar snackBar, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.host = host;
        this.snackBar = snackBar;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        // New instance per start holding the same host and snack bar; value is ignored.
        return new ShareHintSnackBarRetryJob(this.host, this.snackBar, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ShareHintSnackBarRetryJob job = (ShareHintSnackBarRetryJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);

        this.host.binding.shareButton.setText("Watch Ad\nto Share");
        // Shown on every run, with no check of the group's transactions here.
        this.snackBar.show("Add Transaction to share");
        return O3.l_2.a;
    }
}
