/*
 * Coroutine step whose only effect is dismissing the captured AlertDialog; h clones the job
 * through a with the caller's continuation and runs t directly with Unit.
 */
package app.group.ui;

import android.app.AlertDialog;

public final class DismissDialogJob extends V3.f_2 implements d4.p_2 {
    public final AlertDialog dialog;

    public DismissDialogJob(AlertDialog dialog, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dialog = dialog;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new DismissDialogJob(this.dialog, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        DismissDialogJob job = (DismissDialogJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);
        // Runs unconditionally on each invocation of t.
        this.dialog.dismiss();

        return O3.l_2.a;
    }
}
