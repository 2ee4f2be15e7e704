/*
 * Coroutine step that sets the share button label of the host view holder to the two-line "Watch
 * Ad" prompt; h creates a copy via a and runs t at once.
 */
package app.group.ui;

public final class ShareHintJob extends V3.f_2 implements d4.p_2 {
    public final GroupViewHolder host;

    public ShareHintJob(GroupViewHolder host, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        // Each start gets a new instance over the same host; the value argument is unused.
        return new ShareHintJob(this.host, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ShareHintJob job = (ShareHintJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        z5.b_2.X(result);

        this.host.binding.shareButton.setText("Watch Ad\nto Share");
        return O3.l_2.a;
    }
}
