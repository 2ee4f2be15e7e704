/*
 * Coroutine step that resets the host's share button to the two-line "Watch Ad" label and shows a
 * snack bar asking for a transaction before sharing; h copies the job through a and runs t
 * immediately with Unit.
 */
package app.group.ui;

import com.cyvanex.groupshare.otherClasses.CustomSnackBar;

public final class ShareHintSnackBarJob extends V3.f_2 implements d4.p_2 {
    public final GroupViewHolder host;
    public final CustomSnackBar snackBar;

    public ShareHintSnackBarJob(GroupViewHolder host, CustomSnackBar snackBar, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.host = host;
        this.snackBar = snackBar;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        // Copies both captured references into a new job tied to the given continuation.
        return new ShareHintSnackBarJob(this.host, this.snackBar, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ShareHintSnackBarJob job = (ShareHintSnackBarJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);

        // The label is set before the message is shown, and both happen on each run.
        this.host.binding.shareButton.setText("Watch Ad\nto Share");
        this.snackBar.show("Add Transaction to share");
        return O3.l_2.a;
    }
}
